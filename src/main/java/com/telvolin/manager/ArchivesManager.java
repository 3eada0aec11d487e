/*
 * Wraps the archive and games web services behind callbacks and bus events. Most public methods
 * build a Retrofit call through ApiManager for the signed-in user or a given userId. Each call is
 * enqueued with an ApiErrorHandlerCallback that parses the JSON body in convert, then reports back
 * by posting to a main-looper Handler or by posting an event. The one shared state is the cached
 * folder: loadUserArchiveFolder fills it, deleteGames reads it and onUserSignedOut clears it.
 * Saving and deleting chain a second step through GamesManager (retroactive claims or unclaims)
 * before the completion event fires. The filtered games and stats loaders all funnel into
 * loadGames or loadStats.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.text.TextUtils;
import android.os.Looper;
import android.util.Log;

import com.ixrilix.declex.event.GamesAddedToArchive_;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.ixrilix.declex.event.GamesDeletedFromArchive_;
import com.ixrilix.declex.event.LastGameBlockInArchiveLoaded_;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.ArchiveInformation_;
import com.telvolin.model.Archive_;
import com.telvolin.model.games.RetroactiveGame_;
import com.telvolin.model.games.scorecard.GamesPage;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.stats.ArchiveGamesBlock_;
import com.telvolin.model.stats.ArchiveStatsBlock_;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

/**
 * Singleton scope makes every injection point share one instance, so defaultFolder and mainHandler
 * are shared by all callers.
 */
@EBean(scope = EBean.Scope.Singleton)
public class ArchivesManager {

    /**
     * Same value as COMPETITION_FOLDER_NAME, so the default folder is the competition folder; the
     * cache check in loadUserArchiveFolder compares folder names against this string.
     */
    public static final String DEFAULT_FOLDER_NAME = "competition";

    public static final String COMPETITION_FOLDER_NAME = "competition";
    public static final String TRAINING_FOLDER_NAME = "training";
    /**
     * Kind value that getFirstCompetitionOrTrainingBlock skips; the three names are also joined
     * with commas to build folder filters such as "training,competition".
     */
    public static final String MATCHES_FOLDER_NAME = "matches";

    /**
     * The plain form only ever hears successes; on a failed or empty load nothing is called unless
     * the instance also implements UserArchiveFullCallback.
     */
    public interface UserArchiveCallback {
        void onUserArchiveOperation(Archive_ userArchive);
    }

    public interface DeleteGamesCallback {
        void onGamesDeleted();
        void onGamesDeletedFailed(String message);
    }

    public interface LoadUserStatsCallback {
        void onUserStatsLoaded(ArchiveStatsBlock_ userStats);
    }

    public interface LoadUserGamesCallback {
        void onUserGamesLoaded(GamesPage userGames);
    }

    public interface LoadProfileGamesCallback {
        void onUserGamesLoaded(ArchiveGamesBlock_ userGames);
    }

    public interface SaveGamesToFolderCallback {
        void onSave();
        /**
         * paymentRequired is true when the failing response carries 402 either as its error code
         * or as its HTTP status, and false for any other failure.
         */
        void onError(boolean paymentRequired);
    }

    public interface ErrorCallback {
        void onError();
    }

    /**
     * onLoaded can also receive an empty page built from a null list, when loadGamesData meets the
     * limited-history error message.
     */
    public interface LoadGamesDataCallback {
        void onLoaded(GamesPage pageResponse);
        void onError();
    }

    public interface LoadArchiveInformationCallback {
        void onInformationLoaded(ArchiveInformation_ archiveInformation);
        void onFailedToLoadInformation();
    }

    /**
     * Failures are routed here by an instanceof check at runtime; the message is either the
     * server's text or "NULL ARCHIVE" when the response held no folder.
     */
    public interface UserArchiveFullCallback extends UserArchiveCallback {
        void onUserArchiveOperationFailed(String message);
    }

    @Bean
    ApiManager apiManager;

    @Bean
    GamesManager gamesManager;

    @Bean
    LoggingManager loggingManager;

    @Bean
    AnalyticsManager analyticsManager;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    BowlingCentersManager bowlingCentersManager;

