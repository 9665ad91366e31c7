/*
 * Inserts and reads ALPHABET rows. getAlphabet returns the rows whose language matches exactly, or
 * an empty list, and blocks the calling thread.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.typedb.model.Alphabet

@Dao
interface AlphabetDao {

    @Insert
    suspend fun insert(alphabet: Alphabet)

    @Query("SELECT * FROM ALPHABET WHERE language = :language")
    fun getAlphabet(language: String):List<Alphabet>

}
