/*
 * Room database with EventRecord and FailureRecord tables, shared as one lazily built instance
 * whose analyticsDao gives callers data access.
 */
package com.taltelin.analytics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.analytics.dao.AnalyticsDao
import app.analytics.dao.EventRecord
import app.analytics.dao.FailureRecord

@Database(entities = [EventRecord::class, FailureRecord::class], version = 5, exportSchema = false)
abstract class AnalyticsDatabase : RoomDatabase() {

    abstract fun analyticsDao(): AnalyticsDao

    companion object {
        private var INSTANCE: AnalyticsDatabase? = null

        /**
         * The null check and the build run under the companion's lock, so racing first calls still
         * create only one instance. Changing the version without a migration drops and recreates
         * the tables, losing stored rows.
         */
        fun getInstance(context: Context): AnalyticsDatabase {
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(
                        context,
                        AnalyticsDatabase::class.java,
                        "analytics"
                    ).fallbackToDestructiveMigration()
                        .build()
                }
                return INSTANCE as AnalyticsDatabase
            }
        }
    }

}
