/*
 * Drives the main screen. It checks the signed-in user's profile, agreements and language, then
 * decides which pop-up or splash to show. It also tracks which bottom tab is selected and whether
 * the playing bar shows, and it routes deep links and back presses. Navigation goes through the
 * navigator and messages through the notifier. The view gets state through LiveData: a set of
 * display states, an unfinished manual-entry alert and one-shot events. initializeDependencies
 * must run before the other methods, because it creates the handler, draft stores and helpers they
 * use. startPeriodicUpdates marks the view as resumed, which currentUserLive and notifyApiError
 * require.
 */
package com.telvolin.view.main;

import static com.telvolin.view.main.vmodel.MainViewDisplayState.DISPLAY_GAME_INFORMATION;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.HOME;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.LEAGUE;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.LIVE_SCORING;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.NO_NAVIGATION_BAR;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.PROFILE;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.RESULTS;
import static com.telvolin.view.main.vmodel.MainViewDisplayState.SELECT_GAME_OPTIONS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.helper.VersionHelper;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CacheManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.LocationManager;
import com.telvolin.manager.PlayingGameManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SplashScreensManager;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.manager.VersionManager;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.SkuDetailsStatus;
import com.telvolin.manager.in_app_review.ReviewNavigator;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.ActivityStatus;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.HcpData;
import com.telvolin.model.User_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.games.GameOptions_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.version.PlatformVersion_;
import com.telvolin.view.friends.search.SearchFriendsFragment;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.livetracking.connect.steps.playerclaim.ActiveGameRepository;
import com.telvolin.view.livetracking.play.data.ActiveGameData;
import com.telvolin.view.loading.LoadingViewModel;
import com.telvolin.view.main.import_missing_data.viewmodel.InputData;
import com.telvolin.view.main.language.LanguageManager;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.manual_entry.edit.data.GameEditDraftProvider;
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence;
import com.telvolin.view.pop_ups.trial_ending.TrialEndingSoonActivity;
import com.telvolin.view.pop_ups.trial_ending.viewmodel.Input;
import com.telvolin.view.profile.main.ProfileFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.PlanDetailsData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.SubscriptionItem;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.apache.commons.lang3.StringUtils;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@EBean
public class MainViewModel extends ViewModel implements LifecycleObserver {

    private static final String TAG = MainViewModel.class.getName();
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The product fits in an int, so the int arithmetic
     * does not overflow before widening to long.
     */
    private static final long ONE_WEEK_IN_MILLIS = 7 * 24 * 60 * 60 * 1000;
    /**
     * Static, so once the import screen has been opened it stays suppressed for the rest of the
     * process, even for new instances of this class.
     */
    private static boolean alreadyShowingImportData;
    /**
     * Static like the flag above: the trial-ending pop-up is offered at most once per process.
     */
    private static boolean alreadyShowedFreeTrialPopUp;

    // set when arriving from onboarding; suppresses the pro pop-up
    public static boolean comingFromOnboarding;
    /**
     * Set when the pro pop-up or the openSlider deep link opens the upgrade screen. It is cleared
     * on sign-out and when the app exits through a double back press, so the pop-up may appear
     * again later.
     */
    public static boolean popUpShownAlready = false;

    /**
     * Must be an Activity, and an AppCompatActivity for goToSearchFriends, because it is cast to
     * both types.
     */
    @RootContext
    Context context;
    @Bean
    ApiManager apiManager;
    @Bean
    AuthenticationManager authenticationManager;
    @Bean
    GamesManager gamesManager;
    @Bean
    PlayingGameManager playingGameManager;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    CountryManager countryManager;
    @Bean
    MainNotifier notifier;
    @Bean
    MainNavigator navigator;
    @Bean
    SettingsManager settingsManager;
    @Bean
    AgreementManager agreementManager;
    @Bean
    BowlingCentersManager bowlingCentersManager;

    LanguageManager languageManager;
    /**
     * Center uuid of the active game, captured by startPeriodicUpdates only when that game has a
     * bowling center.
     */
    String bowlingCenterUuidPlayed;
    @Bean
    LoggingManager loggingManager;
    @Bean
    VersionManager versionManager;
    @Bean
    ArchivesManager archivesManager;
    @Bean
    AnalyticsManager analyticsManager;
    @Bean
    CacheManager cacheManager;
    @Bean
    DeviceManager deviceManager;

    /**
     * Preference names for the two SharedPrefsDataPersistence draft stores created in
     * initializeDependencies.
     */
    private static final String APPEND_MANUAL_GAME = "append_game_to_block";
    private static final String MANUAL_ENTRY_GAME = "manualEntryGame";

    /**
     * Which unfinished manual-entry draft the view should warn about. NONE means no alert.
     * showAlertView picks edit first, then add, then append.
     */
    public enum ManualGameDraftType{
        ADD_MANUAL_GAME,
        EDIT_MANUAL_GAME,
        APPEND_GAME,
        NONE
    }

    /**
     * Set by currentUserLive and cleared by clearCallbacks. While it is null,
     * showLanguageDialogIfNeeded opens no dialog even when languages match.
     */
    private ShowLanguagesDialogCallback showLanguagesDialogCallback;

    private SplashScreensManager splashScreensManager;

    /**
     * Last options loaded by finishesGames. The game-finished dialog is shown only when these are
     * not for a challenged game.
     */
    GameOptions_ gameOptions;

    private Handler mainHandler;

    @Bean
    TelvolinBillingManager telvolinBillingManager;
    @Bean
    SubscriptionsManager subscriptionsManager;

    private GameEditDraftProvider gameEditDraftProvider;
    private SharedPrefsDataPersistence manualEntryGame;
    private SharedPrefsDataPersistence appendManualGame;

    /**
     * Keeps this instance from opening the achievements splash more than once.
     */
    private boolean showingAlreadySplash;
    /**
     * True from the moment a language dialog is requested until onLanguageDialogDismissed. While
     * it is true, the agreement callback starts neither the dialog nor the games load.
     */
    private boolean dialogShowing;

    /**
     * Registered with observeForever, so it has no lifecycle owner and stays attached to the
     * billing LiveData.
     */
    Observer<SkuDetailsStatus> skuDetailsStatusObserver;
    /**
     * Null until billing reports READY. shouldShowFreeTrialPopUp returns false while it is null,
     * so the trial pop-up never reads an empty value.
     */
    private SubscriptionsData subscriptionsData;

    /**
     * Reads the request id kept in the append-game draft store, so initializeDependencies must
     * have run first.
     */
    public String getAppendBlockId() {
        return appendManualGame.getReqId();
    }

