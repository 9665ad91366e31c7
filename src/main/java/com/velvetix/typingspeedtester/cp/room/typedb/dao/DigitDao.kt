/*
 * Inserts and reads DIGIT rows. getDigit returns the rows whose language matches exactly, or an
 * empty list, and blocks the calling thread.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.typedb.model.Digit

@Dao
interface DigitDao {

    @Insert
    suspend fun insert(digit: Digit)

    @Query("SELECT * FROM DIGIT WHERE language = :language")
    fun getDigit(language: String):List<Digit>

}
