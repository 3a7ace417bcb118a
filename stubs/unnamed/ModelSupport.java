// Stand-in for the SDK's check of on-device model support.
package unnamed;

public interface ModelSupport {
    boolean isSupported();
}
