// Stand-in for WorkManager's database query block: resets the scheduled mark of every unfinished record.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.function.Function;

public final class QueryBlock implements Function<WorkDatabase, Object> {
    public final int kind;

    public QueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(WorkDatabase database) {
        int count = 0;
        for (WorkDatabase.Record record : database.records) {
            if (!record.finished) {
                record.scheduled = false;
                count++;
            }
        }
        return count;
    }
}
