/*
 * Turns the device location into a bowling-center choice for starting a game, and publishes the
 * result through LiveData for the screen to observe. restoreDefaultViewState asks for location
 * permission, doRequestLocation starts a location lookup, and locationUpdated stores the
 * coordinates and runs calculateNearestBowlingCenter. That search picks a center and checks
 * challenge restrictions, subscription or live-score support, and distance. It then either posts a
 * NavigationInfo for lane selection or sets a blocking visual state with a title and top-bar
 * message. The latitude, longitude, nearestBowlingCenter and logType fields carry data between the
 * search, the place lookup callbacks and the analytics events.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import static com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState.IS_CHALLENGE;
import static com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState.LOADING;
import static com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState.LOCATION_PERMISSION_DENIED;
import static com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState.NO_ALLOWED_TO_PLAY_MATCH;
import static com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState.NO_BOWLING_CENTERS;
import static com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState.NO_LIVE_GAMES_FEATURE;

import android.app.Activity;
import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.app.AppConfig;
import com.telvolin.helper.LogsUtils;
import com.telvolin.helper.google.GooglePlaceHelper;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.google_place.Place_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Registered as a lifecycle observer, it runs trackEvent on ON_CREATE and stops handling location
 * on ON_PAUSE; its collaborators, LiveData holders and texts are fields assigned from outside
 * before any method runs.
 */
public class SelectBowlingCenterViewModel extends ViewModel implements LifecycleObserver {

  /**
   * Each value asks the screen to open lane selection for one center; it is written only by
   * selectLane.
   */
  final MutableLiveData<NavigationInfo> navigationInfoMutableLiveData =
      new MutableLiveData<>();
  GamesManager gamesManager;
  AuthenticationManager authenticationManager;
  AnalyticsManager analyticsManager;
  GooglePlaceHelper placeHelper;
  BowlingCentersManager bowlingCentersManager;
  LocationPermissionHelper locationHelper;
  TelvolinLocationManager telvolinLocationManager;
  SettingsManager settingsManager;
  LoggingManager loggingManager;
  LogsUtils logsUtils;
  Activity activity;
   /**
    * Most writers replace the value with a fresh one-element HashSet, but trackEvent adds to the
    * current set in place, so it must already hold a non-null mutable set.
    */
   MutableLiveData<Set<SelectBowlingCenterVisualState>> selectBCDisplayState;
  MutableLiveData<String> titleForState;
  MutableLiveData<LocationInfoForMap> locationInfoForMapMutableLiveData;
  SelectBowlingCenterNotifier notifier;
  /**
   * Coordinates of the last play_initiated log line, used to skip repeat logs; a log is written
   * only when both latitude and longitude differ from these.
   */
  private double foundedLatitude = 0.0;
  private double foundedLongitude = 0.0;
  /**
   * Center and player name that simulateGamesClaimed attaches to a game.
   */
  private BowlingCenter_ simulateBowlingCenter;
  private String gameFolder;
  /**
   * Set when the permission-denied state is shown so that the next restoreDefaultViewState returns
   * without asking for location again; it is cleared there and by setInformation.
   */
  private boolean resumeAfterDialog;
  /**
   * When true, the center search ignores distance and picks at random among centers with running
   * games; requestLocation resets it to false.
   */
  private boolean testActive;
  /**
   * Empty means the place event is reported as "No Center" with coordinates; "Old Scoring System"
   * means it is reported under the nearest center's name.
   */
  private String logType = "";
  /**
   * Last received coordinates; getDistance treats the pair 0,0 as an unknown position.
   */
  private double latitude = 0.0;
  private double longitude = 0.0;
  /**
   * True between restoreDefaultViewState and ON_PAUSE; locationUpdated and doRequestLocation act
   * only while it is set.
   */
  private boolean uiIsListeningEvents;
  /**
   * The search does not clear this before it starts, so a center set by an earlier search stays
   * unless a later candidate replaces it.
   */
  private BowlingCenter_ nearestBowlingCenter = null;
  String turnOnLocationTopbarText;
  String updateNeededTopbarText;
  String connectingTopbarText;
  String couldNotConnectTopbarText;
  String playCouldConnect;
  String canConnectPlay;
  String playCouldNotFind;
  String playUpdate;
  String simulatePlayerName;
  /**
   * Passed to the location manager by doRequestLocation, after requestLocation has stored it.
   */
  boolean isReloading = false;

  /**
   * Clearing resumeAfterDialog here makes the next restoreDefaultViewState request location again.
   */
  public void setInformation(String gameFolder) {
    this.gameFolder = gameFolder;
    this.resumeAfterDialog = false;
  }

