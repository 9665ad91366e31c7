/*
 * Wraps HistoryDao for the screens. Reads return LiveData filtered by level, language and
 * category. Insert and delete first build a History from separate field values, then hand the DAO
 * call to Room's query executor, so the caller returns before the row changes.
 */
package com.velvetix.typingspeedtester.cp.room.historydb.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.velvetix.typingspeedtester.cp.room.historydb.HistoryDatabase
import com.velvetix.typingspeedtester.cp.room.historydb.model.History

/**
 * Reads and writes saved results; writes run on Room's query executor, off the main thread.
 */
class HistoryRepository(context: Context) {
    private val database = HistoryDatabase.getDatabase(context)
    private val historyDao = database.historyDao()

    /**
     * The History only carries the filter: level, language and category.
     */
    fun getData(history: History): LiveData<List<History>> =
        historyDao.getData(history.level, history.language, history.category)

    fun insertData(
        title: String?, actual_text: String?, typed_text: String?, wrong_words: String?,
        correct_words: String?, level: String?, language: String?, accuracy: String?,
        speed: String?, category: String?, date: String?
    ) {
        // Id 0 lets SQLite assign the key, so saving the same fields twice makes two rows.
        val history = History(
            0, title, actual_text, typed_text, wrong_words, correct_words, level, language,
            accuracy, speed, category, date
        )
        database.queryExecutor.execute { historyDao.insert(history) }
    }

    fun deleteData(
        id: Int, title: String?, actual_text: String?, typed_text: String?, wrong_words: String?,
        correct_words: String?, level: String?, language: String?, accuracy: String?,
        speed: String?, category: String?, date: String?
    ) {
        val history = History(
            id, title, actual_text, typed_text, wrong_words, correct_words, level, language,
            accuracy, speed, category, date
        )
        // Room's @Delete matches on the primary key alone, so the other fields only fill the
        // entity; an id that matches no row deletes nothing.
        database.queryExecutor.execute { historyDao.delete(history) }
    }
}
