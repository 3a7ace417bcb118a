// Stand-in for WorkManager's database task: the transaction body that resets the scheduled marks.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DatabaseTask implements Runnable {
    public final WorkDatabase database;
    public final int kind;
    public final WorkParams params;

    public DatabaseTask(WorkDatabase database, int kind, WorkParams params) {
        this.database = database;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public void run() {
        new QueryBlock(13).apply(database);
    }
}
