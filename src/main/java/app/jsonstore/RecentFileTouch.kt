/*
 * Records a history entry pairing the file's path with the current time in milliseconds, then
 * increments MediaFileManager's shared removeCount.
 */
package app.jsonstore

import com.example.myapplication.room.RoomBase
import app.file.FileTotalBean
import app.file.HistoryBean

internal class RecentFileTouch(private val file: FileTotalBean) {
    suspend fun run() {
        val currentTime = System.currentTimeMillis()

        RoomBase.instance.getDao().insertHistory(
            HistoryBean(
                file.fileBean.filePath,
                currentTime
            )
        )
        MediaFileManager.removeCount++
    }
}
