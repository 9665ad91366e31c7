/*
 * Room entity for one TEST row. Its string id is never generated, so inserting a duplicate id
 * fails with a constraint error.
 */
package com.velvetix.typingspeedtester.cp.room.typedb.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TEST")
data class Test(
    @PrimaryKey
    val id: String,
    val title: String,
    val text: String,
    val language: String,
    val level: String,
    val category: String
)
