/*
 * Drives a screen listing handicap matches near the user and exposes one ViewState at a time
 * through LiveData. refreshState checks location permission and GPS. When both are available, it
 * may show a loading state, subscribes this object to the default EventBus and asks the location
 * manager for a position. A LocationUpdated_ event then starts a match load with this object as
 * callback. onMatchesLoaded merges, filters and sorts the response into HcpMatch rows, and a
 * FailToLoadMatch_ event shows an error. Permission outcomes are stored in SettingsManager and
 * read back by getLocationState, and onCleared ends the EventBus subscription.
 */
package com.telvolin.view.profile.handicap.matches.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.FailToLoadMatch_;
import com.ixrilix.declex.event.LocationUpdated_;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.challenge.MatchesResponse;
import com.telvolin.model.challenge.Restrictions_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HcpMatchesViewModel extends ViewModel implements ChallengesManager.LoadMatchesCallback {

    /**
     * Holds the current ViewState; its value is null until the first state is set, which
     * emitLoadingStateIfNeeded checks for.
     */
    private final MutableLiveData<ViewState> viewStateLiveData = new MutableLiveData<>();

    private final AuthenticationManager authenticationManager;
    private final BowlingCentersManager bowlingCentersManager;
    private final SettingsManager settingsManager;
    private final LocationPermissionHelper locationHelper;
    private final TelvolinLocationManager telvolinLocationManager;

    private final ChallengesManager challengesManager;
    private final GamesManager gamesManager;

    public HcpMatchesViewModel(ChallengesManager challengesManager, BowlingCentersManager bowlingCentersManager,
                               AuthenticationManager authenticationManager, GamesManager gamesManager,
                               LocationPermissionHelper locationHelper, TelvolinLocationManager telvolinLocationManager,
                               SettingsManager settingsManager) {
        super();
        this.challengesManager = challengesManager;
        this.bowlingCentersManager = bowlingCentersManager;
        this.authenticationManager = authenticationManager;
        this.gamesManager = gamesManager;
        this.locationHelper = locationHelper;
        this.telvolinLocationManager = telvolinLocationManager;
        this.settingsManager = settingsManager;
    }

    /**
     * Stores the denial through SettingsManager; getLocationState reads the denied-forever setting
     * back whenever permission is missing.
     */
    public void onPermissionDenied(boolean isDeniedForever) {
        settingsManager.setPermissionsDeniedForUser(true, isDeniedForever);
    }

    /**
     * Clears both stored denial flags once permission is granted.
     */
    public void onPermissionGranted() {
        settingsManager.setPermissionsDeniedForUser(false, false);
    }

    /**
     * Checks run in a fixed order, so missing permission wins over GPS: with no permission and GPS
     * off the result is a permission state, never GPS_OFF. READY needs both permission and enabled
     * location.
     */
    public LocationState getLocationState() {
        if (!locationHelper.hasLocationPermissions()) {
            if (settingsManager.getPermissionsDeniedForeverForUser()) {
                return LocationState.PERMISSION_DENIED_FOREVER;
            } else {
                return LocationState.PERMISSION_CAN_BE_REQUESTED;
            }
        } else if (!locationHelper.isLocationIsEnabled()) {
            return LocationState.GPS_OFF;
        } else {
            return LocationState.READY;
        }
    }

    public void refreshState() {
        if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
            emitLoadingStateIfNeeded();
            // The guard matters because EventBus throws when the same subscriber registers twice,
            // and refreshState can run many times. Registered first: without Play services the
            // location is posted at once.
            registerWithEventBusIfNeeded();
            telvolinLocationManager.findOutLocation(false, false);
        } else {
            // Replaces any current state with the GPS error state, a loaded list included.
            viewStateLiveData.setValue(ViewState.gpsNotReady());
        }
    }

    /**
     * Shows loading only when nothing has been emitted yet or the current state carries an empty
     * list (loading, error, GPS or no-match states). A non-empty list stays visible while it
     * refreshes.
     */
    private void emitLoadingStateIfNeeded() {
        if (viewStateLiveData.getValue() == null || viewStateLiveData.getValue().matchList.size() == 0) {
            viewStateLiveData.setValue(ViewState.loading());
        }
    }

    private void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. Every location event starts a new load with this view model as
     * callback, passing the coordinates plus the fixed arguments 90, 1 and "lhcp".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdated(LocationUpdated_ event) {
        challengesManager.loadMatches(this, event.getLocation().getLatitude(), event.getLocation().getLongitude(), 90, 1, "lhcp");
    }

    /**
     * Any failed load replaces the current state with the error state, a shown list included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedToLoadMatches(FailToLoadMatch_ event) {
        viewStateLiveData.setValue(ViewState.error());
    }

    @Override
    public void onMatchesLoaded(MatchesResponse matchesResponse) {
        // Sums the sizes of all five lists, the highlighted one included, as the initial capacity.
        // This is an upper bound, since invalid entries and every highlighted entry but the first
        // are left out.
        int nearByMatchesSize = matchesResponse.getHighlighted() == null ? 0 : matchesResponse.getHighlighted().size();
        nearByMatchesSize += matchesResponse.getNearBy() == null ? 0 : matchesResponse.getNearBy().size();
        nearByMatchesSize += matchesResponse.getOpen() == null ? 0 : matchesResponse.getOpen().size();
        nearByMatchesSize += matchesResponse.getOngoing() == null ? 0 : matchesResponse.getOngoing().size();
        nearByMatchesSize += matchesResponse.getUpcoming() == null ? 0 : matchesResponse.getUpcoming().size();

        ArrayList<HcpMatch> combinedList = new ArrayList<>(nearByMatchesSize);
        // Lists are appended in the order nearBy, open, ongoing, upcoming. Collections.sort is
        // stable, so matches with equal type and start time keep this order after sorting.
        addValidMatchesTo(combinedList, matchesResponse.getNearBy());
        addValidMatchesTo(combinedList, matchesResponse.getOpen());
        addValidMatchesTo(combinedList, matchesResponse.getOngoing());
        addValidMatchesTo(combinedList, matchesResponse.getUpcoming());

        Collections.sort(combinedList, new MatchComparator());

        // The highlighted match always goes first, ahead of the sorted ones
        final MatchTournamentEvent highlightedMatch = getHighlightedMatch(matchesResponse);
        // Only the first highlighted entry is used, and it is skipped when invalid; inserting at
        // index 0 puts it before every sorted match.
        if (highlightedMatch != null && highlightedMatch.isValid()) {
            combinedList.add(0, getHcpMatchFrom(highlightedMatch));
        }

        // postValue hands the state to the main thread asynchronously, unlike the setValue calls
        // elsewhere, so getValue may still return the previous state right after this call.
        viewStateLiveData.postValue(ViewState.listReady(combinedList));
    }

    /**
     * A null list adds nothing. Null entries and entries whose isValid returns false are dropped,
     * so the result can be shorter than the input.
     */
    private void addValidMatchesTo(ArrayList<HcpMatch> combinedList, List<MatchTournamentEvent> matches) {
        if (matches != null) {
            for (MatchTournamentEvent match : matches) {
                if (match != null && match.isValid()) {
                    combinedList.add(getHcpMatchFrom(match));
                }
            }
        }
    }

    /**
     * isPlaying and the center names are evaluated once here, so each HcpMatch keeps these values
     * even if the active game or known centers change later.
     */
    private HcpMatch getHcpMatchFrom(MatchTournamentEvent match) {
        return new HcpMatch(match, isPlaying(match.getId()), getNameOfAllowedCenters(match.getRestrictedTo()));
    }

    /**
     * Returns null when the highlighted list is absent or empty.
     */
    private MatchTournamentEvent getHighlightedMatch(MatchesResponse matches) {
        if (matches.getHighlighted() != null && matches.getHighlighted().size() != 0) {
            return matches.getHighlighted().get(0);
        }
        return null;
    }

    /**
     * Returns true only when an active game exists, belongs to the authenticated user, is a
     * challenge game, and the active challenge id equals challengeId. The && chain stops at the
     * first failing check, so a null game or challenge is never dereferenced.
     */
    public boolean isPlaying(int challengeId) {
        Game_ activeGame = gamesManager.getGameActiveForUser();
        return activeGame != null &&
                activeGame.getUserId() == authenticationManager.getUserId() &&
                gamesManager.isChallengedGame() &&
                gamesManager.getChallengeActiveForUser() != null &&
                gamesManager.getChallengeActiveForUser().getId() == challengeId;
    }

    /**
     * Maps each restricted center id to its company name, skipping ids for which the manager
     * returns no center; no restrictions yield an empty array. Example: ids {a, b} with only a
     * known give a one-element array.
     */
    private String[] getNameOfAllowedCenters(Restrictions_ restrictions) {
        List<String> centers = new ArrayList<>();
        if (restrictions != null && restrictions.getBowlingCenters() != null) {
            for (String id : restrictions.getBowlingCenters()) {
                BowlingCenter_ center = bowlingCentersManager.getBowlingCenter(id);
                if (center != null) {
                    centers.add(center.getCompanyName());
                }
            }
        }
        return centers.toArray(new String[] {});
    }

    public LiveData<ViewState> getViewStateLiveData() {
        return viewStateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribes from the default EventBus so the bus no longer holds or calls this cleared
        // view model.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One screen state. Each factory method sets at most one of gpsError, isLoading and
     * errorLoadingMatches, and noMatchFound is derived rather than passed in.
     */
    public static final class ViewState {

        public final boolean gpsError;
        public final boolean isLoading;
        public final boolean noMatchFound;
        public final boolean errorLoadingMatches;
        public final List<HcpMatch> matchList;

        public ViewState(Boolean gpsError, Boolean isLoading, Boolean errorLoadingMatches, List<HcpMatch> matchList) {
            this.gpsError = gpsError;
            this.isLoading = isLoading;
            this.errorLoadingMatches = errorLoadingMatches;
            // Wraps the list in an unmodifiable view, so it cannot be changed through matchList.
            // The Boolean arguments are unboxed, so passing null throws NullPointerException.
            this.matchList = Collections.unmodifiableList(matchList);

            // True only for a finished, error-free load with no matches. listReady(empty list)
            // gives true, while loading(), error() and gpsNotReady() give false despite their
            // empty lists.
            this.noMatchFound =
                    !isLoading && !errorLoadingMatches && !gpsError &&
                            matchList.isEmpty();
        }

        public static ViewState listReady(List<HcpMatch> matchList) {
            // requireNonNull makes a null list fail immediately with NullPointerException.
            return new ViewState(false, false, false, Objects.requireNonNull(matchList));
        }

        public static ViewState gpsNotReady() {
            return new ViewState(true, false, false, Collections.emptyList());
        }

        public static ViewState loading() {
            return new ViewState(false, true, false, Collections.emptyList());
        }

        public static ViewState error() {
            return new ViewState(false, false, true, Collections.emptyList());
        }

        /**
         * Compares all flags and the lists element by element. HcpMatch does not override equals,
         * so two lists match only if they hold the same HcpMatch instances in the same order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ViewState viewState = (ViewState) o;
            return gpsError == viewState.gpsError &&
                    isLoading == viewState.isLoading &&
                    noMatchFound == viewState.noMatchFound &&
                    errorLoadingMatches == viewState.errorLoadingMatches &&
                    matchList.equals(viewState.matchList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(gpsError, isLoading, noMatchFound, matchList, errorLoadingMatches);
        }
    }

    /**
     * Returned by getLocationState. refreshState performs the same permission and GPS checks
     * itself rather than using this enum.
     */
    public enum LocationState {
        PERMISSION_CAN_BE_REQUESTED,
        PERMISSION_DENIED_FOREVER,
        GPS_OFF, READY
    }
}
