/*
 * Immutable snapshot of the play-options screen, built only through the static factories. Each
 * factory fixes a flag combination: ready and empty have GPS ready and every other status flag
 * false; gpsNotReady has GPS false; loading sets loading; error sets the error flag;
 * waitingLocation sets both loading and waiting. Every factory passes false for shouldShowAlert,
 * so isAlertVisible is false for every instance built here. The list getters return unmodifiable
 * views, and equals compares the flags and all five lists but not the alert flag.
 */
package com.telvolin.view.play.newer.viewmodel.impl;

import com.telvolin.view.play.newer.utils.OptionUtil;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.play.newer.viewmodel.UIState;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

final class UIStateImpl implements UIState {

    public final boolean gpsReady;
    public final boolean loading;
    public final boolean waitingForLocation;
    public final boolean errorLoadingMatches;
    public final boolean shouldShowAlert;
    public final boolean shouldShowCreateCenterMatch;
    public final List<MatchPlay> specialMatchList;
    public final List<MatchPlay> bigOngoingMatchList;
    public final List<MatchPlay> smallOngoingMatchList;
    public final List<MatchPlay> upComingMatchList;
    public final List<MatchPlay> privateMatchList;

    private UIStateImpl(final boolean gpsReady,
                        final boolean loading,
                        final boolean waitingForLocation,
                        final boolean errorLoadingMatches,
                        final boolean shouldShowAlert,
                        final boolean shouldShowCreateCenterMatch,
                        List<MatchPlay> specialMatchList,
                        List<MatchPlay> bigOngoingMatchList,
                        List<MatchPlay> smallOngoingMatchList,
                        List<MatchPlay> upComingMatchList,
                        List<MatchPlay> privateMatchList) {

        this.gpsReady = gpsReady;
        this.loading = loading;
        this.waitingForLocation = waitingForLocation;
        this.errorLoadingMatches = errorLoadingMatches;
        this.shouldShowAlert = shouldShowAlert;
        this.shouldShowCreateCenterMatch = shouldShowCreateCenterMatch;
        // unmodifiableList wraps the caller's list without copying it, so later changes to that
        // list would show through. A null list throws NullPointerException, which is why the
        // factories pass Collections.emptyList() instead of null.
        this.specialMatchList = Collections.unmodifiableList(specialMatchList);
        this.bigOngoingMatchList = Collections.unmodifiableList(bigOngoingMatchList);
        this.smallOngoingMatchList = Collections.unmodifiableList(smallOngoingMatchList);
        this.upComingMatchList = Collections.unmodifiableList(upComingMatchList);
        this.privateMatchList = Collections.unmodifiableList(privateMatchList);
    }


    @Override
    public boolean isEmpty() {

        // Only a settled state counts as empty: GPS ready, not loading, not waiting and no error.
        // The private list and the create flag are ignored. Example: empty() is empty, while
        // gpsNotReady() and loading() are not, even though all their lists are empty.
        return this.specialMatchList.size() == 0 &&
                this.bigOngoingMatchList.size() == 0 &&
                this.smallOngoingMatchList.size() == 0 &&
                this.upComingMatchList.size() == 0 &&
                this.gpsReady && !this.loading && !this.waitingForLocation && !this.errorLoadingMatches;
    }

