package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.file.SignBean

/** The saved signatures; insertSign returns the new row id. */
@Dao
interface RecordDao {
    @Query("SELECT * FROM sign_bean")
    suspend fun getAll(): List<SignBean>

    @Insert
    suspend fun insertSign(sign: SignBean): Long

    @Query("DELETE FROM sign_bean WHERE id IN (:ids)")
    suspend fun deleteSigns(ids: List<Long>)
}
