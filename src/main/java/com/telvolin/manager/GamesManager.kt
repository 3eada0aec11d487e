/*
 * Manages a user's bowling games: claiming and unclaiming them over REST, keeping the active game,
 * challenge and game options in memory, and mirroring them into per-user cache entries whose keys
 * are a prefix plus the user id. Asynchronous results reach callers in one of three ways: Retrofit
 * callbacks re-posted to the main thread through mainHandler, EventBus events, or OpResult values
 * returned from the blocking and suspend methods. Collaborators are injected into public fields
 * after construction. initializeDependencies must run before anything that posts to mainHandler,
 * and it loads the cached options. A live-tracking flow is built per stored claim and shared among
 * collectors. The companion turns a list of throw marks into cumulative frame scores.
 */
package com.telvolin.manager

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import com.ixrilix.declex.event.CompletedGameLoaded_
import com.ixrilix.declex.event.CurrentGameNotFound_
import com.ixrilix.declex.event.GameActiveInCache_
import com.ixrilix.declex.event.GameClaimed_
import com.ixrilix.declex.event.GameDownloadFailed_
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.network.ApiConfig
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.LiveGameArsenalPayload
import com.telvolin.manager.network.LiveGameNotePayload
import com.telvolin.manager.network.LiveGameTagPayload
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback
import com.telvolin.manager.network.model.Error_
import com.telvolin.model.User_
import com.telvolin.model.games.ClaimedGame_
import com.telvolin.model.games.CompletedGamesBlock_
import com.telvolin.model.games.GameOptions_
import com.telvolin.model.games.Game_
import com.telvolin.model.games.RetroactiveClaimResult_
import com.telvolin.model.games.RetroactiveGame_
import com.telvolin.model.games.RetroactiveUnClaimResult_
import com.telvolin.model.livescores.LiveScoresLane_
import com.telvolin.model.tournament.MatchTournamentEvent
import com.telvolin.view.livetracking.connect.steps.playerclaim.ActiveGameRepository
import com.telvolin.view.livetracking.play.data.ActiveGameData
import com.telvolin.view.livetracking.play.data.BallAssignment
import com.telvolin.view.livetracking.play.data.CompletedGame
import com.telvolin.view.livetracking.play.data.LiveTrackingDataSource
import com.telvolin.view.livetracking.play.data.LiveTrackingResult
import com.telvolin.view.livetracking.play.data.OpResult
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * imagesBaseUrl below appends v1/images/ to apiConfig.apiUrl on every read, so apiConfig must be
 * set before it is used, including indirectly by loadChallengeInCache's JSON conversion.
 */
open class GamesManager {
    /**
     * Gets base images url
     */
    val imagesBaseUrl: String
        get() = apiConfig!!.apiUrl + "v1/images/"
    /**
     * Collaborators are assigned from outside. Most methods dereference them with !!, so each must
     * be set before the methods that use it run, or a NullPointerException is thrown.
     */
    @JvmField
    var apiConfig: ApiConfig? = null
    @JvmField
    var authenticationManager: AuthenticationManager? = null
    @JvmField
    var apiManager: ApiManager? = null

    @JvmField
    var cacheManager: CacheManager? = null
    @JvmField
    var analyticsManager: AnalyticsManager? = null
    @JvmField
    var settingsManager: SettingsManager? = null

    /**
     * Holds the stored ActiveGameData (bcUUID and claimId) of the current live-tracking claim;
     * getLiveTrackingGames, both unclaim paths and the clear methods read or delete it.
     */
    @JvmField
    var activeGameRepository: ActiveGameRepository? = null

    @JvmField
    var liveTrackingDataSource: LiveTrackingDataSource? = null

    // store created flows (keyed per claim)
    private val flowCache = mutableMapOf<String, Flow<LiveTrackingResult>?>()
    /**
     * Scope in which shareIn launches the upstream of each shared live-tracking flow, so a flow
     * keeps running independently of any single collector's coroutine.
     */
    private val scope = MainScope()
    /**
     * Created in initializeDependencies; every callback posted with mainHandler!! fails with a
     * NullPointerException if that has not run yet.
     */
    @JvmField
    internal var mainHandler: Handler? = null
    /**
     * Starts as default options and is replaced when the cached copy is read back on the main
     * thread; setGameMode and isChallengedGame mutate this same object in place before persisting
     * it.
     */
    private var gameOptionsActiveForUser: GameOptions_ = GameOptions_()
    /**
     * Replaced by loadGame: the server list on success, a fresh empty LinkedList on error; callers
     * can read it but only this class assigns it.
     */
    var unclaimedGamesForCurrentBowlingCenter: List<Game_>? = LinkedList()
        private set
    /**
     * Plain payload holders for event delivery; each wraps one nullable result.
     */
    open class UnclaimedGamesLoaded {
        var unclaimedGames: List<Game_>? = null
    }
    open class ClaimedGameLoaded {
        var claimedGame: ClaimedGame_? = null
    }
    open class CompletedGameLoaded {
        var completedGamesBlock: CompletedGamesBlock_? = null
    }
    open class SimulateGameClaimed {
        var game: Game_? = null
    }
    open class GameClaimed {
        var game: Game_? = null
    }
    open class GameDownloadFailed {
        var errorMessage: String? = null
    }
    open class GameActiveInCache {
        var game: Game_? = null
    }
    open class LiveScoreLanesLoadedFromCache {
        var liveScoresLanes: List<LiveScoresLane_>? = null
    }

