/*
 * Pairs a player's name with that player's score; both fields are public.
 */
package com.telvolin.manager.network.model;

public class IndividualPlayerData {

    public String playerName;
    public int playerScore;

}
