/*
 * Holds summary game figures and is empty only when every checked figure is zero; pinfall is not
 * part of that check.
 */
package com.telvolin.model.stats;

public class StatsBlock {
    double average;
    int totalScore;
    double cleanRate;
    int pinfall;
    int highScore;
    int lowScore;
    int games;

    public boolean isEmpty() {
        return totalScore == 0 &&
                average == 0 &&
                highScore == 0 &&
                lowScore == 0 &&
                cleanRate == 0 &&
                games == 0;
    }
}
