/*
 * Holds the Room database named "Logs" that LoggingManager and LogUploadWorker share through
 * getInstance_. Queries must run off the main thread, and a version change without a migration
 * wipes stored logs.
 */
package com.telvolin.logging.storage;

import android.content.Context;

import androidx.room.Room;

public class DbManager {

    private final LogDatabase logDatabase;

    public LogDatabase getLogDatabase() {
        return logDatabase;
    }

    public DbManager(Context context) {
        logDatabase = Room.databaseBuilder(context.getApplicationContext(), LogDatabase.class, "Logs").fallbackToDestructiveMigration().build();
    }

    private static DbManager instance;

    public static DbManager getInstance_(Context context) {
        if(instance == null) {
            instance = new DbManager(context);
        }
        return instance;
    }
}
