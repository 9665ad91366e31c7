/*
 * Inserts and reads WORD rows. getWord returns the rows whose language matches exactly, or an
 * empty list, and blocks the calling thread.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.typedb.model.Word

@Dao
interface WordDao {
    @Insert
    suspend fun insert(word: Word)
    @Query("SELECT * FROM WORD WHERE language = :language")
    fun getWord(language: String):List<Word>
}
