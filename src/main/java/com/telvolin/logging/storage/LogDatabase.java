/*
 * Room database for LogEntry rows at version 2; DbManager builds it with destructive fallback, so
 * upgrades discard stored logs.
 */
package com.telvolin.logging.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = { LogEntry.class }, version = 2, exportSchema = false)
public abstract class LogDatabase extends RoomDatabase {
    public abstract LogDao logDao();
}
