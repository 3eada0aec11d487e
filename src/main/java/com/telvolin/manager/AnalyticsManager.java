/*
 * Sends the app's events and user profile properties to Mixpanel through one MixpanelAPI instance.
 * initializeDependencies must run after context is set and before any other call, because mixpanel
 * stays null until then; AnalyticsManager_ does both inside getInstance_. Events go out through
 * track or trackMap. Profile properties go through getPeople().set, after identify has tied them
 * to the user's email. The four registration setters all write the same "Registration Method"
 * property, each with its own value.
 */
package com.telvolin.manager;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telvolin.model.User_;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends the app's product events and user profile to Mixpanel, the analytics service the
 * Application class starts.
 */
public class AnalyticsManager {

    static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

    Context context;

    private MixpanelAPI mixpanel;

    void initializeDependencies() {
        mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true);
    }

    public void trackEvent(String eventName) {
        mixpanel.track(eventName);
    }

    public void trackEvent(String eventName, String propertyName, String propertyValue) {
        JSONObject properties = new JSONObject();
        try {
            // If put throws, the exception is swallowed and the event is still tracked, with an
            // empty properties object.
            properties.put(propertyName, propertyValue);
        } catch (JSONException ignored) {
        }
        mixpanel.track(eventName, properties);
    }

    public void trackEvent(String eventName, Map<String, ?> properties) {
        // The wildcard map gets an unchecked cast to the type trackMap accepts; its values are
        // passed on as they are.
        mixpanel.trackMap(eventName, (Map<String, Object>) properties);
    }

    public void identifyUser(String email) {
        mixpanel.identify(email);
    }

    /**
     * A null user is ignored. identify runs first so the people.set calls land on that email's
     * profile. "$email", "$first_name" and "$last_name" are Mixpanel's reserved profile
     * properties; "User Id" is a custom one.
     */
    public void createOrUpdateMixPanelUser(User_ user) {
        if (user == null) {
            return;
        }
        mixpanel.identify(user.getEmail());
        MixpanelAPI.People people = mixpanel.getPeople();
        people.set("$email", user.getEmail());
        people.set("$first_name", user.getFirstName());
        people.set("$last_name", user.getLastName());
        people.set("User Id", user.getUserIdentification());
    }

    public void updateNumberOfGameForMixPanelUser(String email, int games) {
        // Identifies with the given email first, so the count goes to that profile even when a
        // different user was identified before.
        mixpanel.identify(email);
        mixpanel.getPeople().set("Games", games);
    }

    public void setRegisteredAsEmail() {
        setRegistrationMethod("Email");
    }

    public void setRegisteredAsFacebook() {
        setRegistrationMethod("Facebook");
    }

    public void setRegisteredAsGoogle() {
        setRegistrationMethod("Google");
    }

    public void setRegisteredAsApple() {
        setRegistrationMethod("Apple");
    }

    /**
     * Writes to whichever profile was identified last.
     */
    private void setRegistrationMethod(String method) {
        mixpanel.getPeople().set("Registration Method", method);
    }
}
