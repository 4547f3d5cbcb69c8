/*
 * Extracts the bundled default files once, unless the HAD_GENERATE_DEFAULT_FILE preference is
 * already true, then rescans recent files.
 */
package app.ui.callbacks

import app.jsonstore.MediaFileManager
import app.util.AppPrefs
import com.example.myapplication.ui.ScanFileActivity

suspend fun defaultFileInitializer(activity: ScanFileActivity) {

    if (AppPrefs.getPrefs().getBoolean("HAD_GENERATE_DEFAULT_FILE", false).not())
        ScanFileActivity.extractDefaultFiles(activity)

    MediaFileManager.getInstance().scanRecentFiles()
}
