// Stand-in for the futures library's atomic helper.
package unnamed;

public abstract class AtomicHelper {
}