  /**
   * A null location, or one that arrives while the screen is paused, keeps the screen in LOADING
   * instead of starting a search.
   */
  public void locationUpdated(Location location) {
    if (location != null && uiIsListeningEvents) {
      settingsManager.setPermissionsDeniedForUser(false);
      this.latitude = location.getLatitude();
      this.longitude = location.getLongitude();
      calculateNearestBowlingCenter();
    } else {
      selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(LOADING)));
      titleForState.setValue(playCouldConnect);
    }
  }

  /**
   * The stored "denied forever" flag decides whether the screen starts in LOADING or goes straight
   * to LOCATION_PERMISSION_DENIED.
   */
  void initializeDependencies() {
    if (!settingsManager.getPermissionsDeniedForeverForUser()) {
      selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(LOADING)));
      titleForState.setValue(playCouldConnect);
    } else {
      selectBCDisplayState.setValue(
          new HashSet<>(Collections.singletonList(LOCATION_PERMISSION_DENIED)));
      titleForState.setValue(playCouldNotFind);
    }
  }

  boolean shouldDisplayTestControls() {
    return AppConfig.isEmulator() || authenticationManager.isCurrentUserAdmin();
  }

  /**
   * Titles are chosen in priority order. For example, the set {LOADING, IS_CHALLENGE} gives
   * playCouldConnect, and a set that matches none of the four states leaves the title as it was.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void trackEvent() {
    if (gamesManager.isChallengedGame()) {
      selectBCDisplayState.getValue().add(IS_CHALLENGE);
    }
    // The in-place add above does not notify observers, so the same set is posted again to publish
    // IS_CHALLENGE.
    selectBCDisplayState.setValue(selectBCDisplayState.getValue());
    if (selectBCDisplayState.getValue().contains(LOADING)) {
      titleForState.setValue(playCouldConnect);
      return;
    }
    if (selectBCDisplayState.getValue().contains(LOCATION_PERMISSION_DENIED)) {
      titleForState.setValue(playCouldNotFind);
      return;
    }
    if (selectBCDisplayState.getValue().contains(NO_BOWLING_CENTERS)) {
      titleForState.setValue(canConnectPlay);
      return;
    }
    if (selectBCDisplayState.getValue().contains(NO_LIVE_GAMES_FEATURE)) {
      titleForState.setValue(playUpdate);
    }
  }

  /**
   * Coming back from the permission dialog only consumes the flag. Otherwise the location request
   * and the title refresh run each time.
   */
  public void restoreDefaultViewState() {
    uiIsListeningEvents = true;
    if (resumeAfterDialog) {
      resumeAfterDialog = false;
      return;
    }
    requestLocation(isReloading);
    trackEvent();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void unregisterEventSubscriber() {
    uiIsListeningEvents = false;
  }

  /**
   * Marks the simulated center as selected, fills the game with that center, the current user and
   * the simulated name, and makes it the user's active game.
   */
  void simulateGamesClaimed(Game_ game) {
    bowlingCentersManager.setBowlingCenterSelected(simulateBowlingCenter);
    game.setClaimId(game.getClaimId());
    game.setGameBowlingCenter(simulateBowlingCenter);
    game.setUserId(authenticationManager.getUserId());
    game.setPlayerName(simulatePlayerName);
    gamesManager.setGameActiveForUser(game);
  }

  /**
   * Unlike locationNeeded, this also stores the denial and sets resumeAfterDialog, so returning
   * from the dialog does not re-trigger the permission request.
   */
  void permissionsDeniedViewState(boolean withCheckBox) {
    selectBCDisplayState.setValue(
        new HashSet<>(Collections.singletonList(LOCATION_PERMISSION_DENIED)));
    settingsManager.setPermissionsDeniedForUser(true, withCheckBox);
    titleForState.setValue(playCouldNotFind);
    resumeAfterDialog = true;
    notifier.notify(turnOnLocationTopbarText);
    analyticsManager.trackEvent("Play Blocked", "By", "No Location");
  }

  public void locationNeeded() {
    selectBCDisplayState.setValue(
        new HashSet<>(Collections.singletonList(LOCATION_PERMISSION_DENIED)));
    this.titleForState.setValue(playCouldNotFind);
    notifier.notify(turnOnLocationTopbarText);
    analyticsManager.trackEvent("Play Blocked", "By", "No Location");
  }

  /**
   * bowlingCenterLocation is null when no center was found, so the map receives only the user's
   * position.
   */
  void showNoBowlingCentersNearby(Location currentLocation, Location bowlingCenterLocation) {
    this.selectBCDisplayState.setValue(
        new HashSet<>(Collections.singletonList(NO_BOWLING_CENTERS)));
    this.titleForState.setValue(canConnectPlay);
    LocationInfoForMap locationInfoForMap =
        new LocationInfoForMap(currentLocation, bowlingCenterLocation);
    locationInfoForMapMutableLiveData.setValue(locationInfoForMap);
    notifier.notify(couldNotConnectTopbarText);
  }

  /**
   * Reads only the first place result, so an empty results list makes get(0) throw. logType is
   * cleared only after trackPlaceEvent has read it.
   */
  void googlePlaceLoaded(Place_ place_) {
    trackPlaceEvent(place_.getResults().get(0).getName(), place_.getResults().get(0).getPlaceId());
    logType = "";
  }

  void googlePlaceFailToLoaded(String message) {
    notifier.notify(message);
  }

  private void showNoLiveGameFeatureEnabled() {
    selectBCDisplayState.setValue(new HashSet<>(Collections.singletonList(NO_LIVE_GAMES_FEATURE)));
    titleForState.setValue(playUpdate);
    notifier.notify(updateNeededTopbarText);
  }

  /**
   * A center counts as recently active when getLastActive is at most 7200.
   */
  private boolean isActive(BowlingCenter_ bowlingCenter) {
    return bowlingCenter.getLastActive() <= 7200;
  }

  /**
   * In normal mode this keeps the smallest non-zero distance among non-manual centers, and a
   * distance of 0 counts as not measured. For example, distances 500, 300 and 0 yield the 300 m
   * center. In test mode each eligible center becomes the candidate, and a coin flip may stop the
   * loop, so earlier centers are more likely.
   */
  private void calculateNearestBowlingCenter() {
    float nearestDistance = 0.0f;
    float currentDistance;
    // The centers LiveData must already hold a list; getValue is iterated directly.
    for (BowlingCenter_ bowlingCenter : bowlingCentersManager.getBowlingCenters().getValue()) {
      if (bowlingCenter.isManual()) {
        continue;
      }
      if (!testActive) {
        currentDistance = getDistance(bowlingCenter);
        if (nearestDistance == 0) {
          nearestDistance = currentDistance;
          if (currentDistance != 0) {
            nearestBowlingCenter = bowlingCenter;
          }
        } else if (currentDistance != 0 && currentDistance < nearestDistance) {
          nearestDistance = currentDistance;
          nearestBowlingCenter = bowlingCenter;
        }
      } else if (bowlingCenter.getActiveGames() > 0
          && bowlingCenter.isActive()
          && isActive(bowlingCenter)) {
        nearestBowlingCenter = bowlingCenter;
        Random random = new Random();
        if (random.nextBoolean()) break;
      }
    }

    // With no candidate, the map shows only the user's position and a place lookup follows; its
    // result is tracked as a "No Center" block.
    if (nearestBowlingCenter == null) {

      Location currentLocation = new Location("current");
      currentLocation.setLatitude(latitude);
      currentLocation.setLongitude(longitude);

      showNoBowlingCentersNearby(currentLocation, null);
      logType = "";
      placeHelper.getPlaceFromLocation(latitude, longitude);
      return;
    }

    // For an active challenge whose restriction lists centers, a nearest center outside that list
    // blocks play with NO_ALLOWED_TO_PLAY_MATCH and a failure log, without navigation. Every other
    // challenge case continues as a challenge match, which counts as subscribed.
    if (!testActive) {
      if (gamesManager.isChallengedGame() && gamesManager.getChallengeActiveForUser() != null) {
        MatchTournamentEvent matchTournamentEvent = gamesManager.getChallengeActiveForUser();
        if (matchTournamentEvent.getRestrictedTo() != null) {
          if (matchTournamentEvent.getRestrictedTo().getBowlingCenters() != null
              && matchTournamentEvent.getRestrictedTo().getBowlingCenters().size() > 0) {
            if (!isCenterInRestrictedList(
                nearestBowlingCenter.getUuid(),
                matchTournamentEvent.getRestrictedTo().getBowlingCenters())) {
              selectBCDisplayState.setValue(
                  new HashSet<>(Collections.singletonList(NO_ALLOWED_TO_PLAY_MATCH)));

              DecimalFormat df = new DecimalFormat("0.000000");

              String log =
                  "[FAILED] "
                      + nearestBowlingCenter.getCompanyName()
                      + " ("
                      + getDistanceAsText((int) nearestDistance)
                      + " | "
                      + df.format(latitude)
                      + ", "
                      + df.format(longitude)
                      + ") "
                      + authenticationManager.getCurrentUser().getCompleteName()
                      + " (id: "
                      + authenticationManager.getUserId()
                      + ") Trying to play a match in a not allowed center "
                      + logsUtils.traceIdSuffix();
              loggingManager.log(log, "play_initiated", "info");
              return;
            }
          } else {
            processNormalGames(nearestDistance, true);
            return;
          }
        } else {
          processNormalGames(nearestDistance, true);
          return;
        }
        processNormalGames(nearestDistance, true);
        return;
      }
      processNormalGames(nearestDistance);
      return;
    }
    // Test mode navigates directly, without the distance, subscription or restriction checks.
    selectLane(nearestBowlingCenter, gameFolder, shouldDisplayTestControls());
  }

  private void selectLane(BowlingCenter_ nearestBowlingCenter, String gameFolder, boolean option) {
    navigationInfoMutableLiveData.setValue(new NavigationInfo(nearestBowlingCenter, gameFolder, option));
  }

  private boolean isCenterInRestrictedList(String current, List<String> restrictedBowlingCenter) {
    for (String center : restrictedBowlingCenter) {
      if (center.equals(current)) {
        return true;
      }
    }
    return false;
  }

  private void processNormalGames(float nearestDistance) {
    processNormalGames(nearestDistance, false);
  }

  /**
   * Play is allowed for challenge matches, subscribers, or centers whose features report live
   * scores. Allowed users within 10000 m of the center go to lane selection. Farther users see
   * both positions on the map. Users who are not allowed get the update-needed state, with logType
   * set so the place event names the center.
   */
  private void processNormalGames(float nearestDistance, boolean isChallengeMatch) {

    boolean isSubscribed = isChallengeMatch || authenticationManager.isCurrentUserSubscriber() ||
        (nearestBowlingCenter.getFeatures() != null && nearestBowlingCenter.getFeatures().getLiveScores());

    DecimalFormat df = new DecimalFormat("0.000000");

    if (isSubscribed) {
      // distanceTo returns metres, so the limit is 10 km; a distance of 0 from unknown coordinates
      // also passes.
      if (nearestDistance < 10000) {
        if (foundedLongitude != longitude && foundedLatitude != latitude) {
          foundedLatitude = latitude;
          foundedLongitude = longitude;
          String log =
              "[  OK  ] "
                  + nearestBowlingCenter.getCompanyName()
                  + " ("
                  + getDistanceAsText((int) nearestDistance)
                  + " | "
                  + df.format(latitude)
                  + ", "
                  + df.format(longitude)
                  + ") "
                  + authenticationManager.getCurrentUser().getCompleteName()
                  + " (id: "
                  + authenticationManager.getUserId()
                  + ") "
                  + logsUtils.userIdSuffix();
          loggingManager.log(log, "play_initiated", "info");
        }
        selectLane(nearestBowlingCenter, gameFolder, shouldDisplayTestControls());
      } else {
        if (foundedLongitude != longitude && foundedLatitude != latitude) {
          foundedLatitude = latitude;
          foundedLongitude = longitude;
          String log =
              "[FAILED] "
                  + nearestBowlingCenter.getCompanyName()
                  + " ("
                  + getDistanceAsText((int) nearestDistance)
                  + " | "
                  + df.format(latitude)
                  + ", "
                  + df.format(longitude)
                  + ") "
                  + authenticationManager.getCurrentUser().getCompleteName()
                  + " (id: "
                  + authenticationManager.getUserId()
                  + ") "
                  + logsUtils.traceIdSuffix();
          loggingManager.log(log, "play_initiated", "info");
        }

        Location currentLocation = new Location("current");
        currentLocation.setLatitude(latitude);
        currentLocation.setLongitude(longitude);

        Location bowlingCenterLocation = new Location("extern");
        bowlingCenterLocation.setLatitude(nearestBowlingCenter.getLatitude());
        bowlingCenterLocation.setLongitude(nearestBowlingCenter.getLongitude());

        showNoBowlingCentersNearby(currentLocation, bowlingCenterLocation);
        logType = "";
        placeHelper.getPlaceFromLocation(latitude, longitude);
      }
    } else {
      showNoLiveGameFeatureEnabled();
      logType = "Old Scoring System";
      placeHelper.getPlaceFromLocation(latitude, longitude);
    }
  }

  /**
   * For example, 1500 gives "1.50 km" and 999 gives "999 m"; separators follow the default locale
   * because no locale is passed.
   */
  private String getDistanceAsText(int distanceInMeters) {
    if (distanceInMeters > 999) {
      return String.format("%,.2f km", (float) distanceInMeters / 1000);
    }
    return String.format("%d m", distanceInMeters);
  }



  /**
   * Returns 0 when the user's coordinates are both 0, which the nearest-center search then skips
   * as unmeasured.
   */
  private Float getDistance(BowlingCenter_ bowlingCenter) {
    Location bowlingCenterLocation = new Location("extern");
    bowlingCenterLocation.setLatitude(bowlingCenter.getLatitude());
    bowlingCenterLocation.setLongitude(bowlingCenter.getLongitude());

    if (latitude == 0 && longitude == 0) {
      return Float.parseFloat("0");
    }

    Location currentLocation = new Location("current");
    currentLocation.setLatitude(latitude);
    currentLocation.setLongitude(longitude);

    return currentLocation.distanceTo(bowlingCenterLocation);
  }

  public int getUserId() {
    return authenticationManager.getUserId();
  }

  /**
   * Only shows the connecting text; it does not change the testActive field.
   */
  public void testActive() {
    notifier.notify(connectingTopbarText);
  }

  /**
   * Only the permission step happens here; the location itself is requested through
   * doRequestLocation.
   */
  void requestLocation(boolean isReloading) {
    testActive = false;
    this.isReloading = isReloading;
    notifier.notify(connectingTopbarText);
    locationHelper.requestLocationPermissionsIfNeeded(activity);
  }

  public void doRequestLocation() {
    if (uiIsListeningEvents) telvolinLocationManager.findOutLocation(isReloading, gamesManager.isChallengedGame());
  }

  /**
   * The center id always comes from the place result, while the name comes from the place or from
   * nearestBowlingCenter depending on logType.
   */
  private void trackPlaceEvent(String nameProperty, String idProperty) {
    Map<String, String> map = new HashMap<>();
    if (logType.isEmpty()) {
      map.put("Center Name", nameProperty);
      map.put("By", "No Center");
      map.put("Latitude", String.valueOf(latitude));
      map.put("Longitude", String.valueOf(longitude));
    } else {
      map.put("Center Name", nearestBowlingCenter.getCompanyName());
      map.put("By", "Old Scoring System");
    }

    map.put("Center Id", idProperty);

    analyticsManager.trackEvent("Play Blocked", map);
  }

  public LiveData<String> getTitleForState() {
    return titleForState;
  }

  /**
   * Rejects centers whose system string contains the excluded scoring-system name; the comparison
   * is case-sensitive.
   */
  private boolean isAvailableForPlayMatch(BowlingCenter_ bowlingCenter) {
    return !bowlingCenter.getSystem().contains("brunswick vector");
  }

  /**
   * Manual choice by uuid does nothing for an unknown uuid. Challenge games also require
   * isAvailableForPlayMatch, and the option flag is always false here.
   */
  void navigateToSelectLane(String uuid) {
    BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(uuid);

    if (bowlingCenter != null) {
      if (gamesManager.isChallengedGame()) {
        if (isAvailableForPlayMatch(bowlingCenter)) {
          selectLane(bowlingCenter, gameFolder, false);
        } else showNoLiveGameFeatureEnabled();
      } else {
        selectLane(bowlingCenter, gameFolder, false);
      }
    }
  }

  public MutableLiveData<Set<SelectBowlingCenterVisualState>> getSelectBCDisplayState() {
    return selectBCDisplayState;
  }

  public MutableLiveData<LocationInfoForMap> getLocationInfoForMapMutableLiveData() {
    return locationInfoForMapMutableLiveData;
  }

  public MutableLiveData<NavigationInfo> getNavigationInfoMutableLiveData() {
    return navigationInfoMutableLiveData;
  }

  public BowlingCenter_ getNearestBowlingCenter() {
    return nearestBowlingCenter;
  }

  public boolean isAdmin() {
    return authenticationManager.isCurrentUserAdmin();
  }

  /**
   * Positions for the map when play is blocked by distance; bowlingCenterLocation may be null.
   */
  public class LocationInfoForMap {
    public final Location
    currentLocation, bowlingCenterLocation;

    public LocationInfoForMap(Location currentLocation, Location bowlingCenterLocation) {
      this.currentLocation = currentLocation;
      this.bowlingCenterLocation = bowlingCenterLocation;
    }
  }

  /**
   * showOption comes from shouldDisplayTestControls for automatic picks and is false for manual
   * picks through navigateToSelectLane.
   */
  public class NavigationInfo {
    public final BowlingCenter_ nearestBowlingCenter;
    public final String
    gameFolder;
    public final boolean showOption;

    public NavigationInfo(BowlingCenter_ nearestBowlingCenter, String gameFolder, boolean showOption) {
      this.nearestBowlingCenter = nearestBowlingCenter;
      this.gameFolder = gameFolder;
      this.showOption = showOption;
    }
  }



}
