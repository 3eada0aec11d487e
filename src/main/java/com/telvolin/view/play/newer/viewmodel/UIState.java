/*
 * Snapshot of the play options screen: loading and error flags, match lists per category with
 * matching has-any checks, location and alert visibility flags, plus isEqualTo and isEmpty for
 * comparing states.
 */
package com.telvolin.view.play.newer.viewmodel;

import java.util.List;

public interface UIState {
    boolean isLoading();
    boolean thereWasErrorLoading();

    boolean hasAnyOngoingMatch();
    boolean hasAnyBigOngoingMatch();
    boolean hasAnySmallOngoingMatch();
    boolean hasSpecialMatch();
    boolean hasAnyPrivateMatch();
    boolean hasAnyUpcomingMatch();

    List<MatchPlay> getBigOngoingMatchList();
    List<MatchPlay> getSmallOngoingMatchList();
    List<MatchPlay> getSpecialMatchList();
    List<MatchPlay> getPrivateMatchList();
    List<MatchPlay> getUpComingMatchList();

    boolean isEqualTo(UIState uiState);
    boolean isEmpty();

    boolean isWaitingForLocation();
    boolean isGpsReady();

    boolean isAlertVisible();
    boolean isCreateCenterMatchVisible();
}
