/*
 * View model for the screen that picks the bowling center to play at. On resume it asks for
 * location permission or a location fix and reacts to location, permission and place events. It
 * picks the nearest center, or a random qualifying one in test mode, and then either navigates to
 * lane selection or publishes a set of visual states and a title through LiveData, with top-bar
 * messages sent through notifier. The shared latitude, longitude, nearestBowlingCenter and logType
 * carry results from the calculation to the later place-loaded analytics. setInformation must run
 * before the screen resumes, and events are acted on only between ON_RESUME and ON_PAUSE.
 */
package com.telvolin.view.play.main;

import android.app.Activity;
import android.location.Location;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.FailToLoadGooglePlaceObject;
import com.ixrilix.declex.event.GooglePlaceObjectLoaded;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied;
import com.ixrilix.declex.event.ShowNoBowlingCentersNearby;
import com.ixrilix.declex.event.SimulateGameClaimed;
import com.telvolin.R;
import com.telvolin.app.AppConfig;
import com.telvolin.helper.google.GooglePlaceHelper;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.LoggingManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.google_place.Place_;
import com.telvolin.model.google_place.Result_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Export;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

import static com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState.DEFAULT;
import static com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState.IS_CHALLENGE;
import static com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState.LOCATION_PERMISSION_DENIED;
import static com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState.NO_ALLOWED_TO_PLAY_MATCH;
import static com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState.NO_BOWLING_CENTERS;
import static com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState.NO_LIVE_GAMES_FEATURE;

