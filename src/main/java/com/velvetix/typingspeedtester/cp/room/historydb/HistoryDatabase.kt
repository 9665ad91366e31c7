/*
 * Room database holding the single HISTORY table, reached through one lazily built instance per
 * process.
 */
package com.velvetix.typingspeedtester.cp.room.historydb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velvetix.typingspeedtester.cp.room.historydb.dao.HistoryDao
import com.velvetix.typingspeedtester.cp.room.historydb.model.History

/**
 * The user's saved results, kept apart from the bundled quote database.
 */
@Database(entities = [History::class], version = 1)
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        private var INSTANCE: HistoryDatabase? = null

        /**
         * Builds the history_database file on the first call and returns that same instance
         * afterwards, so repositories and tests share it; only the context passed first is used to
         * build it.
         */
        fun getDatabase(context: Context): HistoryDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context,
                    HistoryDatabase::class.java,
                    "history_database"
                ).build()
            }
            return INSTANCE!!
        }
    }
}
