/*
 * Holds the week entries as a list of LeaderboardWeeks_ models and has no methods.
 */
package com.telvolin.model;

import java.util.List;

public class Leaderboard {

    List<LeaderboardWeeks_> week;

}
