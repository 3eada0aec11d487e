/*
 * Describes a WebSocket subscription for illegal-attempt notices on one match. The constructor
 * builds a MATCH request carrying the match id, player id and attempt under a random request id,
 * and takes its channel from the player id. parse turns the message's result object into an
 * IllegalMatchAttemptUpdate_ and returns null if that fails. isCompatibleType accepts only message
 * types 12 and 13.
 */
package com.telvolin.view.playing.challenge.standings;

import com.telvolin.model.challenge.websocket.IllegalMatchAttemptUpdate_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class IllegalMatchesUpdatesWebSocketMessageHandler extends WebSocketMessageHandler<IllegalMatchAttemptUpdate_> {

    /**
     * Random per instance and sent as the id of the subscription request.
     */
    private String REQUEST_ID = UUID.randomUUID().toString();

    private final HashMap<String, Object> params = new HashMap<>();
    private final WebSocketManager.Request request;
    private String channel;

    public IllegalMatchesUpdatesWebSocketMessageHandler(int matchId, int playerId, int nextAttempt, Listener<IllegalMatchAttemptUpdate_> listener) {
        super(listener);

        params.put("matchId", matchId);
        params.put("playerId", playerId);
        params.put("attempt", nextAttempt);

        request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH, params);
        // Uses the same channel format as MatchesWebSocketMessageHandler, so both handlers listen
        // on the player's channel and are told apart by message type.
        this.channel = String.format("matches:%d", playerId);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    @Override
    public IllegalMatchAttemptUpdate_ parse(JSONObject jsonObject) {
        IllegalMatchAttemptUpdate_ userGameCreation = null;
        try {
            // A missing or non-object result raises a JSONException, which is printed, and null is
            // returned.
            userGameCreation = IllegalMatchAttemptUpdate_.fromJson(jsonObject.getJSONObject("result").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userGameCreation;
    }

    @Override
    protected String getChannel() {
        return channel;
    }

    @Override
    protected boolean isCompatibleType(int messageType) {
        return messageType == 12 || messageType == 13;
    }

}
