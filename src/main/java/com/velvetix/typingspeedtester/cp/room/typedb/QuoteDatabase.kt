/*
 * Declares the Room database over six tables of typing text and gives each table its own DAO.
 * getDatabase opens it from the packaged quote.db asset on the first call. Every later call
 * returns that same instance, and callers get their DAOs from it.
 */
package com.velvetix.typingspeedtester.cp.room.typedb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velvetix.typingspeedtester.cp.room.typedb.dao.AlphabetDao
import com.velvetix.typingspeedtester.cp.room.typedb.dao.DigitDao
import com.velvetix.typingspeedtester.cp.room.typedb.dao.ParagraphDao
import com.velvetix.typingspeedtester.cp.room.typedb.dao.SentenceDao
import com.velvetix.typingspeedtester.cp.room.typedb.dao.TestDao
import com.velvetix.typingspeedtester.cp.room.typedb.dao.WordDao
import com.velvetix.typingspeedtester.cp.room.typedb.model.Alphabet
import com.velvetix.typingspeedtester.cp.room.typedb.model.Digit
import com.velvetix.typingspeedtester.cp.room.typedb.model.Paragraph
import com.velvetix.typingspeedtester.cp.room.typedb.model.Sentence
import com.velvetix.typingspeedtester.cp.room.typedb.model.Test
import com.velvetix.typingspeedtester.cp.room.typedb.model.Word

/**
 * Room compares this version with the one stored in the opened file. Raising it without a
 * migration triggers the destructive fallback set in getDatabase.
 */
@Database(
    entities = [Test::class, Paragraph::class, Sentence::class, Word::class,Alphabet::class,Digit::class],
    version = 1
)
abstract class QuoteDatabase : RoomDatabase() {
    abstract fun testDao(): TestDao
    abstract fun paragraphDao(): ParagraphDao
    abstract fun sentenceDao(): SentenceDao
    abstract fun wordDao(): WordDao


    abstract fun alphabetDao():AlphabetDao
    abstract fun digitDao():DigitDao


    companion object {
        /**
         * This field is read and written only inside the synchronized getDatabase, so the null
         * check and the assignment run under one lock.
         */
        private var INSTANCE: QuoteDatabase? = null

        /**
         * Builds the database on first call and returns the same instance afterwards; callers on
         * other threads wait, so only one instance is built.
         */
        @Synchronized
        fun getDatabase(context: Context): QuoteDatabase {
            if (INSTANCE == null) {
                // When no database file exists yet, createFromAsset copies quote.db from the app
                // assets. If the versions differ, fallbackToDestructiveMigration drops and
                // rebuilds the tables instead of throwing.
                INSTANCE = Room.databaseBuilder(
                    context,
                    QuoteDatabase::class.java,
                    "quote_database"
                )
                    .fallbackToDestructiveMigration()
                    .createFromAsset("quote.db")
                    .build()
            }
            return INSTANCE!!
        }
    }
}