    /**
     * Callback interfaces for the asynchronous loaders below; most are invoked through mainHandler
     * on the main thread, but loadGame and loadClaimedGames call theirs directly from the network
     * callback.
     */
    interface GenericLoadingResultCallback<T> {
        fun onSuccess(result: T)
    }
    interface LoadUnclaimedGamesCallback {
        fun onGamesUnclaimedLoaded(unclaimedGames: List<Game_>?)
        fun onGameFailToLoad()
    }

    interface LoadClaimedGameCallback {
        fun onGameClaimedLoaded(claimedGame: ClaimedGame_?)
        fun onNoLiveScoresFound()
    }

    interface LoadMatchClaimedGameCallback {
        fun onGameClaimedLoaded(claimedGameId: Int)
        fun onGameFailToLoad(claimedGameId: Int)
        fun onGameNotFound(claimedGameId: Int)
    }
    interface LoadCompletedGamesCallback {
        fun onGamesCompletedBlockLoaded(completedGamesBlock: CompletedGamesBlock_?)
    }

    interface LiveScorecardDataCallback {
        fun onLoaded(
            match: MatchTournamentEvent?,
            maxLHCPPointsPerGame: Int
        )

        fun onNoMatchInCache()
        fun onError(errorMessage: String?)
    }

    interface UnclaimGameCallback {
        fun onGameUnclaimed()
    }
    interface LoadMatchFromCacheCallback {
        fun onMatchLoaded(match: MatchTournamentEvent?)
        fun onNoMatchOnCache()
    }
    /**
     * In-memory copies of the active game and challenge; the setters also write them to the
     * per-user cache, and loadGameInCache and loadChallengeInCache restore them from it.
     */
    private var gameActiveForUser: Game_? = null
    private var challengeActiveForUser: MatchTournamentEvent? = null

    /**
     * Run once before methods that post to mainHandler. The options reload on the next line posts
     * its result to the handler created here, so the order matters; the sticky
     * ClaimProcessStatus(false) lets late subscribers see that no claim is in progress.
     */
    fun initializeDependencies() {
        mainHandler = Handler(Looper.getMainLooper())
        loadGameOptionsInCache(object : LoadGameOptionsCallback {
            override fun onGameOptionsLoaded(gameOptions: GameOptions_?) {
                setGameOptionsActiveForUser(gameOptions!!)
            }
        })
        EventBus.getDefault().postSticky(ClaimProcessStatus(false))
    }

    interface LoadGameFromCacheCallback {
        fun onGameLoaded(game: Game_?)
        fun onNoGameOnCache()
    }

    interface LoadGameOptionsCallback {
        fun onGameOptionsLoaded(gameOptions: GameOptions_?)
    }

    interface SaveRetroactiveGamesCallback {
        fun onGamesSaved(games: RetroactiveClaimResult_?)
    }

    interface DeleteRetroactiveGamesCallback {
        fun onGamesDeleted(games: RetroactiveUnClaimResult_?)
    }

    fun getGameActiveForUser(): Game_? = gameActiveForUser

    /**
     * Returns null when no claim is stored. Flows are memoized under bcUUID:claimId, e.g. center
     * abc and claim 42 give abc:42, so repeated calls for one claim share one upstream. getOrPut
     * recomputes when the stored value is null, so a missing liveTrackingDataSource gives null now
     * and is retried on the next call.
     */
    fun getLiveTrackingGames(): Flow<LiveTrackingResult>? {
        val activeGame = activeGameRepository?.load() ?: return null
        val cacheKey = activeGame.bcUUID + ":" + activeGame.claimId
        return flowCache.getOrPut(cacheKey) {
            // The transform runs on Dispatchers.Main through flowOn. shareIn with
            // WhileSubscribed(5_000) keeps the upstream alive five seconds after the last
            // collector leaves and replays the latest result to new collectors.
            liveTrackingDataSource
                ?.getClaimedGameFlow(activeGame.bcUUID, activeGame.claimId)
                ?.transform<LiveTrackingResult, LiveTrackingResult> { result ->
                    if (result is LiveTrackingResult.Success) {
                        // Successful results are re-emitted with the completed list filtered to
                        // the current user and annotated with running totals; other results pass
                        // through unchanged.
                        val completed = fixCompletedGames(result, activeGame)
                        emit(LiveTrackingResult.Success(result.game.copy(completed = completed)))
                    } else {
                        emit(result)
                    }
                    // A 400 error is first emitted so collectors see it, then the stored claim is
                    // deleted and the coroutine running this transform is cancelled, so nothing
                    // more is emitted from it.
                    if (result is LiveTrackingResult.Error && result.code == 400) {
                        LoggingManager_.getInstance_()?.log(
                            "Deleting active game data (claimId: ${activeGame.claimId}) due to error: ${result.message}",
                            "LiveTracking",
                            "DEBUG"
                        )
                        activeGameRepository?.delete()
                        currentCoroutineContext().cancel()
                    }
                }
                ?.flowOn(Dispatchers.Main)
                ?.shareIn(scope, SharingStarted.WhileSubscribed(5_000), replay = 1)
        }
    }

