/*
 * Lazily creates one shared Room database named "arsenal" and hands it out. It permits queries on
 * the main thread, and on a schema version change without a migration it drops and rebuilds the
 * tables, losing stored rows.
 */
package com.telvolin.logging.storage;

import android.content.Context;

import androidx.room.Room;

public class ArsenalDbManager {
    private static ArsenalDbManager instance;
    private final ArsenalDatabase db;

    public ArsenalDatabase getDb() {
        return db;
    }

    private ArsenalDbManager(Context context) {
        db = Room.databaseBuilder(context.getApplicationContext(), ArsenalDatabase.class, "arsenal").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    public static ArsenalDbManager getInstance_(Context context) {
        if(instance == null) {
            instance = new ArsenalDbManager(context);
        }
        return instance;
    }
}
