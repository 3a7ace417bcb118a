// Stand-in for the ads SDK's mediation adapter registry.
package unnamed;

public class AdapterRegistry {
}