    /**
     * Logs and drops null entries, keeps games whose belongsTo is null or matches the current
     * user's id (0 when nobody is logged in), and writes each kept game's running total into
     * scoreCompletedGames. The fold's list is passed through unchanged; only the total advances.
     * Example: last scores 150 and 180 give totals 150 and 330.
     */
    internal fun fixCompletedGames(result: LiveTrackingResult.Success, activeGame: ActiveGameData): List<CompletedGame> {
        result.game.completed.forEach { game ->
            if (game == null) {
                LoggingManager_.getInstance_()?.log(
                    "Found a null game in the list of completed games. Claim id: ${activeGame.claimId} . Bowling center: ${activeGame.bcUUID}",
                    "LiveTracking",
                    "DEBUG"
                )
            }
        }
        // games without an owner are kept; owned games only when they belong to the current user
        val completedGames = result.game.completed.filterNotNull().filter { game ->
            val belongsTo = game.belongsTo
            belongsTo == null || belongsTo.id == (authenticationManager?.currentUser?.userIdentification ?: 0L)
        }
        return completedGames
            .fold(0 to completedGames) { (cumulative, acc), game ->
                val gameScore = game.scores.lastOrNull()?.toInt() ?: 0
                val newCumulative = cumulative + gameScore
                game.scoreCompletedGames = BigDecimal(newCumulative)
                println("tsc: $newCumulative")
                newCumulative to acc // keep same accumulator list
            }
            .second
    }

    /**
     * Maps the reply: -1 with API service unavailable when apiManager or its service is missing,
     * the HTTP code and message on a non-2xx reply, -1 with the exception message on any thrown
     * exception. execute() blocks the calling thread until the reply arrives.
     */
    suspend fun setLiveGameTags(bcUUID: String, claimId: String, liveId: String, tagIds: List<Long>): OpResult = try {
        val response = apiManager?.bowlingCenterService
            ?.setLiveGameTags(bcUUID, claimId, LiveGameTagPayload(liveId, tagIds))
            ?.execute()
        when {
            response == null -> OpResult.Error(-1, "API service unavailable")
            response.isSuccessful -> OpResult.Success
            else -> OpResult.Error(response.code(), response.message() ?: "Unknown error")
        }
    } catch (exception: Exception) {
        OpResult.Error(-1, exception.message ?: "Unknown error occurred")
    }

    /**
     * Same result mapping as setLiveGameTags for the ball assignments. This one is not a suspend
     * function, and execute() blocks whichever thread calls it.
     */
    fun setLiveGameArsenal(bcUUID: String, claimId: String, liveId: String, arsenal: List<BallAssignment>): OpResult = try {
        val response = apiManager?.bowlingCenterService
            ?.setLiveGameArsenal(bcUUID, claimId, LiveGameArsenalPayload(arsenal, liveId))
            ?.execute()
        when {
            response == null -> OpResult.Error(-1, "API service unavailable")
            response.isSuccessful -> OpResult.Success
            else -> OpResult.Error(response.code(), response.message() ?: "Unknown error")
        }
    } catch (exception: Exception) {
        OpResult.Error(-1, exception.message ?: "Unknown error occurred")
    }

    /**
     * Same mapping again, but a thrown exception is also logged under LiveTracking and recorded to
     * Crashlytics before being returned as error -1.
     */
    fun setLiveGameNotes(bcUUID: String, claimId: String, liveId: String, notes: String): OpResult {
        return try {
            val response = apiManager?.bowlingCenterService
                ?.setLiveGameNotes(bcUUID, claimId, LiveGameNotePayload(liveId, notes))
                ?.execute()
            when {
                response == null -> OpResult.Error(-1, "API service unavailable")
                response.isSuccessful -> OpResult.Success
                else -> OpResult.Error(response.code(), response.message() ?: "Unknown error")
            }
        } catch (exception: Exception) {
            LoggingManager_.getInstance_()?.log(
                "Failed to set live game notes: ${exception.message}",
                "LiveTracking",
                "ERROR"
            )
            FirebaseCrashlytics.getInstance().recordException(exception)
            OpResult.Error(-1, exception.message ?: "Unknown error occurred")
        }
    }

    /**
     * Error 0 means no stored claim and -2 means the data source is missing. The forfeit analytics
     * event is sent whatever the server says. The stored claim is deleted only on success, so
     * after a failure it is still there for another attempt.
     */
    suspend fun unclaim(): OpResult {
        val activeGameRepository = activeGameRepository
        val activeGame = activeGameRepository?.load() ?: return OpResult.Error(0, "No active game")
        val result = liveTrackingDataSource
            ?.unclaimGame(activeGame.claimId, activeGame.bcUUID)
            ?: OpResult.Error(-2, "Data source unavailable")
        trackForfeitEvent("Regular")
        if (result is OpResult.Success) activeGameRepository?.delete()
        return result
    }

    /**
     * Drops the stored claim locally without contacting the server.
     */
    fun clearLiveTrackingGame() {
        activeGameRepository?.delete()
    }

    /**
     * Sets game active for user
     *
     * @param gameActiveForUser The game active for the user
     */
    fun setGameActiveForUser(gameActiveForUser: Game_?) {
        // A null game clears only the in-memory field; the cached copy under game_user_<userId>
        // stays until clearGameInCache removes it.
        val cacheId = "game_user_" + authenticationManager!!.userId
        if (gameActiveForUser != null) {
            cacheManager!!.cacheData(gameActiveForUser.toJson(), gameActiveForUser, cacheId)
        }
        this.gameActiveForUser = gameActiveForUser
    }