    @Bean
    ChallengesHelper challengesHelper;

    /**
     * Payload layouts for the events posted below: gamesIds matches setGamesIds in the save paths,
     * message matches GamesClaimedError_.create(message).
     */
    static class GamesAddedToArchive {
        List<Integer> gamesIds;
    }

    static class GamesClaimedError {
        String message;
    }

    static class GamesDeletedFromArchive {
        List<Integer> gamesIds;
    }

    static class LastGameBlockInArchiveLoaded {
        ItemGame itemGame;
    }

    static class GamesFailToDelete {}

    /**
     * Null until initializeDependencies runs; every callback posted through it runs on the main
     * thread, never inside the calling method.
     */
    private Handler mainHandler;

    /**
     * Last folder that loadUserArchiveFolder loaded successfully, whatever its name; reused by
     * that method when the name matches and by deleteGames when folderId is 0. Null again after
     * sign-out.
     */
    private Archive_ defaultFolder;

    @AfterInject
    void initializeDependencies() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void onUserSignedOut() {
        // Dropping the cache makes the next user's first folder load go to the server instead of
        // reusing the previous account's archive.
        defaultFolder = null;
    }

    /**
     * Goes through the same cache check and network path as loadUserArchiveFolder, using the
     * competition folder name.
     */
    public void loadUserArchiveDefaultFolder(final UserArchiveCallback callback) {
        loadUserArchiveFolder(DEFAULT_FOLDER_NAME, callback);
    }

    /**
     * Same request and result handling as loadUserArchiveFolder, but it neither reads nor writes
     * defaultFolder, so every call goes to the server.
     */
    public void loadFolderInformation(final String folderName, final UserArchiveCallback callback) {
        apiManager.getArchiveService().getOrCreateFolder(authenticationManager.getUserId(), folderName)
                .enqueue(new ApiErrorHandlerCallback<Archive_>() {
                    @Override
                    public Archive_ convert(String responseString) {
                        // The service answers with a list and only its first element is used; an
                        // empty or unparsable list yields null, which success turns into the "NULL
                        // ARCHIVE" failure.
                        List<Archive_> archivesList = Archive_.listFromJson(responseString);
                        if (archivesList != null && !archivesList.isEmpty()) {
                            return archivesList.get(0);
                        }
                        return null;
                    }

                    @Override
                    public void success(Archive_ responseObject) {
                        // A null result reaches only a UserArchiveFullCallback; a plain callback,
                        // or a null one, hears nothing.
                        if (responseObject == null) {
                            if (callback instanceof UserArchiveFullCallback) {
                                mainHandler.post(() -> ((UserArchiveFullCallback) callback).onUserArchiveOperationFailed("NULL ARCHIVE"));
                            }
                        } else {
                            if (callback != null) {
                                mainHandler.post(() -> callback.onUserArchiveOperation(responseObject));
                            }
                        }
                    }

                    @Override
                    public boolean error(String message) {
                        // Returns true only when the failure was handed to a full callback, false
                        // otherwise.
                        if (callback instanceof UserArchiveFullCallback) {
                            mainHandler.post(() -> ((UserArchiveFullCallback) callback).onUserArchiveOperationFailed(message));
                            return true;
                        }
                        return false;
                    }
                });
    }

