// Stands in for WorkManager's JobScheduler access (obfuscated o1.a_2): the system JobScheduler.
package o1;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler getWmJobScheduler(Context context) {
        return context.getSystemService(JobScheduler.class);
    }
}