    /**
     * Save game options for the active user
     *
     * @param gameOptions gameOptions for user
     */
    fun saveGameOptionsActiveForUser(gameOptions: GameOptions_?) {
        // Writes the options to game_options_for_user_<userId> and then reads them back. The
        // in-memory field is assigned from the cached copy when that read's callback runs on the
        // main thread. A null argument skips the write but still triggers the reload.
        val cacheId = "game_options_for_user_" + authenticationManager!!.userId
        if (gameOptions != null) {
            cacheManager!!.cacheData(gameOptions.toJson(), gameOptions, cacheId)
        }
        loadGameOptionsInCache(object : LoadGameOptionsCallback {
            override fun onGameOptionsLoaded(gameOptions: GameOptions_?) {
                setGameOptionsActiveForUser(gameOptions!!)
            }
        })
    }

    /**
     * Sets in progress game options for the current logged-in uuid
     *
     * @param gameOptions Game options for the current game
     */
    fun setGameOptionsActiveForUser(gameOptions: GameOptions_) {
        // Only assigns the field; nothing is cached, unlike saveGameOptionsActiveForUser.
        gameOptionsActiveForUser = gameOptions
    }

    /**
     * Sets challenge active for user
     *
     * @param challengeActiveForUser Match/challenge active for the claimed user
     */
    fun setChallengeActiveForUser(challengeActiveForUser: MatchTournamentEvent?) {
        // Non-null challenges are serialized with Gson and cached. Null removes the cached entry
        // through clearChallengeInCache, and the field is then set to null either way.
        val cacheId = "challenge_user_" + authenticationManager!!.userId
        if (challengeActiveForUser != null) {
            cacheManager!!.cacheData(
                Gson().toJson(challengeActiveForUser),
                challengeActiveForUser,
                cacheId)
        } else {
            clearChallengeInCache()
        }
        this.challengeActiveForUser = challengeActiveForUser
    }

    fun getChallengeActiveForUser(): MatchTournamentEvent? {
        return challengeActiveForUser
    }

    fun setCurrentGamePlayerNumber(currentGamePlayerNumber: Int) {
        // Does nothing when no game is active; otherwise it updates the player number on the
        // in-memory game and rewrites that game's cache entry.
        val cacheId = "game_user_" + authenticationManager!!.userId
        val game = gameActiveForUser
        if (game != null) {
            game.setPlayerNumber(currentGamePlayerNumber)
            cacheManager!!.cacheData(game.toJson(), game, cacheId)
        }
    }
    /**
     * Sets game mode
     *
     * @param gameMode The game mode to be set
     */
    fun setGameMode(gameMode: String?) {
        // Mutates the shared options object and persists it, which also triggers a reload from
        // cache.
        gameOptionsActiveForUser.setGameMode(gameMode)
        saveGameOptionsActiveForUser(gameOptionsActiveForUser)
    }

    /**
     * Gets unclaimed games for current event bowling center
     *
     * @param uuid bowling center id
     */
    fun loadGame(uuid: String?, callback: LoadUnclaimedGamesCallback?) {
        // Fetches the bowling center's unclaimed games; the callback is invoked directly from the
        // network callback rather than through mainHandler.
        apiManager!!.gamesService
            .games(uuid).enqueue(object : ApiErrorHandlerCallback<List<Game_>?>() {
                override fun convert(responseString: String): List<Game_> {
                    return Game_.listFromJson(responseString)
                }

                override fun success(responseObject: List<Game_>?) {

                    unclaimedGamesForCurrentBowlingCenter = responseObject
                    callback?.onGamesUnclaimedLoaded(
                        unclaimedGamesForCurrentBowlingCenter)
                }

                override fun error(errorMessage: String): Boolean {
                    // On failure the stored list is reset to empty rather than keeping games from
                    // an earlier load.
                    unclaimedGamesForCurrentBowlingCenter = LinkedList()
                    callback?.onGameFailToLoad()
                    return true
                }
            })
    }

    /**
     * Claim game to start score keeping
     *
     * @param game Game to be claimed
     */
    fun claims(game: Game_, callback: com.telvolin.manager.GamesManager.GenericLoadingResultCallback<Int>?) {
        // Options are persisted before the request, and the game number is cleared on the game
        // object sent to the server.
        saveGameOptionsActiveForUser(gameOptionsActiveForUser)
        game.setGameNumber(null)
        apiManager!!.gamesService
            .claims(game).enqueue(object : ApiErrorHandlerCallback<Game_?>() {
                override fun convert(responseString: String): Game_ {
                    return Game_.fromJson(responseString)
                }

                override fun success(responseObject: Game_?) {
                    // A null response body posts nothing, not even the ClaimProcessStatus reset.
                    // Otherwise the claim id goes to the callback on the main thread, and a
                    // GameClaimed event plus a sticky ClaimProcessStatus(false) are posted.
                    responseObject?.run {
                        callback?.run {
                            mainHandler!!.post {
                                callback.onSuccess(responseObject.claimId)
                            }
                        }
                        GameClaimed_.create(responseObject).postEvent()
                        EventBus.getDefault().postSticky(ClaimProcessStatus(false))
                    }
                }

                override fun error(errorMessage: String): Boolean {
                    // Failures are reported only through events; the caller's callback is not
                    // called.
                    GameDownloadFailed_.create(errorMessage).postEvent()
                    EventBus.getDefault().postSticky(ClaimProcessStatus(false))
                    return true
                }
            })
    }

