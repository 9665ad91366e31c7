package com.velvetix.typingspeedtester.cp.room.historydb.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved test result. Id 0 on insert means SQLite assigns the next key; the other fields are
 * kept as the result screen shows them. equals compares every field.
 */
@Entity(tableName = "HISTORY")
data class History(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title: String? = null,
    var actual_text: String? = null,
    var typed_text: String? = null,
    var wrong_words: String? = null,
    var correct_words: String? = null,
    var level: String? = null,
    var language: String? = null,
    var accuracy: String? = null,
    var speed: String? = null,
    var category: String? = null,
    var date: String? = null
)
