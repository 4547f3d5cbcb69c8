// Stands in for WorkManager's SystemJobScheduler (obfuscated o1.c_2): list the pending jobs and cancel one.
package o1;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static List<JobInfo> getPendingJobs(Context context, JobScheduler scheduler) {
        // Ignores context; WorkManager keeps only its own service's jobs.
        return scheduler == null ? null : new ArrayList<>(scheduler.getAllPendingJobs());
    }

    public static void cancelJobById(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
