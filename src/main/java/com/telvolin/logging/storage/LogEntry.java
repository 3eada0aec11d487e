/*
 * One locally stored log line awaiting upload, kept as a Room row whose fields mirror LogData.
 */
package com.telvolin.logging.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LogEntry {

    /**
     * Left at 0 by the constructor; Room treats 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public final Long timestamp;
    @NonNull
    public final String text;
    @NonNull
    public final String component;
    public boolean uploaded;
    @NonNull
    public final String severity;
    @NonNull
    public final String userInfo;

    public LogEntry(@NonNull Long timestamp, @NonNull String text, @NonNull String component, @NonNull String userInfo, @NonNull String severity) {
        this.timestamp = timestamp;
        this.text = text;
        this.component = component;
        // New entries start as pending, so the worker's unsynced batch query picks them up.
        this.uploaded = false;
        this.severity = severity;
        this.userInfo = userInfo;
    }
}
