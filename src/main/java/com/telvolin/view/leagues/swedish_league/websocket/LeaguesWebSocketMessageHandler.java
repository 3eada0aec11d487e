/*
 * Subscribes to the "LiveScores:<channel>" WebSocket channel and turns incoming messages into
 * LeagueNew_ objects. The constructor builds one subscription Request with a random per-instance
 * id, and getRequest returns it. parse splits a direct reply to that request, whose id matches and
 * whose payload string sits in "result", from pushed updates, whose payload sits in "result.data",
 * and parses either with LeagueNew_.fromJson. If that throws, it retries on the same payload with
 * Gson and a lenient integer adapter.
 */
package com.telvolin.view.leagues.swedish_league.websocket;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class LeaguesWebSocketMessageHandler extends WebSocketMessageHandler<LeagueNew_> {

    /**
     * Reads number or string tokens as int: "12" gives 12, "12.7" gives 12 and "-3.9" gives -3
     * through the truncating cast, and "abc" gives null; null and boolean tokens are consumed and
     * give null, and any other token throws.
     */
    public static final TypeAdapter<Number> UNRELIABLE_INTEGER = new TypeAdapter<Number>() {

        @Override
        public Number read(JsonReader in) throws IOException {
            JsonToken jsonToken = in.peek();
            switch (jsonToken) {
                case NUMBER:
                case STRING:
                    String s = in.nextString();
                    try {
                        // nextString also returns the literal text of a NUMBER token, so both
                        // token kinds share this parse path.
                        return Integer.parseInt(s);
                    } catch (NumberFormatException ignored) {
                    }
                    try {
                        return (int) Double.parseDouble(s);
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

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            // Writes the value unchanged; only reading is lenient.
            out.value(value);
        }
    };

    private final String channel;

    /**
     * Random per instance, and matched in parse to recognise the reply to this handler's own
     * subscription.
     */
    private final String REQUEST_ID = UUID.randomUUID().toString();

    private final WebSocketManager.Request request;

    private final HashMap<String, Object> params = new HashMap<>();

    public LeaguesWebSocketMessageHandler(String channel, WebSocketMessageHandler.Listener<LeagueNew_> listener) {
        super(listener);
        this.channel = channel;
        this.params.put("channel", "LiveScores:" + channel);
        this.request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.LIVE_OR_LEAGUE, params);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    @Override
    protected boolean isCompatibleType(int type) {
        return type == 1;
    }

    @Override
    public LeagueNew_ parse(JSONObject jsonObject) {
        // Holds the raw payload so the catch block can parse it again; if the failure happens
        // before it is set, it stays empty and Gson returns null for it.
        String data = "";
        try {
            // A missing or different id marks a pushed update, whose payload is nested one level
            // deeper under result.data.
            if (!jsonObject.has("id") || !jsonObject.getString("id").equals(String.valueOf(REQUEST_ID))) {
                if (jsonObject.has("result")) {
                    data = jsonObject.getJSONObject("result").getString("data");
                    return LeagueNew_.fromJson(jsonObject.getJSONObject("result").getString("data"));
                }
                return null;
            }
            // The reply to this handler's own request carries the payload string directly in
            // "result".
            if (jsonObject.has("result")) {
                data = jsonObject.getString("result");
                return LeagueNew_.fromJson(jsonObject.getString("result"));
            }
        } catch (Exception e) {
            // Retry with a lenient parser that tolerates non-integer numbers in int fields
            TypeAdapterFactory typeAdapterFactory = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);
            // The factory covers both int and Integer fields; if this parse also fails, its
            // exception propagates out of parse.
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(typeAdapterFactory).create();
            return gson.fromJson(data, LeagueNew_.class);
        }
        // Reached when the id matches but the message has no "result".
        return null;
    }

    @Override
    protected String getChannel() {
        // Same "LiveScores:" prefix as the channel parameter sent in the subscription request.
        return "LiveScores:" + channel;
    }
}