    /**
     * Records the analytics event only while the onboarding cookie is present, but clears the
     * cookie in both cases, so a second call records nothing.
     */
    public void onBoardingFinished() {
        if (apiManager.isOnboarding()) {
            analyticsManager.trackEvent("Onboarding_Finished");
        }
        apiManager.clearOnBoardingCookie();
    }

    /**
     * Creates the collaborators that are not injected. The observer set up here starts filling
     * subscriptionsData as soon as billing products become available.
     */
    void initializeDependencies() {
        //here create the manager that are not injected as a bean
        mainHandler = new Handler(Looper.getMainLooper());
        languageManager = new LanguageManager(CountryManager_.getInstance_(context),
                new LocationManager(ApiManager_.getInstance_(context)),
                AuthenticationManager_.getInstance_(context),
                BowlingCentersManager_.getInstance_(context));
        // Requires the root context to be an Activity. Any other context type fails the cast here.
        reviewNavigator = new ReviewNavigator((Activity) context);
        // Replaces the injected subscriptionsManager with the instance obtained from the context.
        subscriptionsManager = SubscriptionsManager_.getInstance_(context);
        splashScreensManager = new SplashScreensManager(authenticationManager);
        gameEditDraftProvider = new GameEditDraftProvider(context);

        manualEntryGame = new SharedPrefsDataPersistence(context, MANUAL_ENTRY_GAME);
        appendManualGame = new SharedPrefsDataPersistence(context, APPEND_MANUAL_GAME);

        // Only the READY status builds the data. The three details are read in yearly, monthly,
        // USBC-yearly order, matching the record's components.
        skuDetailsStatusObserver = status -> {
            if (status == SkuDetailsStatus.READY) {
                subscriptionsData = new SubscriptionsData(
                        telvolinBillingManager.getSubscriptionDetails(
                                telvolinBillingManager.getProYearlySKU()).getValue(),
                        telvolinBillingManager.getSubscriptionDetails(
                                telvolinBillingManager.getProMonthlySKU()).getValue(),
                        telvolinBillingManager.getSubscriptionDetails(
                                telvolinBillingManager.getProUSBCYearlySKU()).getValue()
                );
            }
        };

        telvolinBillingManager.getProductsAvailability().observeForever(skuDetailsStatusObserver);
    }

    /**
     * postValue hands NONE to the main thread asynchronously, so observers see the reset after
     * this call returns rather than during it.
     */
    public void alertClosed() {
    unfinishedManualEntryAlert.postValue(ManualGameDraftType.NONE);
    }

    /**
     * Reloads the user from shared preferences, then waits for the cached match lookup before
     * posting runnable to the main thread. If no user is stored, it signals the welcome screen and
     * returns, and runnable never runs.
     */
    public void load(final Runnable runnable) {
        authenticationManager.loadUserFromSharedPrefs(false);
        User_ currentUser = authenticationManager.getCurrentUser();
        if (currentUser == null) {
            finishActivityAndGoToWelcomeScreen.setValue(true);
            return;
        }
        //loading in cache
        gamesManager.loadChallengeInCache(currentUser.getUserIdentification(), new GamesManager.LoadMatchFromCacheCallback() {
            @Override
            public void onMatchLoaded(MatchTournamentEvent match) {
                // Both callbacks set the flag and call the completion method under the same class
                // lock, so the flag write and the check inside finishedLoadingPlayingStatus happen
                // together.
                synchronized (LoadingViewModel.class) {
                    activeMatchFinishedLoading = true;
                    finishedLoadingPlayingStatus(runnable);
                }
            }

            @Override
            public void onNoMatchOnCache() {
                synchronized (LoadingViewModel.class) {
                    activeMatchFinishedLoading = true;
                    finishedLoadingPlayingStatus(runnable);
                }
            }
        });
    }

    boolean activeMatchFinishedLoading;

    /**
     * Runs only after a cache callback has set the flag. The runnable is posted, not called, so it
     * runs on the main thread whichever thread delivered the callback.
     */
    protected void finishedLoadingPlayingStatus(Runnable runnable) {
        if (activeMatchFinishedLoading) {
            mainHandler.post(runnable);
        }
    }

    /**
     * Shared by every subscriptions request. Its loading flag makes loadSubscriptionsIfNeeded skip
     * new requests until this callback has reset the flag on success or failure.
     */
    private final SubscriptionsManager.SubscriptionsCallback subscriptionsCallback = new SubscriptionsManager.SubscriptionsCallback() {

        @Override
        public void onSubscriptionsLoaded(List<SubscriptionItem> subscriptions) {
            loading = false;
        }

        @Override
        public void onSubscriptionsFailedLoad(boolean serverError) {
            loading = false;
            // Retries only while a user is logged in. Server errors wait 1–3 s; other failures
            // wait 10 s, then go through loadSubscriptionsIfNeeded so the loading flag still
            // guards the request.
            if (settingsManager.isLogged()) {
                mainHandler.postDelayed(MainViewModel.this::loadSubscriptionsIfNeeded,
                        serverError ? getSubscriptionsRetryDelay() : 10 * 1000);
            }
        }
    };

    /**
     * Math.random() is in [0, 1), so the value is truncated from 1000.0–3000.99…, giving 1000–3000
     * ms. For example, 0.5 gives 1000 + 1000.5 = 2000.
     */
    private int getSubscriptionsRetryDelay() {
        return (int) (1000 + Math.random() * 2001);
    }
    /**
     * Stops a repeated signed-out notice when an error mentions 401 but not "unauthorized".
     */
    private Boolean isAlreadyShownSignedOutMessage = false;

    /**
     * Two presses of back within this many milliseconds on a top-level screen exit the app.
     */
    public static final int TIME_TO_PRESS_BACK_AGAIN_TO_EXIT = 2000;

    /**
     * Holds at most one navigation state plus, independently, DISPLAY_GAME_INFORMATION. Methods
     * change the set in place and then set it again so observers are notified.
     */
    MutableLiveData<Set<MainViewDisplayState>> displayState = new MutableLiveData<>(new HashSet<>());

    /**
     * Starts at NONE. The view reads it through getUnfinishedManualEntryAlertLiveData.
     */
    final MutableLiveData<ManualGameDraftType> unfinishedManualEntryAlert = new MutableLiveData<>(ManualGameDraftType.NONE);

    SingleLiveEvent<Boolean> showToastToExit;
    SingleLiveEvent<Boolean> exit;
    SingleLiveEvent<Boolean> goBack;
    SingleLiveEvent<Boolean> finishActivityAndGoToWelcomeScreen;

