// Stand-in for WorkManager's Room database: an in-memory set of work records with a scheduled mark.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabase {
    public final List<Record> records = new ArrayList<>();
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);

    /**
     * Unlike Room, this is only a lock: changes from a throwing body are not rolled back.
     */
    public void runInTransaction(Runnable body) {
        synchronized (this) {
            body.run();
        }
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public static final class Record {
        public String id;
        public boolean finished;
        public boolean scheduled;
    }

    public static final class WorkSpecDao {
        public final WorkDatabase database;

        WorkSpecDao(WorkDatabase database) {
            this.database = database;
        }
    }
}
