package com.telvolin.view.messages.database.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvolin.view.messages.database.models.Message.MessageEntry;

/**
 * Storage of the support messages that failed to send. DatabaseHelper creates the messages table
 * that MessageDbManager reads and writes; a message id is stored once, so a second insert of the
 * same id replaces the row.
 */
public class MessageProvider {

    static final String DATABASE_NAME = "messages.db";
    static final int DATABASE_VERSION = 1;

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + MessageEntry.MESSAGE_TABLE_NAME + " ("
                    + MessageEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + MessageEntry.COLUMN_ID + " INTEGER UNIQUE, "
                    + MessageEntry.COLUMN_MESSAGE + " TEXT, "
                    + MessageEntry.COLUMN_IS_FROM_SUPPORT + " INTEGER, "
                    + MessageEntry.COLUMN_IMAGE + " INTEGER, "
                    + MessageEntry.COLUMN_TIMESTAMP + " INTEGER, "
                    + MessageEntry.COLUMN_UNREAD + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + MessageEntry.MESSAGE_TABLE_NAME);
            onCreate(db);
        }
    }
}
