/*
 * Turns the messages of one bowling center's live-score channel into typed updates. The
 * constructor fixes the channel name and builds the subscription request once; getRequest and
 * getChannel hand them out, isCompatibleType names the publication types that belong here, and
 * parse wraps each message in a one-item list of LiveScoreUpdateResult. The raw data string is
 * kept, and each getter parses it into a model only when the type matches.
 */
package com.telvolin.service;

import com.telvolin.model.league.LeagueNew_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live scoring of one bowling center on the "LiveScores:<center uuid>" channel. The reply to the
 * subscription carries the center's leagues; publications carry leagues (types 0 and 1), the
 * center's live scores (type 2) or one lane's update (type 5).
 */
public class LiveScoringWebSocketMessageHandler extends WebSocketMessageHandler<List<LiveScoringWebSocketMessageHandler.LiveScoreUpdateResult>> {

    private final String channel;

    /**
     * A fresh random id per handler, so each subscription request carries its own id.
     */
    private final String requestId = UUID.randomUUID().toString();

    private final WebSocketManager.Request request;

    public LiveScoringWebSocketMessageHandler(String centerUuid, Listener<List<LiveScoreUpdateResult>> listener) {
        super(listener);
        // Example: centerUuid "abc" gives "LiveScores:abc", which is also the channel value sent
        // in the request params.
        this.channel = "LiveScores:" + centerUuid;
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", channel);
        // Built once and reused, so subscribe and unsubscribe send the same id and params.
        this.request = new WebSocketManager.Request(requestId, WebSocketManager.SubscriptionMethod.LIVE_OR_LEAGUE, params);
    }

    @Override
    protected WebSocketManager.Request getRequest() {
        return request;
    }

    @Override
    protected String getChannel() {
        return channel;
    }

    @Override
    protected boolean isCompatibleType(int type) {
        return type == PUBLICATION_TYPE_LEAGUES
                || type == PUBLICATION_TYPE_LEAGUE_UPDATE
                || type == PUBLICATION_TYPE_LIVE_SCORING
                || type == PUBLICATION_TYPE_LIVE_SCORES;
    }

    @Override
    protected List<LiveScoreUpdateResult> parse(JSONObject jsonObject) {
        try {
            // A message with an id is the reply to the subscription; its result string is tagged
            // as a leagues publication so getLeagueNew parses it.
            if (jsonObject.has("id")) {
                return Collections.singletonList(new LiveScoreUpdateResult(PUBLICATION_TYPE_LEAGUES, jsonObject.getString("result")));
            }
            JSONObject result = jsonObject.getJSONObject("result");
            return Collections.singletonList(new LiveScoreUpdateResult(result.getInt("type"), result.getString("data")));
        } catch (JSONException e) {
            // Missing or mistyped keys give null instead of a list.
            return null;
        }
    }

    /**
     * One update; only the getter that matches its type gives a value.
     */
    public static class LiveScoreUpdateResult {

        private final int type;
        private final String data;

        LiveScoreUpdateResult(int type, String data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public LiveScores_ getLiveScores() {
            // Parses data anew on each call and returns a new object; any other type returns null
            // without parsing.
            return type == PUBLICATION_TYPE_LIVE_SCORING ? LiveScores_.fromJson(data) : null;
        }

        public LiveScoresLane_ getLiveScoresLane() {
            return type == PUBLICATION_TYPE_LIVE_SCORES ? LiveScoresLane_.fromJson(data) : null;
        }

        public LeagueNew_ getLeagueNew() {
            return type == PUBLICATION_TYPE_LEAGUES || type == PUBLICATION_TYPE_LEAGUE_UPDATE ? LeagueNew_.fromJson(data) : null;
        }
    }
}
