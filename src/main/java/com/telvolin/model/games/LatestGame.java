/*
 * Holds a bowling center UUID and a player name read from JSON with a default Gson, either as one
 * object or as a list, and compares instances by those two values.
 */
package com.telvolin.model.games;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class LatestGame implements Serializable {

    @Expose String bowlingCenterUuid;
    @Expose String playerName;

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public String getPlayerName() {
        return playerName;
    }

    public static LatestGame fromJson(String responseString) {
        Gson gson = new Gson();
        return gson.fromJson(responseString, LatestGame.class);
    }

    public static List<LatestGame> listFromJson(String json) {
        Gson gson = new Gson();

        Type listType = new TypeToken<List<LatestGame>>() {}.getType();
        return gson.fromJson(json, listType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means a subclass instance never equals a LatestGame. Objects.equals
        // lets either field be null.
        if (o == null || getClass() != o.getClass()) return false;
        LatestGame that = (LatestGame) o;
        return Objects.equals(bowlingCenterUuid, that.bowlingCenterUuid) && Objects.equals(playerName, that.playerName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bowlingCenterUuid, playerName);
    }

}
