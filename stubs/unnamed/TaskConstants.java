// Stand-in for the library's task state constants.
package unnamed;

public final class TaskConstants {
    public static final int STARTED = 1;

    private TaskConstants() {
    }
}
