// Stand-in for the ads SDK's flag key.
package unnamed;

public class FlagKey {
    final Object defaultValue;

    public FlagKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