    suspend fun claimGamesRetroactivelyForCurrentUser(gameIds: List<Long>): OpResult {
        return try {
            // Returns error -1 with Logged out when there is no current user. Each id becomes one
            // RetroactiveGame_ tagged with that user, e.g. ids 5 and 9 give two entries sharing
            // the user id.
            val userId = authenticationManager?.currentUser?.userIdentification ?: return OpResult.Error(-1, "Logged out")
            val games = gameIds.map { gameId ->
                RetroactiveGame_().apply {
                    this.gameId = gameId
                    this.userId = userId
                }
            }
            // awaitResponse suspends until the reply instead of blocking; a non-2xx reply returns
            // its HTTP code and message.
            val response = apiManager!!.gamesService
                .retroactiveClaims(games)
                .awaitResponse()
            when {
                response.isSuccessful -> OpResult.Success
                else -> OpResult.Error(response.code(), response.message())
            }
        } catch (exception: Exception) {
            OpResult.Error(-1, exception.message ?: "Unknown error")
        }
    }

    /**
     * Claim games retroactively
     *
     * @param games the games that has to be saved
     *
     * @param callback the callback to handle the response
     */
    fun retroactiveClaims(games: List<RetroactiveGame_>?, callback: SaveRetroactiveGamesCallback) {
        // Only success is overridden, so errors are left to the base callback and the caller's
        // callback never hears about them.
        apiManager!!.gamesService
            .retroactiveClaims(games)
            .enqueue(object : ApiErrorHandlerCallback<RetroactiveClaimResult_?>() {
                override fun convert(responseString: String): RetroactiveClaimResult_ {
                    return RetroactiveClaimResult_.fromJson(responseString)
                }

                override fun success(responseObject: RetroactiveClaimResult_?) {
                    // The server result, possibly null, is handed to the caller on the main
                    // thread.
                    mainHandler!!.post {
                        callback.onGamesSaved(responseObject)
                    }
                }
            })
    }

    /**
     * Unclaim games retroactively
     *
     * @param games The games that has to be deleted
     */
    fun retroactiveUnClaims(games: List<RetroactiveGame_>?, callback: DeleteRetroactiveGamesCallback) {
        apiManager!!.gamesService
            .retroactiveUnClaims(games)
            .enqueue(object : ApiErrorHandlerCallback<RetroactiveUnClaimResult_?>() {
                override fun convert(responseString: String): RetroactiveUnClaimResult_ {
                    return RetroactiveUnClaimResult_.fromJson(responseString)
                }

                override fun success(responseObject: RetroactiveUnClaimResult_?) {
                    mainHandler!!.post {
                        callback.onGamesDeleted(responseObject)
                    }
                }

                override fun error(error: Error_): Boolean {
                    // An error whose message contains Unexpected status line is treated as
                    // completion and reports null to the callback; any other error returns false.
                    if (error.message.contains("Unexpected status line")) {
                        mainHandler!!.post {
                            callback.onGamesDeleted(null)
                        }
                        return true
                    }
                    return false

                }
            })
    }

    /**
     * Load claimed game for user
     *
     **/
    fun loadClaimedGames(gameId: Int, callback: LoadClaimedGameCallback) {
        // Unlike most loaders here, the callback is called directly rather than posted through
        // mainHandler.
        apiManager!!
            .gamesService
            .getClaimedGames(gameId).enqueue(object : ApiErrorHandlerCallback<ClaimedGame_?>() {
                override fun convert(responseString: String): ClaimedGame_ {
                    return ClaimedGame_.fromJson(responseString)
                }

                override fun success(claimedGame: ClaimedGame_?) {
                    callback.onGameClaimedLoaded(claimedGame)
                }

                override fun error(errorMessage: String): Boolean {
                    // Only two error texts are acted on: no live scores found goes to the
                    // callback, and a missing claim posts CurrentGameNotFound. Any other error
                    // produces no callback at all.
                    if (errorMessage.contains("no live scores found")) {
                        callback.onNoLiveScoresFound()
                    } else if (errorMessage.contains("no claim with that id")) {
                        CurrentGameNotFound_.post()
                    }
                    return true
                }
            })
    }

    /**
     * Calls started by loadClaimedGamesForChallenge, wrapped in Collections.synchronizedList;
     * entries stay in the list until cancelCalls clears them.
     */
    private val apiCalls = Collections.synchronizedList(
        LinkedList<Call<*>>())

    fun loadClaimedGamesForChallenge(gameId: Int, callback: LoadMatchClaimedGameCallback?) {
        val call = apiManager!!.gamesService.getClaimedGames(gameId)
        // The call is recorded before enqueue, so a cancelCalls that arrives afterwards can cancel
        // it.
        apiCalls.add(call!!)
        call.enqueue(object : ApiErrorHandlerCallback<ClaimedGame_?>() {
                override fun convert(responseString: String): ClaimedGame_ {
                    return ClaimedGame_.fromJson(responseString)
                }

                override fun success(responseObject: ClaimedGame_?) {
                    // The loaded game itself is discarded; only the requested id is reported back.
                    callback?.onGameClaimedLoaded(gameId)

                }

                override fun error(error: com.telvolin.manager.network.model.Error_): Boolean {
                    val errorMessage: String = error.message
                    // A missing claim maps to onGameNotFound and every other error maps to
                    // onGameFailToLoad, both passing the requested id.
                    if (errorMessage.contains("no claim with that id")) {
                        callback?.onGameNotFound(gameId)
                    } else {
                        callback?.onGameFailToLoad(gameId)
                    }
                    return true
                }
            })
    }

