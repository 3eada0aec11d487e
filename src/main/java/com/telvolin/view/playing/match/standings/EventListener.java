/*
 * Callbacks from leaderboard rows and the adapter for following, unfollowing, opening a live
 * scorecard and refreshing scroll.
 */
package com.telvolin.view.playing.match.standings;

import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;

public interface EventListener {

    void followUser(int playerId);

    void unfollowUser(int playerId);

    void openLiveScorecard(LeaderboardPlayer player);

    void computeScroll();

}
