/*
 * Drives the challenge list screen by publishing LiveData for open challenges, nearby
 * center-restricted challenges, one highlighted match, the match to show in live scoring, three
 * indicator visibilities and an overall visual state. resumeDependencies picks a state from
 * location permission and GPS status, always loads matches through challengesManager into
 * matchesLoaded, and requests a location fix only when both are available. Each fix reaches
 * onLocationUpdated, which loads nearby matches by coordinates into nearByMatchesLoaded. The
 * @Background methods filter responses and post results. The centersFound flag stops repeated
 * nearby loads until a permission denial clears it, and uiIsListeningEvents, set by lifecycle
 * callbacks, gates the location request after a permission grant.
 */
package com.telvolin.view.challenge.list;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.event.FailToLoadGooglePlaceObject;
import com.ixrilix.declex.event.LoadingLocation;
import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.LocationPermissionsDenied;
import com.telvolin.helper.google.TelvolinLocationManager;
import com.telvolin.helper.google.LocationPermissionHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.challenge.MatchesResponse_;
import com.telvolin.view.challenge.ChallengesNavigator;

import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.export.Export;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;
import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

@EBean
@EBinder
@EViewModel
public class ChallengesListViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Holds item view models built by wrapping the loaded events around challengeItemViewModel
     * through ItemViewModelList.
     */
    @Observable
    MutableLiveData<List<ChallengeItemForListViewModel>> challengesItems;

    /**
     * Receives the filtered, ordered events directly, with no item view model wrapping.
     */
    @Observable
    MutableLiveData<List<MatchTournamentEvent>> nearbyChallenges;

    /**
     * Only ever set to an event that is both flagged for live scoring and initiated; it keeps its
     * old value when a response contains none.
     */
    @Observable
    MutableLiveData<MatchTournamentEvent> matchToShowInLiveScoring;

    /**
     * Holds View visibility constants; updateChallenges posts it together with the loading and
     * list visibilities so that exactly one of the three is VISIBLE.
     */
    @Observable
    MutableLiveData<Integer> noChallengesIndicatorVisibility;

    @Observable
    MutableLiveData<Integer> loadingIndicatorVisibility;

    @Observable
    MutableLiveData<Integer> challengeListVisibility;

    @Observable
    MutableLiveData<ChallengesListVisualState> visualState;

    /**
     * A loaded response contributes at most one event here, the first highlighted one.
     */
    @Observable
    MutableLiveData<List<HighlightedItemForListViewModel>> matchHighlightedItems;

    /**
     * Template item view model; its modification callback reposts the list through
     * updateChallengesItems.
     */
    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    ChallengeItemForListViewModel challengeItemViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    NearChallengeItemForListViewModel nearChallengeItemViewModel;

    @pl.com.ixrilix.archiannotations.annotation.ViewModel
    HighlightedItemForListViewModel matchHighlightedItemViewModel;

    @Bean
    ChallengesManager challengesManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    ChallengesNavigator navigator;

    @Bean
    SettingsManager settingsManager;

    @Bean
    TelvolinLocationManager telvolinLocationManager;

    @Export
    @Bean
    LocationPermissionHelper locationHelper;

    /**
     * Used to request runtime permissions and to start the system location settings screen.
     */
    @RootContext
    Activity activity;

    /**
     * Zero means no fix yet; onLocationUpdated treats either coordinate at exactly 0 as unknown.
     */
    private double latitude = 0;
    private double longitude = 0;

    private boolean uiIsListeningEvents;
    /**
     * Set once nearby center-restricted challenges are found; afterwards new fixes only repost
     * NEARBY_CENTERS_FOUND instead of reloading.
     */
    private boolean centersFound;

    /**
     * Uses setValue rather than postValue, so the initial loading state is in place synchronously
     * before any observer attaches.
     */
    @AfterInject
    void initializeDependencies() {
        noChallengesIndicatorVisibility.setValue(View.GONE);
        loadingIndicatorVisibility.setValue(View.VISIBLE);
        challengeListVisibility.setValue(View.GONE);
        visualState.setValue(ChallengesListVisualState.LOADING);
        // The three callbacks route edits to item view model lists back through the same post
        // methods as freshly loaded data.
        challengeItemViewModel.setOnItemViewModelsModified((challengeItemViewModels) -> updateChallengesItems(challengeItemViewModels));
        nearChallengeItemViewModel.setOnItemViewModelsModified((nearChallengeItemViewModels) -> updateChallengesByLocation(nearChallengeItemViewModels));
        matchHighlightedItemViewModel.setOnItemViewModelsModified((highlightedItemViewModels) -> updateHighlightedItems(highlightedItemViewModels));
    }

    @Event
    public static class LocationPermissionGranted{}

    @OnEvent(LoadingLocation.class)
    void loadingLocationViewState() {
        // postValue defers delivery to the main thread, so observers may still see the previous
        // state for a moment.
        visualState.postValue(ChallengesListVisualState.LOADING);
    }

    @OnEvent(LocationPermissionsDenied.class)
    void permissionsDeniedViewState(final boolean showDialog) {
        visualState.postValue(ChallengesListVisualState.LOCATION_DENIED);
        settingsManager.setPermissionsDeniedForUser(true, showDialog);
        disconnectGoogleApi();
    }

    @OnEvent(FailToLoadGooglePlaceObject.class)
    void googlePlaceFailToLoaded(final String errorCause) {
    }

    @Event
    public void onLocationUpdated(Location newLocation) {
        // A null fix is ignored, so the visual state stays as it was.
        if (newLocation == null) return;

        // Receiving a fix implies location access works, so the stored denial is cleared.
        settingsManager.setPermissionsDeniedForUser(false);

        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();

        // Nearby challenges are only loaded once, until centers are lost again
        if (longitude != 0 && latitude != 0 && !centersFound) {
            challengesManager.loadChallenges(this ::nearByMatchesLoaded, latitude, longitude);
            return;
        }

        if (centersFound) {
            visualState.postValue(ChallengesListVisualState.NEARBY_CENTERS_FOUND);
            return;
        }

        visualState.postValue(ChallengesListVisualState.NO_NEARBY_CENTERS);
    }

    private void nearByMatchesLoaded(final MatchesResponse_ response) {
        // A null response is treated as a failed load. While permission and GPS are still
        // available, another fix is requested, which comes back through onLocationUpdated and
        // repeats the nearby load.
        if (response != null)
            updateChallengesByLocation(response.getNearBy());
        else {
            if (locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) telvolinLocationManager.findOutLocation(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Read by doRequestLocation so that a permission grant arriving while the screen is paused
        // does not start a location lookup.
        uiIsListeningEvents = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        uiIsListeningEvents = false;
    }

    public void resumeDependencies() {

        // Only the LOADING post depends on visualState already holding a value; the permission and
        // GPS branches below run on every call.
        if (visualState != null
                && visualState.getValue() != null)
            visualState.postValue(ChallengesListVisualState.LOADING);

            // Every branch loads the general match list. Only the final branch, with permission
            // granted and GPS on, also asks for a fix. The stored denial flag decides between
            // LOCATION_DENIED and NO_LOCATION_PERMISSION.
            if (!locationHelper.hasLocationPermissions()) {
                if (settingsManager.getPermissionsDeniedForUser()) {
                    visualState.postValue(ChallengesListVisualState.LOCATION_DENIED);
                } else {
                    visualState.postValue(ChallengesListVisualState.NO_LOCATION_PERMISSION);
                }
                challengesManager.loadChallenges(this ::matchesLoaded);
                System.out.println(authenticationManager.getUserId() + " --> Load matches with no Location permissions");
            } else if (!locationHelper.isLocationIsEnabled()) {
                visualState.postValue(ChallengesListVisualState.NO_GPS_ENABLED);
                challengesManager.loadChallenges(this ::matchesLoaded);
                System.out.println(authenticationManager.getUserId() + " --> Load matches with no GPS Enabled");
            } else {
                challengesManager.loadChallenges(this ::matchesLoaded);
                telvolinLocationManager.findOutLocation(false);
                System.out.println(authenticationManager.getUserId() + " --> Request location");
            }

        System.out.println(this.visualState.getValue());
    }

    void requestLocation() {
        // Runtime permissions exist only from API 23. A permanent denial can only be undone in app
        // settings. Below API 23 the permission is granted at install, so the fix is requested
        // directly.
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

    @OnEvent(LocationPermissionGranted_.class)
    public void doRequestLocation() {
        // The event can arrive after the screen pauses; the flag keeps the lookup tied to a
        // resumed UI.
        if(uiIsListeningEvents) telvolinLocationManager.findOutLocation(false);
    }

    void navigateToCreateChallenge() {
        navigator.goCreateMatch();
    }

    protected void matchesLoaded(final MatchesResponse_ response) {
        if (response != null) {
            findMatchToBeShownInLiveScoring(response);
            updateChallenges(response.getOpen());
            updateHighlightedMatches(response.getHighlighted());

        } else {
            // A null response reruns resumeDependencies, which starts a new load, so repeated
            // failures keep retrying.
            resumeDependencies();
        }
    }

    /**
     * Searches open, then highlighted, then nearby events, posting the first one flagged for live
     * scoring and initiated and stopping there. Nothing is posted if no list has one.
     */
    private void findMatchToBeShownInLiveScoring(MatchesResponse_ response) {
        if (response.getOpen() != null) {
            for(MatchTournamentEvent challenge : response.getOpen()) {
                if (challenge.getShowInLivescoring() && challenge.isInitiated()) {
                    matchToShowInLiveScoring.postValue(challenge);
                    return;
                }
            }
        }

        if (response.getHighlighted() != null) {
            for(MatchTournamentEvent challenge : response.getHighlighted()) {
                if (challenge.getShowInLivescoring() && challenge.isInitiated()) {
                    matchToShowInLiveScoring.postValue(challenge);
                    return;
                }
            }
        }

        if (response.getNearBy() != null) {
            for(MatchTournamentEvent challenge : response.getNearBy()) {
                if (challenge.getShowInLivescoring() && challenge.isInitiated()) {
                    matchToShowInLiveScoring.postValue(challenge);
                    return;
                }
            }
        }
    }

    /**
     * Runs off the main thread, so it uses postValue only. Example: A has attempts left and no
     * restriction and is kept. B has attempts left but is restricted to two centers and is
     * dropped. C is restricted to an empty center list and is kept. D has no attempts left and is
     * dropped.
     */
    @Background
    protected void updateChallenges(final List<MatchTournamentEvent> challenges) {
        if (challenges == null || challenges.size() == 0) {
            noChallengesIndicatorVisibility.postValue(View.VISIBLE);
            loadingIndicatorVisibility.postValue(View.GONE);
            challengeListVisibility.postValue(View.GONE);
        } else {
            // Only challenges with attempts left that are not restricted to bowling centers
            List<MatchTournamentEvent> challengesWithAttempts = new LinkedList<>();
            for (MatchTournamentEvent challenge_ : challenges) {
                if (challenge_.hasAttemptsLeft()) {
                    if (challenge_.getRestrictedTo() != null) {
                        if (challenge_.getRestrictedTo().getBowlingCenters() == null || challenge_.getRestrictedTo().getBowlingCenters().size() == 0) {
                            challengesWithAttempts.add(challenge_);
                        }
                    } else {
                        challengesWithAttempts.add(challenge_);
                    }
                }
            }
            // Every candidate can be filtered out, so an empty result shows the empty-list
            // indicator just as a null input does.
            if (challengesWithAttempts.size()==0) {
                noChallengesIndicatorVisibility.postValue(View.VISIBLE);
                loadingIndicatorVisibility.postValue(View.GONE);
                challengeListVisibility.postValue(View.GONE);
            } else {
                noChallengesIndicatorVisibility.postValue(View.GONE);
                loadingIndicatorVisibility.postValue(View.GONE);
                challengeListVisibility.postValue(View.VISIBLE);
                updateChallengesItems(challengesManager.orderChallengesByStatus(challengesWithAttempts));
            }
        }
    }

    @Background
    protected void updateChallengesByLocation(final List<MatchTournamentEvent> challenges) {
        // Without permission or GPS nothing is posted, so the state set by resumeDependencies
        // remains.
        if(locationHelper.hasLocationPermissions() && locationHelper.isLocationIsEnabled()) {
            if (challenges == null || challenges.size() == 0) {
                visualState.postValue(ChallengesListVisualState.NO_NEARBY_CENTERS);
            } else {
                List<MatchTournamentEvent> challengesWithCenters = new LinkedList<>();
                for (MatchTournamentEvent challenge_ : challenges) {
                    // Keeps only events restricted to at least one center, the opposite of the
                    // center filter in updateChallenges, and does not check remaining attempts.
                    if (challenge_.getRestrictedTo() != null
                            && challenge_.getRestrictedTo().getBowlingCenters() != null
                            && challenge_.getRestrictedTo().getBowlingCenters().size() > 0) {
                        challengesWithCenters.add(challenge_);
                    }
                }
                if (challengesWithCenters.size() == 0) {
                    visualState.postValue(ChallengesListVisualState.NO_NEARBY_CENTERS);
                } else {
                    // Set before posting, so a fix that arrives meanwhile will not start another
                    // nearby load.
                    centersFound = true;
                    visualState.postValue(ChallengesListVisualState.NEARBY_CENTERS_FOUND);
                    updateNearbyChallengesItems(challengesManager.orderChallengesByStatus(challengesWithCenters));
                }
            }
        }
    }

    @Background
    protected void updateHighlightedMatches(final List<MatchTournamentEvent> highlightedMatch) {
        // An empty or null list leaves the previous highlighted items in place; otherwise only the
        // first element is shown.
        if (highlightedMatch == null || highlightedMatch.size() == 0) return;
        final List<MatchTournamentEvent> highlightedMatches = new LinkedList<>();
        highlightedMatches.add(highlightedMatch.get(0));
        updateHighlightedItems(highlightedMatches);
    }

    private void disconnectGoogleApi() {
        // Clearing the flag is all this does; it lets the next fix reload nearby matches.
        centersFound = false;
    }

    /**
     * Super admins and bowling center admins see the add control. INVISIBLE hides it while keeping
     * its layout space.
     */
    public int getAddVisibilityIfCurrentUserIsAdmin() {
        if (authenticationManager.getCurrentUser() != null
                && (authenticationManager.getCurrentUser().isSuperAdmin() ||
                authenticationManager.getCurrentUser().isBowlingCenterAdmin())) {
            return View.VISIBLE;
        } else {
            return View.INVISIBLE;
        }
    }

    private void updateChallengesItems(final List<MatchTournamentEvent> challenges) {
        // Wraps the events in item view models based on challengeItemViewModel before posting.
        challengesItems.postValue(new ItemViewModelList<>(challengeItemViewModel, challenges));
    }

    private void updateNearbyChallengesItems(final List<MatchTournamentEvent> challenges) {
        nearbyChallenges.postValue(challenges);
    }

    private void updateHighlightedItems(final List<MatchTournamentEvent> highlightedItems) {
        matchHighlightedItems.postValue(new ItemViewModelList<>(matchHighlightedItemViewModel, highlightedItems));
    }

    public MutableLiveData<List<MatchTournamentEvent>> getNearbyChallenges() {
        return nearbyChallenges;
    }

    public MutableLiveData<List<ChallengeItemForListViewModel>> getChallengesItems() {
        return challengesItems;
    }

    public MutableLiveData<List<HighlightedItemForListViewModel>> getMatchHighlightedItems() {
        return matchHighlightedItems;
    }

    public LiveData<MatchTournamentEvent> getMatchToShowInLiveScoring() {
        return matchToShowInLiveScoring;
    }

    public MutableLiveData<Integer> getNoChallengesIndicatorVisibility() {
        return noChallengesIndicatorVisibility;
    }

    public MutableLiveData<Integer> getLoadingIndicatorVisibility() {
        return loadingIndicatorVisibility;
    }

    public MutableLiveData<Integer> getChallengeListVisibility() {
        return challengeListVisibility;
    }

    public MutableLiveData<ChallengesListVisualState> getVisualState() {
        return visualState;
    }

    public void navigateToEnableLocation() {
        // Opens the system location source settings from the root activity. Any change there is
        // picked up only when resumeDependencies runs again.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
