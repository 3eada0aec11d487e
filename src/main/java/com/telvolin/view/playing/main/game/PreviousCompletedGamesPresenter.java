package com.telvolin.view.playing.main.game;

/**
 * Callback the view model uses to switch the waiting state.
 */
interface PreviousCompletedGamesPresenter {

    /**
     * Layout should enable and disable the waiting views and the current game views according to their state.
     * @param state true if we are waiting for the next game, false should enable the current games view
     */
    void waitingForNextGame(boolean state);
}
