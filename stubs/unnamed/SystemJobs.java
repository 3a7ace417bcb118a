// Stand-in for WorkManager's SystemJobScheduler helpers.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class SystemJobs {
    public static final String TAG = "SystemJobScheduler";

    private SystemJobs() {
    }

    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler scheduler) {
        List<JobInfo> jobs;
        try {
            jobs = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        if (jobs == null) {
            return null;
        }
        ArrayList<JobInfo> own = new ArrayList<>(jobs.size());
        for (JobInfo job : jobs) {
            ComponentName service = job.getService();
            // Keeps any job of this package; WorkManager keeps only jobs whose service is its own
            // SystemJobService.
            if (service != null && context.getPackageName().equals(service.getPackageName())) {
                own.add(job);
            }
        }
        return own;
    }

    public static void cancelJob(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable t) {
            Log.e(TAG, "Exception while trying to cancel job " + id, t);
        }
    }
}
