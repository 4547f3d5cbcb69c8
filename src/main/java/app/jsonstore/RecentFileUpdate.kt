package app.jsonstore

import com.example.myapplication.room.RoomBase
import app.file.CollectBean
import app.file.FileTotalBean

internal class RecentFileUpdate(private val collect: Boolean, private val file: FileTotalBean) {
    suspend fun run() {
        // Collecting stores a CollectBean for the path. Uncollecting clears the click record for
        // that same path.
        if (collect) {
            RoomBase.instance.getDao().updateClick(CollectBean(file.fileBean.filePath, collect))
        } else { 
            RoomBase.instance.getDao().clearClick(file.fileBean.filePath)
        }
        MediaFileManager.updateCount++
        MediaFileManager.removeCount++
        MediaFileManager.operationCount++
    }
}
