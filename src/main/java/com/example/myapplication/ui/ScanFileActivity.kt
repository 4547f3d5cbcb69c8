/*
 * Shows a scan guide screen and can unpack a bundled zip of sample files into a folder named after
 * the app under the public Documents directory. onCreate logs an event, then starts four
 * coroutines in lifecycleScope that run concurrently, one of them on the IO dispatcher, and wires
 * the later button to a ClickDispatcher. extractDefaultFiles streams each zip entry either
 * straight to a File, when all-files access or legacy write permission is held, or through a
 * MediaStore insert otherwise. After each write it requests a media scan and passes the result to
 * MediaFileManager. It sets HAD_GENERATE_DEFAULT_FILE to true whether or not extraction succeeded.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import ads.AdShowController
import app.base.BaseActivity
import app.binding.ScanLaterBinding
import app.ui.callbacks.defaultFileInitializer
import app.ui.callbacks.ScanFileCleanupAction
import app.ui.callbacks.scanFileLateTask
import app.ui.callbacks.scanFileDelayedUpdate
import app.ui.callbacks.scanLaterHintTask
import app.clicks.ClickDispatcher
import app.jsonstore.MediaFileManager
import app.storage.EventTracker
import app.storage.MediaScanHelper
import app.util.AppPrefs
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanFileActivity : BaseActivity<ScanLaterBinding>() {
    /**
     * Handle of the scanFileDelayedUpdate coroutine started in onCreate, exposed as a plain field
     * so other code can read or cancel it.
     */
    @JvmField var scanJob: Job? = null
    @JvmField var copyJob: Job? = null
    /**
     * This is a Lazy object, not a delegated property, so callers must go through .value; the
     * AdShowController is built on first access.
     */
    @JvmField val adController = lazy { AdShowController(this) }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Walks the zip one entry at a time, reusing one buffer, and lets any exception end the
         * whole walk through the outer catch.
         */
        @JvmStatic suspend fun extractDefaultFiles(scanFileActivity: ScanFileActivity) {
            try {
                // Tạo thư mục riêng trong Documents public
                val baseDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                // The same trimmed app name is used for RELATIVE_PATH in the MediaStore branch, so
                // both branches aim at the same Documents subfolder.
                val targetDir = File(baseDir, AppPrefs.getApplication().getString(R.string.app_name).trim().toString())

                if (!targetDir.exists()) {
                    // The result of mkdirs is ignored; if the folder cannot be made, the first
                    // FileOutputStream throws and the catch below ends extraction.
                    targetDir.mkdirs()
                }

                val canonical = File(targetDir.absolutePath)
                // Shared by both write branches, so each entry is copied in chunks of at most 1024
                // bytes.
                val buffer = ByteArray(1024)

                // use closes the zip stream even when an exception leaves the loop.
                ZipInputStream(scanFileActivity.assets.open("file.zip")).use { zipIn ->
                    var entry: ZipEntry? = zipIn.nextEntry
                    while (entry != null) {
                        // The entry name is resolved under the target folder, so an entry named
                        // "docs/a.pdf" becomes <target>/docs/a.pdf.
                        val newFile = File(canonical, entry.name)

                        // Security: chống zip-slip
                        if (!newFile.canonicalPath.startsWith(canonical.canonicalPath)) {
                            entry = zipIn.nextEntry
                            continue
                        }

                        // Directory entries create no folder here; the loop just moves on to the
                        // next entry.
                        if (entry.isDirectory) {
                            entry = zipIn.nextEntry
                        } else {
                            // Ghi file
                            val hasPermission =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Environment.isExternalStorageManager()
                                } else {
                                    scanFileActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                }

                            if (hasPermission) {
                                FileOutputStream(newFile).use { fos ->
                                    var len: Int
                                    // read returns -1 at the end of the current entry, so a
                                    // 2500-byte entry is written as 1024, 1024 and 452 bytes.
                                    while (zipIn.read(buffer).also { len = it } > 0) {
                                        fos.write(buffer, 0, len)
                                    }
                                }
                                val scanFolderPatch = MediaScanHelper.scanWithTimeout(
                                    scanFileActivity,
                                    newFile
                                )

                                // A null scan result leaves MediaFileManager untouched, but the
                                // file written above stays on disk.
                                if (scanFolderPatch != null) {
                                    MediaFileManager.getInstance().queryFilesByPath(scanFolderPatch)
                                }

                            } else {
                                // Nếu không có quyền thì dùng MediaStore API
                                val values = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, entry.name)
                                    put(
                                        MediaStore.MediaColumns.RELATIVE_PATH,
                                        Environment.DIRECTORY_DOCUMENTS + "/" + AppPrefs.getApplication().getString(R.string.app_name).trim()
                                            .toString()
                                    )
                                }
                                // A null uri means the insert failed; that entry is skipped and
                                // the loop continues with the next one.
                                val uri = scanFileActivity.contentResolver.insert(
                                    MediaStore.Files.getContentUri("external"),
                                    values
                                )
                                if (uri == null) {
                                    entry = zipIn.nextEntry
                                    continue
                                }

                                // If openOutputStream returns null the block is skipped and the
                                // entry's bytes are left unread until nextEntry moves past them.
                                scanFileActivity.contentResolver.openOutputStream(uri)?.use { fos ->
                                    var len: Int
                                    while (zipIn.read(buffer).also { len = it } > 0) {
                                        fos.write(buffer, 0, len)
                                    }
                                }
                                val scanFolderPatch = MediaScanHelper.scanWithTimeout(
                                    scanFileActivity,
                                    newFile
                                )
                                if (scanFolderPatch != null) {
                                    MediaFileManager.getInstance().queryFilesByUri(uri)
                                }
                            }

                            entry = zipIn.nextEntry
                        }
                    }
                    zipIn.closeEntry()
                }
            } catch (e: Exception) {
                // Printing and swallowing here means one failing entry also abandons every entry
                // after it.
                e.printStackTrace()
            }

            // Runs after the try as well as after the catch, so the flag is true even when nothing
            // was extracted.
            AppPrefs.putBoolean("HAD_GENERATE_DEFAULT_FILE", true)
        }

        /**
         * Despite the name, this switches to the main dispatcher and suspends the caller until
         * ScanFileCleanupAction returns.
         */
        suspend fun runInBackground(scanFileActivity: ScanFileActivity) {
            withContext(Dispatchers.Main) {
                app.ui.callbacks.ScanFileCleanupAction(scanFileActivity, null).invoke(this, null)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_file
    }

    override fun onBackAction() {
    }

    override fun getHeaderView(): View {
        return binding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackFirebaseEvent("guide_scan_show", null)

        // Edge-to-edge
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        // These coroutines are cancelled with the activity's lifecycle, and nothing orders them
        // relative to one another.
        scanJob = lifecycleScope.launch { scanFileDelayedUpdate(this@ScanFileActivity) }

        copyJob = lifecycleScope.launch {
            scanFileLateTask(this@ScanFileActivity)
        }
        // Runs on the IO dispatcher, so any file work inside it stays off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            defaultFileInitializer(this@ScanFileActivity)
        }

        lifecycleScope.launch { scanLaterHintTask(this@ScanFileActivity) }

        binding.tvLater.setOnClickListener(ClickDispatcher(this@ScanFileActivity, 14))
    }
}
