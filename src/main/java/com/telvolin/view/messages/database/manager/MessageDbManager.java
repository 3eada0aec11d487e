/*
 * Stores messages that failed to send in a local SQLite table named by Message.MessageEntry, and
 * reads them back as Message objects. Each getInstance call builds a fresh manager. A caller must
 * call open() before insert, fetch or delete, because the database and helper fields stay null
 * until then, and should call close() when done.
 */
package com.telvolin.view.messages.database.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.database.models.Message.MessageEntry;
import com.telvolin.view.messages.database.provider.MessageProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageDbManager {

    private SQLiteDatabase database;
    private MessageProvider.DatabaseHelper dbHelper;
    private final Context context;

    /**
     * The order of this list does not matter, because fetchFailedMessages looks up every column by
     * name.
     */
    private static final String[] MESSAGE_PROJECTION = new String[]{
            MessageEntry.COLUMN_ID,
            MessageEntry.COLUMN_MESSAGE,
            MessageEntry.COLUMN_IMAGE,
            MessageEntry.COLUMN_IS_FROM_SUPPORT,
            MessageEntry.COLUMN_TIMESTAMP
    };

    public static MessageDbManager getInstance(Context context) {
        return new MessageDbManager(context);
    }

    private MessageDbManager(Context ctx) {
        context = ctx;
    }

    /**
     * Returns this so a caller can chain it, as in getInstance(ctx).open().
     */
    public MessageDbManager open() {
        dbHelper = new MessageProvider.DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Must follow open(); before it, dbHelper is null.
     */
    public void close() {
        dbHelper.close();
    }

    public long insertFailedMessage(Message message) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(MessageEntry.COLUMN_ID, message.getId());
        contentValue.put(MessageEntry.COLUMN_IS_FROM_SUPPORT, message.isFromSupport());
        contentValue.put(MessageEntry.COLUMN_MESSAGE, message.getMessage());
        contentValue.put(MessageEntry.COLUMN_IMAGE, message.getImageId());
        contentValue.put(MessageEntry.COLUMN_TIMESTAMP, message.getTimestamp());
        // A row that clashes with a unique constraint replaces the old row instead of failing. The
        // boolean sender flag is stored as 1 or 0, and the call returns the new row id, or -1 on
        // error.
        return database.insertWithOnConflict(MessageEntry.MESSAGE_TABLE_NAME, null, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<Message> fetchFailedMessages() {
        String sortOrder = MessageEntry.COLUMN_TIMESTAMP + " DESC";
        // Newest timestamp first; no selection, so every stored row is returned.
        Cursor cursor = database.query(MessageEntry.MESSAGE_TABLE_NAME, MESSAGE_PROJECTION, null, null, null, null, sortOrder);

        List<Message> messages = new ArrayList<>();
        // On an empty table moveToFirst is false and an empty list is returned; the cursor is
        // closed on both paths.
        if (cursor.moveToFirst() && cursor.getCount() > 0) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MessageEntry.COLUMN_ID));
                boolean isFromSupport = cursor.getInt(cursor.getColumnIndexOrThrow(MessageEntry.COLUMN_IS_FROM_SUPPORT)) != 0;
                String message = cursor.getString(cursor.getColumnIndexOrThrow(MessageEntry.COLUMN_MESSAGE));
                int imageId = cursor.getInt(cursor.getColumnIndexOrThrow(MessageEntry.COLUMN_IMAGE));
                long time = cursor.getLong(cursor.getColumnIndexOrThrow(MessageEntry.COLUMN_TIMESTAMP));
                // The constructor sets state to SENDING and trims the text, so rebuilt messages
                // come back as SENDING with no resend or download listeners.
                Message dbMessage = new Message(id, message);
                dbMessage.setTimestamp(time);
                dbMessage.setFromSupport(isFromSupport);
                dbMessage.setImageId(imageId);
                messages.add(dbMessage);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return messages;
    }

    public void deleteMessage(long messageId) {
        try {
            // The numeric id is joined into the where clause, giving for example "message_id =
            // 42". SQLite errors are logged and swallowed, so the caller cannot tell whether the
            // delete succeeded.
            database.delete(MessageEntry.MESSAGE_TABLE_NAME, MessageEntry.COLUMN_ID + " = " + messageId, null);
        } catch (SQLiteException e) {
            Log.e("DBManager", "Error deleting message: " + e.getMessage());
        }
    }

    /**
     * Package-private accessor that lets tests in the same package reach the open helper.
     */
    MessageProvider.DatabaseHelper getOpenHelperForTest() {
        return dbHelper;
    }
}
