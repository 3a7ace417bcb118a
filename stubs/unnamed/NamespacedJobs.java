// Stand-in for WorkManager's namespaced JobScheduler access (API 34 on).
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

public final class NamespacedJobs {
    private static final String NAMESPACE = "androidx.work.systemjobscheduler";

    private NamespacedJobs() {
    }

    public static JobScheduler getScheduler(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace(NAMESPACE);
    }
}
