package com.velvetix.typingspeedtester.cp.room.historydb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.historydb.model.History

/**
 * A null filter argument matches no row, since a comparison with NULL is never true in SQL.
 */
@Dao
interface HistoryDao {

    /**
     * Room refuses this on the main thread; the repository queues it on the query executor.
     */
    @Insert
    fun insert(history: History)

    /**
     * Deletes by primary key only.
     */
    @Delete
    fun delete(history: History)

    /**
     * Observed results of one level, language and category; updates after every write.
     */
    @Query("SELECT * FROM HISTORY WHERE level = :level AND language = :language AND category = :category")
    fun getData(level: String?, language: String?, category: String?): LiveData<List<History>>
}
