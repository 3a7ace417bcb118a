// Stand-in for the ads SDK's initialization flags.
package unnamed;

import java.util.function.Supplier;

public final class InitFlags {
    public static final Supplier<Boolean> backgroundInit = () -> false;
    public static final Supplier<Boolean> executorInit = () -> false;
}
