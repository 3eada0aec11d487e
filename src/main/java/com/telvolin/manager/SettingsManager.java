/*
 * Stores app and per-user preferences as getter/setter pairs over string keys in the
 * SharedPreferences from settings. Many keys end with authenticationManager.getUserId(), so the
 * same call returns different values after the signed-in user changes. Keys such as lane_selected,
 * player_id and the subscription slider flag are shared by the whole device. currentUserLive
 * writes the speed unit, API URL and WebSocket URL only while they are still empty. A few values
 * come from elsewhere: facebookToken() and isLogged() on settings, and one flag from Firebase
 * Remote Config. Splash timestamps written here are the input to
 * SplashScreensManager.canShowSplash.
 */
package com.telvolin.manager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.telvolin.app.AppSettings_;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.helper.UnitLocaleHelper;
import com.telvolin.model.User_;

public class SettingsManager {

    // region fields

    public static final String MATCH = "_m_";
    /**
     * This prefix builds the per-user feed-filter key; user 42 gives
     * "u_42_filter_feed".
     */
    public static final String KEY_PREFIX_USER = "u_";
    public static final String SHOW_SUBSCRIPTION_SLIDER_KEY_1 = "slider_shown_1";
    public static final String PRO_BENEFITS_KEY = "pro_benefits_shown";
    public static final String KEY_NEW_LANGUAGE_DIALOG_SHOWN_FOR_USER_PREFIX = "new_language_dialog_shown_for_user_";
    public static final String KEY_PREFIX_SPLASH_TYPE = "splash_type_";

    /**
     * Supplies the user id that most per-user keys end with. No constructor here sets it or
     * settings; SettingsManager_ assigns both before use, and the accessors here dereference them
     * directly.
     */
    AuthenticationManager authenticationManager;

    /**
     * Source of the SharedPreferences behind almost every key, and of the typed fields
     * facebookToken() and isLogged().
     */
    AppSettings_ settings;

    // endregion fields

    // region public api

    public void currentUserLive(User_ user) {
        // A null user does nothing. Each step writes only when its value is still empty, so saved
        // choices survive repeated calls. The speed-unit key uses the passed user's
        // getUserIdentification(), while getSpeedUnit builds its key from
        // authenticationManager.getUserId().
        if (user != null) {
            updateSpeedUnit(user.getUserIdentification());
            updateApiUrl();
            updateWebSocketUrl();
        }
    }

    public void setBowlingCenterUuidOpenedForLeaguesByUser(String bowlingCenterUuid) {
        // User 7 gives the key "user_bowling_center_league_7". The getter returns "" when nothing
        // was stored for the current user.
        String key = "user_bowling_center_league_" + authenticationManager.getUserId();
        settings.getSharedPreferences().edit().putString(key, bowlingCenterUuid).apply();
    }

    public String getBowlingCenterUuidOpenedForLeaguesByUser() {
        String key = "user_bowling_center_league_" + authenticationManager.getUserId();
        return settings.getSharedPreferences().getString(key, "");
    }

    /**
     * A missing key reads as "", so it is seeded only once. It stores "mph" when
     * UnitLocaleHelper.getDefault() is Imperial and "km/h" for any other default.
     */
    private void updateSpeedUnit(int userId) {
        if (settings.getSharedPreferences().getString("ball_speed_unit_" + userId, "").isEmpty()) {
            if (UnitLocaleHelper.getDefault() == UnitLocaleHelper.Imperial) {
                settings.getSharedPreferences().edit().putString("ball_speed_unit_" + userId, "mph").apply();
            } else {
                settings.getSharedPreferences().edit().putString("ball_speed_unit_" + userId, "km/h").apply();
            }
        }
    }

    private void updateApiUrl() {
        // Seeds the default through setApiUrl, which commits synchronously, and only when no URL
        // was stored.
        if (settings.getSharedPreferences().getString("api_url", "").isEmpty()) {
            setApiUrl("https://api.bowling-app.example/");
        }
    }

    private void updateWebSocketUrl() {
        // The default written here is the same string getWebSocketUrl falls back to, so readers
        // see one value whether or not this ran.
        if (settings.getSharedPreferences().getString("ws_url", "").isEmpty()) {
            setWebSocketUrl("wss://ws.bowling-app.example/ws");
        }
    }

    public String getFacebookToken() {
        return settings.facebookToken().get();
    }

    public void setPolicyAcceptedFacebookToken() {
        settings.facebookToken().put(null);

    }

    /**
     * The one-argument form always resets the never-ask-again flag to false, even if it was true
     * before.
     */
    public void setPermissionsDeniedForUser(boolean permissionsDeniedForUser) {
        setPermissionsDeniedForUser(permissionsDeniedForUser, false);
    }

