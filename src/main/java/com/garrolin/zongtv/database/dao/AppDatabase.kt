/*
 * Opens one Room database, app_database, that holds TimeEntity rows reached through TimeDao.
 * getInstance builds it on the first call and hands back that same object afterwards.
 */
package com.garrolin.zongtv.database.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garrolin.zongtv.Helpers.FrontEngine
import com.garrolin.zongtv.database.entity.TimeEntity

/**
 * The watch-time entries waiting to be sent, in the app's one database.
 */
@Database(entities = [TimeEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun mDao(): TimeDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The second check inside the lock stops two first callers racing each other from each
         * building a database.
         */
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(FrontEngine.getInstance(), AppDatabase::class.java, "app_database").build().also { instance = it }
        }
    }
}
