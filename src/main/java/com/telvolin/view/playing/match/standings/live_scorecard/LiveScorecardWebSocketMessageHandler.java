package com.telvolin.view.playing.match.standings.live_scorecard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telvolin.model.scorecard.LiveScorecardModel;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Handler to process messages received through the web socket regarding the live scorecard stats
 */
public class LiveScorecardWebSocketMessageHandler extends WebSocketMessageHandler<LiveScorecardModel> {

   /**
    * Lenient integer type adapter.
    * <p>
    * If the field doesn't come with the right type
    * the deserialization won't fail, it will assign null to the field instead.
    */
   public static final TypeAdapter<Number> UNRELIABLE_INTEGER = new TypeAdapter<Number>() {
      // Numbers and strings are both read as text, so 12, "12" and 12.7 all parse. Decimals
      // truncate toward zero: 12.7 gives 12 and -3.9 gives -3. Values out of int range clamp, so
      // 1e10 gives 2147483647. Text that fails both parses gives null instead of an error.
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
               // The boolean is still consumed so the reader stays aligned with the next token,
               // even though null is returned.
               in.nextBoolean();
               return null;
            default:
               // Objects and arrays are still rejected, so a structurally different field fails
               // the parse.
               throw new JsonSyntaxException("Expecting number, got: " + jsonToken);
         }
      }

      @Override
      public void write(JsonWriter out, Number value) throws IOException {
         // Writing passes the number through unchanged. Only reading is lenient.
         out.value(value);
      }
   };

   /**
    * Random per handler instance. A message whose id matches it is the reply to this handler's own
    * subscription request.
    */
   private final String REQUEST_ID = UUID.randomUUID().toString();

   /**
    * Request parameters to fetch the info
    */
   private final HashMap<String, Object> params = new HashMap<>();

   /**
    * Request object to subscribe to find stats
    */
   private final WebSocketManager.Request request;

   /**
    * Channel that this handler is subscribed to
    */
   private final String channel;

   /**
    * Constructor
    *
    * @param traceId     trace id to find the logs in the log system
    * @param matchId     id of the match for the scored needed
    * @param playerId    id of the current player
    * @param compareToId id of the player to compare the results
    * @param listener    listener for the state of the handler
    */
   public LiveScorecardWebSocketMessageHandler(String traceId,
                                               int matchId,
                                               int playerId,
                                               int compareToId,
                                               Listener<LiveScorecardModel> listener) {
      super(listener);

      /*
       * Fill the params to pass it to the request object
       */
      params.put("traceId", traceId);
      params.put("matchId", matchId);
      params.put("playerId", playerId);
      params.put("playerIdToCompare", compareToId);

      request = new WebSocketManager.Request(REQUEST_ID, WebSocketManager.SubscriptionMethod.LIVE_SCORECARD, params);

      // The channel includes only the match and the current player, not compareToId. For example,
      // matchId 42 and playerId 7 give "scorecard:42:7".
      channel = String.format(Locale.US, "scorecard:%d:%d", matchId, playerId);
   }

   @Override
   protected WebSocketManager.Request getRequest() {
      return request;
   }

   @Override
   protected LiveScorecardModel parse(JSONObject messageInJson) {
      /*
       * Keeps the raw data so it can be parsed again leniently if the first parse fails
       */
      String json = "";
      // Any failure in either branch, from JSON access or Gson mapping, falls through to the
      // lenient parse.
      try {
         /*
          * Fetch the current summary
          * Filtering the JSON to map it automatically with the given POJO
          * this is the initial message receive when subscribed to a new channel.
          */
         if (messageInJson.has("id") &&
                 messageInJson.getString("id").equals(REQUEST_ID)
                 && messageInJson.has("result")) {
            // In the subscription reply, "result" holds the model JSON directly.
            json = messageInJson.getString("result");
            return new Gson().fromJson(messageInJson.getString("result"), LiveScorecardModel.class);
         } else if (messageInJson.has("result")) {
            // In later push messages the model is a JSON string under result.data. The raw text
            // is recorded for the lenient retry.
            json = messageInJson.getJSONObject("result").getString("data");

            return new Gson().fromJson(messageInJson.getJSONObject("result").getString("data"), LiveScorecardModel.class);
         } else {
            return null;
         }
      } catch (Exception exception) {

         /*
          * Parse again with a Gson object whose type adapter returns null
          * when an integer field doesn't have the right type.
          */
         TypeAdapterFactory typeAdapterFactory = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);
         // The factory covers both int and Integer, so primitive and boxed fields both use the
         // lenient adapter.
         Gson gsonWithAdapter = new GsonBuilder().registerTypeAdapterFactory(typeAdapterFactory).create();

         // Exceptions from this second parse are not caught here and reach the caller.
         return gsonWithAdapter.fromJson(json, LiveScorecardModel.class);
      }
   }

   @Override
   protected String getChannel() {
      return channel;
   }

   @Override
   protected boolean isCompatibleType(int gamesChannelMessageType) {
      // Only message type 15 is handled. All other types are rejected.
      return gamesChannelMessageType == 15;
   }
}
