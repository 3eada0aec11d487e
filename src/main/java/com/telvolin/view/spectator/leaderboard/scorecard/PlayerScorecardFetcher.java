/*
 * Holds the latest spectator scorecard for each player in one match and keeps at most one live
 * websocket subscription at a time. subscribeToPlayerUpdates returns a fresh LiveData. It posts
 * any cached snapshot for that player at once, then replaces the previous subscription with one
 * for the new player. Every non-null update fills the cache under the update's own player id, but
 * only updates for the requested player reach the returned LiveData.
 */
package com.telvolin.view.spectator.leaderboard.scorecard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.challenge.websocket.MatchSpectatorLeaderboard_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.util.HashMap;
import java.util.Map;

public class PlayerScorecardFetcher {

    final int matchId;
    final WebSocketManager webSocketManager;
    private PlayerMatchesSpectatorWebSocketMessageHandler playerMatchesSpectatorWebSocketMessageHandler;

    /**
     * Filled from every non-null update. Nothing here removes entries, so a player seen earlier is
     * shown at once when chosen again.
     */
    private final Map<Integer, MatchSpectatorLeaderboard_> playersById = new HashMap<>();

    public PlayerScorecardFetcher(int matchId, WebSocketManager webSocketManager) {

        this.matchId = matchId;
        this.webSocketManager = webSocketManager;
    }

    public LiveData<MatchSpectatorLeaderboard_> subscribeToPlayerUpdates(int playerId) {

        MutableLiveData<MatchSpectatorLeaderboard_> scoreCardLiveData = new MutableLiveData<>();
        MatchSpectatorLeaderboard_ matchSpectatorLeaderboard = playersById.get(playerId);
        if(matchSpectatorLeaderboard != null) {
            // postValue delivers on the main thread, so a cached scorecard can appear before the
            // first fresh update.
            scoreCardLiveData.postValue(matchSpectatorLeaderboard);
        }

        // The field keeps only the newest handler, so the previous subscription is released
        // before it is replaced.
        unsubscribeFromLeaderBoardUpdates();
        playerMatchesSpectatorWebSocketMessageHandler = new PlayerMatchesSpectatorWebSocketMessageHandler(matchId, playerId, new WebSocketMessageHandler.Listener<MatchSpectatorLeaderboard_>() {
            @Override
            public void onUpdate(MatchSpectatorLeaderboard_ result) {
                if (result != null) {
                    // The update is cached before the player check, so snapshots for other players
                    // are kept too.
                    playersById.put(result.getPlayerId(), result);
                    if (result.getPlayerId() == playerId) {
                        scoreCardLiveData.postValue(result);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorDescription) {
            }
        });

        webSocketManager.subscribe(playerMatchesSpectatorWebSocketMessageHandler);

        return scoreCardLiveData;
    }

    public void unsubscribeFromLeaderBoardUpdates() {
        // Does nothing before the first subscription.
        if(playerMatchesSpectatorWebSocketMessageHandler != null) {
            webSocketManager.unsubscribe(playerMatchesSpectatorWebSocketMessageHandler);
        }
    }
}
