/*
 * Read-only contract for the lane-selection screen state that the view reads.
 */
package com.telvolin.view.play.newer.connect.viewmodel.states;

public interface SelectLaneUIState {

    boolean isLoading();

    boolean thereWasErrorLoading();

    String bowlingCenter();

    NextButtonVisualState getNextButtonState();

    boolean isReady();

}
