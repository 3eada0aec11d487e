/*
 * Immutable holder for three integers, games, points and average, each set once by the
 * constructor.
 */
package com.telvolin.model;

public class HcpData {

    public final int games;
    public final int points;
    public final int average;

    public HcpData(int games, int points, int average){
        this.games = games;
        this.points = points;
        this.average = average;
    }
}
