/*
 * Turns a URL, a JSON payload or a Bundle of extras into DeepLinkingData. Each input is reduced to
 * an action name plus a string map and passed to getDeepLinkData(String, Map), which maps each
 * known action to a NAVIGATION or LOGIN target and an optional value. JSON without an "action" key
 * is read through a small set of fallback keys instead. Input that is null, unrecognised or
 * missing a required parameter yields null.
 */
package com.telvolin.view.main.base;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.data.DeepLinkingData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkUtils {

    public static DeepLinkingData getDeepLinkDataFromUrl(String urlData) {
        if (urlData == null) {
            return null;
        }

        return getDeepLinkDataFromUrlNew(urlData);
    }

    static DeepLinkingData getDeepLinkDataFromUrlNew(String urlData) {
        Uri deepLinkUri = Uri.parse(urlData);

        if ("deeplinks.example".equals(deepLinkUri.getHost())) {
            List<String> pathSegments = deepLinkUri.getPathSegments();
            if (pathSegments.size() == 1)
                return getDeepLinkData(pathSegments.get(0), getParams(deepLinkUri));
        }

        return null;
    }

    /**
     * Uri.getQueryParameter returns only the first value for a name, so with ?id=1&id=2 the map
     * holds id=1.
     */
    private static Map<String, String> getParams(Uri deepLinkUri) {
        Map<String, String> params = new HashMap<>();
        Set<String> keys = deepLinkUri.getQueryParameterNames();
        for (String key : keys) {
            params.put(key, deepLinkUri.getQueryParameter(key));
        }

        return params;
    }

    /**
     * Every key, including "action" itself, is copied with optString, so each value becomes a
     * string.
     */
    public static DeepLinkingData getDeepLinkData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        if (jsonObject.has("action")) {
            Iterator<String> iterator = jsonObject.keys();
            Map<String, String> params = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                params.put(key, jsonObject.optString(key));
            }

            return getDeepLinkData(jsonObject.optString("action"), params);
        } else return getDeepLinkingDataWithoutAction(jsonObject);
    }

    /**
     * Keys are checked in this fixed order, and the first one present wins. If getString throws
     * JSONException, the exception is recorded to Crashlytics and null is returned.
     */
    private static DeepLinkingData getDeepLinkingDataWithoutAction(JSONObject jsonObject) {
        try {
            if (jsonObject.has("challengeId")) {
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "challenge",
                        jsonObject.getString("challengeId"));
            } else if (jsonObject.has("matchDetails")) {
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "matchDetails",
                        jsonObject.getString("matchDetails"));
            } else if (jsonObject.has("tournamentDetails")) {
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "tournamentDetails",
                        jsonObject.getString("tournamentDetails"));
            } else return null;
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * extras must be non-null. Bundle.getString returns null for values that are not Strings, so
     * such keys enter the map with null values.
     */
    public static DeepLinkingData getDeepLinkData(String action, Bundle extras) {
        Map<String, String> params = new HashMap();
        for (String key : extras.keySet()) {
            params.put(key, extras.getString(key));
        }
        return getDeepLinkData(action, params);
    }

    /**
     * Several actions are aliases that collapse to one target name. For example, openTournament
     * becomes tournamentDetails, openMatch becomes matchDetails, and subscriptionsList becomes
     * subscriptions. A case whose required key is absent breaks out of the switch and returns
     * null.
     */
    public static DeepLinkingData getDeepLinkData(String action, Map<String, String> params) {
        if (action == null) {
            return null;
        }
        switch (action) {
            case "tournamentDetails":
            case "openTournament":
                if (params.containsKey("id")) {
                    return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "tournamentDetails", params.get("id"));
                } else break;

            case "profileStats":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "profileStats", null);

            case "profileFriends":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "profileFriends", null);

            case "profileSettings":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "profileSettings", null);

            case "addGames":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "addGames", null);

            case "rateApp":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "rateApp", null);

            // These two actions are the only LOGIN-type results. The action name is passed through
            // unchanged, with the token as the value.
            case "activateAccount":
            case "resetPassword":
                if (params.containsKey("token"))
                    return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.LOGIN, action, params.get("token"));
                else break;

            case "openSlider":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "openSlider", null);

            case "leaguesTab":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "leaguesTab", null);

            case "openReferAFriend":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "openReferAFriend", null);

            // Unlike the id cases, "code" is not required; when it is missing, the value is null.
            case "referAFriend":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "referAFriend", params.get("code"));

            case "subscriptionDetails":
            case "openSubscriptionDetails":
                if (params.containsKey("id"))
                    return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "openSubscriptionDetails", params.get("id"));
                else break;

            case "subscriptionsList":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "subscriptions", null);

            case "profileArsenal":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "profileArsenal", null);

            case "resultsTab":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "resultsTab", null);

            // Keeps the incoming action name and uses the "uuid" parameter rather than "id".
            case "openCenter":
                if (params.containsKey("uuid"))
                    return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, action, params.get("uuid"));
                else break;

            case "openMatch":
                if (params.containsKey("id")) {
                    return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "matchDetails", params.get("id"));
                } else break;

            case "findFriends":
                return DeepLinkingData.get(DeepLinkingData.DeepLinkingType.NAVIGATION, "findFriends", null);

        }
        // Reached by unknown actions and by cases that broke out for a missing key.
        return null;
    }
}
