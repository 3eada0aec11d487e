/*
 * Callbacks for reporting a live scores error and dismissing the dialog once data arrives.
 */
package com.telvolin.view.scoring.details.live;

interface LiveScoringPresenter {

    void errorGettingLiveScores(String errorMessage);

    void dismissDialogAfterReceivedData();




}