    /**
     * Starting at 0 makes the first back press fall far outside the 2000 ms window, so it always
     * shows the toast instead of exiting.
     */
    private long lastBackPressedTimeStamp = 0;

    /**
     * Set true by startPeriodicUpdates and false on ON_PAUSE. currentUserLive and notifyApiError
     * do nothing while it is false.
     */
    private boolean viewIsResumed = false;
    /**
     * Guards against opening a second challenge-completed dialog. clearDialogFlag,
     * navigateToPlayGames and updatePlayingGameStatus clear it.
     */
    private boolean isShowingChallengeCompletedPopUp = false;
    /**
     * Starts true, so navigateToPlayGames ignores taps until checkCurrentAppVersion finds the
     * installed version supported.
     */
    private boolean versionCheckInProgress = true;

    /**
     * When it is non-null with a non-zero id and the challenge dialog flag is set,
     * updatePlayingGameStatus clears both.
     */
    MatchTournamentEvent lastChallengeCompleted;

    ReviewNavigator reviewNavigator;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void updateResumeStatus() {
        viewIsResumed = false;
    }

    /**
     * Stores the dialog callback first, then routes the user through the first unmet step: profile
     * basics, then date of birth, then agreements, then the language dialog or the games load. A
     * null user resets the pop-up flag and shows the start view.
     */
    void currentUserLive(@Nullable User_ currentUser, ShowLanguagesDialogCallback showLanguagesDialogCallback) {
        this.showLanguagesDialogCallback = showLanguagesDialogCallback;
        if (currentUser != null) {
            // Returns when paused, but only after the callback has been stored, so a later call
            // still has it.
            if (!viewIsResumed) return;
            // A missing hand, or a frequency or equipment value of 0, counts as an incomplete
            // profile. For example, frequency 2 with equipment 0 still goes to the hand screen.
            if (currentUser.getBowlingHand() == null || currentUser.getBowlingFrequency() == 0 || currentUser.getBowlingEquipment() == 0) {
                analyticsManager.trackEvent("Sign up Initiated", "With", "Facebook");
                navigator.goToSelectHandView();
            } else {
                if (currentUser.getBirthdate() == null) {
                    navigator.goToSelectDOBView();
                } else {
                    // The agreement check ends in one of three callbacks. Only the all-signed path
                    // continues to the language dialog or games.
                    agreementManager.checkTelvolinAgreement(currentUser, new AgreementManager.CheckAgreementCallback() {
                        @Override
                        public void onAllAgreementSigned(User_ currentUser) {
                            boolean alreadyShownTheLanguageDialog = settingsManager.alreadyShownTheLanguageDialog();
                            Log.d(TAG, "canShowLanguageDialog:" + !alreadyShownTheLanguageDialog);
                            // The dialog is offered only if it has never been shown and none is
                            // open. Otherwise games load, unless a dialog is still open.
                            if (!alreadyShownTheLanguageDialog && !dialogShowing) {
                                showLanguageDialogIfNeeded();
                            } else {
                                if (!dialogShowing) {
                                    loadGamesAndShowTutorialIfNeeded();
                                }
                            }
                        }

                        @Override
                        public void onFailedToLoadAgreement(User_ currentUser) {
                            // A load failure is only logged. No navigation follows, so the user
                            // stays on the current screen.
                            loggingManager.log("The agreements for user " + currentUser.getUserIdentification() + " were not loaded correctly from API", "agreements", "info");
                        }

                        @Override
                        public void onAgreementNotSigned(@NonNull String agreementTitle, @NonNull String agreementUrl) {
                            navigator.goToSignAgreementView(agreementTitle, agreementUrl);
                        }
                    });
                }
            }
        } else {
            // Resetting here lets the pro pop-up show again for the next user who signs in.
            popUpShownAlready = false;
            navigator.showStartView();
        }
    }

    /**
     * Requires a signed-in user who is not a subscriber and the pop-up setting turned on.
     * currentUser is read twice, so both reads must return the same user.
     */
    private boolean canShowPopUp() {
        return authenticationManager.getCurrentUser() != null && !authenticationManager.getCurrentUser().isSubscriber()
                && settingsManager.isPopUpEnabled();
    }

    public interface SaveAndRestartAppCallback {
        void onUserSaved();
    }

    /**
     * Shows progress, then hands success to the caller's callback. On failure, only an alert is
     * shown and the callback is not called.
     */
    public void saveUserLanguage(String languageToSave, final SaveAndRestartAppCallback saveAndRestartAppCallback) {
        notifier.displayUpdatingLanguageProgress();
        authenticationManager.setLanguageAndUpdate(languageToSave, new AuthenticationManager.UserSavedCallback() {
            @Override
            public void onUserUpdated() {
                saveAndRestartAppCallback.onUserSaved();
            }

            @Override
            public void onFailToUpdate(String message) {
                notifier.alert(R.string.error_handling_an_error_occurred_try_again);
            }
        });
    }

    /**
     * Starts the game and challenge cache loads, then shows at most one item, in priority order:
     * pro pop-up, trial-ending pop-up, achievements splash.
     */
    private void loadGamesAndShowTutorialIfNeeded() {
        User_ currentUser = authenticationManager.getCurrentUser();
        gamesManager.loadGameInCache(currentUser.getUserIdentification());
        gamesManager.loadChallengeInCache(authenticationManager.getUserId(), null);

        if (shouldShowPopUp()) {
            // Setting the flag before showing means a repeated call this session goes on to the
            // trial pop-up or the splash instead.
            popUpShownAlready = true;
            showPopUp();
        } else if(shouldShowFreeTrialPopUp()) {
            showFreeTrialPopUp();
            alreadyShowedFreeTrialPopUp = true;
        } else {
            showSplashIfAppropriate();
        }
    }

    /**
     * Adds two rules to canShowPopUp: not arriving from onboarding, and not already shown this
     * session.
     */
    private boolean shouldShowPopUp() {
        return !comingFromOnboarding && !popUpShownAlready && canShowPopUp();
    }

    /**
     * Returns early whenever either pop-up would be due, so the import screen is requested only
     * when neither is. A failed request is ignored.
     */
    public void checkUserActivityStatus(){
        if (shouldShowPopUp() || shouldShowFreeTrialPopUp()) return;
        apiManager.getUserService().activityStatus().enqueue(new Callback<ActivityStatus>() {
            @Override
            public void onResponse(Call<ActivityStatus> call, Response<ActivityStatus> response) {
                showImportGamesDataIfNeeded(response);
            }

            @Override
            public void onFailure(Call<ActivityStatus> call, Throwable t) {}
        });
    }

