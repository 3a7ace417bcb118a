// Stand-in for WorkManager's Scheduler.
package unnamed;

public interface Scheduler {
    void schedule(String workId);
}