    public void setPermissionsDeniedForUser(boolean permissionsDeniedForUser, boolean permissionsDeniedForever) {
        // Writes two per-user flags in two separate edits. Both read back as false for a user who
        // was never stored.
        settings.getSharedPreferences().edit().putBoolean("location_permissions_for_" + authenticationManager.getUserId(), permissionsDeniedForUser).apply();
        settings.getSharedPreferences().edit().putBoolean("never_ask_again_location_permissions_for_" + authenticationManager.getUserId(), permissionsDeniedForever).apply();
    }

    public boolean getPermissionsDeniedForUser() {
        return settings.getSharedPreferences().getBoolean("location_permissions_for_" + authenticationManager.getUserId(), false);
    }

    public boolean getPermissionsDeniedForeverForUser() {
        return settings.getSharedPreferences().getBoolean("never_ask_again_location_permissions_for_" + authenticationManager.getUserId(), false);
    }

    public void setHeaderForChallengesList() {
        // Only ever sets the flag to true. Nothing here clears it, so the header stays marked as
        // shown for that user.
        settings.getSharedPreferences().edit().putBoolean("header_challenge_shown_for_" + authenticationManager.getUserId(), true).apply();
    }

    public boolean isHeaderForChallengeShown() {
        return settings.getSharedPreferences().getBoolean("header_challenge_shown_for_" + authenticationManager.getUserId(), false);
    }

    public String getSpeedUnit() {
        // Returns "" until currentUserLive or setSpeedUnit stores a unit under the current user's
        // id.
        return settings.getSharedPreferences().getString("ball_speed_unit_" + authenticationManager.getUserId(), "");
    }

    public void setSpeedUnit(String unit) {
        settings.getSharedPreferences().edit().putString("ball_speed_unit_" + authenticationManager.getUserId(), unit).apply();
    }

    public String getFCMTokenForUser() {
        return settings.getSharedPreferences().getString("fcm_token_" + authenticationManager.getUserId(), "");
    }

    public void setFCMTokenForUser(String fcmToken) {
        settings.getSharedPreferences().edit().putString("fcm_token_" + authenticationManager.getUserId(), fcmToken).apply();
    }

    public String getApiUrl() {
        // Returns "" when neither updateApiUrl nor setApiUrl has run. Unlike getWebSocketUrl, it
        // does not substitute a default.
        return settings.getSharedPreferences().getString("api_url", "");
    }

    public String getWebSocketUrl() {
        String wsUrl = settings.getSharedPreferences().getString("ws_url", "");
        if (wsUrl.isEmpty()) {
            wsUrl = "wss://ws.bowling-app.example/ws";
        }
        return wsUrl;
    }

    public String getLanguage() {
        // A missing key gives "en" through the default argument, and a stored empty string gives
        // "en" through the check below.
        String language = settings.getSharedPreferences().getString("pref_locale", "en");
        if (language.isEmpty()) {
            language = "en";
        }
        return language;
    }

    public void setApiUrl(String apiUrl) {
        // commit() writes synchronously on the calling thread, unlike the apply() calls used for
        // most other keys.
        settings.getSharedPreferences().edit().putString("api_url", apiUrl).commit();
    }

    public void setWebSocketUrl(String wsUrl) {
        settings.getSharedPreferences().edit().putString("ws_url", wsUrl).commit();
    }

    public void setLanguage(String lang) {
        settings.getSharedPreferences().edit().putString("pref_locale", lang).apply();
    }

    public boolean getNotificationDisabledAlertWasClosed() {
        return settings.getSharedPreferences().getBoolean("notification_disabled_alert_closed", false);
    }

    public void setNotificationDisabledAlertWasClosed(boolean val) {
        settings.getSharedPreferences().edit().putBoolean("notification_disabled_alert_closed", val).apply();
    }

    public void setRestartApp(boolean val) {
        // Device-wide flag, not per-user. It reads false until it is set.
        settings.getSharedPreferences().edit().putBoolean("restart_app", val).apply();
    }

    public boolean getRestartApp() {
        return settings.getSharedPreferences().getBoolean("restart_app", false);
    }

    // endregion public api

    public void setDialogShown(int userId, int attempt, int matchIdentifier) {
        // Parts are joined without separators before "in_match_" and "for_attempt_". User 5, match
        // 9, attempt 2 gives "dialog_shown_for_user_5in_match_9for_attempt_2".
        // alreadyShownTheDialogForMatchAttempt must build the identical string to find it.
        settings.getSharedPreferences()
                .edit()
                .putBoolean("dialog_shown_for_user_" + userId + "in_match_" + matchIdentifier + "for_attempt_" + attempt, true)
                .apply();
    }

