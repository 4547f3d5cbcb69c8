package app.jsonstore

import com.example.myapplication.room.RoomBase
import app.file.CollectBean
import app.file.FileTotalBean

internal class RecentFileUpdate(private val collect: Boolean, private val file: FileTotalBean) {
    suspend fun run() {
        // Collecting stores a CollectBean for the path. Uncollecting deletes the collect record for
        // that same path.
        if (collect) {
            RoomBase.instance.getDao().insertCollect(CollectBean(file.fileBean.filePath, collect))
        } else { 
            RoomBase.instance.getDao().deleteCollectRecord(file.fileBean.filePath)
        }
        MediaFileManager.updateCount++
        MediaFileManager.removeCount++
        MediaFileManager.operationCount++
    }
}
