package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel;

/**
 * This is an interface for the LCHP activation info
 */
public interface ActivateLCHP
{
    /**
     * @return the price of using LCHP
     */
    String getPrice();
}
