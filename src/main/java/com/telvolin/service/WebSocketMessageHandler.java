/*
 * Base class for handlers that turn incoming WebSocket JSON messages into typed updates. onUpdate
 * first filters each message with shouldIgnore, then reports an error object that answers our
 * request through Listener.onError, and only then parses and forwards the result through
 * Listener.onUpdate. Subclasses supply the request whose id marks replies, the channel, the
 * accepted publication types and the parser. A JSONException from filtering is logged to
 * Crashlytics with the raw message and is not rethrown.
 */
package com.telvolin.service;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebSocketMessageHandler<T> {

    /**
     * Publication type codes; the type read from a result message is passed to isCompatibleType,
     * where subclasses can compare it with these.
     */
    public static final int PUBLICATION_TYPE_LEAGUE_UPDATE = 1;
    public static final int PUBLICATION_TYPE_LIVE_SCORING = 2;
    public static int PUBLICATION_TYPE_GLOBAL_LEAGUES = 3;
    public static int PUBLICATION_TYPE_LIVE_GAME_FINISHED = 4;
    public static final int PUBLICATION_TYPE_LIVE_SCORES = 5;
    public static final int PUBLICATION_TYPE_MATCH_UPDATE = 6;
    public static int PUBLICATION_TYPE_MATCH_COMPARE = 7;
    public static int PUBLICATION_TYPE_MATCH_FINISHED = 8;
    public static final int PUBLICATION_TYPE_MATCH_SPECTATOR_UPDATE = 9;
    public static int PUBLICATION_TYPE_MATCH_SPECTATOR_P_B_A_UPDATE = 10;
    public static int PUBLICATION_TYPE_LEAGUES = 0;
    public static final int PUBLICATION_TYPE_MATCH_SPECTATOR_PLAYER = 11;
    public static final int PUBLICATION_TYPE_MATCH_ATTEMPT_ILLEGAL = 12;
    public static final int PUBLICATION_TYPE_TOO_MANY_ADJUSTED_FRAMES = 13;
    public static final int PUBLICATION_TYPE_MATCH_SCORECARD_UPDATE = 15;

    public interface Listener<T> {
        void onUpdate(T obj);

        void onError(int code, String error);
    }

    /**
     * Never null after construction, because the public constructor rejects null.
     */
    Listener<T> listener;

    /**
     * Private, so every subclass must go through the constructor that checks the listener.
     */
    private WebSocketMessageHandler() {
    }


    public WebSocketMessageHandler(Listener<T> listener) {
        if (listener == null)
            throw new IllegalStateException("Listener can't be null");
        this.listener = listener;
    }

    void onUpdate(JSONObject jsonObject) {
        try {
            if (shouldIgnore(jsonObject))
                return;

            JSONObject errorObject = getError(jsonObject);
            // An error needs both fields. With request id "r1", {"id":"r1","error":{"code":401}}
            // skips this branch and continues to parse.
            if (errorObject != null && errorObject.has("code") && errorObject.has("message")) {
                try {
                    listener.onError(errorObject.getInt("code"), errorObject.getString("message"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

            T updateObject = parse(jsonObject);
            // A null parse result means nothing is delivered.
            if (updateObject != null) {
                listener.onUpdate(updateObject);
            }
        } catch (JSONException e) {
            // parse declares no checked exception, so this catch handles failures from
            // shouldIgnore, such as a non-object result or a non-numeric type.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log(jsonObject.toString());
            crashlytics.log(e.getMessage());
        }
    }

    // A message is handled if it answers our request id, or is a publication of a compatible type on our channel.
    private boolean shouldIgnore(JSONObject jsonObject) throws JSONException {
        // When both id and result are present, only the id is checked; ids are compared without
        // regard to case.
        if (jsonObject.has("id")) {
            String responseId = jsonObject.getString("id");
            if (!responseId.equalsIgnoreCase(getRequest().id)) {
                return true;
            }
        } else if (jsonObject.has("result")) {
            JSONObject resultObject = jsonObject.getJSONObject("result");

            // Example: {"result":{"type":2,"channel":"abc"}} is handled only if
            // isCompatibleType(2) is true and "abc" equals getChannel() ignoring case.
            if (!resultObject.has("type")
                    || !isCompatibleType(resultObject.getInt("type"))
                    || !resultObject.has("channel")) {
                return true;
            }

            String responseChannel = resultObject.getString("channel");

            if (!responseChannel.equalsIgnoreCase(getChannel())) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * Returns the error object only for a reply to our own request id; JSON failures here are
     * printed and give null.
     */
    private JSONObject getError(JSONObject jsonObject) {
        JSONObject error;
        try {
            if (jsonObject.has("id") && jsonObject.getString("id").equalsIgnoreCase(getRequest().id)
                    && jsonObject.has("error")) {
                error = jsonObject.getJSONObject("error");
                return error;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected abstract WebSocketManager.Request getRequest();

    protected abstract String getChannel();

    protected abstract boolean isCompatibleType(int type);

    protected abstract T parse(JSONObject jsonObject);
}
