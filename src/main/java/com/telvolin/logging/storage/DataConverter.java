/*
 * Room converters that store a BallType as its constant name; null stays null, and a stored name
 * matching no constant makes valueOf throw.
 */
package com.telvolin.logging.storage;

import androidx.room.TypeConverter;

import com.telvolin.view.profile.main.tabs.my_stats.filter.model.BallType;

/**
 * Stores a ball's filter state by its name.
 */
public class DataConverter {

    @TypeConverter
    public static String fromBallType(BallType type) {
        return type == null ? null : type.name();
    }

    @TypeConverter
    public static BallType toBallType(String name) {
        return name == null ? null : BallType.valueOf(name);
    }
}
