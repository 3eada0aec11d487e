package com.telvolin.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixrilix.declex.event.CurrentCompletedGamesUpdated_;
import com.ixrilix.declex.event.CurrentGameUpdated_;
import com.telvolin.R;
import com.telvolin.model.games.ClaimedGame_;
import com.telvolin.model.games.Game_;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the game being played up to date: while the playing screen shows, the game's claim is
 * reloaded from the server every few seconds and its live lane and completed games are posted.
 */
public class PlayingGameManager {

    static final long GAME_UPDATE_INTERVAL_MS = 10_000;

    Context context;

    GamesManager gamesManager;

    AnalyticsManager analyticsManager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable gameUpdater = new Runnable() {
        @Override
        public void run() {
            updateClaimedGames();
            handler.postDelayed(this, GAME_UPDATE_INTERVAL_MS);
        }
    };

    public void startTimers() {
        cancelGameUpdaterTimer();
        handler.post(gameUpdater);
    }

    public void cancelGameUpdaterTimer() {
        handler.removeCallbacks(gameUpdater);
    }

    /**
     * Reloads the active game's claim; nothing happens without an active game.
     */
    public void updateClaimedGames() {
        Game_ game = gamesManager.getGameActiveForUser();
        if (game == null) {
            return;
        }
        gamesManager.loadClaimedGames(game.getClaimId(), new GamesManager.LoadClaimedGameCallback() {
            @Override
            public void onGameClaimedLoaded(ClaimedGame_ claimedGame) {
                if (claimedGame == null) {
                    return;
                }
                if (claimedGame.getLive() != null) {
                    CurrentGameUpdated_.create(claimedGame.getLive()).postEvent();
                }
                if (claimedGame.getCompleted() != null) {
                    CurrentCompletedGamesUpdated_.create(claimedGame.getCompleted().getGames()).postEvent();
                }
            }

            @Override
            public void onNoLiveScoresFound() {
            }
        });
    }

    /**
     * Tracks nothing when there is no active game. A null center name is replaced by the localized
     * placeholder.
     */
    public void sendEventPlayCompleted() {
        Game_ game = gamesManager.getGameActiveForUser();
        if (game == null) {
            return;
        }
        String bowlingCenterName = game.getGameBowlingCenter().getCompanyName();
        if (bowlingCenterName == null) {
            bowlingCenterName = context.getResources().getString(R.string.play_center_not_found);
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("Center", bowlingCenterName);
        parameters.put("Mode", "Game");
        analyticsManager.trackEvent("Play Completed", parameters);
    }
}