    @Override
    public boolean isGpsReady() {
        return this.gpsReady;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isWaitingForLocation() {
        return this.waitingForLocation;
    }

    @Override
    public boolean thereWasErrorLoading() {
        return errorLoadingMatches;
    }

    @Override
    public boolean hasSpecialMatch() {
        return this.specialMatchList.size() > 0;
    }

    @Override
    public boolean hasAnyBigOngoingMatch() {
        return this.bigOngoingMatchList.size() > 0;
    }

    @Override
    public boolean hasAnyUpcomingMatch() {
        return this.upComingMatchList.size() > 0;
    }

    @Override
    public boolean hasAnySmallOngoingMatch() {
        return this.smallOngoingMatchList.size() > 0;
    }

    @Override
    public boolean hasAnyPrivateMatch() {
        return this.privateMatchList.size() > 0;
    }

    @Override
    public boolean hasAnyOngoingMatch() {
        // The special match is not counted as ongoing here, even though it comes from the ongoing
        // list.
        return this.hasAnySmallOngoingMatch() || this.hasAnyBigOngoingMatch();
    }

    @Override
    public boolean isAlertVisible() {
        // The alert can only show in a settled state, and it also needs shouldShowAlert.
        return this.gpsReady &&
                !this.loading &&
                !this.waitingForLocation &&
                !this.errorLoadingMatches &&
                this.shouldShowAlert;
    }

    @Override
    public boolean isCreateCenterMatchVisible() {
        return this.shouldShowCreateCenterMatch;
    }

    @Override
    public List<MatchPlay> getSpecialMatchList() {
        return specialMatchList;
    }

    @Override
    public List<MatchPlay> getBigOngoingMatchList() {
        return bigOngoingMatchList;
    }

    @Override
    public List<MatchPlay> getSmallOngoingMatchList() {
        return smallOngoingMatchList;
    }

    @Override
    public List<MatchPlay> getPrivateMatchList() {
        return privateMatchList;
    }

    @Override
    public List<MatchPlay> getUpComingMatchList() {
        return upComingMatchList;
    }

    @Override
    public boolean isEqualTo(UIState uiState) {
        // Delegates to equals, so only another UIStateImpl can be equal.
        return this.equals(uiState);
    }

    static UIState ready(List<MatchPlay> specialMatchList,
                           List<MatchPlay> bigOngoingMatchList,
                           List<MatchPlay> smallOngoingMatchList,
                           List<MatchPlay> upComingMatchList,
                         List<MatchPlay> privateMatchList, boolean shouldShowCreateCenterMatch) {
        // Ready means GPS ready, with no loading, waiting, error or alert; only the create flag
        // and the lists vary.
        return new UIStateImpl(true, false, false, false, false, shouldShowCreateCenterMatch, specialMatchList, bigOngoingMatchList, smallOngoingMatchList, upComingMatchList, privateMatchList);
    }

    static UIState empty() {
        // Same flags as ready, but with no lists and the create flag off.
        return new UIStateImpl(true, false, false, false, false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    static UIState gpsNotReady() {
        // The only factory with gpsReady false, so isEmpty and isAlertVisible are both false for
        // it.
        return new UIStateImpl(false, false, false, false, false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    static UIState loading() {
        // Loading without waiting; waitingLocation differs from it only in the waiting flag.
        return new UIStateImpl(true, true, false, false, false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    static UIState error() {
        // The error flag is the only true status flag besides GPS, so the state is neither loading
        // nor empty.
        return new UIStateImpl(true, false, false, true, false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    static UIState waitingLocation() {
        // loading is set to true here too, so isLoading also reports true while the location is
        // awaited.
        return new UIStateImpl(true, true, true, false, false, false, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UIStateImpl)) return false;
        UIStateImpl uiState = (UIStateImpl) o;


        // shouldShowAlert takes no part in equality.
        return
                isGpsReady() == uiState.isGpsReady() &&
                isLoading() == uiState.isLoading() &&
                        waitingForLocation == uiState.waitingForLocation &&
                        shouldShowCreateCenterMatch == uiState.shouldShowCreateCenterMatch &&
                        errorLoadingMatches == uiState.errorLoadingMatches &&
                        OptionUtil.isEqualCollection(getPrivateMatchList(), uiState.privateMatchList) &&
                        OptionUtil.isEqualCollection(getUpComingMatchList(), uiState.upComingMatchList) &&
                        OptionUtil.isEqualCollection(getSmallOngoingMatchList(), uiState.smallOngoingMatchList) &&
                        OptionUtil.isEqualCollection(getSpecialMatchList(), uiState.specialMatchList) &&
                        OptionUtil.isEqualCollection(getBigOngoingMatchList(), uiState.bigOngoingMatchList);
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal states hash alike.
        return Objects.hash(
                isGpsReady(),
                isLoading(),
                errorLoadingMatches,
                getSpecialMatchList(),
                getBigOngoingMatchList(),
                getSmallOngoingMatchList(),
                getUpComingMatchList()
        );
    }
}