    /**
     * All three conditions are needed: the user's trial ends soon, the pop-up has not been shown
     * this process, and billing details have loaded.
     */
    private boolean shouldShowFreeTrialPopUp() {
        return isFreeTrialEndingSoon() &&
                !alreadyShowedFreeTrialPopUp
                && subscriptionsData != null;
    }


    /**
     * Acts only on a successful response with a body. It passes the three activity flags to
     * InputData in logged-games, bowling-balls, connections order.
     */
    private void showImportGamesDataIfNeeded(Response<ActivityStatus> response) {
        if (response.isSuccessful() && response.body() != null) {
            ActivityStatus activityStatus = response.body();

            boolean hasLoggedGames = activityStatus.getHasLoggedGames();
            boolean hasConnectedWithOthers = activityStatus.getHasConnectedWithOthers();
            boolean hasAddedBowlingBalls = activityStatus.getHasAddedBowlingBalls();

            if (isDataImportRequired(hasLoggedGames, hasConnectedWithOthers, hasAddedBowlingBalls)) {
                // Set before navigating, so a second response arriving later fails the check in
                // isDataImportRequired.
                alreadyShowingImportData = true;
                navigator.navigateToImportData(new InputData(hasLoggedGames, hasAddedBowlingBalls, hasConnectedWithOthers));

            }
        }
    }

    /**
     * Needed only when more than a week has passed since the last skip, the screen is not already
     * open, and at least one of the three activities is missing.
     */
    private boolean isDataImportRequired(boolean hasLoggedGames, boolean hasConnectedWithOthers,
                                         boolean hasAddedBowlingBalls){
        boolean needed = false;
        long lastSkip = settingsManager.getLastTimeUserSkippedImporting();

        // Example: with a last skip 8 days ago the difference is about 691,200,000 ms, which is
        // over 604,800,000. With only hasLoggedGames false, the result is true.
        if (System.currentTimeMillis() - lastSkip > ONE_WEEK_IN_MILLIS
            && !alreadyShowingImportData) {
                needed = !hasLoggedGames || !hasConnectedWithOthers || !hasAddedBowlingBalls;
        }
        return needed;
    }

    private void showFreeTrialPopUp() {
        Intent intent = new Intent(context, TrialEndingSoonActivity.class);
        // Input takes the details in annual, USBC, monthly order, which differs from the record's
        // component order, so each one is named explicitly.
        intent.putExtra("input", new Input(subscriptionsData.annualSubscription,
                subscriptionsData.usbcSubscription,
                subscriptionsData.monthlySubscription));
        context.startActivity(intent);
    }

    private boolean isFreeTrialEndingSoon(){
       return authenticationManager.getCurrentUser().isProFreeTrialEndingSoon();
    }

    /**
     * The first time, the benefits screen opens. After the setting says benefits were shown, the
     * upgrade screen opens with the monthly details.
     */
    private void showPopUp() {
        if (settingsManager.isProBenefitsShownAlready()) {
            navigator.navigateToBasicUnlockEverything(getMonthlyProSubscriptionDetails());
        } else {
            navigator.navigateToBenefits();
        }
    }

    /**
     * Looks up the monthly pro SKU and returns the current value held for it by the billing
     * manager.
     */
    private TelvolinBillingManager.SubscriptionDetails getMonthlyProSubscriptionDetails() {
        String proMonthlySku = telvolinBillingManager.getProMonthlySKU();
        return telvolinBillingManager
                .getSubscriptionDetails(proMonthlySku).getValue();
    }

    /**
     * The splash opens only if the manager allows it for this type, given the last time it was
     * shown (or zero), and this instance has not already opened it.
     */
    private void showSplashIfAppropriate() {
        SplashScreensManager.SplashType splashType = splashScreensManager.getSplashType();
        long totalDuration = settingsManager.getLastTimeWhenTheSplashWasShownOrZero(splashType);
        if (splashScreensManager.canShowSplash(splashType, totalDuration)
                && !showingAlreadySplash) {
            showingAlreadySplash = true;
            navigator.navigateToAchievementsSplashScreen(splashType);
        }
    }

    /**
     * Asks the language helper for candidate languages. The dialog is opened and the games load is
     * skipped only when languages match and a callback is set.
     */
    private void showLanguageDialogIfNeeded() {
        languageManager.getSupportedLanguageTheUserMightBeInterestedIn(new LanguageManager.Callback() {
            @Override
            public void onMatch(Set<String> languagesUserMightBeInterestedIn) {
                if (showLanguagesDialogCallback != null) {
                    // Setting the flag before posting keeps the agreement callback from starting a
                    // second dialog or the games load while this one is pending.
                    dialogShowing = true;
                    mainHandler.post(() -> showLanguagesDialogCallback.onOpenDialog(languagesUserMightBeInterestedIn));
                }
            }

            @Override
            public void onNoMatch() {
                // When nothing matches, the usual games and pop-up flow runs on the main thread
                // instead.
                mainHandler.post(MainViewModel.this::loadGamesAndShowTutorialIfNeeded);
            }
        });
    }

    public interface ShowLanguagesDialogCallback {
        void onOpenDialog(Set<String> languagesUserMightBeInterestedIn);
    }

    public boolean checkForRestart() {
        return settingsManager.getRestartApp();
    }

    /**
     * Builds "major.minor.build" from the unsupported Android version, for example 3.2.10. If the
     * installed version is unsupported, it goes to the update screen and leaves
     * versionCheckInProgress true.
     */
    public void checkCurrentAppVersion(PlatformVersion_ platformVersion) {
        final String unsupType = platformVersion.getAndroid().getUnsupported().getMajor() + "." +
                platformVersion.getAndroid().getUnsupported().getMinor() + "." +
                platformVersion.getAndroid().getUnsupported().getBuild();
        if (VersionHelper.isUnsupportedVersion(deviceManager.getCurrentAppVersion(), unsupType)) {
            navigator.goToUpdateVersionView();
        } else {
            versionCheckInProgress = false;
        }
    }

