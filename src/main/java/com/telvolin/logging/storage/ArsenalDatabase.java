/*
 * Room database holding only ArsenalBallData rows at schema version 1; DataConverter maps field
 * types SQLite cannot store directly, and no schema file is exported.
 */
package com.telvolin.logging.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;

@Database(entities = { ArsenalBallData.class }, version = 1, exportSchema = false)
@TypeConverters({DataConverter.class})
public abstract class ArsenalDatabase extends RoomDatabase {
    public abstract ArsenalDao arsenalDao();
}
