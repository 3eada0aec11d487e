/*
 * Describes the leaderboard subscription for one match attempt. The constructor packs the match
 * id, player id and attempt into a MATCH request with a random id, and builds the channel from the
 * player id. parse tells the direct reply to this request, whose result is the match JSON, apart
 * from pushed publications, whose result.data holds it. If the strict parse throws, it retries the
 * publication text with Gson and a lenient integer adapter.
 */
package com.telvolin.view.playing.challenge.standings;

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
import java.util.UUID;

import org.json.JSONObject;

public class MatchesWebSocketMessageHandler extends WebSocketMessageHandler<ChallengeMatches_> {

    /**
     * Reads numbers and strings first as int, then as a double truncated toward zero; for example
     * "12.7" gives 12, and "abc" gives null. A JSON null or boolean is consumed and yields null.
     * Any other token throws JsonSyntaxException.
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
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    };

    private String REQUEST_ID = UUID.randomUUID().toString();

    private final HashMap<String, Object> params = new HashMap<>();
    private final WebSocketManager.Request request;
    private String channel;

    public MatchesWebSocketMessageHandler(int matchId, int playerId, int attempt, Listener<ChallengeMatches_> listener) {
        super(listener);

        params.put("matchId", matchId);
        params.put("playerId", playerId);
        params.put("attempt", attempt);

        request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.MATCH, params);
        this.channel = String.format("matches:%d", playerId);
    }

    @Override
    public WebSocketManager.Request getRequest() {
        return request;
    }

    @Override
    public ChallengeMatches_ parse(JSONObject jsonObject) {

        // Keeps the publication text for the fallback below. It stays empty if the failure
        // happened on the direct-reply path or before data was read, and Gson returns null for
        // empty input.
        String data = "";
        try {
            ChallengeMatches_ userGameCreation = null;

            // A message whose id equals this handler's request id is the reply to its own
            // subscription request.
            if (jsonObject.has("id") && jsonObject.getString("id").equals(String.valueOf(REQUEST_ID))) {
                if (jsonObject.has("result")) {
                    return ChallengeMatches_.fromJson(jsonObject.getString("result"));
                }
            } else {
                if (jsonObject.has("result")) {
                    // Captured before parsing so that the catch block can parse the same text
                    // again.
                    data = jsonObject.getJSONObject("result").getString("data");
                    return ChallengeMatches_.fromJson(jsonObject.getJSONObject("result").getString("data"));
                }
            }

            // Reached when no result key is present, and it returns null.
            return userGameCreation;
        } catch (Exception e) {
            // The factory covers both int and Integer, so every integer field in the fallback goes
            // through UNRELIABLE_INTEGER. Exceptions thrown by the fallback propagate out of
            // parse.
            TypeAdapterFactory myFactory = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);

            return new GsonBuilder().registerTypeAdapterFactory(myFactory).create().fromJson(data, ChallengeMatches_.class);
        }
    }

    @Override
    protected boolean isCompatibleType(int messageType) {
        // Only messages of the base class's match-update publication type reach this handler.
        return messageType == PUBLICATION_TYPE_MATCH_UPDATE;
    }

    @Override
    protected String getChannel() {
        return channel;
    }

}