    /**
     * EventBus delivers this on the main thread. While a challenge-completed dialog is showing,
     * later events are ignored, and a null event opens nothing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
     public void matchFinished(MatchTournamentEvent tournament) {
        if (isShowingChallengeCompletedPopUp) {
            return;
        }

        if (tournament != null) {
            isShowingChallengeCompletedPopUp = true;
            navigator.showDialogCompletedChallenge(tournament.getId());
        }
    }
    /**
     * Ignored for authentication errors, while paused, or when the message contains "HTTP/1.1 200
     * OK". Connection messages get a network notice; "unauthorized", or a first "401", gets the
     * signed-out notice. Any other message without "401" gets the report text with URL and
     * message.
     */
    void notifyApiError(Error_ error, boolean authenticationError) {
        if (!authenticationError && viewIsResumed && !error.getMessage().contains("HTTP/1.1 200 OK")) {
            if (error.getMessage().contains("Unable to resolve host") || error.getMessage().contains("Failed to connect to")) {
                notifier.notify(R.string.error_handling_unable_gather_information);
            } else if (error.getMessage().toLowerCase(Locale.ROOT).contains("unauthorized") || (error.getMessage().toLowerCase(Locale.ROOT).contains("401") && !isAlreadyShownSignedOutMessage)) {
                notifier.notify(R.string.login_authenticating_signed_out_automatically);
                isAlreadyShownSignedOutMessage = true;
            } else if(!error.getMessage().toLowerCase(Locale.ROOT).contains("401")) {
                notifier.notify(context.getString(R.string.error_handling_about_to_report_this_error) + error.getUrl() + "\nMessage: " + error.getMessage());
            }
        }
    }

    /**
     * Refreshes login status, centers, subscriptions, version and match images. It also marks the
     * view resumed, which enables currentUserLive and notifyApiError.
     */
    public void startPeriodicUpdates() {
        authenticationManager.checkLoginStatus();

        Game_ game = gamesManager.getGameActiveForUser();
        if (game != null && game.getGameBowlingCenter() != null) {
            bowlingCenterUuidPlayed = game.getGameBowlingCenter().getUuid();
        }

        bowlingCentersManager.loadBowlingCenters();
        loadSubscriptionsIfNeeded();
        viewIsResumed = true;
        versionManager.checkCurrentVersion();
        challengesManager.updateDefaultMatchesImage();
    }

    /**
     * Starts a request only when none is in flight. The flag is set before the call, so a retry
     * scheduled meanwhile is skipped.
     */
    private void loadSubscriptionsIfNeeded() {
        if (!subscriptionsCallback.loading) {
            subscriptionsCallback.loading = true;
            subscriptionsManager.getSubscriptions(subscriptionsCallback);
        }
    }

    /**
     * Shows the playing bar when the user's own game is active or live-tracking data exists. If a
     * finished match is pending, it raises the completed dialog instead. With no game, it removes
     * the bar.
     */
    public void updatePlayingGameStatus() {
        // While the completed dialog is showing and a game is still active, the display state is
        // left as it is.
        if (isShowingChallengeCompletedPopUp && gamesManager.getGameActiveForUser() != null) {
            return;
        }

        Game_ playerGame = gamesManager.getGameActiveForUser();
        // Games are compared by user id, so an active game that belongs to someone else does not
        // show the bar unless live-tracking data exists.
        if ((playerGame != null && playerGame.getUserId() == authenticationManager.getUserId()) || gamesManager.getActiveGameData() != null) {
            if (gamesManager.getChallengeActiveForUser() != null) {
                if (settingsManager.didFinishPlayingMatch()) {
                    matchFinished(gamesManager.getChallengeActiveForUser());
                } else {
                    setPlayingBarVisualState();
                }
            } else {
                setPlayingBarVisualState();
            }
        } else {
            // The set is changed in place, then set again so observers are notified.
            displayState.getValue().remove(DISPLAY_GAME_INFORMATION);
            displayState.setValue(displayState.getValue());
        }
        if (lastChallengeCompleted != null && lastChallengeCompleted.getId() != 0) {
            if (isShowingChallengeCompletedPopUp) {
                lastChallengeCompleted = null;
                isShowingChallengeCompletedPopUp = false;
            }
        }
    }

    /**
     * Screens that leave room for the playing bar show it again while a game is on; false hides it.
     */
    public void setShouldDisplayGameInformation(boolean shouldDisplayGameInformation) {
        // Passing true re-runs updatePlayingGameStatus, so the bar returns only if a game is
        // really active.
        if (shouldDisplayGameInformation) {
            updatePlayingGameStatus();
        } else {
            displayState.getValue().remove(DISPLAY_GAME_INFORMATION);
            displayState.setValue(displayState.getValue());
        }
    }

    protected void setPlayingBarVisualStateFromUiThread() {
        setPlayingBarVisualState();
    }

    /**
     * Adding to a set is idempotent, so repeated calls leave one DISPLAY_GAME_INFORMATION entry
     * and still notify observers.
     */
    private void setPlayingBarVisualState() {
        displayState.getValue().add(DISPLAY_GAME_INFORMATION);
        displayState.setValue(displayState.getValue());
    }

    /**
     * Before opening the series view, each game is assigned a copy of the current user, taken once
     * per game, with thumbnail and avatar set to null.
     */
    public void gameFinished(final ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        for (ScorecardSearchGame_ game : scorecardSearchBlockResult.getGames()) {
            final User_ userClone = authenticationManager.getCurrentUser().copy();
            userClone.setThumbnail(null);
            userClone.setAvatar(null);
            game.setBelongsTo(userClone);
        }
        navigator.goToSeriesView(scorecardSearchBlockResult, true);
    }

    public void clearDialogFlag() {
        isShowingChallengeCompletedPopUp = false;
    }

    /**
     * Skipped while the challenge dialog shows or the game is a challenge. Otherwise it clears the
     * active game and loads options; setGameOptionsActiveForUser receives them.
     */
    public void finishesGames() {
        if (isShowingChallengeCompletedPopUp || gamesManager.isChallengedGame()) {
            return;
        }
        if (gamesManager.getGameActiveForUser() != null) {
            gamesManager.setGameActiveForUser(null);
        }
        gamesManager.loadGameOptionsInCache(this::setGameOptionsActiveForUser);
    }

    /**
     * For a non-challenged game, it stops the game updater timer and shows the game-finished
     * dialog, whose action runs finishTheGame.
     */
    public void setGameOptionsActiveForUser(GameOptions_ gameOptions_) {
        gameOptions = gameOptions_;
        if (gameOptions.isIsChallengedGame()) {
            return;
        }
        playingGameManager.cancelGameUpdaterTimer();
        notifier.displayGameFinishedDialog(this::finishTheGame);
    }

