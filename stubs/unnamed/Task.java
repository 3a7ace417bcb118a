// Stand-in for WorkManager's task with a result.
package unnamed;

public interface Task {
    Object run();
}
