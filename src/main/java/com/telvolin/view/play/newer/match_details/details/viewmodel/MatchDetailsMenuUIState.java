/*
 * Visibility flags for the screen's sharing and edit menu items.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel;

public interface MatchDetailsMenuUIState {

    boolean sharingOptionsVisible();

    boolean editVisible();

}
