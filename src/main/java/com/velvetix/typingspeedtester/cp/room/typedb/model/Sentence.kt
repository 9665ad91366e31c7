/*
 * Room entity for one SENTENCE row. Passing an id of 0 lets SQLite assign the key on insert.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SENTENCE")
data class Sentence(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val text: String,
    val language: String
)