    /**
     * Does nothing until the version check passes. With a challenge game, the owner goes to the
     * playing-challenge view; anyone else has the challenge state cleared and goes to game
     * selection. With no game, live tracking is preferred over selection.
     */
    public void navigateToPlayGames() {
        if(versionCheckInProgress){
            return;
        }
        isShowingChallengeCompletedPopUp = false;
        Game_ game = gamesManager.getGameActiveForUser();
        if (game != null) {
            MatchTournamentEvent challengeActiveForUser = gamesManager.getChallengeActiveForUser();
            if (gamesManager.isChallengedGame() || challengeActiveForUser != null) {
                if (game.getUserId() == authenticationManager.getUserId()) {
                    navigator.goToPlayingChallengeView();
                } else {
                    gamesManager.setChallengedGame(false);
                    gamesManager.setChallengeActiveForUser(null);
                    navigator.goToSelectGameView();

                }
                return;
            }
        } else {
            ActiveGameData activeGameData = gamesManager.getActiveGameData();
            if (activeGameData != null) {
                navigator.goToLiveTracking(activeGameData);
                return;
            }

            // When falling back to game selection, the stored active-game record is deleted if the
            // repository exists.
            navigator.goToSelectGameView();
            ActiveGameRepository activeGameRepository = gamesManager.activeGameRepository;
            if (activeGameRepository != null) {
                activeGameRepository.delete();
            }
        }
    }


    void navigateToHome(Feed_ feedToScroll) {
        setNavigationState(HOME);
        navigator.navigateToHome();
    }

    /**
     * Selects the profile tab before refreshing the playing bar and opening the signed-in user's
     * profile.
     */
    void navigateToUserProfile() {
        setNavigationState(PROFILE);
        updatePlayingGameStatus();
        navigator.showUserProfileView(authenticationManager.getUserId());
    }

    void navigateToUserProfileArsenal() {
        setNavigationState(PROFILE);
        updatePlayingGameStatus();
        navigator.showUserProfileView(authenticationManager.getUserId(), ProfileFragment.ProfileTab.ARSENAL);
    }

    /**
     * Selects the play tab, then routes: the owner of a challenge goes to the match details, the
     * owner of a plain game goes to live tracking, and every other case clears challenge state and
     * opens game selection.
     */
    void navigateToSelectOption() {
        setNavigationState(SELECT_GAME_OPTIONS);
        Game_ gameActiveForUser = gamesManager.getGameActiveForUser();
        if (gameActiveForUser != null) {
            MatchTournamentEvent challengeActiveForUser = gamesManager.getChallengeActiveForUser();
            if (gamesManager.isChallengedGame() || challengeActiveForUser != null) {
                if (gameActiveForUser.getUserId() == authenticationManager.getUserId()) {
                    navigator.goToMatchPrivateDetailsView(challengeActiveForUser.getId(), false);
                } else {
                    gamesManager.setChallengedGame(false);
                    gamesManager.setChallengeActiveForUser(null);
                    navigator.goToSelectGameView();
                }
                return;
            } else if (gameActiveForUser.getUserId() == authenticationManager.getUserId()) {
                ActiveGameData activeGameData = gamesManager.getActiveGameData();
                navigator.goToLiveTracking(activeGameData);
                return;
            }
        }
        gamesManager.setChallengedGame(false);
        gamesManager.setChallengeActiveForUser(null);
        navigator.goToSelectGameView();
    }

    void navigateToResults() {
        setNavigationState(RESULTS);
        navigator.goToResultsView();
    }

    void navigateToLeague(){
        setNavigationState(LEAGUE);
        navigator.goToLeague();
        analyticsManager.trackEvent("Visited_Leagues_Tab");
    }


    void navigateToLiveScoring(){
        setNavigationState(LIVE_SCORING);
        navigator.goToListCentersView();
    }
    void navigateToHCP(){
        HcpData hcp = authenticationManager.getCurrentUserHcpData();
        setNavigationState(NO_NAVIGATION_BAR);
        navigator.goToHCPView(hcp);
    }

    /**
     * Removes all seven navigation states but keeps DISPLAY_GAME_INFORMATION. For example,
     * {PROFILE, DISPLAY_GAME_INFORMATION} with RESULTS becomes {RESULTS,
     * DISPLAY_GAME_INFORMATION}. Passing null only clears the tab.
     */
    public void setNavigationState(MainViewDisplayState navigationState) {
        Set<MainViewDisplayState> value = displayState.getValue();
        if (value == null) {
            value = new HashSet<>();
        }
        value.remove(HOME);
        value.remove(PROFILE);
        value.remove(SELECT_GAME_OPTIONS);
        value.remove(RESULTS);
        value.remove(LEAGUE);
        value.remove(LIVE_SCORING);
        value.remove(NO_NAVIGATION_BAR);
        if (navigationState != null) {
            value.add(navigationState);
        }
        displayState.setValue(value);
    }

    /**
     * For non-challenged games, it loads the default archive folder then its last series, and
     * sends the play-completed event. In every case it clears the cached game and refreshes the
     * playing bar.
     */
    public void finishTheGame() {
        if (!gamesManager.isChallengedGame()) {
            archivesManager.loadUserArchiveDefaultFolder(archive -> archivesManager.loadLastSeriesInArchive());
            playingGameManager.sendEventPlayCompleted();
        }
        gamesManager.clearGameInCache();
        updatePlayingGameStatus();
    }

