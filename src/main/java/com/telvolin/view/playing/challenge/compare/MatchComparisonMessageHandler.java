/*
 * Subscription handler for the live match comparison. The constructor builds a MATCH_COMPARE
 * request under a random id with the match, player and compared player ids, and it derives the
 * channel name. parse accepts two message shapes: a direct reply carrying this request's id and a
 * result, or a pushed message whose result object has a channel and data. Any other message gives
 * null. Decoding goes through MatchComparisonInfo_.fromJson and, if that throws, is retried with
 * Gson using a lenient integer adapter.
 */
package com.telvolin.view.playing.challenge.compare;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.telvolin.model.matches.MatchComparisonInfo_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;
import com.telvolin.view.playing.challenge.standings.MatchesWebSocketMessageHandler;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class MatchComparisonMessageHandler extends WebSocketMessageHandler<MatchComparisonInfo_> {

    /**
     * Random for each handler, so replies to another handler's request fail the id check in parse.
     */
    private String REQUEST_ID = UUID.randomUUID().toString();
    private final HashMap<String, Object> params = new HashMap<>();

    private String channel;
    private final WebSocketManager.Request request;

    public MatchComparisonMessageHandler(int matchId, int currentUser, int user, Listener<MatchComparisonInfo_> listener) {
        super(listener);

        params.put("matchId", matchId);
        params.put("playerId", currentUser);
        params.put("playerIdToCompare", user);

        request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH_COMPARE, params);
        // Example: match 42 and current user 7 give "compare:42:7"; the compared user is not part
        // of the name.
        channel = String.format("compare:%d:%d", matchId, currentUser);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    @Override
    public MatchComparisonInfo_ parse(JSONObject update) {
        String jsonString = "";
        try {
            // A direct reply must carry this exact id; its result is read as text and decoded.
            if (update.has("id") && update.getString("id").equals(REQUEST_ID) && update.has("result")) {
                jsonString = update.getString("result");
                return MatchComparisonInfo_.fromJson(jsonString);
            }
            else {
                // Pushed updates are recognised by a channel field inside the result; the channel
                // value itself is not compared with this handler's channel here.
                if (update.has("result") && update.getJSONObject("result").has("channel")) {
                    jsonString = update.getJSONObject("result").getString("data");
                    return MatchComparisonInfo_.fromJson(jsonString);
                }
            }
        } catch (Exception e) {
            // jsonString holds whatever text was extracted before the failure, and the retry
            // decodes it with ints read through UNRELIABLE_INTEGER; an exception in this retry
            // reaches the caller.
            TypeAdapterFactory typeAdapterFactory = TypeAdapters.newFactory(int.class, Integer.class, MatchesWebSocketMessageHandler.UNRELIABLE_INTEGER);
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(typeAdapterFactory)
                    .create();
            return gson.fromJson(jsonString, MatchComparisonInfo_.class);
        }
        return null;
    }

    @Override
    protected boolean isCompatibleType(int publicationType) {
        // Accepts only PUBLICATION_TYPE_MATCH_COMPARE.
        return !(publicationType != PUBLICATION_TYPE_MATCH_COMPARE);
    }

    @Override
    protected String getChannel() {
        return channel;
    }
}
