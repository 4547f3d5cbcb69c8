package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.DocViewActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.finishAfterCheckCoroutine(item: FileTotalBean, nPassword: String, activity:DocViewActivity) {
    // The activity closes only when the update with nPassword succeeds.
    if( MediaFileManager.fileManager().updateFile(item.fileBean.filePath, nPassword) )
        activity.finish()
}
