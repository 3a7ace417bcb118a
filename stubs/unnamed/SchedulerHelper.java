// Stand-in for WorkManager's Schedulers: hands each unscheduled record to every scheduler and marks it.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class SchedulerHelper {
    private SchedulerHelper() {
    }

    public static void schedule(Object configuration, WorkDatabase database, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        // WorkManager calls schedulers after its transaction and caps the batch; this stub does
        // neither.
        database.runInTransaction(() -> {
            for (WorkDatabase.Record record : database.records) {
                if (!record.finished && !record.scheduled) {
                    for (Scheduler scheduler : schedulers) {
                        scheduler.schedule(record.id);
                    }
                    record.scheduled = true;
                }
            }
        });
    }
}
