// Stand-in for the futures library's lock-based atomic helper.
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
}
