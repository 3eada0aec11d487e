/*
 * Score record for one game, with per-player scores held in an array.
 */
package com.telvolin.manager.network.model;

public class GameData {

    public int score;
    public int  gameNumber;
    public IndividualPlayerData[] individualScores;

}
