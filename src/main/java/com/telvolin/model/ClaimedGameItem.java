/*
 * An immutable item holding a User_, a player name and a user URL; getUsername takes the User_'s
 * complete name, so a null User_ makes it throw NullPointerException.
 */
package com.telvolin.model;

public class ClaimedGameItem {

    private final User_ belongsTo;
    private final String playerName;
    private final String userURL;

    public ClaimedGameItem(User_ belongsTo, String playerName, String userURL) {
        this.belongsTo = belongsTo;
        this.playerName = playerName;
        this.userURL = userURL;
    }

    public String getUsername() {
        return belongsTo.getCompleteName();
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getUserURL() {
        return userURL;
    }
}
