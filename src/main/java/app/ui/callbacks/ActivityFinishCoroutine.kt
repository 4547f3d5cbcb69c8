package app.ui.callbacks

import app.file.FileTotalBean
import app.locale.LocaleResolver
import com.example.myapplication.ui.DocViewActivity

suspend fun ActivityFinishCoroutine(item: FileTotalBean, activity: DocViewActivity) {
    // The activity stays open when deleteFile reports failure.
    if( LocaleResolver.fileManager().deleteFile(item) )
        activity.finish()
}
