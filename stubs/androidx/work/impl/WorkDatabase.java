// Stand-in for WorkManager's Room database: an in-memory set of work records with a scheduled mark.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabase {
    public final List<Record> records = new ArrayList<>();
    private final SpecTable specTable = new SpecTable(this);

    public void o(Runnable body) {
        synchronized (this) {
            body.run();
        }
    }

    public SpecTable w() {
        return specTable;
    }

    public static final class Record {
        public String id;
        public boolean finished;
        public boolean scheduled;
    }

    public static final class SpecTable {
        public final WorkDatabase a;

        SpecTable(WorkDatabase database) {
            a = database;
        }
    }
}