    fun cancelCalls() {
        // Iterating a synchronizedList requires holding its lock, which is why the cancel loop and
        // clear run inside this synchronized block.
        synchronized(apiCalls) {
            for (call in apiCalls) {
                call.cancel()
            }
            apiCalls.clear()
        }
    }

    /**
     * Load completed games for user
     *
     * @param uuid bowling center id
     * @param laneNumber lane number for completed games
     */
    fun loadCompletedGames(
        uuid: String?,
        laneNumber: Int,
        playerNumber: Int,
        callback: LoadCompletedGamesCallback?
    ) {
        // Delivery depends on the callback: null posts a CompletedGameLoaded event, otherwise the
        // callback runs on the main thread.
        apiManager!!.bowlingCenterService
            .getPreviousGames(uuid, laneNumber, playerNumber)
            .enqueue(object :
                ApiErrorHandlerCallback<CompletedGamesBlock_?>() {
                override fun convert(responseString: String): CompletedGamesBlock_ {
                    return CompletedGamesBlock_.fromJson(responseString)
                }

                override fun success(responseObject: CompletedGamesBlock_?) {
                    if (callback == null) {
                        CompletedGameLoaded_.create(responseObject).postEvent()
                    } else {
                        mainHandler!!.post {
                            callback.onGamesCompletedBlockLoaded(
                                responseObject
                            )
                        }
                    }
                }

                override fun error(error: com.telvolin.manager.network.model.Error_): Boolean {
                    // Only a Not Found error becomes a null result, delivered the same way as a
                    // success; other errors deliver nothing.
                    if ("Not Found" == error.message) {
                        if (callback == null) {
                            CompletedGameLoaded_.create(null).postEvent()
                        } else {
                            mainHandler!!.post {
                                callback.onGamesCompletedBlockLoaded(
                                    null
                                )
                            }
                        }
                    }
                    return true
                }
            })
    }

    /**
     * Unclaim the active game
     */
    fun unclaim(discardGames: Boolean, callback: UnclaimGameCallback?) {
        // Delegates unchanged to unclaimLiveTrackingGame.
        unclaimLiveTrackingGame(discardGames, callback)
    }

    fun unclaimLiveTrackingGame(discardGames: Boolean, callback: UnclaimGameCallback?) {
        // With no stored claim the callback runs immediately on the calling thread, exactly as
        // after a successful unclaim.
        val activeGameData = activeGameRepository?.load()
        if (activeGameData == null) {
            callback?.onGameUnclaimed()
            return
        }
        val claimId = activeGameData.claimId
        val bcUUID = activeGameData.bcUUID
        apiManager!!.bowlingCenterService.deleteClaim(bcUUID, claimId, discardGames)
            .enqueue(object : ApiErrorHandlerCallback<Void?>() {
                override fun success(responseObject: Void?) {
                    // Analytics is sent only after the server confirms, unlike the suspend
                    // unclaim, which sends it whatever the result.
                    trackForfeitEvent("Regular")
                    callback?.let {
                        mainHandler!!.post {
                            it.onGameUnclaimed()
                        }
                    }
                }

                override fun error(errorMessage: String): Boolean {
                    // A missing claim and missing live scores are turned into events; any other
                    // message returns false.
                    if (errorMessage.contains("no claim with that id")) {
                        CurrentGameNotFound_.post()
                    } else if (errorMessage.contains("no live scores found")) {
                        GameDownloadFailed_.create(errorMessage).postEvent()
                    } else {
                        return false
                    }
                    return true
                }
            })
    }

    fun loadData(
        playerToCompareId: Int,
        userId: Int,
        callback: LiveScorecardDataCallback
    ) {
        // Runs on AsyncTask's background executor because execute() blocks; each outcome is posted
        // back to the main thread.
        AsyncTask.execute {
            val call = apiManager!!.userService.loadUser(playerToCompareId)
            try {
                val response = call.execute()
                if (response.isSuccessful) {
                    val user = User_.fromJson(response.body()!!.string())
                    // Handicap points are clamped at zero and truncated, e.g. -4.0 gives 0 and
                    // 17.8 gives 17.
                    val challengerHandicapPoints = user.handicap.points
                    // The match comes from the cache entry for userId, not the network. The inner
                    // callbacks already run on the main thread and post once more before reaching
                    // the caller.
                    loadChallengeInCache(
                        userId,
                        object : LoadMatchFromCacheCallback {
                            override fun onMatchLoaded(match: MatchTournamentEvent?) {
                                mainHandler!!.post {
                                    callback.onLoaded(
                                        match,
                                        max(0.0, challengerHandicapPoints.toDouble()).toInt()
                                    )
                                }
                            }

                            override fun onNoMatchOnCache() {
                                mainHandler!!.post {
                                    callback.onNoMatchInCache()
                                }
                            }
                        })
                } else {
                    // Non-2xx replies are parsed as Error_ from the error body and their message
                    // is passed on; a parse failure or any other exception lands in the catch and
                    // reports the exception message.
                    val error = Error_.fromJson(response.errorBody()!!.string())
                    mainHandler!!.post {
                        callback.onError(
                            error.message
                        )
                    }
                }
            } catch (exception: Exception) {
                mainHandler!!.post { callback.onError(exception.message) }
            }
        }
    }

