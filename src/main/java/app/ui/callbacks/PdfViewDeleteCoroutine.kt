/*
 * Deletes the file shown in the PDF viewer. invoke delegates to run, which other suspend code can
 * also call directly.
 */
package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.PdfViewActivity
import kotlinx.coroutines.CoroutineScope

class PdfViewDeleteCoroutine(
    private val file: FileTotalBean,
    private val activity: PdfViewActivity,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The activity finishes only when deleteFile reports success; otherwise it stays open.
        if (MediaFileManager.instance.deleteFile(file)) {
            activity.finish()
        }
    }
}
