package com.telvolin.view.playing.match.standings.live_scorecard.list;

/**
 * Callback that player rows use when a player's avatar is tapped.
 */
public interface EventListener
{
    /**
     * @param idPlayer id of the player whose profile you want to see
     */
    void goToProfileView(int idPlayer);
}
