// Stand-in for the libraries' small helpers (Dagger's null check, Room's blocking call).
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.function.Function;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("provided value is null");
        }
    }

    /**
     * readOnly is ignored here; Room uses it to choose a read-only connection.
     */
    public static Object performBlocking(WorkDatabase database, boolean readOnly, boolean inTransaction,
            Function<WorkDatabase, Object> block) {
        Object[] result = new Object[1];
        Runnable body = () -> result[0] = block.apply(database);
        if (inTransaction) {
            database.runInTransaction(body);
        } else {
            body.run();
        }
        return result[0];
    }
}
