// Stand-in for the ads SDK's flag registry.
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagStore store = new FlagStore();

    public static class FlagStore {
        public Object read(FlagKey key) {
            return key.defaultValue;
        }
    }
}
