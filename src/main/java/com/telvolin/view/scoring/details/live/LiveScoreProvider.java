package com.telvolin.view.scoring.details.live;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.service.LiveScoringWebSocketMessageHandler;
import com.telvolin.service.WebSocketManager;
import com.telvolin.service.WebSocketMessageHandler;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

/**
 * Delivers live scores for one center. It uses a web socket subscription when the center supports
 * it. Otherwise, or after a socket error, it polls over HTTP. Every result is sent with postValue,
 * so callbacks may arrive on any thread.
 */
public class LiveScoreProvider {

    /**
     * Delay between HTTP polls in milliseconds: 7500 ms is 7.5 s.
     */
    private static final long TIME_TO_UPDATE_GAME_INFO = 7500;

    private boolean started;
    private boolean stopped;
    /**
     * Starts true, so in socket mode HTTP results are dropped until a socket error clears it.
     */
    private boolean webSocketOk = true;

    private final Handler handler = new Handler();
    private final MutableLiveData<LiveScores_> liveScores = new MutableLiveData<>();
    private final MutableLiveData<LiveScoresLane_> liveScoresLane = new MutableLiveData<>();
    private final MutableLiveData<LeagueNew_> leagues = new MutableLiveData<>();
    private final SingleLiveEvent<String> error = new SingleLiveEvent<>();
    private final BowlingCentersManager.LiveScoresLoadedCallback liveScoresLoadedCallback = new BowlingCentersManager.LiveScoresLoadedCallback() {
        @Override
        public void scoresLoaded(LiveScores_ scores) {
            onHttpUpdate(scores);
        }

        @Override
        public void onErrorLoadingScores(String error) {
            onHttpError(error);
        }
    };

    private final String centerUuid;
    private final boolean centerHasWebSocketUpdates;
    private final BowlingCentersManager bowlingCentersManager;
    private final WebSocketManager webSocketManager;
    private final LiveScoringWebSocketMessageHandler liveScoringWebSocketMessageHandler;
    private final Observer<String> errorObserver;

    public LiveScoreProvider(
            String centerUuid,
            boolean centerHasWebSocketUpdates,
            BowlingCentersManager bowlingCentersManager,
            WebSocketManager webSocketManager
    ) {
        this.centerUuid = centerUuid;
        this.centerHasWebSocketUpdates = centerHasWebSocketUpdates;
        this.bowlingCentersManager = bowlingCentersManager;
        this.webSocketManager = webSocketManager;
        this.liveScoringWebSocketMessageHandler = new LiveScoringWebSocketMessageHandler(
                centerUuid,
                new WebSocketMessageHandler.Listener<List<LiveScoringWebSocketMessageHandler.LiveScoreUpdateResult>>() {
                    @Override
                    public void onUpdate(List<LiveScoringWebSocketMessageHandler.LiveScoreUpdateResult> results) {
                        // Null results are skipped, and types other than 0, 1, 2 and 5 are
                        // ignored.
                        for(LiveScoringWebSocketMessageHandler.LiveScoreUpdateResult result : results) {
                            if(result == null) {
                                continue;
                            }

                            switch(result.getType()) {
                                case 2:
                                    onWebSocketData(result.getLiveScores());
                                    break;
                                case 5:
                                    onWebSocketUpdate(result.getLiveScoresLane());
                                    break;
                                case 0:
                                case 1:
                                    leagues.postValue(result.getLeagueNew());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // A message error only reaches observers of error. Only the manager's
                        // error stream switches to HTTP polling.
                        System.out.println("WS error. code = " + errorCode + "message = " + error);
                        LiveScoreProvider.this.error.postValue(error);
                    }
                });

        // A null from the manager's error stream means no error, so only non-null values start the
        // HTTP fallback.
        errorObserver = s -> {
            if (s != null) {
                onWebSocketError();
            }
        };
    }

    /**
     * Repeated starts are ignored until stop. Clearing stopped lets callbacks through again.
     */
    public synchronized void start() {
        if(started) {
            return;
        }

        started = true;
        stopped = false;

        if(centerHasWebSocketUpdates) {
            webSocketOk = true;
            webSocketManager.getError().observeForever(errorObserver);
            webSocketManager.subscribe(liveScoringWebSocketMessageHandler);
        }else {
            requestForLiveScoreUpdateViaHttp();
        }
    }

    /**
     * Once stopped, every callback returns early. Polls queued on the handler are removed, and a
     * result still in flight is dropped, so no further poll is scheduled.
     */
    public synchronized void stop() {
        stopped = true;
        started = false;
        handler.removeCallbacksAndMessages(null);

        if(centerHasWebSocketUpdates) {
            webSocketManager.unsubscribe(liveScoringWebSocketMessageHandler);
            webSocketManager.getError().removeObserver(errorObserver);
        }
    }

    // methods below are synchronized because http request and web socket messages
    // comes in parallel, so to prevent the situation when http request returned data
    // and server send webSocket message right after that
    // and event handlers will get data in wrong order
    private synchronized void onWebSocketData(LiveScores_ scores) {
        if(stopped) {
            return;
        }

        // Any socket message marks the socket healthy. That ends the HTTP loop at its next
        // response or scheduled tick.
        webSocketOk = true;
        liveScores.postValue(scores);
    }

    // methods below are synchronized because http request and web socket messages
    // comes in parallel, so to prevent the situation when http request returned data
    // and server send webSocket message right after that
    // and event handlers will get data in wrong order
    private synchronized void onWebSocketUpdate(LiveScoresLane_ scores) {
        if (stopped) {
            return;
        }

        webSocketOk = true;
        liveScoresLane.postValue(scores);
    }

    private synchronized void onHttpUpdate(LiveScores_ scores) {
        if(stopped) {
            return;
        }

        // there if check to avoid situation when http data will rewrite ws data
        // happens in case if http request that was scheduled
        // was happens after ws connection was restored
        if(centerHasWebSocketUpdates && webSocketOk) {
            return;
        }

        // Each accepted response schedules exactly one next poll, so only one loop runs.
        liveScores.postValue(scores);
        scheduleNextRequest();
    }

    private synchronized void onWebSocketError() {
        // A cleared flag means the HTTP loop is already running.
        if(stopped || !webSocketOk) {
            return;
        }

        // The flag is cleared before the request so onHttpUpdate does not drop its response.
        webSocketOk = false;
        requestForLiveScoreUpdateViaHttp();
    }

    private void onHttpError(String error) {
        if(stopped) {
            return;
        }

        this.error.postValue(error);
        // An error keeps the loop alive by retrying after the same 7.5 s delay.
        scheduleNextRequest();
    }

    private void requestForLiveScoreUpdateViaHttp() {
        bowlingCentersManager.loadLiveScores(centerUuid, liveScoresLoadedCallback);
    }

    /**
     * The handler was created with new Handler(), so this runs on the looper of the thread that
     * built the provider.
     */
    private void scheduleNextRequest() {
        handler.postDelayed(() -> {
            // there if check to avoid situation when http data will rewrite ws data
            // happens in case if http request that was scheduled
            // was happens after ws connection was restored
            if(centerHasWebSocketUpdates && webSocketOk) {
                return;
            }

            requestForLiveScoreUpdateViaHttp();
        }, TIME_TO_UPDATE_GAME_INFO);
    }

    public LiveData<LiveScores_> getLiveScores() {
        return liveScores;
    }

    public LiveData<LeagueNew_> getLeagues() {
        return leagues;
    }

    public SingleLiveEvent<String> getError() {
        return error;
    }

    public MutableLiveData<LiveScoresLane_> getLiveScoresLane(){
        return liveScoresLane;
    }
}
