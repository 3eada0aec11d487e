package com.telvolin.view.profile.main.tabs.my_stats.filter.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A ball of the arsenal as the stats filter keeps it: its id and formatted name, whether it is
 * selected (as the arsenal sheet saves it) or hidden, stored in the arsenal database. Two are equal when id and name are.
 */
@Entity
public class ArsenalBallData implements Serializable {

    @PrimaryKey
    private long id;
    @NonNull
    private String name;
    private boolean isSelected = true;
    private boolean isIncluded = true;
    private BallType type;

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isIncluded() {
        return isIncluded;
    }

    public void setIncluded(boolean included) {
        isIncluded = included;
    }

    public BallType getType() {
        return type;
    }

    /** The flags that ArsenalDao reads follow the type: a hidden ball is neither selected nor included. */
    public void setType(BallType type) {
        this.type = type;
        isSelected = type == BallType.SELECTED;
        isIncluded = type != BallType.HIDDEN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ArsenalBallData that = (ArsenalBallData) o;
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
