/*
 * Maps the splash type fixed at construction to everything the achievement screen shows: the
 * title, description and button string ids, the two image drawables, the tint colour, the
 * visibility flags and where the button leads. Each getter branches only on the immutable
 * splashType and keeps no state, so repeated calls agree. Two results also read live data on every
 * call: the games count comes from the current user in the authentication manager, and button
 * visibility comes from a remote config flag. Types that match no named case fall back to 0 ids,
 * the profile label or BACK.
 */
package com.telvolin.view.achievement_splash.vmodel;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.SplashScreensManager;

public class AchievementSplashViewModel extends ViewModel {

    /**
     * What the screen's single button leads to; BACK comes only from the default branch, for a
     * splash type that none of the named cases match.
     */
    public enum NavigationDestination {

        BACK, PROFILE, MORE_INFO, RATE_THE_APP

    }

    private final SplashScreensManager.SplashType splashType;

    private final Resources resources;

    private final AuthenticationManager authenticationManager;

    public AchievementSplashViewModel(SplashScreensManager.SplashType splashType, Resources resources,
                                      AuthenticationManager authenticationManager) {
        this.splashType = splashType;
        this.resources = resources;
        this.authenticationManager = authenticationManager;
    }

    public int getStringResourceForTitle() {
        // Only SIXTEEN_GAMES gets the "tell us more" title; every other type gets the
        // congratulations title, though for RATE_APP it is hidden by isVisibilityTitle.
        return splashType == SplashScreensManager.SplashType.SIXTEEN_GAMES ? R.string.splashes_tell_us_more_title : R.string.splashes_congratulations_title;
    }

    /**
     * Returns a View visibility constant so it can be applied directly; the title is hidden
     * exactly when isGameCountTextVisible is true, so the two swap places for RATE_APP.
     */
    public int isVisibilityTitle() {
        return splashType != SplashScreensManager.SplashType.RATE_APP ? View.VISIBLE : View.GONE;
    }

    public boolean isGameCountTextVisible() {
        return splashType == SplashScreensManager.SplashType.RATE_APP;
    }

    public String gamesCountText() {
        // Reads the current user on each call; if getCurrentUser() returned null this line would
        // throw NullPointerException.
        return String.valueOf(authenticationManager.getCurrentUser().getGamesClaimed());
    }

    public int buttonVisibility() {
        return showButton() ? View.VISIBLE : View.GONE;
    }

    /**
     * Any type other than RATE_APP always shows the button; for RATE_APP the remote config boolean
     * "isRatingButtonEnabled" decides, read fresh each call, so false gives View.GONE from
     * buttonVisibility.
     */
    public boolean showButton() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return !(splashType == SplashScreensManager.SplashType.RATE_APP)
                || remoteConfig.getBoolean("isRatingButtonEnabled");
    }

    /**
     * A default of 0 means no drawable, so the caller must not pass that id on to be inflated.
     */
    public int getDrawableResourceForImage() {
        switch (splashType) {
            case TEN_GAMES:
                return R.drawable.ten_games;
            case TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND:
                return R.drawable.twelve_games;
            case SIXTEEN_GAMES:
                return R.drawable.sixteen_games;
            case TWENTY_GAMES:
                return R.drawable.twenty_games;
            case RATE_APP:
                return R.drawable.twenty_five_games;
            case ONE_HUNDRED_GAMES:
                return R.drawable.one_hundred_games;
            default: return 0;
        }
    }

    /**
     * Tiers: 10 and 12 games are bronze, 16 and 20 silver, RATE_APP and 100 gold;
     * getColorForTextGames uses the same grouping, so change both together.
     */
    public int getDrawableResourceForImageBottom() {
        switch (splashType) {
            case TEN_GAMES:
            case TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND:
                return R.drawable.bronze_games;
            case SIXTEEN_GAMES:
            case TWENTY_GAMES:
                return R.drawable.silver_games;
            case RATE_APP:
            case ONE_HUNDRED_GAMES:
                return R.drawable.gold_games;
            default: return 0;
        }
    }

    /**
     * Colours resolve through ResourcesCompat with no theme; the default 0 is a fully transparent
     * ARGB value.
     */
    public int getColorForTextGames() {
        switch (splashType) {
            case TEN_GAMES:
            case TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND:
                return ResourcesCompat.getColor(resources, R.color.splash_screen_bronze_games, null);
            case SIXTEEN_GAMES:
            case TWENTY_GAMES:
                return ResourcesCompat.getColor(resources, R.color.splash_screen_silver_games, null);
            case RATE_APP:
            case ONE_HUNDRED_GAMES:
                return ResourcesCompat.getColor(resources, R.color.splash_screen_gold_games, null);
            default: return 0;
        }
    }

    public int getStringResourceForDescription() {
        switch (splashType) {
            case TEN_GAMES: return R.string.splashes_10_games_subtitle;
            case TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND: return R.string.splashes_12_games_subtitle;
            case SIXTEEN_GAMES: return R.string.splashes_16_games_subtitle;
            case TWENTY_GAMES: return R.string.splashes_20_games_subtitle;
            case RATE_APP: return R.string.splashes_25_games_subtitle;
            case ONE_HUNDRED_GAMES: return R.string.splashes_100_games_subtitle;
            default: return 0;
        }
    }

    /**
     * Pairs with getNavigationDestination: TWENTY_GAMES gives "more info" (MORE_INFO), RATE_APP
     * gives "rate app" (RATE_THE_APP), and the other named types say "go to profile" and lead to
     * PROFILE.
     */
    public int getStringResourceForButton() {
        switch (splashType) {
            case TWENTY_GAMES: return R.string.general_button_more_info;
            case RATE_APP: return R.string.general_button_rate_app;
            default: return R.string.general_button_go_to_profile;
        }
    }

    public NavigationDestination getNavigationDestination() {
        switch (splashType) {
            case TEN_GAMES: return NavigationDestination.PROFILE;
            case TWELVE_GAMES_WITHOUT_GENDER_OR_BOWLING_HAND: return NavigationDestination.PROFILE;
            case SIXTEEN_GAMES: return NavigationDestination.PROFILE;
            case ONE_HUNDRED_GAMES: return NavigationDestination.PROFILE;
            case TWENTY_GAMES: return NavigationDestination.MORE_INFO;
            case RATE_APP: return NavigationDestination.RATE_THE_APP;
            default: return NavigationDestination.BACK;
        }
    }

}
