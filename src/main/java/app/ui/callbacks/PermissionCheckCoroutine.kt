/*
 * After a short pause, opens the file guide screen, then polls until storage access is granted and
 * opens the scanner.
 */
package app.ui.callbacks

import android.os.Build
import android.os.Environment
import app.util.AppPrefs
import com.example.myapplication.ui.FileGuideActivity
import com.example.myapplication.ui.PermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PermissionCheckCoroutine(private val activity: PermissionActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            delay(300)
            AppPrefs.startActivityWithBundle(activity, FileGuideActivity::class.java, null)
            while (true) {
                // API 30 and above needs all-files access; older versions check
                // WRITE_EXTERNAL_STORAGE.
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    Environment.isExternalStorageManager()
                else
                    activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
                // Polls every 200 ms with no time limit; the loop ends only through the return
                // below, so the outer loop never runs a second time.
                if (!flag) {
                    delay(200)
                    continue
                }
                activity.openScanner()
                return
            }
        }
    }
}
