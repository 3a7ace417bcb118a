/*
 * Runs one of two WorkManager maintenance paths chosen by type, then reschedules work with the
 * configured schedulers. Type 0 runs a DatabaseTask inside a database transaction; any other type
 * cancels the app's JobScheduler jobs and runs a blocking query before rescheduling. Both paths
 * return Unit.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import kotlin.Unit;

public final class WorkerCleanup implements Task {
  public final WorkParams params;
  public final int type;

  public WorkerCleanup(WorkParams params, int type) {
    this.type = type;
    this.params = params;
  }

  @Override
  public Object run() {
    Unit result = Unit.INSTANCE;
    switch (this.type) {
      case 0:
        WorkDatabase db = params.database;
        DatabaseTask task = new DatabaseTask(db, 3, params);
        // The transaction completes before scheduling starts, so the schedulers see its committed
        // changes.
        db.runInTransaction(task);
        SchedulerHelper.schedule(params.configuration, db, params.schedulers);
        return result;
      default:
        WorkDatabase db2 = params.database;
        Context context = params.context;
        // Job namespaces exist only from API 34, so jobs in the namespaced scheduler are cancelled
        // there as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          NamespacedJobs.getScheduler(context).cancelAll();
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ArrayList<JobInfo> jobs = SystemJobs.getPendingJobs(context, jobScheduler);
        // A null or empty list skips the cancel loop.
        if (jobs != null) {
          if (!jobs.isEmpty()) {
            int size = jobs.size();
            for (int i = 0; i < size; ++i) {
              SystemJobs.cancelJob(jobScheduler, jobs.get(i).getId());
            }
          }
        }
        QueryBlock block = new QueryBlock(13);
        ((Number) CommonUtils.performBlocking(db2.workSpecDao().database, false, true, block)).intValue();
        SchedulerHelper.schedule(params.configuration, db2, params.schedulers);
        return result;
    }
  }
}
