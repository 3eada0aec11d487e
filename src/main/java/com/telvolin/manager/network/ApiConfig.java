package com.telvolin.manager.network;

import com.telvolin.app.AppSettings_;

/**
 * The server addresses the app builds its requests and image URLs from. The API URL is the app's
 * "api_url" setting, which SettingsManager writes; before any is stored the production URL is used.
 */
public class ApiConfig {

    public static final String PRODUCTION_API_URL = "https://api.bowling-app.example/";

    /**
     * The URL handed out last, for callers that have no instance (upload progress keys).
     */
    private static volatile String baseUrl = PRODUCTION_API_URL;

    AppSettings_ settings;

    private int currentUserId;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public String getApiUrl() {
        String apiUrl = settings.getSharedPreferences().getString("api_url", "");
        if (apiUrl == null || apiUrl.isEmpty()) {
            apiUrl = PRODUCTION_API_URL;
        }
        baseUrl = apiUrl;
        return apiUrl;
    }

    /**
     * The league API's URL when the "league_api_url" setting holds one (a server on this machine),
     * else null.
     */
    public String getLeagueApiUrl() {
        String leagueApiUrl = settings.getSharedPreferences().getString("league_api_url", "");
        return leagueApiUrl == null || leagueApiUrl.isEmpty() ? null : leagueApiUrl;
    }

    public boolean isProduction() {
        return PRODUCTION_API_URL.equals(getApiUrl());
    }

    public String getImagesBaseUrl() {
        return getApiUrl() + "v1/images/";
    }

    public String getCoverImageUrlFromImageId(long imageId) {
        return getImagesBaseUrl() + imageId;
    }

    public String getUserFullSizeAvatarUrl(int userId) {
        return getApiUrl() + "v1/users/" + userId + "/avatar";
    }

    public String getUserAvatarThumbnailUrl(int userId) {
        return getUserFullSizeAvatarUrl(userId) + "/thumbnail";
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }
}
