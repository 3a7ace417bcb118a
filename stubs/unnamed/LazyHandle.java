// Stand-in for the dependency-injection library's Lazy: asks its provider once and keeps the value.
package unnamed;

public final class LazyHandle {
    private LazyProvider provider;
    private Object value;

    public LazyHandle(LazyProvider provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
