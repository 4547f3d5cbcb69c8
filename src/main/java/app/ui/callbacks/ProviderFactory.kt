/*
 * Acts as a zero-argument function whose body is chosen by ordinal. It fetches the display
 * service, builds an AdShowController for one of several screens, returns target unchanged, resets
 * scheduled work and reschedules it, or returns an iterator. Each branch casts target to its own
 * type, so a mismatched pair of target and ordinal fails with ClassCastException when invoked.
 */
package app.ui.callbacks

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import app.base.BaseActivity
import ads.AdShowController
import app.home.ImportFragment
import com.example.myapplication.ui.CameraActivity
import com.example.myapplication.ui.LoadingActivity
import com.example.myapplication.ui.ScanFileActivity
import com.example.myapplication.ui.ScanResultActivity
import java.util.ArrayList

// The ordinal selects which body runs against the target.
class ProviderFactory(@JvmField val target: Any, @JvmField val ordinal: Int) : () -> Any {

    override fun invoke(): Any = when (ordinal) {
        // A null service would fail this non-null cast rather than be returned.
        0x0 -> (target as CameraActivity).getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

        0x1 -> AdShowController(target as LoadingActivity)

        0x2 -> AdShowController(target as ScanFileActivity)

        0x3 -> AdShowController(target as ScanResultActivity)

        // requireActivity throws if the fragment is detached, and the host activity must be a
        // BaseActivity.
        0x4 -> AdShowController(
            (target as ImportFragment).requireActivity() as BaseActivity<*>, 0
        )

        0x5 -> target

        0x6 -> {
            u1.b_2.a(target as l1.q_2)
            Unit
        }

        0x7 -> {
            // Cancel all pending jobs, run the dao's update statement in a transaction, then schedule again
            val workManager = target as l1.t_2
            val context = workManager.mContext
            if (Build.VERSION.SDK_INT >= 34) {
                o1.a_2.getWmJobScheduler(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val jobs = o1.c_2.getPendingJobs(context, jobScheduler)
            // A null or empty pending list skips cancelling.
            if (jobs != null && !jobs.isEmpty()) {
                for (info in jobs as ArrayList<JobInfo>) {
                    o1.c_2.cancelJobById(jobScheduler, info.id)
                }
            }
            val database = workManager.mWorkDatabase
            val workSpecDao = database.workSpecDao()
            val roomDatabase = workSpecDao.__db
            // Unless the database allows main-thread queries, this throws on the main thread, so
            // this branch must be invoked off it.
            roomDatabase.assertNotMainThread()
            val statementHolder = workSpecDao.__preparedStmtOfResetScheduledState
            val statement = statementHolder.acquire()
            // The statement is always released, even if any transaction step throws.
            try {
                roomDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    // endTransaction runs whether the update succeeds or not.
                    roomDatabase.endTransaction()
                }
            } finally {
                statementHolder.release(statement)
            }
            // Rescheduling happens only after the reset has been committed; if the update throws,
            // nothing is rescheduled.
            l1.l_2.schedule(workManager.mConfiguration, database, workManager.mSchedulers)
            Unit
        }

        // Any ordinal above 8, or a negative one, treats target as an Iterable.
        0x8 -> (target as Array<*>).iterator()

        else -> (target as Iterable<*>).iterator()
    }


}
