// Stand-in for the dependency-injection library's provider type.
package unnamed;

public interface LazyProvider {
    Object get();

    static LazyHandle lazy(LazyProvider provider) {
        return new LazyHandle(provider);
    }
}
