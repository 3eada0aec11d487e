/*
 * Wraps the scorecard and bowling-center services of ApiManager. Each load method builds a
 * request, enqueues it, parses the success body in convert, and forwards the result to a callback,
 * to a future, or to both a callback and an event. Most requests are recorded in apiCalls when
 * enqueued and dropped again in finished, so cancelCalls can stop whatever is still in flight.
 * Most callbacks are posted through mainHandler, which initializeDependencies must create before
 * any load method runs. The list of recently searched players is kept per user through
 * CacheManager, and two helpers reshape a completed-games block into the archive search result
 * type.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.ixrilix.declex.event.ScorecardDownloadFailed_;
import com.ixrilix.declex.event.ScorecardsLoaded_;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.User_;
import com.telvolin.model.games.CompletedGamesBlock_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.scorecard.FinalMatchScorecard;
import com.telvolin.model.scorecard.ScorecardBlockSearchPayload_;
import com.telvolin.model.scorecard.ScorecardBlock_;
import com.telvolin.model.scorecard.ScorecardResultInfoForImage_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.scorecard.ScorecardSearchResult_;
import com.telvolin.model.scorecard.ScorecardSearch_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.view.archives.players.PlayerSearchedItemViewModel_;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ScorecardManager {

    /**
     * These dependency fields are package-private so that ScorecardManager_.init_ can assign them;
     * this class never sets them itself.
     */
    BowlingCentersManager bowlingCentersManager;

    ApiManager apiManager;

    AuthenticationManager authenticationManager;

    CacheManager cacheManager;

    LoggingManager loggingManager;

    ApiConfig apiConfig;

    /**
     * Posts callbacks onto the main looper. It stays null until initializeDependencies runs, so
     * every method that posts through it needs that call first.
     */
    private Handler mainHandler;

    private Call<ResponseBody> searchApiCall;

    /**
     * Holds the requests still in flight. Each is added on the calling thread when enqueued and
     * removed in its finished override, possibly on another thread, so the list is wrapped to keep
     * each single add or remove atomic. cancelCalls takes the lock for its loop.
     */
    private final List<Call> apiCalls = Collections.synchronizedList(new LinkedList<>());

    /**
     * Called from ScorecardManager_.init_ after the dependency fields are assigned.
     */
    void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * One page of a bowling center's completed games.
     */
    public void loadCompletedGames(String uuid, int page, CompletedGameResult callback) {
        // Delegates with a null needle, so both entry points share one request path and one way of
        // handling the callback.
        searchCompletedGames(uuid, null, page, callback);
    }

    /**
     * One page of a bowling center's completed games whose player matches the needle; a null
     * needle matches every game.
     */
    public void searchCompletedGames(String uuid, String needle, final int page, final CompletedGameResult callback) {
        ScorecardBlockSearchPayload_ payload = new ScorecardBlockSearchPayload_();
        payload.setUuid(uuid);
        payload.setNeedle(needle);
        payload.setPage(page);
        Call<ResponseBody> call = apiManager.getScorecardService().searchScoreCardBlocks(payload);
        apiCalls.add(call);
        // Unlike most methods here, success and error reach the callback directly rather than
        // through mainHandler. They run on whatever thread ApiErrorHandlerCallback invokes them
        // on.
        call.enqueue(new ApiErrorHandlerCallback<List<ScorecardBlock_>>() {
            @Override
            public List<ScorecardBlock_> convert(String successBody) {
                return ScorecardBlock_.listFromJson(successBody);
            }

            @Override
            public void success(List<ScorecardBlock_> response) {
                // The requested page is passed back so the caller can tell which page the list
                // belongs to.
                callback.onSuccess(response, page);
            }

            @Override
            public boolean error(String errorMessage) {
                callback.onError(errorMessage);
                return true;
            }

            @Override
            public void finished(Call<ResponseBody> call) {
                apiCalls.remove(call);
            }
        });
    }

    /**
     * Runs the same block search as searchCompletedGames, but parses the body into
     * GamesScorecardBlock using apiConfig and returns the outcome as a ListenableFuture instead of
     * taking a callback.
     */
    public ListenableFuture<List<GamesScorecardBlock>>  loadScorecardBlocksBySearchFilter(String uuid, String filter, final int page) {
        ScorecardBlockSearchPayload_ payload = new ScorecardBlockSearchPayload_();
        payload.setUuid(uuid);
        payload.setNeedle(filter);
        payload.setPage(page);

        // getFuture runs this lambda at once, so the request is created and enqueued when the
        // method is called. The returned string only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture( completer -> {
            Call<ResponseBody> call = apiManager.getScorecardService().searchScoreCardBlocks(payload);
            apiCalls.add(call);

            call.enqueue(new ApiErrorHandlerCallback<List<GamesScorecardBlock>>() {
                @Override
                public List<GamesScorecardBlock> convert(String successBody) {
                    return GamesScorecardBlock.listFromJson(successBody, apiConfig);
                }

                @Override
                public void success(List<GamesScorecardBlock> response) {
                    // A null parse result fails the future with "Null list" rather than completing
                    // it with null, so a successful future always holds a non-null list.
                    if (response != null) {
                        completer.set(response);
                    } else {
                        completer.setException(new Exception("Null list"));
                    }
                }

                @Override
                public boolean error(String errorMessage) {
                    // Server and network errors fail the future, with the error text as the
                    // exception message.
                    completer.setException(new Exception(errorMessage));
                    return true;
                }

                @Override
                public void finished(Call<ResponseBody> call) {
                    apiCalls.remove(call);
                }
            });

            return  "AsyncApi.load operation";
        });
    }

    /**
     * This request is not added to apiCalls, so cancelCalls cannot cancel it. Both outcomes are
     * posted to the main thread.
     */
    public void loadFinalMatchScorecard(int matchId, int userId, int attemptNumber, LoadFinalMatchScorecardCallback callback) {
        Call<ResponseBody> call = apiManager.getScorecardService().loadFinalMatchScorecard(matchId, userId, attemptNumber);

        call.enqueue(new ApiErrorHandlerCallback<FinalMatchScorecard>() {
            @Override
            public FinalMatchScorecard convert(String successBody) {
                // Parses with a new Gson instance straight into FinalMatchScorecard, with no null
                // check before success.
                return new Gson().fromJson(successBody, FinalMatchScorecard.class);
            }

            @Override
            public void success(FinalMatchScorecard response) {
                mainHandler.post(() -> callback.onSuccess(response));
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(() ->callback.onError(errorMessage));
                return false;
            }
        });
    }

    /**
     * Loads full scorecards for a list of game ids. On success, the callback (if present) gets the
     * scorecard on the main thread, and a ScorecardsLoaded_ event is posted either way. On
     * failure, a ScorecardDownloadFailed_ event is posted alongside the callback, unless the call
     * was cancelled.
     */
    public void loadScorecardsDetails(List<Long> gameIds, LoadScorecardCallback callback) {
        final ApiManager.GamesDetails gamesDetails = new ApiManager.GamesDetails(gameIds);

        // Ids below 1 are only logged, not removed, so they still reach the server inside
        // gamesDetails. Each id is unboxed, so the list must contain no nulls.
        logInvalidGamesIfNeeded(gameIds);

        final Call<ResponseBody> call = apiManager.getScorecardService().loadScorecardDetails(gamesDetails);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Scorecard_>() {
            @Override
            public Scorecard_ convert(String successBody) {
                Scorecard_ responseScorecard = Scorecard_.fromJson(successBody);

                // A body that parses to null becomes an IllegalArgumentException that carries the
                // raw body.
                if (responseScorecard == null) {
                    throw new IllegalArgumentException("Null scorecard due to server response:" + successBody);
                } else {
                    return responseScorecard;
                }
            }

            @Override
            public void success(Scorecard_ responseScorecard) {
                if (responseScorecard == null) {
                    throw new IllegalArgumentException("Null scorecard due to empty server response.");
                } else {
                    // callback may be null, and the event below is still posted, so event bus
                    // listeners receive the scorecard in both cases.
                    if (callback != null) {
                        mainHandler.post(() ->callback.onSuccess(responseScorecard));
                    }

                    ScorecardsLoaded_.create(responseScorecard).postEvent();
                }
            }

            @Override
            public boolean error(Error_ error) {
                // A cancelled call, such as one stopped by cancelCalls, ends here silently: no
                // callback runs and no failure event is posted.
                if (call.isCanceled()) {
                    return false;
                }

                if (callback != null) {
                    // 402 is checked both as the error's own code and as the HTTP status, so
                    // either one routes to onPaymentRequiredError instead of onError.
                    if (error.getCode() == 402 || error.getHttpStatusCode() == 402) {
                        mainHandler.post(callback::onPaymentRequiredError);
                    } else {
                        mainHandler.post(() -> callback.onError(error.getMessage()));
                    }
                }

                ScorecardDownloadFailed_.create(error.getMessage()).postEvent();
                return true;
            }

            @Override
            public void finished(Call<ResponseBody> call) {
                apiCalls.remove(call);
            }
        });
    }

    /**
     * Handles the result the same way as the game-id overload, but fetches the scorecard by block
     * id and validates or logs no ids.
     */
    public void loadScorecardsDetails(String blockId, LoadScorecardCallback callback) {
        final Call<ResponseBody> call = apiManager.getScorecardService().getScorecardByBlockId(blockId);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<Scorecard_>() {
            @Override
            public Scorecard_ convert(String successBody) {
                Scorecard_ responseScorecard = Scorecard_.fromJson(successBody);

                if (responseScorecard == null) {
                    throw new IllegalArgumentException("Null scorecard due to server response:" + successBody);
                } else {
                    return responseScorecard;
                }
            }

            @Override
            public void success(Scorecard_ responseScorecard) {
                if (responseScorecard == null) {
                    throw new IllegalArgumentException("Null scorecard due to empty server response.");
                } else {
                    if (callback != null) {
                        mainHandler.post(() ->callback.onSuccess(responseScorecard));
                    }

                    ScorecardsLoaded_.create(responseScorecard).postEvent();
                }
            }

            @Override
            public boolean error(Error_ error) {
                if (call.isCanceled()) {
                    return false;
                }

                if (callback != null) {
                    if (error.getCode() == 402 || error.getHttpStatusCode() == 402) {
                        mainHandler.post(callback::onPaymentRequiredError);
                    } else {
                        mainHandler.post(() -> callback.onError(error.getMessage()));
                    }
                }

                ScorecardDownloadFailed_.create(error.getMessage()).postEvent();
                return true;
            }

            @Override
            public void finished(Call<ResponseBody> call) {
                apiCalls.remove(call);
            }
        });
    }

    /**
     * Checks every id. For example, [12, 0, -3] logs two warnings, one for 0 and one for -3.
     */
    private void logInvalidGamesIfNeeded(List<Long> gameIds) {
        for (Long gameId : gameIds) {
            if (gameId < 1) {
                logInvalidGameId(gameId);
            }
        }
    }

    /**
     * Builds a message such as "Invalid game id: 0 [UserId: 57]", or ends it with "[UserId: -]"
     * when getUserId is 0 or below. It logs the message at WARNING, tagged with the runtime class
     * name.
     */
    private void logInvalidGameId(Long gameId) {
        String message = "Invalid game id: " + gameId;

        message += authenticationManager.getUserId() > 0
                ? " [UserId: " + authenticationManager.getUserId() + "]"
                : " [UserId: -]";

        loggingManager.log(message, getClass().getName(), "WARNING");
    }

    /**
     * Asks the server to render a scorecard image and passes back its URL. onUrlLoaded receives
     * null when the body has no "url" key, is not valid JSON, or the request fails, so callers
     * must handle null.
     */
    public void loadScorecardsDetailsImage(ScorecardResultInfoForImage_ scorecardElement, ScorecardManager.ShareScorecardCallback callback) {
        final Call<ResponseBody> call = apiManager.getScorecardService().loadScorecardImage(scorecardElement);
        apiCalls.add(call);

        call.enqueue(new ApiErrorHandlerCallback<String>() {
            @Override
            public String convert(String successBody) {
                try {
                    JSONObject jsonObject = new JSONObject(successBody);
                    if (jsonObject.has("url"))
                        return jsonObject.getString("url");
                } catch (JSONException e) {
                    // Malformed JSON is reported to Crashlytics and falls through to return null,
                    // rather than going to error.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void success(String url) {
                mainHandler.post(() ->callback.onUrlLoaded(url));
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(() ->callback.onUrlLoaded(null));
                return false;
            }

            @Override
            public void finished(Call<ResponseBody> call) {
                apiCalls.remove(call);
            }
        });
    }

    /**
     * Fetches the previous games on one lane for one player number; this request is not tracked in
     * apiCalls. A null parse and any error both post onNotFound, so this method never calls the
     * callback's onError.
     */
    public void loadCompletedGamesBlock(String uuid, int lane, int playerNumber, LoadCompletedGamesCallback callback) {
        apiManager
            .getBowlingCenterService()
            .getPreviousGames(uuid, lane, playerNumber)
            .enqueue(new ApiErrorHandlerCallback<CompletedGamesBlock_>() {
                @Override
                public CompletedGamesBlock_ convert(String successBody) {
                    return CompletedGamesBlock_.fromJson(successBody);
                }

                @Override
                public void success(CompletedGamesBlock_ response) {
                    if (response == null) {
                        mainHandler.post(callback::onNotFound);
                    } else {
                        mainHandler.post(() -> callback.onSuccess(response));
                    }
                }

                @Override
                public boolean error(Error_ error) {
                    mainHandler.post(callback::onNotFound);
                    return true;
                }
            });
    }

    /**
     * Blocks of the archive search; a null search page asks the server for every block. Errors
     * hand null to the callback, on the main thread.
     */
    public void loadScorecardBlock(ScorecardSearch_ scorecardSearch, ScorecardSearchByBlockCallback callback) {
        ScorecardBlockSearchPayload_ payload = new ScorecardBlockSearchPayload_();
        payload.setUuid(scorecardSearch.getUuid());
        payload.setNeedle(scorecardSearch.getName());
        // The page comes from the search's pagination when there is one; without it, the request
        // sends page 0.
        payload.setPage(scorecardSearch.getPagination() == null ? 0 : scorecardSearch.getPagination().getPage());
        Call<ResponseBody> call = apiManager.getScorecardService().searchScoreCardBlocks(payload);
        apiCalls.add(call);
        call.enqueue(new ApiErrorHandlerCallback<List<ScorecardSearchBlockResult_>>() {
            @Override
            public List<ScorecardSearchBlockResult_> convert(String successBody) {
                return ScorecardSearchBlockResult_.listFromJson(successBody);
            }

            @Override
            public void success(List<ScorecardSearchBlockResult_> response) {
                mainHandler.post(() -> callback.onScorecardLoaded(response));
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(() -> callback.onScorecardLoaded(null));
                return true;
            }

            @Override
            public void finished(Call<ResponseBody> call) {
                apiCalls.remove(call);
            }
        });
    }

    /**
     * The players this user searched in the archive, newest first, kept like the searched centers.
     */
    public void loadSearchedPlayersForUser(SearchedPlayersForUserCallback callback) {
        // The key is per user, for example "players_searched_57". addSearchedPlayerForUser writes
        // under the same string, so the two must change together.
        final String cacheId = "players_searched_" + authenticationManager.getUserId();
        cacheManager.retrieveData(cacheId, new CacheManager.ICacheDataCallback<List<PlayerSearchedItemViewModel_>>() {
            @Override
            public List<PlayerSearchedItemViewModel_> convert(String data) {
                return PlayerSearchedItemViewModel_.listFromJson(data);
            }

            @Override
            public void onData(String data, List<PlayerSearchedItemViewModel_> object) {
                mainHandler.post(() -> callback.onPlayersLoaded(object));
            }

            @Override
            public void onDataEmpty() {
                mainHandler.post(() -> callback.onPlayersLoaded(new LinkedList<>()));
            }

            // An unreadable entry is deleted and then reported as empty, so the callback still
            // gets a usable empty list.
            @Override
            public void onDataCorrupted() {
                cacheManager.clearCache(cacheId);
                onDataEmpty();
            }
        });
    }

    /**
     * Puts the player first and keeps at most the 9 most recent other names.
     */
    public void addSearchedPlayerForUser(PlayerSearchedItemViewModel_ searchedPlayer) {
        // Reads the current list through loadSearchedPlayersForUser. The rewrite therefore happens
        // later, on the main thread inside the posted callback, not before this method returns.
        loadSearchedPlayersForUser(players -> {
            List<PlayerSearchedItemViewModel_> searchedPlayers = new LinkedList<>();
            searchedPlayers.add(searchedPlayer);
            // Looks at only the first 9 stored entries and skips any with the same name. For
            // example, stored [A..K] and a search for C gives [C, A, B, D, E, F, G, H, I], 9
            // entries, while a new name gives 10. Stored names are the receivers of equals, so
            // they must be non-null.
            for (int i = 0; i < Math.min(players.size(), 9); i++) {
                if (!players.get(i).getPlayerName().equals(searchedPlayer.getPlayerName())) {
                    searchedPlayers.add(players.get(i));
                }
            }
            // Stores both the JSON text and the list object under the per-user key.
            cacheManager.cacheData(new Gson().toJson(searchedPlayers), searchedPlayers, "players_searched_" + authenticationManager.getUserId());
        });
    }

    /**
     * Holds the list's lock while iterating, as a synchronized list requires, so a finished
     * callback cannot remove entries mid-loop. finished calls that arrive after clear find nothing
     * to remove.
     */
    public void cancelCalls() {
        synchronized (apiCalls) {
            for (Call call : apiCalls) {
                call.cancel();
            }

            apiCalls.clear();
        }
    }

    /**
     * Builds a search-block result from the first game's center, player and team, or returns null
     * when the block has no games. response and selectedScore must be non-null.
     */
    public ScorecardSearchBlockResult_ convertCompletedGamesBlockToScorecardSearchBlockResult(final CompletedGamesBlock_ response, final LiveScoresLane_ selectedScore) {
        if (response.getGames().size() > 0) {
            final ScorecardSearchBlockResult_ result = new ScorecardSearchBlockResult_();
            final ScorecardResult_ scorecardResult = response.getGames().get(0);
            // The lane owner is copied and stripped of thumbnail and avatar before being attached,
            // so the setters act on the value from copy() rather than directly on selectedScore's
            // user. A null owner is attached as null.
            User_ newUser = selectedScore.getBelongsTo();

            if (newUser != null) {
                newUser = selectedScore.getBelongsTo().copy();
                newUser.setThumbnail(null);
                newUser.setAvatar(null);
            }

            // Only the first game gets the new owner, and this must happen before the conversion
            // below so the first converted game carries it. The other games keep their own
            // belongsTo.
            scorecardResult.setBelongsTo(newUser);
            result.setBowlingCenterUuid(scorecardResult.getBowlingCenterUuid());
            result.setPlayerName(scorecardResult.getPlayerName());
            result.setTeamName(scorecardResult.getTeamName());
            result.setGames(convertScorecardResultToScorecardSearchGame(response.getGames()));
            return result;
        } else {
            return null;
        }
    }

    /**
     * Maps each result one-to-one, in order. The result id fills both id and gameId, and
     * totalScore becomes score.
     */
    private List<ScorecardSearchGame_> convertScorecardResultToScorecardSearchGame(List<ScorecardResult_> result) {
        List<ScorecardSearchGame_> scorecardSearchGames = new ArrayList<>();

        for (ScorecardResult_ game : result) {
            ScorecardSearchGame_ scorecardSearchGame = new ScorecardSearchGame_();
            scorecardSearchGame.setId(game.getId());
            scorecardSearchGame.setGameId(game.getId());
            scorecardSearchGame.setBelongsTo(game.getBelongsTo());
            scorecardSearchGame.setEndTime(game.getEndTime());
            scorecardSearchGame.setStartTime(game.getStartTime());
            scorecardSearchGame.setGame(game.getGame());
            scorecardSearchGame.setLane(game.getLane());
            scorecardSearchGame.setScore(game.getTotalScore());
            scorecardSearchGames.add(scorecardSearchGame);
        }

        return scorecardSearchGames;
    }

    /**
     * Plain payload holders; ScorecardManager_ supplies the _ subclasses that register with
     * EventBus.
     */
    static class IntervalScorecardLoaded {
        Scorecard_ scorecard;
    }

    static class ScorecardDownloadFailed {
        String errorMessage;
    }

    static class ScorecardsLoaded {
        Scorecard_ scorecard;
    }

    static class ScorecardsUpdated {
        ScorecardSearchBlockResult_ blockResultToShowInSeries;
    }

    static class ScorecardSearchResultLoaded {
        List<ScorecardSearchResult_> scorecardSearchResult;
    }

    public interface SearchedPlayersForUserCallback {
        void onPlayersLoaded(List<PlayerSearchedItemViewModel_> playerSearchedItemViewModels);
    }

    public interface ScorecardSearchByBlockCallback {
        void onScorecardLoaded(List<ScorecardSearchBlockResult_> scorecardSearchBlockResultList);
    }

    public interface SearchGameResult {
        void onSuccess(List<GamesScorecardBlock> blocks, int currentPage);
        void onError(final String errorMessage);
    }

    public interface ShareScorecardCallback {
        void onUrlLoaded(String url);
    }

    public interface LoadFinalMatchScorecardCallback {
        void onSuccess(final FinalMatchScorecard finalMatchScorecard);
        void onError(String errorMessage);
    }

    /**
     * onPaymentRequiredError is chosen when the error code or HTTP status is 402; otherwise
     * onError gets the message.
     */
    public interface LoadScorecardCallback {
        void onSuccess(final Scorecard_ scorecard);
        void onPaymentRequiredError();
        void onError(final String errorMessage);
    }

    public interface CompletedGameResult {
        void onSuccess(List<ScorecardBlock_> scorecardBlocks, int page);
        void onError(String errorMsg);
    }

    public interface LoadCompletedGamesCallback {
        void onSuccess(CompletedGamesBlock_ selectedCompletedGameBlock);
        void onNotFound();
        void onError(String errorMessage);
    }
}
