// Stand-in for the library's listener interface.
package unnamed;

public interface Listener {
}
