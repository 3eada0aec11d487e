/*
 * Live game summary with points kept as text, an int score, and per-game data.
 */
package com.telvolin.manager.network.model;

import java.util.List;

public class LiveGameDetails {

    public String name;
    public String id;
    public String points;
    public int score;


    public List<GameData> games;

}
