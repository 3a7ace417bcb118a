// Stand-in for WorkManager's WorkManagerImpl: the parts its maintenance tasks read.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class WorkParams {
    public Context context;
    public Object configuration;
    public WorkDatabase database;
    public List<Scheduler> schedulers;
}