    public void saveMatchCompletionTimestamp(int matchIdentifier, long timestamp) {
        // Keyed by match id only, so the value is shared by all users on the device.
        settings.getSharedPreferences().edit().putLong("match_completion_timestamp_" + matchIdentifier, timestamp).apply();
    }

    public boolean alreadyShownTheDialogForMatchAttempt(int userId, int attempt, int matchIdentifier) {
        return settings.getSharedPreferences()
                .getBoolean("dialog_shown_for_user_" + userId + "in_match_" + matchIdentifier + "for_attempt_" + attempt, false);
    }

    // region public api language

    public void setLanguageDialogShown(int userId) {
        // Takes an explicit user id. alreadyShownTheLanguageDialog checks with the current id from
        // authenticationManager.
        settings.getSharedPreferences()
                .edit()
                .putBoolean(KEY_NEW_LANGUAGE_DIALOG_SHOWN_FOR_USER_PREFIX + userId, true)
                .apply();
    }

    public boolean alreadyShownTheLanguageDialog() {
        return alreadyShownTheLanguageDialogForUser(authenticationManager.getUserId());
    }

    public boolean alreadyShownTheLanguageDialogForUser(int userId) {
        return settings.getSharedPreferences().getBoolean(KEY_NEW_LANGUAGE_DIALOG_SHOWN_FOR_USER_PREFIX + userId, false);
    }

    // endregion public api language

    public boolean shouldFilterFeed() {
        // Defaults to false, so the feed is unfiltered for any user who never set it.
        return settings.getSharedPreferences().getBoolean(KEY_PREFIX_USER + authenticationManager.getUserId() + "_filter_feed", false);
    }

    public void setShouldFilterFeed(boolean shouldFilterFeed) {
        settings.getSharedPreferences().edit().putBoolean(KEY_PREFIX_USER + authenticationManager.getUserId() + "_filter_feed", shouldFilterFeed).apply();
    }

    public void setTraceId(String traceId) {
        settings.getSharedPreferences().edit().putString("play_match_trace_id_" + authenticationManager.getUserId(), traceId).apply();
    }

    public void clearTraceId() {
        // Stores "" instead of removing the key. getTraceId returns "" in both cases, so callers
        // cannot tell the two apart.
        settings.getSharedPreferences().edit().putString("play_match_trace_id_" + authenticationManager.getUserId(), "").apply();
    }

    public void setShouldShowChecklist(boolean shouldShowChecklist) {
        // Device-wide and committed synchronously. getShouldShowChecklist defaults to true, so the
        // reminder shows until it is turned off.
        settings.getSharedPreferences().edit().putBoolean("should_show_checklist_reminder", shouldShowChecklist).commit();
    }

    public String getTraceId() {
        return settings.getSharedPreferences().getString("play_match_trace_id_" + authenticationManager.getUserId(), "");
    }

    public boolean getShouldShowChecklist() {
        return settings.getSharedPreferences().getBoolean("should_show_checklist_reminder", true);
    }

    public void setLaneSelected(String lane) {
        // The lane, player id, match start time and finished flag below are device-wide keys, not
        // suffixed with a user id.
        settings.getSharedPreferences().edit().putString("lane_selected", lane).apply();
    }

    public String getLaneSelected() {
        return settings.getSharedPreferences().getString("lane_selected", "");
    }

    public void setPlayerId(int player) {
        settings.getSharedPreferences().edit().putInt("player_id", player).apply();
    }

    public int getPlayerId() {
        // Returns 0 when no player id was stored.
        return settings.getSharedPreferences().getInt("player_id", 0);
    }

    public void setMatchStartedAt(long time) {
        settings.getSharedPreferences().edit().putLong("match_started_at", time).apply();
    }

    public long getMatchStartedAt() {
        return settings.getSharedPreferences().getLong("match_started_at", 0);
    }

    public void setDidFinishPlayingMatch() {
        settings.getSharedPreferences().edit().putBoolean("did_finish_playing_match", true).apply();
    }

    public void clearDidFinishPlayingMatch() {
        settings.getSharedPreferences().edit().putBoolean("did_finish_playing_match", false).apply();
    }

    public boolean didFinishPlayingMatch() {
        return settings.getSharedPreferences().getBoolean("did_finish_playing_match", false);
    }

    public boolean isPopUpEnabled() {
        // Reads the flag, then marks it true. The first call on a device returns false and every
        // later call returns true.
        boolean isShown = settings.getSharedPreferences().getBoolean(SHOW_SUBSCRIPTION_SLIDER_KEY_1, false);
        settings.getSharedPreferences().edit().putBoolean(SHOW_SUBSCRIPTION_SLIDER_KEY_1, true).apply();
        return isShown;
    }