@EBean
@EBinder
@EViewModel
public class SelectBowlingCenterViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Used to request location permissions on API 23 and later.
     */
    @RootContext
    Activity activity;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    GooglePlaceHelper placeHelper;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    TelvolinLocationManager telvolinLocationManager;

    @Bean
    SettingsManager settingsManager;

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    ArchivesManager archivesManager;

    @Bean
    LoggingManager loggingManager;

    @Bean
    GamesManager gamesManager;

    @StringRes(R.string.play_turn_on_location_button)
    String turnOnLocationTopbarText;

    @StringRes(R.string.play_connecting_top_bar_text)
    String connectingTopbarText;

    @StringRes(R.string.play_could_not_connect)
    String couldNotConnectTopbarText;

    @StringRes(R.string.play_turn_update_needed_top_bar_text)
    String updateNeededTopbarText;

    @StringRes(R.string.play_turn_update_needed_top_bar_text)
    String playUpdate;

    @StringRes(R.string.play_could_not_find)
    String playCouldNotFind;

    /**
     * Uses the same resource as canConnectPlay, so the DEFAULT and NO_BOWLING_CENTERS titles show
     * the same text.
     */
    @StringRes(R.string.play_connect)
    String playCouldConnect;

    @StringRes(R.string.play_connect)
    String canConnectPlay;

    @Bean
    SelectGameNavigator navigator;

    @Bean
    @Export
    LocationPermissionHelper locationHelper;

    @StringRes(R.string.play_game_simulate_player_name)
    String simulatePlayerName;

    private BowlingCenter_ simulateBowlingCenter;

    private String gameFolder;

    private String bowlingCenterToPlayTheMatch;

    /**
     * Reset by setInformation and set by the first pass through the else branch of
     * onLocationUpdated. Until then a non-null location is ignored unless a match center was
     * given.
     */
    private boolean firstLocationReceived;

    /**
     * True only between ON_RESUME and ON_PAUSE; gates location updates and the permission-granted
     * handler.
     */
    private boolean uiIsListeningEvents;

    /**
     * Set when permission is denied, so that the resume which follows the permission dialog skips
     * one location request and title refresh.
     */
    private boolean resumeAfterDialog;

    /**
     * Coordinates of the last logged attempt, with foundedLongitude. A new log line is written
     * only when both values differ from the current fix.
     */
    private double foundedLatitude = 0.0;

    private double foundedLongitude = 0.0;

    @Bean
    SelectBowlingCenterNotifier notifier;

    @Observable
    MutableLiveData<Set<SelectBowlingCenterVisualState>> selectBCDisplayState;

    @Observable
    MutableLiveData<String> titleForState;

    @Observable
    MutableLiveData<LocationInfoForMap> locationInfoForMapMutableLiveData;

    /**
     * Coordinates of 0.0, 0.0 together are treated by getDistance as no fix at all.
     */
    private double latitude = 0.0;

    private double longitude = 0.0;

    private BowlingCenter_ nearestBowlingCenter = null;

    /**
     * An empty value makes trackPlaceEvent report "No Center". "Old Scoring System" is set just
     * before a place lookup so that the event that follows is reported with that reason.
     */
    private String logType = "";

    /**
     * When true, calculateNearestBowlingCenter picks a random qualifying center instead of the
     * closest one. requestLocation sets it back to false.
     */
    private boolean testActive;

    boolean isReloading = false;

    /**
     * Call before the screen resumes. It resets the first-location and dialog flags so a reused
     * view model starts over.
     */
    public void setInformation(String gameFolder, String bowlingCenterToPlayTheMatch) {
        this.gameFolder                     = gameFolder;
        this.bowlingCenterToPlayTheMatch    = bowlingCenterToPlayTheMatch;
        firstLocationReceived = false;
        resumeAfterDialog = false;
    }

    /**
     * A non-null location is processed only while the UI is listening and after a first location
     * was received or when a match center was given. Otherwise the else branch marks the first
     * location as received and shows DEFAULT. For example, with no match center the first fix only
     * sets the flag, and the second fix runs the calculation.
     */
    @Event
    public void onLocationUpdated(Location location) {
        if (location != null && uiIsListeningEvents && (firstLocationReceived || bowlingCenterToPlayTheMatch != null)) {
            // getValue() relies on initializeDependencies having already put a set into this
            // LiveData.
            if (selectBCDisplayState.getValue().contains(LOCATION_PERMISSION_DENIED) &&
                    bowlingCenterToPlayTheMatch == null) {
                // Leaving the denied state only restores the default view; the nearest center is
                // worked out on a later update.
                selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(DEFAULT)));
                titleForState.setValue(playCouldConnect);
                return;
            }
            settingsManager.setPermissionsDeniedForUser(false);
            latitude  = location.getLatitude();
            longitude = location.getLongitude();
            calculateNearestBowlingCenter();
        } else {
            firstLocationReceived = true;
            selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(DEFAULT)));
            titleForState.setValue(playCouldConnect);
        }
    }

    /**
     * Runs after injection and always stores a state set and title. This lets later getValue()
     * calls, such as the ones in trackEvent and onLocationUpdated, find a set to read or change.
     */
    @AfterInject
    void initializeDependencies() {
        if (settingsManager.getPermissionsDeniedForeverForUser()) {
            //If user has permission deny forever show the denied view state
            selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(LOCATION_PERMISSION_DENIED)));
            titleForState.setValue(playCouldNotFind);
        } else {
            selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(DEFAULT)));
            titleForState.setValue(playCouldConnect);
        }
    }

    boolean shouldDisplayTestControls() {
        return AppConfig.isEmulator() || authenticationManager.isCurrentUserAdmin();
    }

    /**
     * Runs on ON_CREATE and again from each normal resume. Each state set is built as a new
     * HashSet, so IS_CHALLENGE can be added in place.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void trackEvent() {
        if (gamesManager.isChallengedGame()) {
            selectBCDisplayState.getValue().add(IS_CHALLENGE);
        }
        // Setting the same set again makes observers see the in-place change.
        selectBCDisplayState.setValue(selectBCDisplayState.getValue());

        // The title follows the first matching state in this order. A set holding only
        // NO_ALLOWED_TO_PLAY_MATCH or IS_CHALLENGE leaves the title unchanged.
        if (selectBCDisplayState.getValue().contains(DEFAULT)) {
            titleForState.setValue(playCouldConnect);
        } else if (selectBCDisplayState.getValue().contains(LOCATION_PERMISSION_DENIED)) {
            titleForState.setValue(playCouldNotFind);
        } else if (selectBCDisplayState.getValue().contains(NO_BOWLING_CENTERS)) {
            titleForState.setValue(canConnectPlay);
        } else if (selectBCDisplayState.getValue().contains(NO_LIVE_GAMES_FEATURE)) {
            titleForState.setValue(playUpdate);
        }

    }

    /**
     * A resume right after the permission-denied dialog only clears the flag. This keeps the
     * denied state on screen instead of asking again at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void restoreDefaultViewState() {
        uiIsListeningEvents = true;
        if (resumeAfterDialog) {
            resumeAfterDialog = false;
        } else {
            requestLocation(isReloading);
            trackEvent();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregisterEventSubscriber() {
        uiIsListeningEvents = false;
    }

    @OnEvent(SimulateGameClaimed.class)
    void simulateGamesClaimed(Game_ game) {
        bowlingCentersManager.setBowlingCenterSelected(simulateBowlingCenter);
        game.setClaimId(game.getClaimId());
        game.setGameBowlingCenter(simulateBowlingCenter);
        game.setPlayerId(authenticationManager.getUserId());
        game.setPlayerName(simulatePlayerName);
        gamesManager.setGameActiveForUser(game);
        navigator.goToPlayingGameView();
    }

    /**
     * Stores the denial with its forever flag, so initializeDependencies shows the denied state at
     * once on the next start when denyForever was true.
     */
    @OnEvent(LocationPermissionsDenied.class)
    void permissionsDeniedViewState(boolean denyForever) {
        selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(LOCATION_PERMISSION_DENIED)));
        settingsManager.setPermissionsDeniedForUser(true, denyForever);
        titleForState.setValue(playCouldNotFind);
        resumeAfterDialog = true;
        notifier.notify(turnOnLocationTopbarText);
        analyticsManager.trackEvent("Play Blocked", "By", "No Location");
    }

    /**
     * Shows the same denied view as permissionsDeniedViewState but does not save settings or set
     * resumeAfterDialog.
     */
    public void locationNeeded() {
        selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(LOCATION_PERMISSION_DENIED)));
        titleForState.setValue(playCouldNotFind);
        notifier.notify(turnOnLocationTopbarText);
        analyticsManager.trackEvent("Play Blocked", "By", "No Location");
    }

    /**
     * locationBC is null when no center was found at all, and holds the nearest center when it is
     * too far away.
     */
    @OnEvent(ShowNoBowlingCentersNearby.class)
    void showNoBowlingCentersNearby(Location locationCurrent, Location locationBC) {
        // show error.
        selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(NO_BOWLING_CENTERS)));
        titleForState.setValue(canConnectPlay);
        LocationInfoForMap locationInfoForMap = new LocationInfoForMap(locationCurrent, locationBC);
        locationInfoForMapMutableLiveData.setValue(locationInfoForMap);
        notifier.notify(couldNotConnectTopbarText);
    }

    /**
     * Only the first place result is used. logType is cleared after tracking so the next lookup
     * defaults to "No Center".
     */
    @OnEvent(GooglePlaceObjectLoaded.class)
    void googlePlaceLoaded(Place_ place) {
        trackPlaceEvent(place.getResults().get(0).getName(), place.getResults().get(0).getPlaceId());
        logType = "";
    }

    @OnEvent(FailToLoadGooglePlaceObject.class)
    void googlePlaceFailToLoaded(String message) {
        notifier.notify(message);
    }

    private void showNoLiveGameFeatureEnabled() {
        // should be updated app to play the game
        selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(NO_LIVE_GAMES_FEATURE)));
        titleForState.setValue(playUpdate);
        notifier.notify(updateNeededTopbarText);
    }

    /**
     * True when getLastActive() is at most 7200; for example 7200 passes and 7201 fails.
     */
    private boolean isActive(BowlingCenter_ bowlingCenter) {
        return bowlingCenter.getLastActive() <= 7200;
    }

    /**
     * In distance mode it keeps the smallest non-zero distance, with 0 meaning no fix. For
     * example, distances 0, 500 and 300 give: the first stays 0 with no center, the second sets
     * 500 and center B, and the third replaces them with 300 and center C. In test mode the
     * distance stays 0.
     */
    private void calculateNearestBowlingCenter() {

        float distance = 0;
        // Reads whatever list the manager currently holds in its LiveData.
        for (BowlingCenter_ bowlingCenter : bowlingCentersManager.getBowlingCenters().getValue()) {
            if (!testActive) {
                float distanceCalculated = getDistance(bowlingCenter);
                if (distance == 0) {
                    distance = distanceCalculated;
                    if (distanceCalculated != 0) {
                        nearestBowlingCenter = bowlingCenter;
                    }
                } else if (distanceCalculated != 0 && distanceCalculated < distance) {
                    distance = distanceCalculated;
                    nearestBowlingCenter = bowlingCenter;
                }
            } else if (bowlingCenter.getActiveGames() > 0 && bowlingCenter.isActive() && isActive(bowlingCenter))  {
                nearestBowlingCenter = bowlingCenter;
                if (new Random().nextBoolean()) {
                    break;
                }
            }
        }

        // With no center, the map view shows only the user's position, and a place lookup follows
        // for the "No Center" analytics.
        if (nearestBowlingCenter == null) {
            //show message not found centers
            Location currentLocation = new Location("current");
            currentLocation.setLatitude(latitude);
            currentLocation.setLongitude(longitude);
            navigator.showNoBowlingCentersView(currentLocation, null);
            logType = "";
            placeHelper.getPlaceFromLocation(latitude, longitude);
        } else {
        	// checks if the game is a challenge and the restrictions for the specific challenge
            if (!testActive) {
                // A challenge restricts play only when it has a non-empty restricted center list.
                // The missing-challenge, no-restriction and empty-list cases all fall back to
                // normal processing.
                if (!gamesManager.isChallengedGame() || (gamesManager.getChallengeActiveForUser() == null)) {
                    //normal game
                    processNormalGames(distance);
                } else {
                    Challenge_ challenge = gamesManager.getChallengeActiveForUser();
                    if (challenge.getRestrictedTo() == null) {
                        processNormalGames(distance);
                    } else {
                        if (challenge.getRestrictedTo().getBowlingCenters() == null || challenge.getRestrictedTo().getBowlingCenters().size() <= 0) {
                            processNormalGames(distance);
                        } else {
                            if (isCenterInRestrictedList(nearestBowlingCenter.getUuid(), challenge.getRestrictedTo().getBowlingCenters())) {
                                processNormalGames(distance);
                            } else {
                                // A rejected center gets the not-allowed state and a log line,
                                // with no navigation and no top-bar message.
                                selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(NO_ALLOWED_TO_PLAY_MATCH)));
                                DecimalFormat decimalFormat = new DecimalFormat("0.000000");
                                loggingManager.log("[FAILED] " + nearestBowlingCenter.getCompanyName() +
                                        " (" + getDistanceAsText((int)distance) + " | " +
                                        decimalFormat.format(latitude) + ", " +
                                        decimalFormat.format(longitude) + ") " +
                                        authenticationManager.getCurrentUser().getCompleteName() + " (id: " +
                                        authenticationManager.getUserId() + ") " + "Trying to play a match in a not allowed center", "play_initiated","info");

                            }
                        }
                    }
                }
            } else {
                // Test mode goes straight to lane selection and skips the distance and
                // live-scoring checks.
                navigator.goToSelectLaneView(nearestBowlingCenter, gameFolder, true);
            }
        }
    }

    /**
     * Exact, case-sensitive match against each restricted id. An empty list returns false, though
     * the caller never passes an empty list.
     */
    private boolean isCenterInRestrictedList(String idCenter, List<String> bowlingCenters) {
        for (String bowlingCenterOfChallenge:bowlingCenters) {
            if (bowlingCenterOfChallenge.equals(idCenter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Centers without live scores get the update-needed view, plus a place lookup tagged "Old
     * Scoring System". Otherwise the 10 km limit decides between going to lane selection and
     * showing the map with both points.
     */
    private void processNormalGames(final float distance) {

        boolean liveScoringSystem = nearestBowlingCenter.getFeatures() != null && nearestBowlingCenter.getFeatures().getLiveScores();

        DecimalFormat decimalFormat = new DecimalFormat("0.000000");

        if (!liveScoringSystem) {
            //old scoring with historical games
            showNoLiveGameFeatureEnabled();
            logType = "Old Scoring System";
            placeHelper.getPlaceFromLocation(latitude, longitude);
        } else {
            // distanceTo gives meters, so 1000 * 10 is a 10 km limit; for example 9,999.5 m passes
            // and 10,000 m does not.
            if (distance < 1000 * 10) {
                // Both coordinates must change to log again, so a new fix that differs in only one
                // axis writes no log line.
                if (foundedLongitude != longitude && foundedLatitude != latitude) {
                    foundedLatitude = latitude;
                    foundedLongitude = longitude;
                    loggingManager.log("[  OK  ] " + nearestBowlingCenter.getCompanyName() +
                                " (" + getDistanceAsText((int)distance) + " | " +
                                decimalFormat.format(latitude) + ", " +
                                decimalFormat.format(longitude) + ") " +
                                authenticationManager.getCurrentUser().getCompleteName() + " (id: " +
                                authenticationManager.getUserId() + ")", "play_initiated","info");

                }
                // Lane selection is opened without a back-stack entry, so going back does not
                // return to this screen.
                navigator.goToSelectLaneViewWithoutAddToBackStack(nearestBowlingCenter, gameFolder, true);
            } else {
                if (foundedLongitude != longitude && foundedLatitude != latitude) {
                    foundedLatitude = latitude;
                    foundedLongitude = longitude;
                    loggingManager.log("[FAILED] " + nearestBowlingCenter.getCompanyName() +
                            " (" + getDistanceAsText((int)distance) + " | " +
                            decimalFormat.format(latitude) + ", " +
                            decimalFormat.format(longitude) + ") " +
                            authenticationManager.getCurrentUser().getCompleteName() + " (id: " +
                            authenticationManager.getUserId() + ")", "play_initiated","info");

                }
                Location currentLocation = new Location("current");
                currentLocation.setLatitude(latitude);
                currentLocation.setLongitude(longitude);
                
                Location bowlingLocation = new Location("extern");
                bowlingLocation.setLatitude(nearestBowlingCenter.getLatitude());
                bowlingLocation.setLongitude(nearestBowlingCenter.getLongitude());

                navigator.showNoBowlingCentersView(currentLocation, bowlingLocation);
                logType = "";
                placeHelper.getPlaceFromLocation(latitude, longitude);
            }
        }
    }

    /**
     * The value is truncated before it gets here. For example 999.7 m becomes "999 m" and 1500
     * becomes "1.50 km", with separators taken from the default locale.
     */
    private String getDistanceAsText(int distanceInMeters) {
        if (distanceInMeters > 999) {
            return String.format("%,.2f km", distanceInMeters / 1000f);
        } else {
            return String.format("%d m", distanceInMeters);
        }
    }

    /**
     * Returns meters from the current fix to the center. It returns 0 when the stored fix is
     * exactly 0.0, 0.0, which the caller reads as an unknown distance.
     */
    private Float getDistance(BowlingCenter_ bowlingCenter) {
        Location sourceLocation = new Location("extern");
        sourceLocation.setLatitude(bowlingCenter.getLatitude());
        sourceLocation.setLongitude(bowlingCenter.getLongitude());
        if (latitude != 0.0 || longitude != 0.0) {
            Location destinationLocation = new Location("current");
            destinationLocation.setLatitude(latitude);
            destinationLocation.setLongitude(longitude);
            return destinationLocation.distanceTo(sourceLocation);
        }
        return Float.parseFloat(("0"));
    }

    public int getUserId() {
        return authenticationManager.getUserId();
    }

    public void testActive() {
        notifier.notify(connectingTopbarText);
    }

    /**
     * Clears test mode and saves the reloading flag for doRequestLocation. On API 23+ the
     * permission helper answers through the LocationPermissionGranted_ or
     * LocationPermissionsDenied events; older versions ask for the location directly.
     */
    void requestLocation(boolean reloading) {
        testActive = false;
        isReloading = reloading;
        notifier.notify(connectingTopbarText);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            locationHelper.requestLocationPermissionsIfNeeded(activity);
        } else {
            telvolinLocationManager.findOutLocation(reloading);
        }
    }

    /**
     * Permission results that arrive while the screen is paused are dropped. The next resume asks
     * again.
     */
    @OnEvent(LocationPermissionGranted_.class)
    public void doRequestLocation() {
        if (uiIsListeningEvents) {
            telvolinLocationManager.findOutLocation(isReloading);
        }
    }

    /**
     * An empty logType reports the place name and the user's coordinates as "No Center". Otherwise
     * it reports the nearest center's company name as "Old Scoring System". The place id is always
     * added.
     */
    private void trackPlaceEvent(String name, String placeId) {
        Map<String, String> map = new HashMap<>();
        if (logType.equals("")) {
            map.put("Center Name", name);
            map.put("By", "No Center");
            map.put("Latitude", String.valueOf(latitude));
            map.put("Longitude", String.valueOf(longitude));
        } else {
            map.put("Center Name", nearestBowlingCenter.getCompanyName());
            map.put("By", "Old Scoring System");
        }
        map.put("Center Id", placeId);
        analyticsManager.trackEvent("Play Blocked", map);
    }

    public LiveData<String> getTitleForState() {
        return titleForState;
    }

    public MutableLiveData<LocationInfoForMap> getLocationInfoForMapMutableLiveData() {
        return locationInfoForMapMutableLiveData;
    }

    /**
     * Carries both points for the map; bowlingCenterLocation is null when no center was found.
     */
    public class LocationInfoForMap {
        public Location currentLocation;
        public Location bowlingCenterLocation;

        public LocationInfoForMap(Location currentLocation, Location bowlingCenterLocation) {
            this.currentLocation = currentLocation;
            this.bowlingCenterLocation = bowlingCenterLocation;
        }
    }

    /**
     * Requires the websocket feature flag and a system string that does not contain the listed
     * value.
     */
    private boolean isAvailableForPlayMatch(BowlingCenter_ bowlingCenter) {
        return (bowlingCenter.getFeatures() != null &&
                        bowlingCenter.getFeatures().getWebsocket()) &&
                        !bowlingCenter.getSystem().contains("brunswick vector");
    }

    /**
     * Challenge games need a center that passes isAvailableForPlayMatch and otherwise get the
     * update-needed view; other games go to lane selection directly.
     */
    void navigateToSelectLane(String centerId) {
        if (gamesManager.isChallengedGame()) {
            if (isAvailableForPlayMatch(bowlingCentersManager.getBowlingCenter(centerId))) {
                navigator.goToSelectLaneView(bowlingCentersManager.getBowlingCenter(centerId), gameFolder, true);
            } else {
                showNoLiveGameFeatureEnabled();
            }
        } else {
            navigator.goToSelectLaneView(bowlingCentersManager.getBowlingCenter(centerId), gameFolder, true);
        }

    }

    MutableLiveData<Set<SelectBowlingCenterVisualState>> getSelectBCDisplayState() {
        return selectBCDisplayState;
    }

}
