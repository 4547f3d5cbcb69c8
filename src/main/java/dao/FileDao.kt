package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.file.CollectBean
import app.file.FileBean
import app.file.FileTotalBean
import app.file.HistoryBean

/**
 * The scanned files (file_bean), the opened ones (history_bean) and the collected ones
 * (collect_bean), all keyed by file_path. A type of 0 matches every file type.
 */
@Dao
interface FileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(files: List<FileBean>)

    @Query("DELETE FROM file_bean")
    suspend fun clearFiles()

    @Query("SELECT * FROM file_bean WHERE file_path = :path")
    suspend fun getFileByPath(path: String): FileTotalBean?

    @Transaction
    @Query("SELECT * FROM file_bean WHERE :type = 0 OR file_type = :type ORDER BY modify_time DESC")
    suspend fun getAllFiles(type: Int): List<FileTotalBean>

    @Transaction
    @Query("""
        SELECT B.*
        FROM history_bean AS A
        LEFT JOIN file_bean AS B
        ON A.file_path = B.file_path
        WHERE (:type = 0 OR B.file_type = :type)
        AND B.file_path is NOT NULL
        ORDER BY B.modify_time DESC
    """)
    suspend fun getHistoryFiles(type: Int): List<FileTotalBean>

    @Transaction
    @Query("""
        SELECT B.*
        FROM collect_bean AS A
        LEFT JOIN file_bean AS B
        ON A.file_path = B.file_path
        WHERE (:type = 0 OR B.file_type = :type) 
        AND B.file_path is NOT NULL
        ORDER BY B.modify_time DESC
    """)
    suspend fun getCollectFiles(type: Int): List<FileTotalBean>

    @Transaction
    @Query("SELECT * FROM file_bean WHERE (:type = 0 OR file_type = :type) AND file_name LIKE :keyword ORDER BY modify_time DESC")
    suspend fun searchFiles(type: Int, keyword: String): List<FileTotalBean>

    @Transaction
    @Query("""
        SELECT B.*
        FROM history_bean AS A
        LEFT JOIN file_bean AS B
        ON A.file_path = B.file_path
        WHERE B.file_name LIKE :keyword
        AND (:type = 0 OR file_type = :type)
        AND B.file_path is NOT NULL
        ORDER BY B.modify_time DESC
    """)
    suspend fun searchHistoryFiles(type: Int, keyword: String): List<FileTotalBean>

    @Transaction
    @Query("""
        SELECT B.*
        FROM collect_bean AS A
        LEFT JOIN file_bean AS B
        ON A.file_path = B.file_path
        WHERE B.file_name LIKE :keyword
        AND (:type = 0 OR file_type = :type)
        AND B.file_path is NOT NULL
        ORDER BY B.modify_time DESC
    """)
    suspend fun searchCollectFiles(type: Int, keyword: String): List<FileTotalBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(history: HistoryBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCollect(collect: CollectBean)

    @Query("DELETE FROM file_bean WHERE file_path = :filePath")
    suspend fun deleteFileRecord(filePath: String)

    @Query("DELETE FROM history_bean WHERE file_path = :filePath")
    suspend fun deleteHistoryRecord(filePath: String)

    @Query("DELETE FROM collect_bean WHERE file_path = :filePath")
    suspend fun deleteCollectRecord(filePath: String)

    @Query("UPDATE OR REPLACE file_bean SET file_path = :newPath, file_name = :newName WHERE file_path = :oldPath")
    suspend fun renameFileRecord(newPath: String, newName: String, oldPath: String)

    @Query("UPDATE OR REPLACE history_bean SET file_path = :newPath WHERE file_path = :oldPath")
    suspend fun renameHistoryRecord(newPath: String, oldPath: String)

    @Query("UPDATE OR REPLACE collect_bean SET file_path = :newPath WHERE file_path = :oldPath")
    suspend fun renameCollectRecord(newPath: String, oldPath: String)
}
