package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.PdfViewActivity

class FileSaveCheckCoroutine(
    private val file: FileTotalBean,
    private val name: String,
    private val activity: PdfViewActivity,
) {
    suspend fun run() {
        // The activity finishes only if updateFile reports success for the new name.
        if (MediaFileManager.instance
                .updateFile(file.fileBean.path, name)
        ) {
            activity.finish()
        }
    }
}