    public void loadUserArchiveFolder(final String folderName, final UserArchiveCallback callback) {
        // Copied to a final local so the posted lambda delivers exactly the folder the check saw,
        // even if defaultFolder changes before the post runs.
        final Archive_ cachedFolder = defaultFolder;
        // A hit needs a name match. Example: with "competition" cached, a "competition" request is
        // served locally, while a "training" request goes to the network and, on success, replaces
        // the cache. Even a hit is delivered through mainHandler.
        if (cachedFolder != null && cachedFolder.getName().equals(folderName)) {
            if (callback != null) {
                mainHandler.post(() -> callback.onUserArchiveOperation(cachedFolder));
            }
            return;
        }

        apiManager.getArchiveService().getOrCreateFolder(authenticationManager.getUserId(), folderName)
                .enqueue(new ApiErrorHandlerCallback<Archive_>() {
                    @Override
                    public Archive_ convert(String responseString) {
                        List<Archive_> archivesList = Archive_.listFromJson(responseString);
                        if (archivesList != null && !archivesList.isEmpty()) {
                            return archivesList.get(0);
                        }
                        return null;
                    }

                    @Override
                    public void success(Archive_ responseObject) {
                        if (responseObject == null) {
                            if (callback instanceof UserArchiveFullCallback) {
                                mainHandler.post(() -> ((UserArchiveFullCallback) callback).onUserArchiveOperationFailed("NULL ARCHIVE"));
                            }
                        } else {
                            // The cache is written before the callback is posted, so work started
                            // from inside the callback already sees the new folder.
                            defaultFolder = responseObject;

                            if (callback != null) {
                                mainHandler.post(() -> callback.onUserArchiveOperation(responseObject));
                            }
                        }
                    }

                    @Override
                    public boolean error(String message) {
                        if (callback instanceof UserArchiveFullCallback) {
                            mainHandler.post(() -> ((UserArchiveFullCallback) callback).onUserArchiveOperationFailed(message));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Loads all-time games from the training and competition folders and posts
     * LastGameBlockInArchiveLoaded only when a non-match block exists; the error callback is null,
     * so a failed request stays silent.
     */
    public void loadLastSeriesInArchive() {
        LoadUserGamesCallback loadGamesCallback = games -> {
            ItemGame lastBlock = getFirstCompetitionOrTrainingBlock(games);
            if (lastBlock != null) {
                LastGameBlockInArchiveLoaded_.create(new ScorecardSearchBlockResult_(lastBlock)).postEvent();
            }
        };

        loadFilteredGamesByAllTime(
            authenticationManager.getUserId(),
            TRAINING_FOLDER_NAME + ',' + COMPETITION_FOLDER_NAME,
            null,
            null,
            null,
            loadGamesCallback,
            null
        );
    }

    /**
     * page is never null here, because loadGames only forwards non-null pages. Example: block
     * kinds [matches, training, competition] return the training block, while [matches] or an
     * empty page return null.
     */
    private ItemGame getFirstCompetitionOrTrainingBlock(GamesPage page) {
        if (!page.isEmpty()) {
            for(ItemGame block : page.getGameBlocks()) {
                if (!Objects.equals(block.getKind(), MATCHES_FOLDER_NAME)) {
                    return block;
                }
            }
        }

        return null;
    }

    public void loadAndUpdateMixPanelUserProperty() {
        // Requests all-time stats across all three folders and hands the total game count, with
        // the user's email, to the analytics user property; a null parse result is ignored and
        // there is no error override.
        apiManager.getGamesService().getUserStatsBlock(authenticationManager.getUserId(), COMPETITION_FOLDER_NAME + "," + TRAINING_FOLDER_NAME + "," + MATCHES_FOLDER_NAME, "all").enqueue(new ApiErrorHandlerCallback<ArchiveStatsBlock_>() {
            @Override
            public ArchiveStatsBlock_ convert(String responseString) {
                return ArchiveStatsBlock_.fromJson(responseString);
            }

            @Override
            public void success(ArchiveStatsBlock_ responseObject) {
                if (responseObject == null) {
                    return;
                }

                analyticsManager.updateNumberOfGameForMixPanelUser(
                    authenticationManager.getUserEmail(), responseObject.getStats().getBlock().getGames());
            }
        });
    }

    /**
     *
     * @param folderId id of the archive folder the games are saved to
     */
    public void saveGamesToFolder(int folderId, List<Long> gamesIds, final SaveGamesToFolderCallback callback) {
        apiManager.getArchiveService().saveGameToFolder(authenticationManager.getUserId(), folderId, gamesIds)
                .enqueue(new ApiErrorHandlerCallback<Void>() {
                    @Override
                    public Void convert(String responseString) {
                        return null;
                    }

                    @Override
                    public void success(Void responseObject) {
                        // The analytics event is tracked before the caller hears of success.
                        sendEventAfterAddingBalls();
                        callback.onSave();
                    }

                    @Override
                    public boolean error(Error_ error) {
                        // Either source of 402 marks the failure as payment required. callback is
                        // required on both paths and is called directly here, not through
                        // mainHandler.
                        callback.onError(error.getCode() == 402 || error.getHttpStatusCode() == 402);
                        return true;
                    }
                });
    }

    /**
     * The outcome is reported only through events: GamesClaimedError on failure,
     * GamesAddedToArchive on success. folderName is read only when logIt is true and
     * retroactiveClaimTheGames is false, and in that case it must be non-null.
     */
    public void saveGamesToFolder(int folderId, List<Long> gamesIds,
                                  boolean retroactiveClaimTheGames,
                                  String folderName,
                                  boolean logIt) {

        apiManager.getArchiveService().saveGameToFolder(authenticationManager.getUserId(), folderId, gamesIds)
                .enqueue(new ApiErrorHandlerCallback<Void>() {
                    @Override
                    public Void convert(String responseString) {
                        return null;
                    }

                    @Override
                    public boolean error(String message) {
                        // The server message becomes the GamesClaimedError payload; returning true
                        // marks the error as handled here.
                        GamesClaimedError_.create(message).postEvent();

                        return true;
                    }

                    @Override
                    public void success(Void responseObject) {
                        sendEventAfterAddingBalls();

                        // Builds one claim per game id for the signed-in user. In this branch
                        // GamesAddedToArchive is posted only from GamesManager's completion
                        // lambda, whatever result it receives.
                        if (retroactiveClaimTheGames) {
                            List<RetroactiveGame_> retroactiveGames = new LinkedList<>();
                            for(Long gameId : gamesIds) {
                                RetroactiveGame_ retroactiveGame = new RetroactiveGame_();
                                retroactiveGame.setGameId(gameId);
                                retroactiveGame.setUserId(authenticationManager.getUserId());

                                retroactiveGames.add(retroactiveGame);
                            }
                            gamesManager.retroactiveClaims(retroactiveGames,
                                result -> GamesAddedToArchive_.create().setGamesIds(gamesIds).postEvent());

                        } else {
                            if (logIt) {
                                // Example: folder "competition" with ids [12, 15] logs "[
                                // COMPETITION   ] games [12, 15] " followed by the user's full
                                // name and "(id: 7)" for user 7, tagged "claim_from_archive" at
                                // level "info".
                                String folderNameCapitalized = folderName.toUpperCase();

                                loggingManager.log("[   " + folderNameCapitalized + "   ] games ["
                                        + StringUtils.join(gamesIds, ", ") + "] "
                                        + authenticationManager.getCurrentUser().getCompleteName() + " (id: "
                                        + authenticationManager.getUserId() + ")", "claim_from_archive", "info");
                            }

                            GamesAddedToArchive_.create().setGamesIds(gamesIds).postEvent();
                        }
                    }
                });
    }

    /**
     * Loads the default folder first, then saves the games there; the outcome comes back as the
     * GamesAddedToArchive or GamesClaimedError event.
     */
    /**
     * Totals of the whole archive (archived games, active centers, live games) for the search
     * screen; any failure reaches onFailedToLoadInformation on the main thread.
     */
    public void loadTotalGamesInArchive(LoadArchiveInformationCallback callback) {
        apiManager.getArchiveService().loadArchiveInformation().enqueue(new ApiErrorHandlerCallback<ArchiveInformation_>() {
            @Override
            public ArchiveInformation_ convert(String successBody) {
                return ArchiveInformation_.fromJson(successBody);
            }

            @Override
            public void success(ArchiveInformation_ response) {
                // A null parse result is turned into the failure callback inside the same posted
                // block, so both outcomes arrive on the main thread.
                mainHandler.post(() -> {
                    if (response != null) {
                        callback.onInformationLoaded(response);
                    } else {
                        callback.onFailedToLoadInformation();
                    }
                });
            }

            @Override
            public boolean error(String errorMessage) {
                mainHandler.post(callback::onFailedToLoadInformation);
                return true;
            }
        });
    }

    public void saveGamesToDefaultFolder(List<Long> gamesIds, boolean retroactiveClaimTheGames) {
        // logIt is always true on this path, so every non-retroactive save writes a claim log
        // line. A failed folder load reaches this plain lambda as nothing, so no save and no event
        // follow.
        loadUserArchiveDefaultFolder(archive -> saveGamesToFolder(archive.getId(), gamesIds, retroactiveClaimTheGames, archive.getName(), true));
    }

    private void sendEventAfterAddingBalls() {
        // The event property records whether onboarding is active, as the string "true" or
        // "false".
        analyticsManager.trackEvent("Scores_Imported", "onboarding", String.valueOf(apiManager.isOnboarding()));
    }

    /**
     *
     * @param folderId archive folder to delete the games from; 0 uses the default folder
     */
    public void deleteGamesFromDefaultFolder(List<Long> gamesIds, int folderId, DeleteGamesCallback callback) {
        // With nothing cached, or with folderId 0, it first loads the default folder and passes
        // its id for folderId 0. If that load fails or returns no archive, the plain lambda hears
        // nothing, no deletion runs, and callback is never called.
        if (defaultFolder == null || folderId == 0) {
            loadUserArchiveFolder(DEFAULT_FOLDER_NAME, archive -> {
                // A non-zero folderId is passed on unchanged; in that case the load only serves to
                // fill the cache.
                deleteGames(gamesIds, folderId == 0 ? archive.getId() : folderId, callback);
            });
        } else {
            deleteGames(gamesIds, folderId, callback);
        }
    }

    public void deleteGames(List<Long> gamesIds, int folderId, DeleteGamesCallback callback) {
        // A folderId of 0 is replaced by the cached folder's id, whichever folder that is; with no
        // cache, 0 is sent to the server as is.
        if (folderId == 0 && defaultFolder != null) {
            folderId = defaultFolder.getId();
        }

        apiManager.getArchiveService().deleteGames(authenticationManager.getUserId(), folderId, gamesIds).enqueue(new ApiErrorHandlerCallback<Void>() {
            @Override
            public Void convert(String responseString) {
                return null;
            }

            @Override
            public void success(Void responseObject) {
                // After the server deletes the games, each one is unclaimed for the current user.
                // GamesDeletedFromArchive and onGamesDeleted fire only when GamesManager calls
                // back, whatever result it passes.
                List<RetroactiveGame_> retroactiveGames = new LinkedList<>();
                for(Long gameId : gamesIds) {
                    RetroactiveGame_ retroactiveGame = new RetroactiveGame_();
                    retroactiveGame.setGameId(gameId);
                    retroactiveGame.setUserId(authenticationManager.getUserId());

                    retroactiveGames.add(retroactiveGame);
                }
                gamesManager.retroactiveUnClaims(retroactiveGames,
                    result -> {
                        // The event is posted on whatever thread GamesManager calls back on; only
                        // the caller's callback is moved to the main thread.
                        GamesDeletedFromArchive_.post();

                        if (callback != null) {
                            mainHandler.post(callback::onGamesDeleted);
                        }
                    });
            }

            @Override
            public boolean error(String message) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onGamesDeletedFailed(message));
                }
                return true;
            }
        });
    }

    /**
     * Builds a games request filtered by a game count and hands it to loadGames; the filter
     * strings are passed on unchanged, null included.
     */
    public void loadFilteredGamesByAmountOfGames(int userId,
                                                 String folders,
                                                 String tags,
                                                 String arsenal,
                                                 int amountOfGames,
                                                 String centerUUid,
                                                 LoadUserGamesCallback callback,
                                                 ErrorCallback errorCallback) {
        Call<ResponseBody> filteredGamesCall = apiManager.getGamesService().getUserGamesBlockFilteredByGames(userId,
                folders,
                tags,
                arsenal,
                amountOfGames,
                centerUUid);

        loadGames(filteredGamesCall, callback, errorCallback);

    }

    public void loadFilteredGamesByAllTime(int userId,
                                           String folders,
                                           String tags,
                                           String arsenal,
                                           String centerUUid,
                                           LoadUserGamesCallback callback,
                                           ErrorCallback errorCallback) {
        // The true and 1 arguments are the same on every all-time request; only the filters vary
        // between calls.
        Call<ResponseBody> filteredGamesCall = apiManager.getGamesService().getUserGamesBlockFilteredByAllTime(userId,
                folders,
                tags,
                arsenal,
                true,
                centerUUid,
                1);

        loadGames(filteredGamesCall, callback, errorCallback);

    }

    public void loadFilteredGamesByPeriod(int userId,
                                          String folders,
                                          String tags,
                                          String arsenal,
                                          String dateFrom,
                                          String dateTo,
                                          String centerUUid,
                                          LoadUserGamesCallback callback,
                                          ErrorCallback errorCallback) {
        // dateFrom and dateTo are sent as given, with no parsing or checking here.
        Call<ResponseBody> filteredGamesCall = apiManager.getGamesService().getUserGamesBlockFilteredByPeriod(userId,
                folders,
                tags,
                arsenal,
                dateFrom,
                dateTo,
                centerUUid);

        loadGames(filteredGamesCall, callback, errorCallback);
    }

    public void loadFilteredStatsByAmountOfGames(int userId,
                                                 String folders,
                                                 String tags,
                                                 String arsenal,
                                                 int amountOfGames,
                                                 String centerUUid,
                                                 LoadUserStatsCallback callback,
                                                 ErrorCallback errorCallback) {
        // Mirrors the games loader with the same arguments, but the result goes through loadStats
        // and arrives as an ArchiveStatsBlock_.
        Call<ResponseBody> filteredStatsCall = apiManager.getGamesService().getUserStatsBlockFilteredByGames(userId,
                folders,
                tags,
                arsenal,
                amountOfGames,
                centerUUid);

        loadStats(filteredStatsCall, callback, errorCallback);

    }

    public void loadFilteredStatsByAllTime(int userId,
                                           String folders,
                                           String tags,
                                           String arsenal,
                                           String centerUUid,
                                           LoadUserStatsCallback callback,
                                           ErrorCallback errorCallback) {
        Call<ResponseBody> filteredStatsCall = apiManager.getGamesService().getUserStatsBlockFilteredByAllTime(userId,
                folders,
                tags,
                arsenal,
                true,
                centerUUid,
                1);

        loadStats(filteredStatsCall, callback, errorCallback);

    }

    public void loadFilteredStatsByPeriod(int userId,
                                          String folders,
                                          String tags,
                                          String arsenal,
                                          String dateFrom,
                                          String dateTo,
                                          String centerUUid,
                                          LoadUserStatsCallback callback,
                                          ErrorCallback errorCallback) {
        Call<ResponseBody> filteredStatsCall = apiManager.getGamesService().getUserStatsBlockFilteredByPeriod(userId,
                folders,
                tags,
                arsenal,
                dateFrom,
                dateTo,
                centerUUid);

        loadStats(filteredStatsCall, callback, errorCallback);
    }

    public void loadGamesFromProfile(int userId, List<String> folders, String period, final LoadProfileGamesCallback callback) {
        // A folder list such as ["competition", "training"] is sent as "competition,training"; a
        // null list is sent as null.
        apiManager.getGamesService().getUserGamesBlock(userId, folders != null ? TextUtils.join(",", folders) : null, period).enqueue(new ApiErrorHandlerCallback<ArchiveGamesBlock_>() {
            @Override
            public ArchiveGamesBlock_ convert(String responseString) {
                return ArchiveGamesBlock_.fromJson(responseString);
            }

            @Override
            public void success(ArchiveGamesBlock_ responseObject) {
                // Posted even when convert returned null. With no error override, failures never
                // reach this callback.
                mainHandler.post(() -> callback.onUserGamesLoaded(responseObject));
            }
        });
    }

    public void loadStatsFromProfile(int userId, List<String> folders, String period, LoadUserStatsCallback callback) {
        // errorCallback is null, so a failed request gives the caller nothing.
        loadStats(apiManager.getGamesService().getUserStatsBlock(userId, folders != null ? TextUtils.join(",", folders) : null, period), callback, null);
    }

    public void loadGames(Call<ResponseBody> filteredGamesCall, final LoadUserGamesCallback callback, final ErrorCallback errorCallback) {
        // The start time is taken when the call is enqueued, so the logged delta covers the
        // network round trip plus parsing.
        final long callStartTime = System.currentTimeMillis();

        filteredGamesCall.enqueue(new ApiErrorHandlerCallback<GamesPage>() {
            @Override
            public GamesPage convert(String responseString) {
                return GamesPage.fromJson(responseString);
            }

            @Override
            public void success(GamesPage responseObject) {
                final long callEndTime = System.currentTimeMillis();
                final long delta = callEndTime - callStartTime;

                Log.d("API.ARCHIVE", "Complete Folder Loaded in " + delta + "ms");

                // A null page calls neither callback, so the caller gets no answer at all.
                if (responseObject != null && callback != null) {
                    mainHandler.post(() -> callback.onUserGamesLoaded(responseObject));
                }
            }

            @Override
            public boolean error(Error_ error) {
                if (errorCallback != null) {
                    // Runs directly rather than through mainHandler, unlike the success path;
                    // returning true marks the error as handled.
                    errorCallback.onError();
                }

                return true;
            }
        });
    }

    /**
     * Same flow as loadGames, but it parses an ArchiveStatsBlock_; it shares the log tag and
     * message, so entries from both loaders read alike.
     */
    public void loadStats(Call<ResponseBody> filteredStatsCall, final LoadUserStatsCallback callback, final ErrorCallback errorCallback) {
        final long callStartTime = System.currentTimeMillis();

        filteredStatsCall.enqueue(new ApiErrorHandlerCallback<ArchiveStatsBlock_>() {
            @Override
            public ArchiveStatsBlock_ convert(String responseString) {
                return ArchiveStatsBlock_.fromJson(responseString);
            }

            @Override
            public void success(ArchiveStatsBlock_ responseObject) {
                final long callEndTime = System.currentTimeMillis();
                final long delta = callEndTime - callStartTime;

                Log.d("API.ARCHIVE", "Complete Folder Loaded in " + delta + "ms");

                if (responseObject != null && callback != null) {
                    mainHandler.post(() -> callback.onUserStatsLoaded(responseObject));
                }
            }

            @Override
            public boolean error(Error_ error) {
                if (errorCallback != null) {
                    errorCallback.onError();
                }

                return true;
            }
        });
    }

    /**
     * Loads one page of games, filtered by date range, score bounds, center, tags, arsenal and
     * folders, and delivers it to dataCallback on the main thread.
     */
    public void loadGamesData(int paginationIndex,
                              String startDate,
                              String endDate,
                              int maxScore,
                              int minScore,
                              String bcUuid,
                              String sortBy,
                              String tags,
                              String arsenal,
                              String folders,
                              LoadGamesDataCallback dataCallback,
                              final Locale currentLocale) {

        // The argument order differs from the parameter list: sortBy is passed after arsenal and
        // before folders.
        apiManager.getArchiveService().loadGamesFiltered(paginationIndex,
                startDate,
                endDate,
                maxScore,
                minScore,
                bcUuid,
                tags,
                arsenal,
                sortBy,
                folders
        ).enqueue(new ApiErrorHandlerCallback<GamesPage>() {

            @Override
            public GamesPage convert(String responseString) {
                // Only this loader parses with the caller's locale and challengesHelper.
                return GamesPage.fromJson(responseString, currentLocale, challengesHelper);
            }

            @Override
            public void success(GamesPage responseObject) {
                if (responseObject != null && dataCallback != null) {
                    mainHandler.post(() -> dataCallback.onLoaded(responseObject));
                }
            }

            @Override
            public boolean error(Error_ error) {
                // With no callback there is nobody to tell, so the error is simply marked handled.
                if (dataCallback == null) {
                    return true;
                }

                // An error whose message contains this text is delivered as a successful empty
                // page through onLoaded rather than as a failure; a null error or null message
                // falls through to onError.
                if (error != null && error.getMessage() != null && error.getMessage().contains("can only see the last 2 blocks of games")) {
                    mainHandler.post(() -> dataCallback.onLoaded(new GamesPage(null)));
                } else {
                    // Other errors reach onError directly, not through mainHandler.
                    dataCallback.onError();
                }

                return true;
            }
        });
    }
}
