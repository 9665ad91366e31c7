/*
 * Inserts and reads SENTENCE rows. getSentence returns the rows whose language matches exactly, or
 * an empty list, and blocks the calling thread.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.typedb.model.Sentence

@Dao
interface SentenceDao {
    @Insert
    suspend fun insert(sentence: Sentence)

    @Query("SELECT * FROM SENTENCE WHERE language = :language")
    fun getSentence(language: String):List<Sentence>
}
