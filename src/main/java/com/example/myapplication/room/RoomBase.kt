package com.example.myapplication.room

import androidx.room.RoomDatabase
import dao.FileDao
import dao.RecordDao
import app.jsonstore.ValueProvider

abstract class RoomBase : RoomDatabase() {

    abstract fun getDao(): FileDao

    abstract fun getSecondaryDao(): RecordDao

    companion object {
        /**
         * Built at most once, on first read of lazyDatabase; later reads share that instance.
         */
        @JvmField
        val lazyDatabase: Lazy<RoomBase> = lazy(ValueProvider(6))
    }
}
