// Stand-in for the SDK's service factory.
package unnamed;

public class ServiceFactory {
}
