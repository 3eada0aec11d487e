/*
 * Runs the splash screen and decides where the app goes next. initializeBranch prepares the splash
 * image and the get-started button, then hands the slow checks to a background thread: billing
 * eligibility, the remote flag, onboarding, lock and subscriber state, and push extras. That
 * thread returns them as an InitFlags. Back on the main thread, handleInitializationResult opens
 * the unlock screen, continues at once when the intent extras held a link, or otherwise searches
 * for a link through Branch, then the intent's URI, then a Facebook deferred or app link. Every
 * route but the unlock screen ends in initializeDependencies, which reads the shared
 * deepLinkingData field those lookups write.
 */
package com.telvolin.view.loading;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ixrilix.declex.Action;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersAgeManager_;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.manager.global.CrossSessionUserData;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.DeepLinkUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.branch.referral.Branch;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LoadingActivity extends BaseActivity {
    ImageView splashBackgroundImage;

    // Started once deep-link lookup is done
    private Runnable startTheAppTask;
    LoadingViewModel viewModel;
    /**
     * Shared result of every link lookup: createDeepLinkFromBundle writes it on the background
     * thread, and the Branch and Facebook callbacks write it too. initializeDependencies reads it;
     * null means no link was found.
     */
    DeepLinkingData deepLinkingData;
    SettingsManager settingsManager;
    boolean isFromFCMNotification = false;
    boolean containsDeepLinkingData = false;

    /**
     * Builds a multi-line report of the values behind the unlock-screen decision and logs it under
     * the Onboarding tag at DEBUG level; the login state appears here, but InitFlags receives only
     * the lock result derived from it.
     */
    private static void logCurrentStatus(boolean serviceAvailable,
                                         boolean lockUserInFreeTrialScreenRemoteFlag,
                                         boolean isOnboardingFlow,
                                         boolean isEligibleForFreeTrial,
                                         boolean isLoggedIn,
                                         boolean isLocked) {
        if (LoggingManager_.getInstance_() == null) return; // just a precaution
        String statusBuilder = "Conditions to show Unlock everything screen:\n" +
                "lockUserInFreeTrialScreenRemoteFlag: " + lockUserInFreeTrialScreenRemoteFlag + "\n" +
                "isOnboardingFlow: " + isOnboardingFlow + "\n" +
                "isEligibleForFreeTrial: " + isEligibleForFreeTrial + "\n" +
                "serviceAvailable: " + serviceAvailable + "\n" +
                "isLoggedIn: " + isLoggedIn + "\n" +
                "isLocked: " + isLocked;
        LoggingManager_.getInstance_().log(statusBuilder, "Onboarding", "DEBUG");
    }

    /**
     * Must run after viewModel and splashBackgroundImage are set, because this method and the
     * helpers it calls use both right away. Billing availability is read here on the main thread
     * and handed to the worker.
     */
    void initializeBranch() {
        TelvolinBillingManager_ billingManager = TelvolinBillingManager_.getInstance_(this);
        boolean serviceAvailable = billingManager.isServiceAvailable();

        setUpLetsGetStartedButton();

        handleSplashDisplay();

        UsersAgeManager_.getInstance_(this).loadMinimumAge(null);
        BannerManager_.getInstance_(this).updateSplashBanner();

        // Attaches the Mixpanel distinct id to Branch request metadata before the Branch session
        // is started in tryToGetBranchDeeplinkAnContinue.
        Branch.getInstance().setRequestMetadata("$mixpanel_distinct_id",
                MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true).getDistinctId());

        // The Branch timeout and the Facebook path post this task instead of calling
        // initializeDependencies directly, so it has to be assigned before the background work can
        // lead there.
        startTheAppTask = this::initializeDependencies;
        AuthenticationManager_ authenticationManager = AuthenticationManager_.getInstance_(this);

        viewModel.setAppOpenedPreference();

        // Initialize heavy dependencies asynchronously
        runInitializationAsync(serviceAvailable, billingManager, authenticationManager);
    }

    void runInitializationAsync(boolean serviceAvailable, TelvolinBillingManager_ billingManager, AuthenticationManager_ authenticationManager) {
        // Only the flag computation runs off the main thread; handleInitializationResult is posted
        // back with runOnUiThread so that starting activities and the Branch session happen on the
        // main thread.
        new Thread(() -> {
            InitFlags flags = runHeavyInitialization(serviceAvailable, billingManager, authenticationManager);
            runOnUiThread(() -> handleInitializationResult(flags));
        }).start();
    }

    private InitFlags runHeavyInitialization(boolean serviceAvailable, TelvolinBillingManager_ billingManager, AuthenticationManager_ authenticationManager) {
        settingsManager = new SettingsManager_(this);

        // Billing decides eligibility when available, otherwise the stored value is used
        boolean eligibleForFreeTrial = serviceAvailable ? billingManager.checkProMonthlyFreeTrialEligibility() : settingsManager.isEligibleForFreeTrial();

        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        boolean lockUserInFreeTrialScreenRemoteFlag = instance.getBoolean("freeTrialOnboardingLockEnabled");

        boolean isOnboardingFlow = ApiManager_.getInstance_(getApplicationContext()).isOnboarding();
        // Only a fresh billing answer is stored, so an unavailable billing service never
        // overwrites the stored eligibility.
        if (serviceAvailable) settingsManager.setEligibleForFreeTrial(eligibleForFreeTrial);

        boolean isLoggedIn = settingsManager.isLogged();
        // The short-circuit skips the per-user lock lookup when nobody is logged in, so a
        // logged-out user is never locked.
        boolean isLocked = isLoggedIn && CrossSessionUserData
                .Companion.getInstance(this)
                .isUserLocked(String.valueOf(authenticationManager.getUserId()));

        boolean isFreeUser = !authenticationManager.isCurrentUserSubscriber();

        logCurrentStatus(serviceAvailable, lockUserInFreeTrialScreenRemoteFlag, isOnboardingFlow, eligibleForFreeTrial, isLoggedIn, isLocked);

        // Check valid deep link
        boolean hasDeepLink = false;
        Bundle bundle = getIntent().getExtras();
        // Extras are checked for links only when an action key is present; without one, even a
        // deep_link extra is ignored.
        if (bundle != null && bundle.keySet() != null && bundle.keySet().contains("action")) {
            hasDeepLink = createDeepLinkFromBundle(bundle);
        }

        return new InitFlags(lockUserInFreeTrialScreenRemoteFlag,
                isOnboardingFlow,
                eligibleForFreeTrial,
                isFreeUser,
                isLocked,
                hasDeepLink);
    }

    private void handleInitializationResult(InitFlags flags) {
        // The unlock screen wins over any link found in the extras; finishing removes the loading
        // screen from the back stack.
        if (flags.shouldShowUnlockScreen()) {
            startActivity(new Intent(this, UnlockEverythingActivity.class));
            finish();
        } else if (flags.hasDeepLink) {
            // A link from the extras skips Branch, Facebook and their timeout entirely.
            initializeDependencies();
        } else {
            tryToGetBranchDeeplinkAnContinue();
        }
    }

    private void setUpLetsGetStartedButton() {
        View getStartedContainer = findViewById(R.id.lets_get_started_button);
        // Layouts without the button skip both the visibility observer and the click handler.
        if (getStartedContainer == null) return;

        // The observer is tied to this activity's lifecycle, so visibility follows the view
        // model's value until the activity is destroyed.
        viewModel.getIsButtonVisible().observe(this, show -> getStartedContainer.setVisibility(show ? View.VISIBLE : View.GONE));

        getStartedContainer.setOnClickListener(v -> {
            LoadingNavigator_.getInstance_(this).goToOnboarding2View();
        });
    }

    private void handleSplashDisplay() {
        BannerManager_ bannerManager = BannerManager_.getInstance_(this);
        String splashUrl = bannerManager.getSplashBannerImageUrl();

        // The bundled image is set first, so the screen has a background whether or not a remote
        // banner URL exists.
        splashBackgroundImage.setImageResource(R.drawable.loading_screen_full);

        if (splashUrl != null && !splashUrl.isEmpty()) {
            loadSplashFromCache(splashUrl);
        }

        bannerManager.updateSplashBanner();
    }

    private void loadSplashFromCache(String url) {
        // onlyRetrieveFromCache keeps Glide off the network, so only an image already in its cache
        // can replace the bundled one; the 350 ms cross-fade softens the swap.
        Glide.with(this)
                .load(url)
                .onlyRetrieveFromCache(true)
                .transition(DrawableTransitionOptions.withCrossFade(350))
                .into(splashBackgroundImage);
    }

    private void tryToGetFacebookDeepLink() {
        // The SDK is fully initialised just before its deferred link is fetched, which is the last
        // lookup tried.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppLinkData.fetchDeferredAppLinkData(
                this,
                appLinkData -> {
                    Uri targetUri = null;
                    if (appLinkData != null) {
                        targetUri = appLinkData.getTargetUri();
                    }
                    if (targetUri != null) {
                        deepLinkingData = DeepLinkUtils.getDeepLinkDataFromUrl(targetUri.toString());
                    } else {
                        // With no deferred link, the app-link data carried by the launching intent
                        // is tried instead.
                        appLinkData = AppLinkData.createFromAlApplinkData(getIntent());
                        if (appLinkData != null && appLinkData.getTargetUri() != null) {
                            deepLinkingData = DeepLinkUtils.getDeepLinkDataFromUrl(appLinkData
                                    .getTargetUri().toString());
                        }
                    }

                    // Posting to the main looper runs startTheAppTask on the main thread, after a
                    // 100 ms delay, whatever thread delivered this callback; it runs whether or
                    // not a link was found.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(startTheAppTask, 100);
                }
        );
    }

    void tryToGetBranchDeeplinkAnContinue() {
        // If Branch never calls back, startTheAppTask runs after 6 s on the main thread.
        final Handler timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(startTheAppTask, TimeUnit.SECONDS.toMillis(6));
        // Clears any earlier value so that only this lookup's result reaches
        // initializeDependencies.
        deepLinkingData = null;
        Branch.sessionBuilder(this).withCallback((referringParams, error) -> {
            // removeCallbacks only stops the task if it has not started yet.
            timeoutHandler.removeCallbacks(startTheAppTask);

            // On a Branch error the referring parameters are ignored, but the intent's own URI is
            // still tried below.
            if (error == null) {
                deepLinkingData = createDeepLinkDataFrom(referringParams);
            }

            if (deepLinkingData == null) {
                String uriAsString = getUriAsStringFromIntent();
                if (looksLikeADeepLink(uriAsString)) {
                    deepLinkingData = DeepLinkUtils.getDeepLinkDataFromUrl(uriAsString);
                }
            }

            // Facebook is queried only when neither Branch nor the intent URI produced a link.
            if (deepLinkingData != null) {
                initializeDependencies();
            } else {
                tryToGetFacebookDeepLink();
            }
        }).
                init();
    }

    DeepLinkingData createDeepLinkDataFrom(JSONObject referringParams) {
        // Structured Branch parameters come first; the raw ~referring_link is parsed only when
        // they yield nothing and the link starts with the app-link prefix.
        DeepLinkingData deepLinkingData = DeepLinkUtils.getDeepLinkData(referringParams);

        if (deepLinkingData == null) {
            if (referringParams != null && referringParams.has("~referring_link")) {
                String referringLink = referringParams.optString("~referring_link");
                if (looksLikeADeepLink(referringLink)) {
                    deepLinkingData = DeepLinkUtils.getDeepLinkDataFromUrl(referringLink);
                }
            }
        }

        return deepLinkingData;
    }

    private String getUriAsStringFromIntent() {
        Uri uri = getIntent().getData();
        if (uri != null)
            return uri.toString();
        else
            return null;
    }

    private static boolean looksLikeADeepLink(String uriAsString) {
        // The string is lower-cased with Locale.ROOT, not the device locale, before the prefix
        // test, so an upper-case scheme or host still matches a lower-case prefix; null never
        // matches.
        return uriAsString != null && uriAsString.toLowerCase(Locale.ROOT).startsWith(BaseNavigator.TELVOLIN_APP_LINK_PREFIX);
    }

    /**
     * Runs once the deep-link lookup is done: a found link is kept for the main screen, then the
     * login state decides between the welcome button and the main screen.
     */
    public void initializeDependencies() {
        // A password reset or account activation link opens its own screen, signed in or not.
        if (deepLinkingData != null && DeepLinkingData.DeepLinkingType.LOGIN.equals(deepLinkingData.getType())) {
            // Returns without saving the link, sending the event or checking auth, so the
            // account-link screen takes the place of the normal start.
            LoadingNavigator_.getInstance_(this).goToAccountLinkView(deepLinkingData);
            return;
        }
        if (deepLinkingData != null) {
            viewModel.saveDeepLink(deepLinkingData);
        }
        // In every other case the link, if any, is saved before the event and the auth check, so
        // it is already stored when they run.
        viewModel.sendEvent();
        viewModel.checkAuthStatus();
    }

    public boolean containsNotificationsData(Bundle bundle) {
        // Both notification keys together mean a notification; otherwise an action key counts only
        // when its value is openSupport. Example: extras with only action=openSupport give true,
        // and extras with only action=share give false.
        if (bundle.keySet().contains("notificationId") && bundle.keySet().contains("notificationType")) {
            return true;
        } else if (bundle.keySet().contains("action")) {
            return "openSupport".equals(bundle.get("action"));
        } else {
            return false;
        }
    }

    public void waitFor(long milliseconds) {
        Action.$Wait(milliseconds);
    }

    public boolean createDeepLinkFromBundle(Bundle bundle) {

        // A deep_link URL that parses wins outright and ends the method before the action and
        // notification rules run.
        if (bundle.containsKey("deep_link")) {
            String deepLink = bundle.getString("deep_link");
            deepLinkingData = DeepLinkUtils.getDeepLinkDataFromUrl(deepLink);
            if (deepLinkingData != null) return true;
        }


        // This result from the action can be replaced below: notification extras override it, and
        // otherwise a deepLinkingData extra replaces it when present.
        deepLinkingData = DeepLinkUtils.getDeepLinkData(bundle.getString("action"), bundle);
        if (containsNotificationsData(bundle)) {
            getDeepLinkFromIntentExtras();
        } else {
            if (bundle.keySet().contains("deepLinkingData")) {
                // Read from the intent's own extras rather than from the bundle argument.
                deepLinkingData = (DeepLinkingData) this.getIntent().getExtras().get("deepLinkingData");
            }
        }
        return deepLinkingData != null;
    }

    private void getDeepLinkFromIntentExtras() {
        // Checked in order: a feed id opens that feed item, then openSupport opens support
        // messages, then a subscription notification type opens subscriptions, and anything else
        // falls back to the notifications list.
        if (this.getIntent().getExtras().get("notificationFeedId") != null) {
            deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "feedDetails", this.getIntent().getExtras().get("notificationFeedId").toString());
        } else if ("openSupport".equals(this.getIntent().getExtras().get("action"))) {
            deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "supportMessages", null);
        } else if ("subscription".equals(this.getIntent().getExtras().get("notificationType"))) {
            deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "subscriptions", null);
        } else {
            deepLinkingData = DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "notifications", "notifications");
        }
    }
}
