/*
 * Room queries on the ArsenalBallData table: bulk insert, fetch rows flagged selected or not
 * included, and wipe the table. Boolean columns are compared as SQLite 0/1 integers.
 */
package com.telvolin.logging.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;

import java.util.List;

@Dao
public interface ArsenalDao {
    @Insert
    void insert(ArsenalBallData... balls);

    @Query("SELECT * FROM ArsenalBallData WHERE isSelected = 1")
    List<ArsenalBallData> getSelected();

    @Query("SELECT * FROM ArsenalBallData WHERE isIncluded = 0")
    List<ArsenalBallData> getHidden();

    @Query("DELETE FROM ArsenalBallData")
    void clearAll();
}
