/*
 * Wraps the callback-based media scanner in a suspend call and formats byte counts for display.
 */
package app.storage

import android.content.Context
import android.media.MediaScannerConnection
import android.text.format.Formatter
import app.util.AppPrefs
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import kotlin.coroutines.suspendCoroutine

/** Has the media scanner index a file; formats file sizes for the lists. */
object MediaScanHelper {
    /** The path the scanner indexed, or null when it has not answered within three seconds. */
    suspend fun scanWithTimeout(context: Context, file: File): String? = withTimeoutOrNull(3000) {
        // The continuation goes to MediaScanListener, the callback the scanner invokes when the
        // scan finishes. A null mime type leaves the type to the scanner.
        suspendCoroutine { MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, MediaScanListener(it)) }
    }

    @JvmStatic
    fun formatSize(size: Long): String = Formatter.formatShortFileSize(AppPrefs.getApplication(), size)
}
