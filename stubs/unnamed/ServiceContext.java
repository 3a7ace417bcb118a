// Stand-in for the SDK's service context.
package unnamed;

public class ServiceContext {
}
