// Stand-in for the ad SDK's service provider.
package unnamed;

public class ServiceProvider {
}
