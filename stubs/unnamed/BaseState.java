// Stand-in for the futures library's base state class.
package unnamed;

public abstract class BaseState {
}
