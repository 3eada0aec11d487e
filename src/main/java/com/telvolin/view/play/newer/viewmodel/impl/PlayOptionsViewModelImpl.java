/*
 * Drives the play-options screen by publishing UIState values through one LiveData. refreshState
 * checks location permission and GPS. If either is missing it publishes gpsNotReady. Otherwise it
 * registers on the default EventBus, publishes loading and asks TelvolinLocationManager for a
 * location. Location events arrive on the main thread: a local-provider event shows the waiting
 * state, and a location update loads nearby events through ChallengesManager. loadEventsCallback
 * sorts those events into the special, big, small, upcoming and private groups and publishes
 * ready, empty or error. Registration lasts until unregisterWithEventBus_ is called. Other methods
 * record the chosen play mode, permission results and analytics.
 */
package com.telvolin.view.play.newer.viewmodel.impl;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.LocationUpdated_;
import com.google.android.gms.common.util.CollectionUtils;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.Feature;
import com.telvolin.model.HcpData;
import com.telvolin.model.games.Game_;
import com.telvolin.model.tournament.EventResponse;
import com.telvolin.model.tournament.Friend;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.play.newer.viewmodel.ChallengeFriendsDestination;
import com.telvolin.view.play.newer.viewmodel.LocationState;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.play.newer.viewmodel.PlayOptionsViewModel;
import com.telvolin.view.play.newer.viewmodel.UIState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayOptionsViewModelImpl extends ViewModel implements PlayOptionsViewModel {

    /**
     * These ranks are returned by getUserType, which checks super admin before bowling-center
     * admin.
     */
    public static final int TYPE_USER_SUPER_ADMIN = 1;
    public static final int TYPE_USER_BC_ADMIN = 2;
    public static final int TYPE_USER_REGULAR = 3;
    /**
     * Passed to loadEvents as the event limit for a location request.
     */
    private static final int MATCHES_LIMIT_PER_PAGE = 50;
    private static final int SEVEN_DAYS_IN_MILLIS = 604800000;

    /**
     * The one source of screen state. setValue must run on the main thread, which is why both
     * EventBus handlers use ThreadMode.MAIN.
     */
    private final MutableLiveData<UIState> viewStateLiveData;
    private final SettingsManager settingsManager;

    private final GamesManager gamesManager;

    private final ChallengesManager challengesManager;

    private final AuthenticationManager authenticationManager;

    private final LocationPermissionHelper locationHelper;

    private final TelvolinLocationManager telvolinLocationManager;

    private final BowlingCentersManager bowlingCentersManager;

    private final AnalyticsManager analyticsManager;


    public PlayOptionsViewModelImpl(ChallengesManager challengesManager,
                                    BowlingCentersManager bowlingCentersManager,
                                    AuthenticationManager authenticationManager,
                                    GamesManager gamesManager, LocationPermissionHelper locationHelper,
                                    TelvolinLocationManager telvolinLocationManager,
                                    SettingsManager settingsManager,
                                    AnalyticsManager analyticsManager) {

        this.viewStateLiveData = new MutableLiveData<>();
        this.challengesManager = challengesManager;
        this.bowlingCentersManager = bowlingCentersManager;
        this.authenticationManager = authenticationManager;
        this.gamesManager = gamesManager;
        this.locationHelper = locationHelper;
        this.telvolinLocationManager = telvolinLocationManager;
        this.settingsManager = settingsManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public boolean canStartPlaying() {
        // Playing may start only when two things hold. The active game must be absent or carry a
        // user id other than the current one. The active-game repository must also be missing or
        // load nothing.
        Game_ game = this.gamesManager.getGameActiveForUser();
        ActiveGameData activeGameData = gamesManager.activeGameRepository != null ?
                gamesManager.activeGameRepository.load() : null;

        System.out.println("activeGameData = " + activeGameData);
        return (
                (game == null || game.getUserId() != this.authenticationManager.getUserId())
                        &&
                        activeGameData == null
        );
    }

    @Override
    public void playFlowStarted() {

        // Clears the challenge flags and the trace id. Unlike the training and competition flows,
        // it sets no game mode and sends no analytics.
        gamesManager.setChallengedGame(false);
        gamesManager.setChallengeActiveForUser(null);
        settingsManager.clearTraceId();

    }

    @Override
    public void refreshState() {
        this.authenticationManager.refreshCurrentUser();

        // The permission is checked first; isLocationIsEnabled is called only when permission
        // exists.
        if (!this.locationHelper.hasLocationPermissions() || !this.locationHelper.isLocationIsEnabled()) {

            this.viewStateLiveData.setValue(UIStateImpl.gpsNotReady());
        } else {

            // Registration comes before findOutLocation so that the location events it posts reach
            // this object. The isRegistered guard matters because registering the same subscriber
            // twice makes EventBus throw.
            registerWithEventBusIfNeeded();

            this.viewStateLiveData.setValue(UIStateImpl.loading());
            this.telvolinLocationManager.findOutLocation(false, false);
        }
    }

    @Override
    public void unregisterWithEventBus_() {
        // The guard lets this be called whether or not refreshState ever registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPermissionDenied(boolean neverAskAgain) {
        // A denial is stored together with the never-ask-again flag, and granting stores false for
        // both.
        settingsManager.setPermissionsDeniedForUser(true, neverAskAgain);
    }

    @Override
    public void onPermissionGranted() {
        settingsManager.setPermissionsDeniedForUser(false, false);
    }

    @Override
    public void onTrainingFlowStarted() {
        // The same mode string becomes the analytics label, so "Training" appears both as the game
        // mode and as the tracked Mode.
        gamesManager.setGameMode("Training");
        gamesManager.setChallengedGame(false);
        gamesManager.setChallengeActiveForUser(null);
        settingsManager.clearTraceId();
        sendEventPlayInitiated("Training");
    }

    @Override
    public void onCompetitionFlowStarted() {
        // Mirrors onTrainingFlowStarted with the "Regular" mode.
        gamesManager.setGameMode("Regular");
        gamesManager.setChallengedGame(false);
        gamesManager.setChallengeActiveForUser(null);
        settingsManager.clearTraceId();
        sendEventPlayInitiated("Regular");
    }

    @Override
    public void onAlertClosed() {
        // Republishes the current lists as a ready state, which always has its alert flag false.
        // The create-center-match flag is re-read from the current user. A loading or error state
        // present at this point is replaced by a ready state with empty lists. With no current
        // value nothing is published.
        settingsManager.setNotificationDisabledAlertWasClosed(true);

        UIState uiState = this.viewStateLiveData.getValue();

        if (uiState != null) {
            this.viewStateLiveData.setValue(
                    UIStateImpl.ready(
                            uiState.getSpecialMatchList(),
                            uiState.getBigOngoingMatchList(),
                            uiState.getSmallOngoingMatchList(),
                            uiState.getUpComingMatchList(),
                            uiState.getPrivateMatchList(),
                            this.authenticationManager.getCurrentUser().isBowlingCenterAdmin()
                    )
            );
        }

    }

    @Override
    public HcpData getHcpData() {
        return this.authenticationManager.getCurrentUserHcpData();
    }

    @Override
    public LocationState getLocationState() {
        // Permission is checked before GPS, so without permission the GPS state is never reported.
        // The denied-forever flag only separates the two permission outcomes.
        if (!this.locationHelper.hasLocationPermissions()) {
            if (settingsManager.getPermissionsDeniedForeverForUser()) {
                return LocationState.PERMISSION_DENIED_FOREVER;
            } else {
                return LocationState.PERMISSION_CAN_BE_REQUESTED;
            }

        } else if (!this.locationHelper.isLocationIsEnabled()) {
            return LocationState.GPS_OFF;
        } else {
            return LocationState.READY;
        }
    }

    @Override
    public ChallengeFriendsDestination challengeFriends(Context context, FragmentManager fragmentManager) {

        // If the feature permission check fails, NONE is returned and the follow count is never
        // read.
        if (!BaseNavigator.checkPermissionsAndActAccordingly(Feature.CREATE_MATCHES, context, fragmentManager)) {
            return ChallengeFriendsDestination.NONE;
        }

        // A user who follows nobody goes to a different destination than one with at least one
        // follow.
        if (authenticationManager.getCurrentUser().getFollowingCount() == 0) {
            return ChallengeFriendsDestination.CHALLENGE_FRIENDS_WITHOUT_FOLLOWING;
        } else {
            return ChallengeFriendsDestination.CHALLENGE_FRIENDS;
        }

    }

    @Override
    public LiveData<UIState> getUiStateLiveData() {
        return viewStateLiveData;
    }

    @Override
    public MatchType getAllowedMatchType() {
        // Example: a bowling-center admin with two centers gets MULTIPLE_OPTIONS. A super admin
        // with no centers, and any regular user, gets PRIVATE.
        if ((getUserType() == TYPE_USER_SUPER_ADMIN || getUserType() == TYPE_USER_BC_ADMIN) && userHasValidBC()) {
            return MatchType.MULTIPLE_OPTIONS;
        }

        return MatchType.PRIVATE;
    }

    private void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdated(LocationUpdated_ updateEvent) {
        // Loading is published again because this event can follow the waiting state.
        this.viewStateLiveData.setValue(UIStateImpl.loading());

        // Requests events near the reported coordinates, limited by MATCHES_LIMIT_PER_PAGE. The
        // answer arrives through loadEventsCallback.
        this.challengesManager.loadEvents(
                this.loadEventsCallback,
                updateEvent.getLocation().getLatitude(),
                updateEvent.getLocation().getLongitude(),
                MATCHES_LIMIT_PER_PAGE,
                null,
                1
        );

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGettingLocationFromLocalProviders(TelvolinLocationManager.GettingLocationFromLocalProviders event) {
        // The waiting state also sets loading to true.
        this.viewStateLiveData.setValue(
                UIStateImpl.waitingLocation()
        );
    }

    private int getUserType() {
        // A user flagged as both super admin and bowling-center admin is treated as super admin.
        if (this.authenticationManager.getCurrentUser().isSuperAdmin()) {
            return TYPE_USER_SUPER_ADMIN;
        } else if (this.authenticationManager.getCurrentUser().isBowlingCenterAdmin()) {
            return TYPE_USER_BC_ADMIN;
        } else {
            return TYPE_USER_REGULAR;
        }
    }

    private boolean userHasValidBC() {

        List<String> list = this.authenticationManager.getCurrentUser().getBowlingCenters();


        // A null or empty center list means no valid center.
        if (list == null || this.authenticationManager.getCurrentUser().getBowlingCenters().size() <= 0) {
            return false;

        }

        // A single bowling center only counts if it is known locally
        return this.authenticationManager.getCurrentUser().getBowlingCenters().size() != 1 ||
                this.bowlingCentersManager.getBowlingCenter(this.authenticationManager.getCurrentUser().getBowlingCenters().get(0)) != null;
    }

    /**
     * Skips null and invalid events and keeps the input order. It always returns a new mutable
     * list, which the callback needs because it sorts and removes from the result.
     */
    private List<MatchPlay> extractValidEvents(List<MatchTournamentEvent> matchTournamentEventList) {
        List<MatchPlay> matchList = new ArrayList<>();

        if (matchTournamentEventList != null && matchTournamentEventList.size() > 0) {
            for (MatchTournamentEvent matchTournamentEvent : matchTournamentEventList) {

                if (matchTournamentEvent == null || !matchTournamentEvent.isValid()) {
                    continue;
                }

                matchList.add(getMatch(matchTournamentEvent));
            }
        }

        return matchList;
    }

    private void orderMatches(List<MatchPlay> list) {
        // Sorts by ascending start time. Collections.sort is stable, so matches with equal times
        // keep their loaded order.
        Collections.sort(list, (matchPlay, matchPlay2) -> Integer.compare(matchPlay.getStartTime(), matchPlay2.getStartTime()));
    }

    final ChallengesManager.LoadEventsCallback loadEventsCallback = new ChallengesManager.LoadEventsCallback() {
        @Override
        public void onEventsLoaded(EventResponse eventResponse) {

            // Upcoming, ongoing and private events are each filtered through extractValidEvents.
            final List<MatchPlay> firstList = extractValidEvents(eventResponse.getUpcoming());
            final List<MatchPlay> secondList = extractValidEvents(eventResponse.getOngoing());
            final List<MatchPlay> thirdList = extractValidEvents(eventResponse.getPrivate());

            if (!secondList.isEmpty()) {
                // Highlighted ongoing matches first
                Collections.sort(secondList, (matchPlay, matchPlay2) -> Boolean.compare(matchPlay2.isHighlighted(), matchPlay.isHighlighted()));
            }

            // The first highlighted ongoing match, if there is one, is taken out as the single
            // special match.
            MatchPlay firstOneInList = secondList.size() > 0 && secondList.get(0).isHighlighted() ?
                    secondList.remove(0) : null;

            List<MatchPlay> bigMatchList = new ArrayList<>();

            // Big cards are filled only when there is no special match. Example with
            // non-highlighted ongoing matches: 1 match gives 1 big card; 2 give 2 big and none
            // small; 3 give 1 big and 2 small. Example with highlighted H first, as in [H, A, B]:
            // H is special, there are no big cards, and [A, B] are small.
            if (firstOneInList == null && secondList.size() > 0) {
                bigMatchList.add(secondList.remove(0));

                if (secondList.size() == 1) {
                    bigMatchList.add(secondList.remove(0));
                }
            }

            // Only upcoming matches are sorted by start time. Ongoing matches keep their highlight
            // order, and private matches stay unsorted.
            orderMatches(firstList);

            // The private list is not part of this check. A response with only private matches
            // therefore publishes empty(), whose private list is empty.
            if (firstOneInList == null &&
                    bigMatchList.size() == 0 &&
                    secondList.size() == 0 &&
                    firstList.size() == 0) {
                viewStateLiveData.setValue(UIStateImpl.empty());
            } else {
                // A bowling-center admin gets the create-center-match flag in the ready state.
                boolean isBowlingCenterAdminBoolean = authenticationManager.getCurrentUser().isBowlingCenterAdmin();
                viewStateLiveData.setValue(UIStateImpl.ready(
                        firstOneInList != null ? Collections.singletonList(firstOneInList) : Collections.emptyList()
                        ,
                        bigMatchList,
                        secondList,
                        firstList,
                        thirdList,
                        isBowlingCenterAdminBoolean)
                );
            }
        }

        @Override
        public void onFail(int statusCode, EventFilterOption eventFilterOption) {
            // Every failure maps to the same error state. The status code and filter option are
            // not used.
            viewStateLiveData.setValue(UIStateImpl.error());
        }
    };

    private List<String> getFriendsUrl(List<Friend> friendsInMatch) {
        ArrayList<String> friendsUrl = new ArrayList<>();

        // A null or empty friend list gives an empty list, and friends without an avatar are
        // skipped.
        if (!CollectionUtils.isEmpty(friendsInMatch)) {
            for (Friend friend : friendsInMatch) {
                if (friend.getAvatar() != null) {
                    friendsUrl.add(friend.getAvatar());
                }
            }
        }

        return friendsUrl;
    }

    private MatchPlayImpl getMatch(MatchTournamentEvent matchTournamentEvent) {
        // The tournament flag is read from the event once, here, and then fixed in the
        // MatchPlayImpl.
        return new MatchPlayImpl(
                matchTournamentEvent,
                getFriendsUrl(matchTournamentEvent.getFriends()),
                matchTournamentEvent.isATournament(),
                this.challengesManager.getFormattedGames(matchTournamentEvent.getGames())
        );
    }

    private void sendEventPlayInitiated(String playOption) {
        // Sends the "Play Flow Initiated" event, with the chosen mode under the "Mode" key.
        this.analyticsManager.trackEvent("Play Flow Initiated", "Mode", playOption);
    }

}
