/*
 * Handles the websocket spectator stream for one match: it supplies the subscription request and
 * channel name, and turns incoming JSON into SpectatorMatches_ objects. Two message shapes are
 * parsed. One is the direct reply to its own request, matched by request id; the other is a
 * channel push that wraps the payload under result.data. Its Gson instance reads every int and
 * Integer field through a lenient adapter, so numbers sent as strings or decimals still parse.
 */
package com.telvolin.view.spectator.viewmodel;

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
import com.telvolin.model.challenge.websocket.SpectatorMatches_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class MatchesSpectatorWebSocketMessageHandler extends WebSocketMessageHandler<SpectatorMatches_> {

    /**
     * Generated once per class load, so every instance of this handler sends and matches the same
     * request id.
     */
    private static final String REQUEST_ID = UUID.randomUUID().toString();

    private final HashMap<String, Object> params = new HashMap<>();
    private final TypeAdapterFactory unreliable_integer_factory;
    private final Gson gson;
    private final WebSocketManager.Request request;
    private final String channel;

    public MatchesSpectatorWebSocketMessageHandler(int matchId, Listener<SpectatorMatches_> listener) {
        super(listener);
        params.put("matchId", matchId);
        this.request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH_SPECTATOR, params);
        // One factory covers both the primitive and boxed integer types, so every integer field of
        // the parsed model goes through UNRELIABLE_INTEGER.
        unreliable_integer_factory = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);
        gson = new GsonBuilder().registerTypeAdapterFactory(unreliable_integer_factory).create();
        // For match 42 this yields "matches:spectators:42".
        this.channel = String.format("matches:spectators:%d", matchId);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return this.request;
    }

    @Override
    public SpectatorMatches_ parse(JSONObject jsonObject) {

        try {
            // A reply to this handler's own request carries the payload directly in result.
            if (jsonObject.has("id") && jsonObject.getString("id").equals(String.valueOf(REQUEST_ID)) && jsonObject.has("result")) {
                return gson.fromJson(jsonObject.getString("result"), SpectatorMatches_.class);
            } else if (jsonObject.has("result")) {
                // Any other message with a result is treated as a channel push whose JSON payload
                // sits in result.data.
                return gson.fromJson(jsonObject.getJSONObject("result").getString("data"), SpectatorMatches_.class);
            }
        } catch (Exception ex) {
            // Parse failures are logged to Crashlytics along with the raw message and then
            // swallowed; null is returned, and the listener drops it.
            FirebaseCrashlytics fc = FirebaseCrashlytics.getInstance();
            fc.log(jsonObject.toString());
            fc.log(ex.getMessage());
        }
        return null;
    }

    @Override
    protected String getChannel() {
        return channel;
    }

    @Override
    protected boolean isCompatibleType(int type) {
        return type == 9;
    }

    /**
     * Reads numeric and string tokens alike. "12" gives 12, "12.7" fails integer parsing and is
     * truncated to 12, and an unparseable string such as "abc" gives null. Nulls and booleans are
     * consumed and yield null so the reader stays positioned. Arrays or objects raise
     * JsonSyntaxException.
     */
    public static final TypeAdapter<Number> UNRELIABLE_INTEGER = new TypeAdapter<Number>() {
        @Override public Number read(JsonReader in) throws IOException {
            JsonToken jsonToken = in.peek();
            switch (jsonToken) {
                case NUMBER:
                case STRING:
                    String s = in.nextString();
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        return (int)Double.parseDouble(s);
                    } catch (NumberFormatException ignored) {
                    }
                    return null;
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    in.nextBoolean();
                    return null;
                default:
                    throw new JsonSyntaxException("Expecting number, got: " + jsonToken);
            }
        }

        @Override public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    };
}
