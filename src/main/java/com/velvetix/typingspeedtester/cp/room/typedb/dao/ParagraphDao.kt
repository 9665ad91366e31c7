/*
 * Inserts and reads PARAGRAPH rows. getParagraph returns the rows whose language matches exactly,
 * or an empty list, and blocks the calling thread.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.typedb.model.Paragraph

@Dao
interface ParagraphDao {

    @Insert
    suspend fun insert(paragraph: Paragraph)

    @Query("SELECT * FROM PARAGRAPH WHERE language = :language")
    fun getParagraph(language: String):List<Paragraph>
}
