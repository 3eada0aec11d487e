/*
 * Read-only view of the confirm-player state, which the UI queries to choose between loading,
 * retry, toast, dialog and navigation.
 */
package com.telvolin.view.play.newer.connect.viewmodel.states;

public interface ConfirmPlayerUIState {

    boolean isLoading();

    boolean isRetrying();

    boolean shouldDisplayToast();

    boolean shouldDisplayDialog();

    boolean shouldNavigate();

    Object getToastMessage();

    int getDisplayMessage();

    int getChallengeId();

    long getCountdown();

}
