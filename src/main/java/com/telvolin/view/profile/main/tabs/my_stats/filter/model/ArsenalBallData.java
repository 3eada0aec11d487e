package com.telvolin.view.profile.main.tabs.my_stats.filter.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A ball of the arsenal filter, stored by ArsenalDao: selected balls filter the stats and games,
 * hidden ones (isIncluded false) are left out of the list to choose from. Two balls are equal when
 * id and formatted name are.
 */
@Entity
public class ArsenalBallData implements Serializable {

    @PrimaryKey
    private final long id;
    @NonNull
    private final String name;
    public boolean isSelected = true;
    public boolean isIncluded = true;

    public ArsenalBallData(long id, @NonNull String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public BallType getType() {
        return isIncluded ? BallType.SELECTED : BallType.HIDDEN;
    }

    public void setType(BallType type) {
        isSelected = type == BallType.SELECTED;
        isIncluded = type != BallType.HIDDEN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArsenalBallData)) return false;
        ArsenalBallData that = (ArsenalBallData) o;
        return id == that.id && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