    public boolean isProBenefitsShownAlready() {
        return settings.getSharedPreferences().getBoolean(PRO_BENEFITS_KEY, false);
    }

    public void markProBenefitsAsShown() {
        settings.getSharedPreferences().edit().putBoolean(PRO_BENEFITS_KEY, true).apply();
    }

    public boolean isLimitedGamesTooltipEnabled() {
        // Defaults to true, so the tooltip stays enabled until disableLimitedGamesTooltip runs.
        return settings.getSharedPreferences().getBoolean("show_limited_games_tooltip", true);
    }

    public void disableLimitedGamesTooltip() {
        settings.getSharedPreferences().edit().putBoolean("show_limited_games_tooltip", false).apply();
    }

    public void markSplashTypeAsShown(SplashScreensManager.SplashType splashType) {
        // Stores the current epoch milliseconds under a key built from the splash type and the
        // current user id.
        settings.getSharedPreferences().edit().putLong(getKey(splashType), System.currentTimeMillis()).apply();
    }

    public long getLastTimeWhenTheSplashWasShownOrZero(SplashScreensManager.SplashType splashType) {
        // Returns 0 when this type was never shown to the current user. canShowSplash treats 0 as
        // permission for a first display.
        return settings.getSharedPreferences().getLong(getKey(splashType), 0);
    }

    public void setGamesRecentlyClaimed(boolean value) {
        settings.getSharedPreferences().edit().putBoolean("games_recently_claimed", value).apply();
    }

    public boolean getGamesRecentlyClaimed() {
        return settings.getSharedPreferences().getBoolean("games_recently_claimed", false);
    }

    public void setAddFriendsRecentlyVisited(boolean value) {
        settings.getSharedPreferences().edit().putBoolean("friends_recently_added", value).apply();
    }

    public boolean getAddFriendsRecentlyVisited() {
        return settings.getSharedPreferences().getBoolean("friends_recently_added", false);
    }

    private String getKey(SplashScreensManager.SplashType splashType) {
        // The type name and user id are joined without a separator: TEN_GAMES for user 7 gives
        // "splash_type_TEN_GAMES7".
        return KEY_PREFIX_SPLASH_TYPE + splashType.name() + authenticationManager.getUserId();
    }

    public boolean displayYouVsNextAvgTierStats() {
        // Read from the Firebase Remote Config singleton, not preferences. The result reflects
        // whatever config values are active at call time.
        return FirebaseRemoteConfig.getInstance().getBoolean("displayYouVsNextAvgTierStats");
    }

    public void setDeepLink(DeepLinkingData deepLinkingData) {
        // Serialized to JSON by a new Gson instance on each call, and stored device-wide.
        settings.getSharedPreferences().edit().putString("deep_link", new Gson().toJson(deepLinkingData)).apply();
    }

    public DeepLinkingData getDeepLink() {
        // A missing key and a stored empty string both lead to null. Otherwise the JSON written by
        // setDeepLink is parsed back into DeepLinkingData.
        String deepLinkingDataString = settings.getSharedPreferences().getString("deep_link", "");
        if (deepLinkingDataString.isEmpty()) {
            return null;
        } else {
            return new Gson().fromJson(deepLinkingDataString, DeepLinkingData.class);
        }
    }

    public void clearDeepLink() {
        // Removes the key entirely, so getDeepLink returns null afterwards.
        settings.getSharedPreferences().edit().remove("deep_link").apply();
    }

    public boolean isLogged() {
        return settings.isLogged().get();
    }

    public void setNowAsLastTimeUserSkippedImporting() {
        // Epoch milliseconds. The getter returns 0 when the user never skipped importing.
        settings.getSharedPreferences().edit().putLong("last_time_user_skipped_importing", System.currentTimeMillis()).apply();
    }

    public long getLastTimeUserSkippedImporting() {
        return settings.getSharedPreferences().getLong("last_time_user_skipped_importing", 0);
    }

    public boolean getBallsRecentlyAdded() {
        return settings.getSharedPreferences().getBoolean("balls_recently_added", false);
    }

    public void setBallsRecentlyAdded(boolean value) {
        settings.getSharedPreferences().edit().putBoolean("balls_recently_added", value).apply();
    }

    public boolean isEligibleForFreeTrial() {
        // Reads false until setEligibleForFreeTrial stores a value.
        return settings.getSharedPreferences().getBoolean("eligible_for_free_trial", false);
    }

    public void setEligibleForFreeTrial(boolean value) {
        settings.getSharedPreferences().edit().putBoolean("eligible_for_free_trial", value).apply();
    }
}
