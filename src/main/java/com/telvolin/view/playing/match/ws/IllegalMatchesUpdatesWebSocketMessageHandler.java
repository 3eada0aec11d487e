/*
 * Subscribes to illegal-match-attempt updates for one player's match attempt and turns matching
 * socket messages into IllegalMatchAttemptUpdate_ objects for the listener given to the
 * constructor. The constructor fixes everything up front: a subscription request carrying match,
 * player and attempt, and a channel name built from the user id alone.
 */
package com.telvolin.view.playing.match.ws;

import com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class IllegalMatchesUpdatesWebSocketMessageHandler extends WebSocketMessageHandler<IllegalMatchAttemptUpdate_> {

    /**
     * A new random id is made for each handler instance, so each subscription request gets its own
     * identifier.
     */
    private final String REQUEST_ID = UUID.randomUUID().toString();
    private final WebSocketManager.Request request;
    private final String channel;
    private final HashMap<String, Object> params = new HashMap<>();

    public IllegalMatchesUpdatesWebSocketMessageHandler(int matchId, int userId, int attempt, Listener<IllegalMatchAttemptUpdate_> listener) {
        super(listener);
        this.params.put("matchId", matchId);
        this.params.put("playerId", userId);
        this.params.put("attempt", attempt);
        this.request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH, params);
        // Locale.US keeps the digits ASCII whatever the device locale is, so user 42 always gives
        // matches:42.
        this.channel = String.format(Locale.US, "matches:%d", userId);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    // Illegal match attempt created (12) or updated (13)
    @Override
    protected boolean isCompatibleType(int type) {
        return type == 12 || type == 13;
    }

    @Override
    public IllegalMatchAttemptUpdate_ parse(JSONObject jsonObject) {
        try {
            // Only JSONException is caught here, so a missing or non-object result prints the
            // stack trace and returns null.
            return IllegalMatchAttemptUpdate_.fromJson(jsonObject.getJSONObject("result").toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String getChannel() {
        return channel;
    }
}
