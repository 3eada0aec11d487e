/*
 * Runs the arsenal and scorecard-ball requests through ApiManager's services. Each public method
 * enqueues one request with an ApiErrorHandlerCallback. Its convert turns the JSON body into a
 * model using the shared Gson, and success or error reports back to a caller's callback;
 * updateBall broadcasts an event on the default EventBus instead. The page and removal methods
 * post results to the main looper through uiThreadHandler. addBalls and getArsenalStats, and the
 * error branches of updateScorecardBalls and removeScorecardBalls, call back directly on whatever
 * thread invokes the ApiErrorHandlerCallback.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.data.ArsenalBallStats;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalPage;
import com.telvolin.view.scorecard.add_balls.vmodel.FramesBall;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArsenalManager {
    final ApiManager apiManager;
    final AnalyticsManager analyticsManager;
    /**
     * One Gson instance, reused by every convert override.
     */
    private final Gson gson;
    /**
     * Bound to the main looper when constructed, so callbacks posted through it run on the main
     * thread whichever thread builds the manager.
     */
    private final Handler uiThreadHandler;

    public ArsenalManager(ApiManager apiManager, AnalyticsManager analyticsManager) {
        this.apiManager = apiManager;
        this.analyticsManager = analyticsManager;
        this.gson = new Gson();
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shorthand with no search text and the frequently-used filter off.
     */
    public void getMyArsenalPage(int page, final ArsenalCallback arsenalCallback) {
        getMyArsenalPage(page, null, false, arsenalCallback);
    }

    public void getMyArsenalPage(int page, String search, boolean frequentlyUsed, final ArsenalCallback arsenalCallback) {
        // The filter goes to the service as true or null, never false; for example
        // frequentlyUsed=false passes null.
        this.apiManager.getArsenalService().getMyArsenal(page, search, frequentlyUsed ? true : null).enqueue(new ApiErrorHandlerCallback<ArsenalPage>() {
            @Override
            public ArsenalPage convert(String responseString) {
                return gson.fromJson(responseString, ArsenalPage.class);
            }

            @Override
            public void success(final ArsenalPage responseObject) {
                uiThreadHandler.post(() -> arsenalCallback.success(responseObject));
            }

            @Override
            public boolean error(Error_ error) {
                // Only the message text of Error_ reaches the caller; the error code is dropped.
                uiThreadHandler.post(() -> arsenalCallback.error(error.getMessage()));
                return true;
            }
        });
    }

    /**
     * Same flow as getMyArsenalPage, but for the given player's arsenal.
     */
    public void getUserArsenalPage(long playerID, int page, String search, boolean frequentlyUsed, final ArsenalCallback arsenalCallback) {
        this.apiManager.getArsenalService().getUserArsenal(playerID, page, search, frequentlyUsed ? true : null).enqueue(new ApiErrorHandlerCallback<ArsenalPage>() {
            @Override
            public ArsenalPage convert(String responseString) {
                return gson.fromJson(responseString, ArsenalPage.class);
            }

            @Override
            public void success(final ArsenalPage responseObject) {
                uiThreadHandler.post(() -> arsenalCallback.success(responseObject));
            }

            @Override
            public boolean error(Error_ error) {
                uiThreadHandler.post(() -> arsenalCallback.error(error.getMessage()));
                return true;
            }
        });
    }

    /**
     * The body is Void, so no convert override is given. The callback may be null and is called
     * directly, without posting to the main thread.
     */
    public void addBalls(List<Long> ballList, final AddingBallCallback addingBallCallback) {
        this.apiManager.getArsenalService().addBalls(ballList).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void responseObject) {
                // Records whether the user is onboarding as the text "true" or "false".
                analyticsManager.trackEvent("BowlingBall_Added", "onboarding", String.valueOf(apiManager.isOnboarding()));
                if (addingBallCallback != null) {
                    addingBallCallback.success();
                }
            }

            @Override
            public boolean error(Error_ error) {
                if (addingBallCallback != null) {
                    addingBallCallback.error(error.getMessage());
                }

                return true;
            }
        });
    }

    /**
     * Has no callback. Subscribers to ArsenalBallEvent receive the updated ball on success, and an
     * event holding null on any error.
     */
    public void updateBall(long arsenalBallID, ArsenalBall.BallUpdateData data) {
        this.apiManager.getArsenalService().updateBall(arsenalBallID, data).enqueue(
                new ApiErrorHandlerCallback<ArsenalBall>() {
                    @Override
                    public ArsenalBall convert(String responseString) {
                        return gson.fromJson(responseString, ArsenalBall.class);
                    }

                    @Override
                    public void success(ArsenalBall responseObject) {
                        EventBus.getDefault().post(new ArsenalBallProvider.ArsenalBallEvent(responseObject));
                    }

                    @Override
                    public boolean error(Error_ error) {
                        EventBus.getDefault().post(new ArsenalBallProvider.ArsenalBallEvent(null));
                        return true;
                    }
                }
        );
    }

    /**
     * The callback must be non-null: both branches post to it without a check. The single id is
     * wrapped in a one-element list for the service.
     */
    public void removeBallFromArsenal(long ballId, final AddingBallCallback callback) {
        this.apiManager.getArsenalService().removeBall(Collections.singletonList(ballId)).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String responseString) {
                // The response body is ignored; success carries null.
                return null;
            }

            @Override
            public void success(Void response) {
                uiThreadHandler.post(callback::success);

            }

            @Override
            public boolean error(Error_ error) {
                uiThreadHandler.post(() -> callback.error(error.getMessage()));
                return true;
            }
        });

    }

    public void updateScorecardBalls(long scorecardID, List<FramesBall> ballList, final AddingBallToGamesCallback addingBallCallback) {
        this.apiManager.getScorecardService().updateFramesBall(scorecardID, ballList).enqueue(new ApiErrorHandlerCallback<FramesBallResponse>() {
            @Override
            public FramesBallResponse convert(String responseString) {
                return gson.fromJson(responseString, FramesBallResponse.class);
            }

            @Override
            public void success(final FramesBallResponse responseObject) {
                // fixArsenalItems runs on the updated game before the caller sees it, and only
                // when the response includes one. The failed list passes through untouched.
                if (responseObject.getSuccessful() != null) {
                    responseObject.getSuccessful().fixArsenalItems();
                }
                uiThreadHandler.post(() -> addingBallCallback.success(responseObject));
            }

            @Override
            public boolean error(Error_ error) {
                // A 403 means the feature is not allowed for this user; any other code, for
                // example 500, goes to error with its message. Both run without posting to the
                // main thread.
                if (error.getCode() == 403) {
                    addingBallCallback.onFeatureNotAllowed();
                } else {
                    addingBallCallback.error(error.getMessage());
                }
                return true;
            }
        });
    }

    /**
     * Clears balls from every frame of the scorecard. Success is posted to the main thread, while
     * error is called directly.
     */
    public void removeScorecardBalls(long scorecardID, final AddingBallCallback addingBallCallback) {
        this.apiManager.getScorecardService().removeBallsFromAllFrames(scorecardID).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public void success(Void responseObject) {
                uiThreadHandler.post(addingBallCallback::success);
            }

            @Override
            public boolean error(Error_ error) {
                addingBallCallback.error(error.getMessage());
                return true;
            }
        });
    }

    public void getArsenalStats(long arsenalBallId, ArsenalBallStatsCallback callback) {
        apiManager.getArsenalService().getArsenalStats(arsenalBallId).enqueue(new ApiErrorHandlerCallback<ArsenalBallStats>() {
            @Override
            public ArsenalBallStats convert(String responseString) {
                return gson.fromJson(responseString, ArsenalBallStats.class);
            }

            @Override
            public void success(ArsenalBallStats responseObject) {
                // Reports true with the parsed stats, or false with null on any error. Neither
                // branch posts to the main thread.
                callback.result(true, responseObject);
            }

            @Override
            public boolean error(Error_ error) {
                callback.result(false, null);
                return true;
            }
        });
    }

    /**
     * Each constant carries a fixed numeric code read through getValue, for example
     * ArsenalBallToMany gives 5 and ArsenalBallsNotModified gives 6.
     */
    public enum ArsenalError {
        ArsenalBallWeightInvalid(1),
        ArsenalBallsNotRemoved(2),
        ArsenalBallsNotAdded(3),
        ArsenalBallUsedSinceInvalid(4),
        ArsenalBallToMany(5),
        ArsenalBallsNotModified(6);

        private final int value;

        ArsenalError(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    public interface AddingBallCallback {
        void success();

        void error(String error);
    }

    public interface ArsenalCallback {
        void success(ArsenalPage page);

        void error(String error);
    }

    public interface ArsenalBallStatsCallback {
        void result(boolean status, ArsenalBallStats stats);
    }

    public interface BallUpdateCallback {
        void success(ArsenalBall ball);

        void error(String error);
    }

    public interface AddingBallToGamesCallback {

        void success(FramesBallResponse responseObject);

        void error(String error);

        void onFeatureNotAllowed();
    }

    /**
     * Parsed by Gson from the frames-ball response. Either field is null when the JSON lacks it,
     * which is why success checks successful before use.
     */
    public static class FramesBallResponse {
        @Expose
        private ScorecardGame successful;
        @Expose
        private List<FailedUpdate> failed;

        public ScorecardGame getSuccessful() {
            return successful;
        }

        public List<FailedUpdate> getFailed() {
            return failed;
        }
    }

    /**
     * One entry of the failed list: the frame number and the message given for it.
     */
    static class FailedUpdate {
        public int frame;
        public String message;
    }
}
