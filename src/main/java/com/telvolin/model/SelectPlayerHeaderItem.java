/*
 * Immutable holder of one player name, set in the constructor and read through its getter.
 */
package com.telvolin.model;

/**
 * Player header.
 */

public class SelectPlayerHeaderItem {

    private final String playerName;

    public SelectPlayerHeaderItem(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {
        return playerName;
    }
}
