/*
 * Robolectric tests for MainThread.assertMainThread, run on the main looper and on a worker
 * thread, and for WorkerCleanup. WorkerCleanup runs against an in-memory WorkDatabase and the fake
 * JobScheduler Jobs, which a ContextWrapper hands out for JOB_SCHEDULER_SERVICE. Each cleanup test
 * seeds records, schedules jobs in jobs or its namespaced twin spaced, and calls runCleanup with a
 * type. It then checks which ids reached handed, which jobs are still pending and which scheduled
 * marks hold. JUnit builds a new instance for each test method, so these fields start empty every
 * time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidFragmentsTest.PlainJobScheduler.class)
public class AndroidFragmentsTest {
    // Robolectric's own shadow of JobScheduler is abstract; this one lets Jobs below be made.
    @Implements(JobScheduler.class)
    public static class PlainJobScheduler { }

    @Test
    public void assertMainThreadPassesOnMainLooperOnly() throws Exception {
        // Robolectric runs the test body on its main looper thread, so this call is expected to
        // pass.
        MainThread.assertMainThread();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // If nothing is thrown in the worker, assertThrows fails there instead and thrown stays
        // null, so the getMessage call below fails the test.
        Thread worker = new Thread(() -> thrown.set(assertThrows(IllegalStateException.class, MainThread::assertMainThread)));
        worker.start();
        worker.join();
        assertEquals("Method must be call on main thread.", thrown.get().getMessage());
    }

    /**
     * pending maps id to JobInfo in id order, so scheduling an id again replaces the old job, and
     * enqueue and scheduleAsPackage both go through schedule. forNamespace returns namespaced for
     * any name, and runCleanup sets that to spaced.
     */
    static final class Jobs extends JobScheduler {
        final TreeMap<Integer, JobInfo> pending = new TreeMap<>();
        Jobs namespaced;
        boolean unreadable;

        @Override public int schedule(JobInfo job) { pending.put(job.getId(), job); return RESULT_SUCCESS; }
        @Override public int enqueue(JobInfo job, JobWorkItem work) { return schedule(job); }
        @Override public int scheduleAsPackage(JobInfo job, String p, int u, String t) { return schedule(job); }
        @Override public void cancel(int id) { pending.remove(id); }
        @Override public void cancelAll() { pending.clear(); }
        @Override public JobInfo getPendingJob(int id) { return pending.get(id); }
        @Override public JobScheduler forNamespace(String namespace) { return namespaced; }

        @Override public List<JobInfo> getAllPendingJobs() {
            if (unreadable) throw new IllegalStateException("binder died");
            // This returns a copy, so a caller that cancels jobs while walking the list does not
            // change it under itself.
            return new ArrayList<>(pending.values());
        }
    }

    private final List<String> handed = new ArrayList<>();
    private final WorkDatabase db = new WorkDatabase();
    private final Jobs jobs = new Jobs();
    private final Jobs spaced = new Jobs();

    private WorkDatabase.Record record(String id, boolean finished, boolean scheduled) {
        WorkDatabase.Record r = new WorkDatabase.Record();
        r.id = id;
        r.finished = finished;
        r.scheduled = scheduled;
        db.records.add(r);
        return r;
    }

    /**
     * Builds WorkParams from the shared db, a context whose job scheduler service is jobs, and one
     * scheduler that appends every String it receives to handed, then returns what run returns.
     */
    private Object runCleanup(int type) {
        WorkParams params = new WorkParams();
        jobs.namespaced = spaced;
        params.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return Context.JOB_SCHEDULER_SERVICE.equals(name) ? jobs : super.getSystemService(name);
            }
        };
        params.database = db;
        params.schedulers = List.of(handed::add);
        return new WorkerCleanup(params, type).run();
    }

    private static JobInfo job(int id, String pkg) {
        // The latency gives the job a constraint, which JobInfo.Builder.build requires; the
        // component's package pkg is what sets this app's jobs apart from job 2 in the tests
        // below.
        return new JobInfo.Builder(id, new ComponentName(pkg, pkg + ".Service")).setMinimumLatency(60000).build();
    }

    @Test
    public void typeZeroResetsMarksThenReschedules() {
        WorkDatabase.Record a = record("a", false, true), done = record("done", true, true);
        record("b", false, false);
        // Type 0 is expected to hand the unfinished a and b to the schedulers in record order but
        // never the finished done, and to leave a and done marked scheduled.
        assertSame(Unit.INSTANCE, runCleanup(0));
        assertEquals(List.of("a", "b"), handed);
        assertTrue(a.scheduled && done.scheduled);
    }

    @Test
    public void otherTypesCancelThisAppsJobsAndNamespacedOnesThenReschedule() {
        String own = RuntimeEnvironment.getApplication().getPackageName();
        jobs.schedule(job(1, own));
        jobs.schedule(job(2, "other.app"));
        spaced.schedule(job(3, own));
        record("a", false, true);
        WorkDatabase.Record done = record("done", true, false);
        // Type 1 is expected to cancel job 1 but keep job 2, which belongs to another package. It
        // should also empty the namespaced scheduler, hand on only the unfinished a, and leave
        // done unscheduled.
        assertSame(Unit.INSTANCE, runCleanup(1));
        assertEquals(List.of(2), new ArrayList<>(jobs.pending.keySet()));
        assertTrue(spaced.pending.isEmpty());
        assertEquals(List.of("a"), handed);
        assertFalse(done.scheduled);
    }

    @Test
    public void unreadablePendingJobsStillResetAndReschedule() {
        jobs.unreadable = true;
        jobs.schedule(job(1, RuntimeEnvironment.getApplication().getPackageName()));
        record("a", false, true);
        // Reading the pending jobs throws, so job 1 is never cancelled; type 2 is still expected
        // to finish with Unit and hand a on.
        assertSame(Unit.INSTANCE, runCleanup(2));
        assertEquals(1, jobs.pending.size());
        assertEquals(List.of("a"), handed);
    }
}