    /**
     * Load challenge from cache
     *
     * @param userId The logged user id
     */
    fun loadChallengeInCache(userId: Int, callback: LoadMatchFromCacheCallback?) {
        // Cache entry challenge_user_<userId>; the JSON is converted with imagesBaseUrl, which
        // needs apiConfig set.
        val cacheId = "challenge_user_" + userId
        cacheManager!!
            .retrieveData(cacheId,
                object : CacheManager.ICacheDataCallback<MatchTournamentEvent?> {
                    override fun convert(json: String): MatchTournamentEvent {
                        return MatchTournamentEvent.fromJson(
                            json,
                            imagesBaseUrl
                        )
                    }

                    override fun onData(json: String?, data: MatchTournamentEvent?) {
                        // Restores the in-memory challenge before notifying the caller.
                        challengeActiveForUser = data
                        mainHandler!!.post { callback?.onMatchLoaded(data) }
                    }

                    override fun onDataEmpty() {
                        mainHandler!!.post { callback?.onNoMatchOnCache() }
                    }

                    // A corrupted entry is deleted and then reported the same as an empty one.
                    override fun onDataCorrupted() {
                        cacheManager!!.clearCache(cacheId)
                        onDataEmpty()
                    }
                })
    }

    /**
     * Get game data
     */
    fun getActiveGameData(): ActiveGameData? {
        val activeGameRepository = activeGameRepository
        // Throws NullPointerException if activeGameRepository was never set, unlike the other
        // readers, which use ?.
        return activeGameRepository!!.load()
    }


    /**
     * Loads the game from cache.
     *
     * @param userId the logged player id
     */
    fun loadGameInCache(userId: Int) {
        loadGameInCache(userId, null)
    }

    /**
     * Loading also restores gameActiveForUser and posts GameActiveInCache whether or not a
     * callback is given; an empty or corrupted entry notifies only a callback.
     */
    fun loadGameInCache(userId: Int, callback: LoadGameFromCacheCallback? = null) {
        val cacheId = "game_user_" + userId
        cacheManager!!.retrieveData(
            cacheId,
            object : CacheManager.ICacheDataCallback<Game_?> {
                override fun convert(json: String): Game_ {
                    return Game_.fromJson(
                        json
                    )
                }

                override fun onData(json: String?, data: Game_?) {
                    gameActiveForUser = data
                    GameActiveInCache_.create(data).postEvent()
                    callback?.let {
                        mainHandler!!.post { callback.onGameLoaded(data) }
                    }
                }

                override fun onDataEmpty() {
                    callback?.let {
                        mainHandler!!.post { callback.onNoGameOnCache() }
                    }
                }

                override fun onDataCorrupted() {
                    cacheManager!!.clearCache(cacheId)
                    onDataEmpty()
                }
            })
    }

    /**
     * Load  userGameOptions from cache
     *
     * @param callback the callback to handle the response
     */
    fun loadGameOptionsInCache(callback: LoadGameOptionsCallback?) {
        // Keyed by the logged-in user's id, the same key saveGameOptionsActiveForUser writes.
        val cacheId = "game_options_for_user_" + authenticationManager!!.userId
        cacheManager!!.retrieveData(cacheId,
            object : CacheManager.ICacheDataCallback<GameOptions_?> {
                override fun convert(json: String): GameOptions_ {
                    return GameOptions_.fromJson(json)
                }

                override fun onData(json: String?, data: GameOptions_?) {
                    callback?.let {
                        // A null cached value falls back to default options; without a callback
                        // nothing is assigned.
                        val options: GameOptions_ = data?: GameOptions_()
                        mainHandler!!.post(Runnable { callback.onGameOptionsLoaded(options) })
                    }

                }

                override fun onDataCorrupted() {
                    cacheManager!!.clearCache(cacheId)
                    onDataEmpty()
                }

                // An empty cache leaves gameOptionsActiveForUser unchanged and notifies no one.
                override fun onDataEmpty() {
                }
            })
    }

    /**
     * Track forfeit event for analytics
     */
    fun trackForfeitEvent(mode: String) {
        // Sends Play Forfeited with a single Mode property, e.g. Mode=Regular from both unclaim
        // paths.
        val properties: MutableMap<String?, String?> = HashMap()
        properties["Mode"] = mode
        analyticsManager!!.trackEvent("Play Forfeited", properties)
    }

    /**
     * Clear game from cache.
     */
    fun clearGameInCache() {
        val cacheId = "game_user_" + authenticationManager!!.userId
        val cacheIdChallenge = "challenge_user_" + authenticationManager!!.userId
        // Resets everything tied to the current game: the trace id, the cached game, challenge and
        // options, both in-memory fields, the finished-match flag and the stored claim. The
        // leaderboard entry is left alone.
        settingsManager!!.clearTraceId()
        cacheManager!!.clearCache(cacheId)
        cacheManager!!.clearCache(cacheIdChallenge)
        clearGameOptionsInCache()
        gameActiveForUser = null
        challengeActiveForUser = null
        settingsManager!!.clearDidFinishPlayingMatch()
        activeGameRepository?.delete()
    }

    /**
     * Clear match from cache.
     */
    fun clearChallengeInCache() {
        val cacheIdChallenge = "challenge_user_" + authenticationManager!!.userId
        cacheManager!!.clearCache(cacheIdChallenge)

        // Clears both the cache and the field; setChallengeActiveForUser(null) calls this and then
        // sets the field to null again.
        challengeActiveForUser = null
    }

