/*
 * Room access to the LogEntry table for storing, updating, deleting and batching pending logs.
 */
package com.telvolin.logging.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LogDao {
    @Insert
    long insert(LogEntry log);

    @Update
    void update(LogEntry... logs);

    @Update
    void update(List<LogEntry> logs);

    /**
     * Deletes by primary key id, so the entry must carry the id it was stored under.
     */
    @Delete
    void delete(LogEntry log);

    @Query("SELECT * FROM  LogEntry  WHERE uploaded=1 limit 100")
    List<LogEntry> getFirst100();

    /**
     * Returns at most 100 pending rows with no ORDER BY, so which rows come first is up to SQLite;
     * the list is empty when none are pending.
     */
    @Query("SELECT * FROM  LogEntry  WHERE uploaded=0 limit 100")
    List<LogEntry> getNextBatchOfUnsynced();

    @Query("DELETE FROM  LogEntry  WHERE  uploaded=1")
    void clearAllSynced();
}
