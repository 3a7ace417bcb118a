// Stand-in for the ad SDK's reflective remote call base.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class RemoteCall {
    public final String first;
    public final String second;
    public final SignalBuilder builder;
    public final ServiceProvider provider;
    public final int configValue;

    public RemoteCall(String first, String second, SignalBuilder builder, ServiceProvider provider, int configValue) {
        this.first = first;
        this.second = second;
        this.builder = builder;
        this.provider = provider;
        this.configValue = configValue;
    }

    public abstract void applyResult(Method method, SignalBuilder builder) throws IllegalAccessException, InvocationTargetException;
}