    /**
     * Clear gameOptions from cache.
     */
    fun clearGameOptionsInCache() {
        val cacheId = "game_options_for_user_" + authenticationManager!!.userId
        cacheManager!!.clearCache(cacheId)
    }

    /**
     * Clear leaderboard from cache.
     */
    fun clearLeaderboardInCache() {
        // Key pattern leaderboard_for_user_<userId>; clearGameInCache does not touch it.
        val cacheId = "leaderboard_for_user_" + authenticationManager!!.userId
        cacheManager!!.clearCache(cacheId)
    }

    /**
     * Persists the current options, which also reloads them from cache.
     */
    fun saveGame() {
        saveGameOptionsActiveForUser(gameOptionsActiveForUser)
    }

    /**
     * Reads true if a challenge is held or the options flag is set. The setter writes only the
     * flag, so setting false while a challenge is active still reads true.
     */
    var isChallengedGame: Boolean
        get() = challengeActiveForUser != null || gameOptionsActiveForUser.isIsChallengedGame
        set(challengedGame) {
            gameOptionsActiveForUser.setIsChallengedGame(challengedGame)
            saveGameOptionsActiveForUser(gameOptionsActiveForUser)
        }

    /** Set while the active game is a simulated one (SimulateGameManager plays it). */
    var isSimulatedGame: Boolean = false

    companion object {
        /**
         * Get game score from list of throws
         *
         * @param _throws List of throw results
         * @return Total score for game
         */
        @JvmStatic
        fun getGameScoreFromThrows(_throws: List<String>?): Int {
            // The last cumulative frame score is the game total; no throws, or null, give 0.
            val scoresFromThrows: List<BigDecimal> = getGameScoresFromThrows(_throws)
            return if (scoresFromThrows.isEmpty()) {
                0
            } else scoresFromThrows[scoresFromThrows.size - 1].toInt()
        }

        /**
         * Throws come in slot order: frames 1 to 9 use slots 2f and 2f+1, with the slot after a
         * strike skipped when bonuses are looked up, and the tenth frame uses slots 18, 19 and 20.
         * At most 21 slots are read, and null gives an empty list. The result holds one cumulative
         * score per frame started.
         */
        @JvmStatic
        fun getGameScoresFromThrows(_throws: List<String>?): List<BigDecimal> {
            if (_throws == null) {
                return emptyList()
            } else {
                val result: MutableList<BigDecimal> = ArrayList(10)
                var index = 0
                while (index < Math.min(_throws.size, 21)) {
                    val currentThrow = _throws[index]
                    val previousThrow = if (index == 0) null else _throws[index - 1]
                    var points = throwValue(currentThrow, previousThrow)
                    val nextThrowIndex = nextThrowPosition(index, _throws)
                    // Bonuses apply only in frames 1 to 9; in the tenth frame each throw counts at
                    // face value. A strike adds the next two throws and a spare the next one. A
                    // throw not yet recorded adds nothing, so the score grows as later throws
                    // arrive.
                    if (index < 18) {
                        when (currentThrow) {
                            "X" -> if (_throws.size > nextThrowIndex) {
                                points += throwValue(_throws[nextThrowIndex], currentThrow)
                                val secondThrowIndex = nextThrowPosition(nextThrowIndex, _throws)
                                if (_throws.size > secondThrowIndex) {
                                    points += throwValue(
                                        _throws[secondThrowIndex], _throws[nextThrowIndex])
                                }
                            }

                            "/" -> if (_throws.size > nextThrowIndex) {
                                points += throwValue(_throws[nextThrowIndex], currentThrow)
                            }
                        }
                    }
                    // A new frame entry starts from the previous frame's total. Example: X, empty,
                    // 3, 4. Slot 0 gives frame 1 = 10+3+4 = 17, slot 1 adds 0, slot 2 opens frame
                    // 2 at 17 and adds 3, and slot 3 adds 4, so the result is [17, 24].
                    if (result.size <= index / 2 && index != 20) {
                        result.add(BigDecimal(if (index == 0) 0 else result[index / 2 - 1].toInt()))
                    }
                    // Slot 20 is the tenth frame's third throw; it is added to index 9 instead of
                    // opening an eleventh entry.
                    val currentFrameScore: BigDecimal = if (index == 20) result[9] else result[index / 2]
                    result[if (index == 20) 9 else index / 2] = BigDecimal(currentFrameScore.toInt() + points)
                    index++
                }
                return result
            }
        }

        /**
         * In frames 1 to 9 this steps over the slot after a strike; in the tenth frame every slot
         * holds a real throw, so the step is always 1.
         */
        private fun nextThrowPosition(thisThrowPosition: Int, _throws: List<String>): Int {
            return if (_throws[thisThrowPosition] == "X") {
                if (thisThrowPosition < 18) {
                    thisThrowPosition + 2
                } else {
                    thisThrowPosition + 1
                }
            } else {
                thisThrowPosition + 1
            }
        }

        /**
         * Miss, foul and empty count 0, a strike 10, and a spare the pins left after the previous
         * throw, e.g. 7 then / gives 3. Null counts 0. Any other text is parsed as an integer, and
         * text that isn't one throws NumberFormatException.
         */
        private fun throwValue(throwResult: String?, previousThrowResult: String?): Int {
            return when (throwResult) {
                "-", "F", "" -> 0
                "X" -> 10
                "/" -> 10 - throwValue(previousThrowResult, null)
                else -> throwResult?.toInt() ?: 0
            }
        }
    }
}
