package com.telvolin.manager;

/**
 * Body of a comparison with another bowler: the other bowler's user id.
 */
public class PlayerComparisonInfo {
    public final int userId;

    public PlayerComparisonInfo(int userId) {
        this.userId = userId;
    }
}
