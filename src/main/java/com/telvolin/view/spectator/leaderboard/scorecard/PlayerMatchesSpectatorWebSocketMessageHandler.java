/*
 * Subscribes to spectator updates for one player in one match and turns incoming JSON messages
 * into MatchSpectatorLeaderboard_ objects. The constructor builds the subscription request from
 * the match and player ids and names the channel from the same two ids. parse handles two shapes
 * of message: a direct reply carrying this class's request id, and a pushed update whose payload
 * sits under result.data. Its Gson instance reads int fields leniently through UNRELIABLE_INTEGER.
 * Parse failures are logged to Crashlytics, and null is returned.
 */
package com.telvolin.view.spectator.leaderboard.scorecard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class PlayerMatchesSpectatorWebSocketMessageHandler extends WebSocketMessageHandler<MatchSpectatorLeaderboard_> {

    /**
     * Static, so one id is made when the class loads and every instance sends that same id.
     */
    private final static String REQUEST_ID = UUID.randomUUID().toString();
    private final Gson gson;

    /**
     * Numbers and strings are both read as text. For example, "7" gives 7, and "7.9" fails
     * parseInt and then gives 7, because the int cast drops the fraction. "abc" gives null.
     * Booleans and nulls are consumed and give null, and any other token, such as an object or
     * array, throws.
     */
    public static final TypeAdapter<Number> UNRELIABLE_INTEGER = new TypeAdapter<Number>() {
        public Number read(JsonReader in) throws IOException {
            JsonToken jsonToken = in.peek();
            switch (jsonToken) {
                case NUMBER:
                case STRING:
                    String s = in.nextString();
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException ignored) {}
                    try {
                        return (int)Double.parseDouble(s);
                    } catch (NumberFormatException ignored) {}
                    return null;
                case NULL:
                    // Each token must be consumed so the reader stays in step for the following
                    // fields.
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    in.nextBoolean();
                    return null;
            }
            throw new JsonSyntaxException("Expecting number, got: " + jsonToken);
        }

        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    };
    /**
     * Registered for both the primitive and the boxed type, so int and Integer fields both use the
     * lenient reader.
     */
    private final TypeAdapterFactory unreliable_integer_factory = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);


    private final HashMap<String, Object> params = new HashMap<>();

    private final WebSocketManager.Request request;
    final String channel;

    public PlayerMatchesSpectatorWebSocketMessageHandler(int matchId, int playerId, Listener<MatchSpectatorLeaderboard_> listener) {
        super(listener);


        params.put("matchId", matchId);
        params.put("playerId", playerId);

        request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH_SPECTATOR_PLAYER, params);


        gson = new GsonBuilder()
                .registerTypeAdapterFactory(unreliable_integer_factory)
                .create();
        // For example, matchId 5 and playerId 9 give "matches:spectators:5:9".
        channel = String.format("matches:spectators:%d:%d", matchId, playerId);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    @Override
    public MatchSpectatorLeaderboard_ parse(JSONObject object) {

        try {
            // A reply to this handler's own request carries the result itself as text. Any other
            // message with a result is taken as a push whose JSON text sits in result.data.
            if(object.has("id") && object.getString("id").equals(String.valueOf(REQUEST_ID)) && object.has("result")) {
                return gson.fromJson(object.getString("result"), MatchSpectatorLeaderboard_.class);
            } else if(object.has("result")) {
                return gson.fromJson(object.getJSONObject("result").getString("data"), MatchSpectatorLeaderboard_.class);
            }
        } catch (Exception e) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.log(object.toString());
            instance.log(e.getMessage());
        }
        return null;
    }

    @Override
    protected String getChannel() {
        return channel;
    }

    @Override
    protected boolean isCompatibleType(int type) {
        // Only messages of type 11 are passed to this handler.
        return type == 11;
    }
}