    /**
     * With no data passed in, it takes the stored deep link and clears it, so a stored link is
     * used once. A handled link leads to the draft alert; anything else goes to the default view
     * or straight into a draft.
     */
    public void setDeepLinkingData(DeepLinkingData deepLinkingData, Feed_ feedToScroll) {
        if (deepLinkingData == null) {
            deepLinkingData = settingsManager.getDeepLink();
            settingsManager.clearDeepLink();
        }
        boolean handled = false;
        boolean isAddGames = false;
        // Only NAVIGATION links are routed. Any other type, or no data, counts as not handled.
        if (deepLinkingData != null && DeepLinkingData.DeepLinkingType.NAVIGATION.equals(deepLinkingData.getType())) {
            Log.d("INIT", "Data: " + deepLinkingData);
            switch (deepLinkingData.getAction()) {
                case "profileStats":
                    navigateToUserProfile();
                    handled = true;
                    break;
                case "referAFriend":
                    handled = true;
                    navigator.navigateToSubscriptions(deepLinkingData.getData());
                    break;
                case "play":
                    navigateToSelectOption();
                    handled = true;
                    break;
                // The data is parsed as the match id and the match details view opens in
                // play-again mode.
                case "playAgainTheMatch": {
                    handled = true;
                    int matchId = Integer.parseInt(deepLinkingData.getData());
                    performInitialNavigationToPlayMatchAgain(matchId);
                }
                break;
                case "results":
                    navigateToResults();
                    handled = true;
                    break;
                case "findFriends":
                    goToSearchFriends();
                    handled = true;
                    break;
                // A numeric id loads the match. If it is found, details open; if not found, game
                // selection opens; if payment is required, selection opens with the pro prompt.
                // Non-numeric data goes home.
                case "matchDetails":
                    handled = true;
                    if(StringUtils.isNumeric(deepLinkingData.getData())){
                        int matchId = Integer.parseInt(deepLinkingData.getData());
                        challengesManager.loadMatchDetailsById(matchId, new ChallengesManager.MatchDetailsLoadedCallback() {
                            @Override
                            public void onChallengeLoaded(MatchTournamentEvent match) {
                                performInitialNavigationToMatchDetails(match);
                            }

                            @Override
                            public void onMatchNotFound() {
                                performInitialNavigationToPlay();
                            }

                            @Override
                            public void onPaymentRequired() {
                                performInitialNavigationToPlay(true);
                            }
                        });
                    }else{
                        navigateToHome(feedToScroll);
                    }
                    break;
                // Same loading and fallbacks as matchDetails, but a loaded match opens its
                // leaderboard instead of its details.
                case "challenge":
                    handled = true;
                    if(StringUtils.isNumeric(deepLinkingData.getData())) {
                        int matchId = Integer.parseInt(deepLinkingData.getData());
                        challengesManager.loadMatchDetailsById(matchId, new ChallengesManager.MatchDetailsLoadedCallback() {
                            @Override
                            public void onChallengeLoaded(MatchTournamentEvent match) {
                                performInitialNavigationToLeaderboard(match);
                            }

                            @Override
                            public void onMatchNotFound() {
                                performInitialNavigationToPlay();
                            }

                            @Override
                            public void onPaymentRequired() {
                                performInitialNavigationToPlay(true);
                            }
                        });
                    }else{
                        navigateToHome(feedToScroll);
                    }
                    break;
                case "rateApp":
                    navigator.goToSelectGameView();
                    // Opens game selection, then asks for the in-app review card. The result
                    // callback does nothing.
                    reviewNavigator.showInAppReviewCard(reviewResultInfo -> {
                    });
                    handled = true;
                    break;
                // Loads by tournament id. A loaded tournament opens details; the fallbacks match
                // the other id-based links.
                case "tournamentDetails": {
                    handled = true;
                    if(StringUtils.isNumeric(deepLinkingData.getData())){
                        int matchId = Integer.parseInt(deepLinkingData.getData());
                        challengesManager.loadTournamentsDetailsById(matchId, new ChallengesManager.TournamentDetailsCallback() {
                            @Override
                            public void onTournamentLoaded(MatchTournamentEvent tournament) {
                                performInitialNavigationToMatchDetails(tournament);
                            }

                            @Override
                            public void onTournamentNotFound() {
                                performInitialNavigationToPlay();

                            }

                            @Override
                            public void onPaymentRequired() {
                                performInitialNavigationToPlay(true);

                            }
                        });
                    }else{
                        navigateToHome(feedToScroll);
                    }
                }
                break;
                case "scoring":
                    navigateToLiveScoring();
                    handled = true;
                    break;
                case "hcp":
                    handled = true;
                    navigateToHCP();
                    break;

                case "openSubscriptionDetails": {
                    int subscriptionTypeId =
                            Integer.parseInt(deepLinkingData.getData());
                    navigator.navigateToSubscriptionsAndOpen(subscriptionTypeId);
                }
                handled = true;
                break;
                case "subscriptionsDetails": {
                    PlanDetailsData planDetailsData =
                            deepLinkingData.getObject();
                    navigator.navigateToSubscriptionsDetails(planDetailsData);
                }
                handled = true;
                break;
                case "supportMessages":
                    handled = true;
                    navigator.navigateToSupport();
                    break;
                case "openReferAFriend":
                    navigateToHome(null);
                    navigator.navigateToReferAFriend();
                    handled = true;
                    break;
                case "subscriptions":
                    navigator.navigateToSubscriptions();
                    handled = true;
                    break;
                case "leaguesTab":
                    handled = true;
                    navigator.goToLeague();
                    break;
                // Handled only when data is present. A known center opens at once; otherwise it is
                // loaded by uuid, and if none is found the centers list opens.
                case "openCenter":
                    if (deepLinkingData.getData() != null) {
                        handled = true;
                        BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(deepLinkingData.getData());
                        if (bowlingCenter != null) {
                            performInitialNavigationToBowlingCenter(bowlingCenter);
                        } else {
                            bowlingCentersManager.loadBowlingCenterByUuid(deepLinkingData.getData(), new BowlingCentersManager.LoadBowlingCenterCallback() {
                                @Override
                                public void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter) {
                                    performInitialNavigationToBowlingCenter(bowlingCenter);
                                }

                                @Override
                                public void onNoBowlingCenterFound() {
                                    performInitialNavigationToBowlingCenter(null);
                                }
                            });
                        }
                    }
                    break;
                // Opens the upgrade screen directly and marks the pro pop-up as shown, so
                // loadGamesAndShowTutorialIfNeeded will not offer it again this session.
                case "openSlider":
                    handled = true;
                    popUpShownAlready = true;
                    navigator.navigateToBasicUnlockEverything(getMonthlyProSubscriptionDetails());
                    break;
                case "feedback":
                    handled = true;
                    navigateToHome(feedToScroll);
                    break;
                case "resultsTab":
                    navigateToResults();
                    handled = true;
                    break;
                case "notifications":
                    handled = true;
                    performInitialNavigationToNotifications();
                    break;
                case "feedDetails":
                    handled = true;
                    performInitialNavigationToFeedDetails(Integer.parseInt(deepLinkingData.getData()));
                    break;
                case "profileArsenal":
                    handled = true;
                    navigateToUserProfileArsenal();
                    break;
                case "profileSettings":
                    setNavigationState(PROFILE);
                    updatePlayingGameStatus();
                    handled = true;
                    navigator.navigateToSettings(0, false);
                    break;
                // isAddGames keeps showAlertView from raising the add-draft alert, because this
                // link already opens the add-games screen.
                case "addGames":
                    setNavigationState(RESULTS);
                    navigator.navigateToAddGames();
                    isAddGames = true;
                    handled = true;

                    break;
                // Unknown actions leave handled false, so the default view or a pending draft
                // opens.
                default:
                    break;
            }
        } else {
            Log.d("INIT", "No Data");
        }
        if (!handled) {
            goToDefaultViewOrManualGameDraftIfNeeded();
        } else {
            showAlertView(isAddGames);
        }
    }

    /**
     * Raises at most one alert, in the order edit, add, append. If no draft exists, the current
     * alert value is left as it is.
     */
    private void showAlertView(boolean isAddGames) {
        if(gameEditDraftProvider.isNotEmpty()) {
            unfinishedManualEntryAlert.postValue(ManualGameDraftType.EDIT_MANUAL_GAME);
        } else if(manualEntryGame.isNotEmpty() && !isAddGames){
            unfinishedManualEntryAlert.postValue(ManualGameDraftType.ADD_MANUAL_GAME);
        } else if(appendManualGame.isNotEmpty()) {
            unfinishedManualEntryAlert.postValue(ManualGameDraftType.APPEND_GAME);
        }
    }

    /**
     * Resets the alert, then opens the first pending draft (edit, add, append) under the results
     * tab. With no draft, it goes home.
     */
    private void goToDefaultViewOrManualGameDraftIfNeeded() {
        unfinishedManualEntryAlert.postValue(ManualGameDraftType.NONE);
        if (gameEditDraftProvider.isNotEmpty()) {
            setNavigationState(RESULTS);
            navigator.navigateResumeEditingManualGame();

        } else if (manualEntryGame.isNotEmpty()) {
            setNavigationState(RESULTS);
            navigator.navigateToAddGames();

        } else if (appendManualGame.isNotEmpty()) {
            setNavigationState(RESULTS);
            navigator.navigateAppendGame(appendManualGame.getReqId());

        } else {
            navigator.navigateToHome();
        }
    }

    /**
     * Puts the home fragment in the container, then adds the friend search on top with a
     * back-stack entry, so back returns to home.
     */
    private void goToSearchFriends() {
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        HomeFragment fragment = HomeFragment.newInstance(1);
        // Committing after the state has been saved throws IllegalStateException, so the method
        // returns without changing the fragments.
        if (fm.isStateSaved()) {
            return;
        }
        fm.beginTransaction().setReorderingAllowed(true).replace(R.id.container, fragment, null).commit();
        fm.beginTransaction()
                .setReorderingAllowed(true)
                .setCustomAnimations(0, 0, 0, R.anim.move_right_out_activity)
                .addToBackStack(null)
                .add(R.id.container, SearchFriendsFragment.newInstance(), null).commit();
    }

    /**
     * Opens home first, then the center, or the centers list when the center is null, and selects
     * the live-scoring tab last.
     */
    public void performInitialNavigationToBowlingCenter(@Nullable BowlingCenter_ bowlingCenter) {
        navigator.navigateToHome();
        if (bowlingCenter == null) {
            navigator.goToListCentersView();
        } else {
            bowlingCentersManager.setBowlingCenterSelected(bowlingCenter);
            navigator.goToLiveBowlingCenterView(bowlingCenter);
        }
        setNavigationState(LIVE_SCORING);
    }

    /**
     * Game selection opens first so the leaderboard sits above it, then the play tab is selected.
     */
    private void performInitialNavigationToLeaderboard(MatchTournamentEvent challenge) {
        navigator.goToSelectGameView();
        navigator.goToMatchLeaderBoardDetailsView(challenge);
        setNavigationState(SELECT_GAME_OPTIONS);
    }

    private void performInitialNavigationToMatchDetails(MatchTournamentEvent challenge) {
        navigator.goToSelectGameView();
        navigator.goToMatchDetailsView(challenge.getId(), challenge.isATournament(), false);
        setNavigationState(SELECT_GAME_OPTIONS);
    }

    private void performInitialNavigationToPlayMatchAgain(int matchId) {
        navigator.goToSelectGameView();
        navigator.goToMatchDetailsView(matchId, false, true);
        setNavigationState(SELECT_GAME_OPTIONS);
    }

    private void performInitialNavigationToPlay() {
        performInitialNavigationToPlay(false);
    }

    /**
     * True when the link failed with payment required, so game selection opens with the pro
     * prompt.
     */
    private void performInitialNavigationToPlay(boolean showProCta) {
        System.out.println("showProCta = " + showProCta);
        navigator.goToSelectGameView(showProCta);
        setNavigationState(SELECT_GAME_OPTIONS);
    }

    private void performInitialNavigationToNotifications() {
        navigateToHome(null);
        navigator.goToNotifications();
        setNavigationState(HOME);
    }

    private void performInitialNavigationToFeedDetails(int feedId) {
        navigateToHome(null);
        navigator.goToFeedDetails(feedId);
        setNavigationState(HOME);
    }

    /**
     * Below top level it goes back. On a top-level screen, a press within 2000 ms of the last
     * toast exits. For example, toast at t, press at t+1500 exits, press at t+2500 shows the toast
     * again and resets the timestamp.
     */
    public void backPressed() {
        Log.d(TAG, "time diff = " + (System.currentTimeMillis() - lastBackPressedTimeStamp));
        if (!navigator.isATopLevelFragmentVisible()) {
            goBack.setValue(true);
        } else if (System.currentTimeMillis() - lastBackPressedTimeStamp <= TIME_TO_PRESS_BACK_AGAIN_TO_EXIT) {
            popUpShownAlready = false;
            exit.setValue(true);
        } else {
            lastBackPressedTimeStamp = System.currentTimeMillis();
            showToastToExit.setValue(true);
        }
    }

    public boolean isVersionCheckInProgress() {
        return versionCheckInProgress;
    }

    /**
     * Clearing the flag lets later agreement checks start the games load or another dialog.
     */
    public void onLanguageDialogDismissed() {
        dialogShowing = false;
    }

    /**
     * When the dialog is cancelled, the usual games, pop-up and splash flow continues.
     */
    public void languageDialogCancelled() {
        loadGamesAndShowTutorialIfNeeded();
    }

    /**
     * Called when the view goes away. Later language matches then open no dialog.
     */
    public void clearCallbacks() {
        showLanguagesDialogCallback = null;
    }

    public MutableLiveData<Set<MainViewDisplayState>> getDisplayState() {
        return displayState;
    }

    public LiveData<ManualGameDraftType> getUnfinishedManualEntryAlertLiveData() {
        return unfinishedManualEntryAlert;
    }

    public LiveData<Boolean> getShowToastToExit() {
        return showToastToExit;
    }

    public LiveData<Boolean> getExit() {
        return exit;
    }

    public LiveData<Boolean> getGoBack() {
        return goBack;
    }

    public LiveData<Boolean> getFinishActivityAndGoToWelcomeScreen() {
        return finishActivityAndGoToWelcomeScreen;
    }

    /**
     * Built only by the billing observer once products are READY. The components hold the pro
     * yearly, pro monthly and pro USBC yearly details in that order.
     */
    record SubscriptionsData (TelvolinBillingManager.SubscriptionDetails annualSubscription,
                              TelvolinBillingManager.SubscriptionDetails monthlySubscription,
                              TelvolinBillingManager.SubscriptionDetails usbcSubscription){}
}
