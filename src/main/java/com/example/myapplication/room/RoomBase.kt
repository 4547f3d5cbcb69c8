/*
 * Declares the Room database over four entity tables at schema version 1, and exposes each of its
 * two DAOs under a second accessor name. The ValueProvider(6) factory builds one instance on the
 * first read of instance, and later reads reuse it.
 */
package com.example.myapplication.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.file.CollectBean
import app.file.FileBean
import app.file.HistoryBean
import app.file.SignBean
import dao.FileDao
import dao.RecordDao
import app.jsonstore.ValueProvider

@Database(entities = [FileBean::class, HistoryBean::class, CollectBean::class, SignBean::class], version = 1, exportSchema = false)
abstract class RoomBase : RoomDatabase() {

    abstract fun getDao(): FileDao

    abstract fun getSecondaryDao(): RecordDao

    fun fileDao() = getDao()

    fun signDao() = getSecondaryDao()

    companion object {
        @JvmField
        val lazyDatabase: Lazy<RoomBase> = lazy(ValueProvider(6) as () -> RoomBase)

        val instance: RoomBase get() = lazyDatabase.value
    }
}
