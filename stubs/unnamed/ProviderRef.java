// Stand-in for the dependency-injection library's provider reference.
package unnamed;

public interface ProviderRef extends LazyProvider {
}
