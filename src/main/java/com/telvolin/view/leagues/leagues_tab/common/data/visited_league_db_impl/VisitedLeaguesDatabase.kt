/*
 * Keeps one Room database per process for visited-league rows; getDatabase opens it on first use
 * and every later caller gets the same instance.
 */
package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [VisitedLeagueEntity::class],
    version = 2,
    exportSchema = false
)
abstract class VisitedLeaguesDatabase : RoomDatabase() {
    abstract fun visitedLeagueDao(): VisitedLeagueDao

    companion object {
        @Volatile
        private var INSTANCE: VisitedLeaguesDatabase? = null

        fun getDatabase(context: Context): VisitedLeaguesDatabase {
            // The volatile read skips the lock once the database exists, and the second null check
            // inside the lock stops two racing threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    VisitedLeaguesDatabase::class.java,
                    "visited_leagues_database"
                )
                .fallbackToDestructiveMigration()
                .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
