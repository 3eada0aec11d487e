/*
 * Subscribes to match updates for one player's attempt and converts incoming messages into
 * ChallengeMatches_ objects. The constructor builds a subscription request with a trace id, match,
 * player and attempt, plus a channel keyed by the user id. parse accepts two message shapes. One
 * is a direct reply to this handler's own request, whose result is a JSON string. The other is a
 * pushed update, whose result object holds the JSON text under data. When the normal parse throws,
 * the same text is parsed again by Gson with the tolerant integer adapter UNRELIABLE_INTEGER.
 */
package com.telvolin.view.playing.match.ws;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telvolin.model.challenge.websocket.ChallengeMatches_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class MatchesWebSocketMessageHandler extends WebSocketMessageHandler<ChallengeMatches_> {

    private final WebSocketManager.Request request;
    private final String channel;
    /**
     * This id is random for each instance, and parse compares it with a message's id to recognise
     * the reply to this handler's own request.
     */
    private final String REQUEST_ID = UUID.randomUUID().toString();
    private final HashMap<String, Object> params = new HashMap<>();

    public MatchesWebSocketMessageHandler(String traceId, int matchId, int userId, int attempt,
                                          Listener<ChallengeMatches_> listener) {
        super(listener);
        this.params.put("traceId", traceId);
        this.params.put("matchId", matchId);
        this.params.put("playerId", userId);
        this.params.put("attempt", attempt);
        this.request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH, params);
        this.channel = String.format(Locale.US, "matches:%d", userId);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    // Match update messages
    @Override
    protected boolean isCompatibleType(int type) {
        return type == 6;
    }

    @Override
    public ChallengeMatches_ parse(JSONObject jsonObject) {
        String response = "";
        try {
            // A reply to this request carries result as a string. Every other message with a
            // result takes the data field of a result object, and a message with no result gives
            // null.
            if (jsonObject.has("id") && jsonObject.getString("id").equals(String.valueOf(REQUEST_ID)) && jsonObject.has("result")) {
                response = jsonObject.getString("result");
                return ChallengeMatches_.fromJson(response);
            } else if (jsonObject.has("result")) {
                response = jsonObject.getJSONObject("result").getString("data");
                return ChallengeMatches_.fromJson(jsonObject.getJSONObject("result").getString("data"));
            } else {
                return null;
            }
        } catch (Exception e) {
            // Retry with a lenient integer parser for values that are not plain integers
            final TypeAdapterFactory typeAdapterFactory = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);
            // Any exception lands here, whether from reading the JSON fields or from
            // ChallengeMatches_.fromJson. response holds whatever JSON text was read before the
            // failure.
            return new GsonBuilder().registerTypeAdapterFactory(typeAdapterFactory).create().fromJson(response, ChallengeMatches_.class);
        }
    }

    /**
     * Reads numbers and numeric strings as int: "7" gives 7, "3.9" fails parseInt and becomes 3 by
     * truncation, and "abc" gives null. Null and boolean tokens are consumed and give null, while
     * objects and arrays throw JsonSyntaxException.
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
        public void write(JsonWriter jsonWriter, Number number) throws IOException {
            jsonWriter.value(number);
        }
    };

    @Override
    protected String getChannel() {
        return channel;
    }
}
