/*
 * Helpers that obtain the platform JobScheduler and list its pending jobs.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class SystemJobSchedulerUtils {
    public static final String TAG = WorkLog.tagFor("SystemJobScheduler");

    public static final List getPendingJobsSafely(JobScheduler scheduler) {
        scheduler.getClass();
        // Any Throwable, including a null list that fails getClass, is logged as a warning and
        // gives a null return, so callers must handle null.
        try {
            scheduler.getClass();
            List<JobInfo> jobInfoList = scheduler.getAllPendingJobs();
            jobInfoList.getClass();
            return jobInfoList;
        } catch (Throwable throwable) {
            WorkLog.get().warn(throwable, TAG, "getAllPendingJobs() is not reliable on this device.");
            return null;
        }
    }

    public static final JobScheduler getJobScheduler(Context context) {
        context.getClass();
        Object jobScheduler = context.getSystemService("jobscheduler");
        jobScheduler.getClass();
        JobScheduler cast = (JobScheduler) jobScheduler;
        // From API level 34 the scheduler goes through JobSchedulerApi34.withNamespace, while
        // earlier levels return it directly; a missing service fails at getClass.
        return Build.VERSION.SDK_INT >= 34 ? JobSchedulerApi34.withNamespace(cast) : cast;
    }
}
