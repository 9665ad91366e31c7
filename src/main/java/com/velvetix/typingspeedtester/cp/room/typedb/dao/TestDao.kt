/*
 * Inserts and reads TEST rows. getTestData keeps only the rows where language, level and category
 * all match exactly, and returns an empty list when none do.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test

@Dao
interface TestDao {

    @Insert
    suspend fun insert(test: Test)

    @Query("SELECT * FROM TEST WHERE language = :language AND level = :level AND category = :category")
    fun getTestData(language: String,level: String,category: String): List<Test>

}
