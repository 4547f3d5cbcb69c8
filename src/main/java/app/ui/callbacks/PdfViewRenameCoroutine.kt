/*
 * Renames the file shown in the PDF viewer by passing its current path and the new name to
 * updateFile. The viewer closes on success.
 */
package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.PdfViewActivity
import kotlinx.coroutines.CoroutineScope

class PdfViewRenameCoroutine(
    private val file: FileTotalBean,
    private val name: String,
    private val activity: PdfViewActivity,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The activity finishes only if updateFile reports success for the new name.
        if (MediaFileManager.instance
                .updateFile(file.fileBean.filePath, name)
        ) {
            activity.finish()
        }
    }
}
