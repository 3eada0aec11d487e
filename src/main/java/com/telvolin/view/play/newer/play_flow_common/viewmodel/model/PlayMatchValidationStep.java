/*
 * Screens of the play-match flow; UNDEFINED is the switch fallback in
 * PlayMatchValidationsViewModel.
 */
package com.telvolin.view.play.newer.play_flow_common.viewmodel.model;

public enum PlayMatchValidationStep {
    UNDEFINED,
    SELECT_MATCH,
    ERROR_MESSAGE,
    PROVIDE_USER_DATA,
    UNLOCK_MATCH,
    SIGN_AGREEMENT,
    READY_TO_PLAY
}
