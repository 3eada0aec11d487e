/*
 * Wraps a SelectPlayerState as a one-shot value. getPlayerState returns it on the first call and
 * null on every later call, so an observer that reads the same object again gets nothing new.
 */
package com.telvolin.view.play.newer.connect.viewmodel.impl;

public class PlayerState {

    final ConnectingViewModel.SelectPlayerState playerState;
    private boolean wasAlreadyRequested;

    public PlayerState(ConnectingViewModel.SelectPlayerState playerState) {
        this.playerState = playerState;
    }

    public ConnectingViewModel.SelectPlayerState getPlayerState() {
        if (wasAlreadyRequested) return null;

        wasAlreadyRequested = true;
        return playerState;
    }

    static PlayerState valid(){
        return new PlayerState(ConnectingViewModel.SelectPlayerState.VALID);
    }

    static PlayerState invalid(ConnectingViewModel.SelectPlayerState playerState){
        return new PlayerState(playerState);
    }
}
