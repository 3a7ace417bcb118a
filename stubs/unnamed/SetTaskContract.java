// Stand-in for the library's set task interface.
package unnamed;

public interface SetTaskContract {
}
