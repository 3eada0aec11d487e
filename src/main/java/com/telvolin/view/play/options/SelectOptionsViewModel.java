/*
 * Drives the play options screen. It keeps LiveData for nearby local matches, public challenges,
 * private matches, a highlighted challenge, the list's visual state and the error container's
 * visibility. resumeDependencies checks location permission and GPS, and when both are available
 * it asks for a location. onLocationUpdated loads challenges for a usable location and hands the
 * response to nearByMatchesLoaded. That method passes it to updateChallenges, which splits the
 * challenges on a background thread and posts the three lists. Lifecycle callbacks set a flag that
 * decides whether permission-granted events start a lookup. The navigation methods choose a game
 * mode and open the next screen.
 */
package com.telvolin.view.play.options;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.FailToLoadChallenge;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.challenge.Challenge_;
import com.telvolin.model.challenge.MatchesResponse_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.challenge.list.ChallengesListVisualState;
import com.telvolin.view.matches.MatchType;
import com.telvolin.view.play.SelectGameNavigator;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Export;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EViewModel
@EBean
public class SelectOptionsViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Codes returned by getUserType. Super admin is checked first, so a user who is both a super
     * admin and a bowling center admin gets 1.
     */
    public static final int TYPE_USER_SUPER_ADMIN = 1;
    public static final int TYPE_USER_BC_ADMIN = 2;
    public static final int TYPE_USER_REGULAR = 3;
    /**
     * True between ON_RESUME and ON_PAUSE. Only doRequestLocation reads it.
     */
    private boolean uiIsListeningEvents;
    private boolean permissionDeniedForever;

    @RootContext
    Activity activity;

    @Export
    @Bean
    LocationPermissionHelper locationHelper;

    @Bean
    SelectGameNavigator navigator;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    SettingsManager settingsManager;

    @Bean
    GamesManager gamesManager;

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    TelvolinLocationManager telvolinLocationManager;

    @Observable
    MutableLiveData<Challenge_> challengeHighLighted;

    @Observable
    MutableLiveData<List<LocalMatchItemForOptionsViewModel>> localMatches;

    @Observable
    MutableLiveData<List<MatchItemForOptionsViewModel>> challengesItems;

    @Observable
    MutableLiveData<List<PrivatesMatchItemForOptionsViewModel>> privatesMatchesItems;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    LocalMatchItemForOptionsViewModel localMatchItemViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    MatchItemForOptionsViewModel challengeItemViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    PrivatesMatchItemForOptionsViewModel privateMatchesItemViewModel;

    @Observable
    MutableLiveData<Integer> errorContainerVisibility;

    @Observable
    MutableLiveData<ChallengesListVisualState> localMatchesVisualState;

    @AfterInject
    public void initializeDependencies() {
        // These defaults show before any load: the error container is hidden and the list is
        // LOADING.
        errorContainerVisibility.setValue(View.GONE);
        localMatchesVisualState.setValue(ChallengesListVisualState.LOADING);

        // Each item view model reports changes to its items through the same update method used
        // after a load. As a result, local items are filtered to initiated matches on both paths.
        challengeItemViewModel.setOnItemViewModelsModified((challengesItems) -> {
            updateChallengesItems(challengesItems);
        });

        privateMatchesItemViewModel.setOnItemViewModelsModified((privatesMatchesItems) -> {
            updatePrivateMatchesItems(privatesMatchesItems);
        });

        localMatchItemViewModel.setOnItemViewModelsModified((localMatchesItems) -> {
            updateLocalMatchesItems(localMatchesItems);
        });
    }

    public void resumeDependencies() {
        // Permission is checked before GPS, and a location is requested only when both pass.
        // setValue here requires the main thread.
        if (!locationHelper.hasLocationPermissions()) {
            localMatches.setValue(null);
            // LOCATION_DENIED is used when a denial was stored by permissionsDeniedViewState, and
            // NO_LOCATION_PERMISSION otherwise.
            if (settingsManager.getPermissionsDeniedForUser()) {
                localMatchesVisualState.postValue(ChallengesListVisualState.LOCATION_DENIED);
            } else {
                localMatchesVisualState.postValue(ChallengesListVisualState.NO_LOCATION_PERMISSION);
            }
        } else if (!locationHelper.isLocationIsEnabled()) {
            localMatches.setValue(null);
            localMatchesVisualState.postValue(ChallengesListVisualState.NO_GPS_ENABLED);
        } else {
            // LOADING is shown only when there is no state or no items yet. A list that is already
            // shown keeps its state while the location refreshes.
            if (localMatchesVisualState == null || localMatchesVisualState.getValue() == null || (localMatches.getValue() == null || !(localMatches.getValue().size() > 0))) {
                localMatchesVisualState.postValue(ChallengesListVisualState.LOADING);
            }
            telvolinLocationManager.findOutLocation(false);
        }
    }

    @OnEvent(LocationPermissionGranted_.class)
    public void doRequestLocation() {
        if (uiIsListeningEvents) {
            telvolinLocationManager.findOutLocation(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void registerEventSubscriber() {
        uiIsListeningEvents = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unregisterEventSubscriber() {
        uiIsListeningEvents = false;
    }

    @OnEvent(LocationPermissionsDenied.class)
    void permissionsDeniedViewState(boolean permissionDeniedForever) {
        // Stores the denial in settings, so that the next resumeDependencies picks
        // LOCATION_DENIED.
        localMatchesVisualState.postValue(ChallengesListVisualState.LOCATION_DENIED);
        settingsManager.setPermissionsDeniedForUser(true, permissionDeniedForever);
        disconnectGoogleApi();
        this.permissionDeniedForever = permissionDeniedForever;
    }

    @Event
    public void onLocationUpdated(Location location) {
        // The stored denial is cleared before the location is checked, so a null or unusable
        // location still resets it.
        settingsManager.setPermissionsDeniedForUser(false);
        if (location != null && telvolinLocationManager.isAUsefulLocation(location)) {
            // The response, which can be null, is handled by nearByMatchesLoaded.
            challengesManager.loadChallenges((MatchesResponse_ response) -> {
                nearByMatchesLoaded(response);
            }, location.getLatitude(), location.getLongitude());
        } else {
            // The current list is cleared in place without a new post. Observers are therefore not
            // notified until the next update of localMatches.
            localMatchesVisualState.postValue(ChallengesListVisualState.NO_NEARBY_CENTERS);
            if (localMatches.getValue() != null) {
                localMatches.getValue().clear();
            }
        }
    }

    @OnEvent(FailToLoadChallenge.class)
    public void setErrorState() {
        // After a failed load the error container shows, and the state leaves LOADING.
        errorContainerVisibility.postValue(View.VISIBLE);
        localMatchesVisualState.postValue(ChallengesListVisualState.NEARBY_CENTERS_FOUND);
    }

    @Background
    protected void updateChallenges(MatchesResponse_ response) {
        if (response == null) {
            return;
        }

        // Permission and GPS are checked again because they may have changed while the request was
        // in flight. In that case the lists are not touched.
        if (!locationHelper.hasLocationPermissions()) {
            localMatchesVisualState.postValue(ChallengesListVisualState.NO_LOCATION_PERMISSION);
            return;
        }

        if (!locationHelper.isLocationIsEnabled()) {
            localMatchesVisualState.postValue(ChallengesListVisualState.NO_GPS_ENABLED);
            return;
        }

        // Locks on this, so two overlapping responses cannot interleave their filtering and posts.
        synchronized (this) {
            List<Challenge_> allChallenges = new LinkedList<>();

            // The highlighted list is filtered for the current user, and only its first entry is
            // posted. If nothing is left, null is posted and the highlight clears.
            List<Challenge_> highlighted = challengesManager.getPublicChallengesForUser(authenticationManager.getUserId(), response.getHighlighted());
            if (highlighted != null && !highlighted.isEmpty()) {
                challengeHighLighted.postValue(highlighted.get(0));
            } else {
                challengeHighLighted.postValue(null);
            }

            // Nearby challenges come first and then open ones. A challenge that appears in both
            // lists is kept twice.
            allChallenges.addAll(response.getNearBy());
            allChallenges.addAll(response.getOpen());

            List<Challenge_> publicChallenges = new LinkedList<>();
            List<Challenge_> privateChallenges = new LinkedList<>();
            List<Challenge_> notInitiated = new LinkedList<>();

            // Challenges restricted to specific bowling centers are left out
            for (Challenge_ challenge : allChallenges) {
                // Challenges that are not initiated skip the restriction and privacy checks and
                // are added at the end of the public list. Example: nearby [A initiated and
                // public, B not initiated], open [C initiated and restricted to one center]. The
                // result is public [A, B], private [] and C dropped.
                if (challenge.isInitiated() == false) {
                    notInitiated.add(challenge);
                } else if (challenge.getRestrictedTo() == null || challenge.getRestrictedTo().getBowlingCenters() == null || challenge.getRestrictedTo().getBowlingCenters().size() == 0) {
                    // Only the exact string "private" goes to the private list. Any other value
                    // counts as public.
                    if (challenge.getPrivacy().equals("private")) {
                        privateChallenges.add(challenge);
                    } else {
                        publicChallenges.add(challenge);
                    }
                }
            }

            publicChallenges.addAll(notInitiated);

            // Both lists are filtered for the current user after the split. The not-initiated
            // challenges already appended to the public list are filtered too.
            privateChallenges = challengesManager.getPublicChallengesForUser(authenticationManager.getUserId(), privateChallenges);
            publicChallenges = challengesManager.getPublicChallengesForUser(authenticationManager.getUserId(), publicChallenges);

            // This local list shadows the localMatches field. It takes only initiated nearby
            // challenges, without the restriction, privacy or user filters.
            List<Challenge_> localMatches = new LinkedList<>();
            for (Challenge_ challenge : response.getNearBy()) {
                if (challenge.isInitiated()) {
                    localMatches.add(challenge);
                }
            }

            updateLocalMatchesItems(localMatches);
            updateChallengesItems(publicChallenges);
            updatePrivateMatchesItems(privateChallenges);

        }

        // Posted after the lock is released, and only when the three lists were posted.
        localMatchesVisualState.postValue(ChallengesListVisualState.NEARBY_CENTERS_FOUND);
        errorContainerVisibility.postValue(View.GONE);
    }

    private void nearByMatchesLoaded(MatchesResponse_ response) {
        // With a null response, a new location lookup starts only when permission and GPS are both
        // available. Otherwise nothing is posted and the state stays as it was.
        if (response != null) {
            updateChallenges(response);
        } else {
            if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
                telvolinLocationManager.findOutLocation(false);
            }
        }
    }

    public void navigationToTraining(ActionShowGameActiveDialog actionShowGameActiveDialog) {
        Game_ game = gamesManager.getGameActiveForUser();
        // Goes on unless an active game exists for this same player, in which case the caller's
        // dialog shows. The game mode string sent to gamesManager and analytics, "Training",
        // differs from the navigator's mode, "training".
        if (game == null || game.getPlayerId() != authenticationManager.getUserId()) {
            gamesManager.setGameMode("Training");
            navigateToSelectCenterView("training");
            sendEventPlayInitiated("Training");
        } else {
            actionShowGameActiveDialog.exec();
        }
    }

    public void navigationToCompetition(ActionShowGameActiveDialog actionShowGameActiveDialog) {
        Game_ game = gamesManager.getGameActiveForUser();
        if (game == null || game.getPlayerId() != authenticationManager.getUserId()) {
            // The game mode string sent to gamesManager and analytics, "Regular", differs from the
            // navigator's mode, "competition".
            gamesManager.setGameMode("Regular");
            navigateToSelectCenterView("competition");
            sendEventPlayInitiated("Regular");
        } else {
            actionShowGameActiveDialog.exec();
        }
    }

    private void navigateToSelectCenterView(String mode) {
        // Clears any challenge state, so the select-center flow starts as a game that is not a
        // challenge.
        gamesManager.setChallengedGame(false);
        gamesManager.setChallengeActiveForUser(null);
        navigator.showSelectBowlingCenterView(mode, false, null);
    }

    public void sendEventPlayInitiated(String mode) {
        analyticsManager.trackEvent("Play Flow Initiated", "Mode", mode);
    }

    private void updateChallengesItems(List<Challenge_> challenges) {
        // Wraps the challenges with the template item view model, and the result is posted as the
        // observed list.
        challengesItems.postValue(new ItemViewModelList(challengeItemViewModel, challenges));
    }

    private void updatePrivateMatchesItems(List<Challenge_> challenges) {
        privatesMatchesItems.postValue(new ItemViewModelList(privateMatchesItemViewModel, challenges));
    }

    private void updateLocalMatchesItems(List<Challenge_> localMatches) {

        // Filters to initiated matches here because the item view model's callback also comes
        // through this method.
        List<Challenge_> initmatchs = new LinkedList<>();
        for (Challenge_ c : localMatches) {
            if (c.isInitiated()) {
                initmatchs.add(c);
            }
        }

        this.localMatches.postValue(new ItemViewModelList(localMatchItemViewModel, initmatchs));
    }

    void requestLocation() {
        // Below Android M, permissions are granted at install, so a location is requested
        // directly. On M and above, a denial stored as permanent sends the user to the app
        // settings, because the system dialog would not appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (settingsManager.getPermissionsDeniedForeverForUser()) {
                navigator.goToAppSettings();
            } else {
                locationHelper.requestLocationPermissionsIfNeeded(activity);
            }
        } else {
            telvolinLocationManager.findOutLocation(false);
        }
    }

    public int getUserType() {
        // Checks run in this order, so each user gets exactly one of the three codes.
        if (authenticationManager.getCurrentUser().isSuperAdmin()) {
            return TYPE_USER_SUPER_ADMIN;
        } else if (authenticationManager.getCurrentUser().isBowlingCenterAdmin()) {
            return TYPE_USER_BC_ADMIN;
        } else {
            return TYPE_USER_REGULAR;
        }
    }

    public boolean userHasValidBC() {
        boolean hasBcs = authenticationManager.getCurrentUser().getBowlingCenters() != null && authenticationManager.getCurrentUser().getBowlingCenters().size() > 0;
        if (!hasBcs) {
            return false;
        } else {
            // A user whose only bowling center is unknown to bowlingCentersManager counts as
            // invalid. With two or more centers none are looked up. Example: [7] with no record
            // for 7 gives false, while [7, 9] gives true.
            if (authenticationManager.getCurrentUser().getBowlingCenters().size() == 1 && bowlingCentersManager.getBowlingCenter(authenticationManager.getCurrentUser().getBowlingCenters().get(0)) == null) {
                return false;
            }
        }
        return true;
    }

    public void navigateToEnableLocation() {
        // Opens the system screen for location sources, where GPS can be turned on.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void disconnectGoogleApi() {
    }

    public MutableLiveData<List<LocalMatchItemForOptionsViewModel>> getLocalMatches() {
        return localMatches;
    }

    public MutableLiveData<List<MatchItemForOptionsViewModel>> getChallengesItems() {
        return challengesItems;
    }

    public MutableLiveData<Challenge_> getChallengeHighLighted() {
        return challengeHighLighted;
    }

    public MutableLiveData<Integer> getErrorContainerVisibility() {
        return errorContainerVisibility;
    }

    public MutableLiveData<ChallengesListVisualState> getLocalMatchesVisualState() {
        return localMatchesVisualState;
    }

    public MutableLiveData<List<PrivatesMatchItemForOptionsViewModel>> getPrivatesMatchesItems() {
        return privatesMatchesItems;
    }

    public void navigateToCreateMatch(MatchType type) {
        navigator.showCreateMatchView(type);
    }

    /**
     * Supplied by the caller and run instead of navigation when the user already has an active
     * game.
     */
    public interface ActionShowGameActiveDialog {

        void exec();
    }
}
