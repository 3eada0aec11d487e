/*
 * Turns live-tracking repository updates into the list of game items shown on screen. Each
 * successful update rebuilds the score sheets and configs in maps keyed by liveId.
 * updateUiStateFromGameMap then orders the games, with the live game or a placeholder first and
 * the rest by descending game number, and merges in tag, arsenal, notes and tab state from the
 * helper view models. User actions change those maps or go to the helper view models, then rebuild
 * the list, often through a posted Handler message. Dialogs wait in a LiveData list, kept unique
 * by id and removed by onDialogShown.
 */
package com.telvolin.view.livetracking.play.ui.vmodel

import com.telvolin.util.data.mapping.getPinList
import com.telvolin.view.livetracking.play.data.BallAssignment
import com.telvolin.view.livetracking.play.data.Frame
import com.telvolin.view.livetracking.play.data.ScoreSheet
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagItem
import com.telvolin.view.livetracking.play.ui.games.tags.model.TagsUiState
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.ArsenalUiState
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.GameArsenalState
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.UiArsenalState
import com.telvolin.view.scoring.details.new_live.list.viewholder.getTenthFramePinsLists
import com.telvolin.widgets.scoresheet.models.Arsenal
import com.telvolin.widgets.scoresheet.models.BowlingBall
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.models.Throw
import com.telvolin.widgets.scoresheet.state.FrameSelectionState
import com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState as GamesArsenalUiState
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvolin.R
import com.telvolin.manager.SubscriptionsManager
import com.telvolin.model.Feature
import com.telvolin.util.data.mapping.getScoreSheet
import com.telvolin.view.livetracking.play.data.ActiveGameData
import com.telvolin.view.livetracking.play.data.GameArsenal
import com.telvolin.view.livetracking.play.data.LiveTrackingGame
import com.telvolin.view.livetracking.play.data.LiveTrackingRepository
import com.telvolin.view.livetracking.play.data.LiveTrackingResult
import com.telvolin.view.livetracking.play.data.OpResult
import com.telvolin.view.livetracking.play.data.SyncState
import com.telvolin.view.livetracking.play.data.User
import com.telvolin.view.livetracking.play.ui.games.components.NotesState
import com.telvolin.view.livetracking.play.ui.games.model.GameItem
import com.telvolin.view.livetracking.play.ui.games.model.GamesUiState
import com.telvolin.view.livetracking.play.ui.games.model.ScoreSheetConfig
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.ArsenalUiEvent
import com.telvolin.view.livetracking.play.ui.vmodel.arsenal.ArsenalViewModel
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.scoresheet.models.FrameBallIndicator
import com.telvolin.widgets.scoresheet.models.toFrameBallIndicatorSet
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val LIVE_GAME_PLACEHOLDER = "live_game_placeholder"

/**
 * Maps arsenal screen state onto score sheet selection. Only the frame-selected and
 * indicator-selected states carry frames and a ball id; Dialog, Neutral and null all give the
 * default UiArsenalState.
 */
private fun ArsenalUiState?.asUiArsenalState(): UiArsenalState {
    return when (this) {
        is ArsenalUiState.Dialog -> UiArsenalState()

        is ArsenalUiState.FrameSelected.WithBallAssigned -> UiArsenalState(
            frameSelectionState = FrameSelectionState(selectedFrames),
            selectedBallId = selectedBallId
        )

        is ArsenalUiState.FrameSelected.WithoutBallAssigned -> UiArsenalState(
            frameSelectionState = FrameSelectionState(selectedFrames)
        )

        ArsenalUiState.Neutral -> UiArsenalState()

        is ArsenalUiState.UsedBallIndicatorSelected -> UiArsenalState(
            frameSelectionState = FrameSelectionState(selectedFrames),
            selectFrameBallIndicators = true,
            selectedBallId = selectedBallId
        )

        null -> UiArsenalState()
    }
}

/**
 * A tag is marked selected when gameTags contains an equal tag. A null tag name shows as an empty
 * string, and NotAllowed maps to the disabled state.
 */
private fun TagState.toGameItemUiState(): TagsUiState {
    return when (this) {
        is TagState.Loading -> TagsUiState.Loading
        is TagState.Empty -> TagsUiState.Empty
        is TagState.NotAllowed -> TagsUiState.Disabled

        is TagState.Success -> {
            val tagItems = this.allTags.map { tag ->
                TagItem(
                    id = tag.id.toString(),
                    tag = tag.name ?: "",
                    selected = this.gameTags.contains(tag))
            }
            TagsUiState.Ready(tagItems)
        }
    }
}

/**
 * A throw counts as a spare when its text is "/" and as a strike for "X" or "x"; any other text,
 * such as "7", is neither. Regular frames take pins from their first two throws, the tenth frame
 * builds pin lists from all three throws with missing texts passed as "", and a null frame becomes
 * a default FrameModel.
 */
private fun ScoreSheet.toSheetModel(): ScoreSheetModel {

    val frameModels = frames.map { frame ->
        when (frame) {
            is Frame.Regular -> {
                FrameModel(
                    firstThrow = frame.firstThrow?.let {
                        Throw(
                            false,
                            value = it.text ?: "",
                            isSpare = it.text == "/",
                            isStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    secondThrow = frame.secondThrow?.let {
                        Throw(
                            false,
                            value = it.text ?: "",
                            isSpare = it.text == "/",
                            isStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    accumulatedScore = frame.accumulatedScore,
                    isTenthFrame = false,
                    pins = getPinList(frame.firstThrow?.pins, frame.secondThrow?.pins),
                )
            }

            is Frame.Tenth -> {
                FrameModel(
                    firstThrow = frame.firstThrow?.let {
                        Throw(
                            false,
                            value = it.text ?: "",
                            isSpare = it.text == "/",
                            isStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    secondThrow = frame.secondThrow?.let {
                        Throw(
                            false,
                            value = it.text ?: "",
                            isSpare = it.text == "/",
                            isStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    thirdThrow = frame.thirdThrow?.let {
                        Throw(
                            false,
                            value = it.text ?: "",
                            isSpare = it.text == "/",
                            isStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    accumulatedScore = frame.accumulatedScore,
                    isTenthFrame = true,
                    pinsList = getTenthFramePinsLists(
                        frame.firstThrow?.text ?: "",
                        frame.secondThrow?.text ?: "",
                        frame.thirdThrow?.text ?: "",
                        frame.firstThrow?.pins,
                        frame.secondThrow?.pins,
                        frame.thirdThrow?.pins
                    )
                )
            }

            null -> FrameModel()
        }
    }

    return ScoreSheetModel(
        frames = frameModels,
        totalScore = totalScore,
        maxScore = maxScore
    )
}

/**
 * Success wraps the arsenal with null balls dropped and every ball unselected. isLoadingMore is
 * carried only on the Ready state.
 */
fun GameArsenalState.asArsenalUiState(isLoadingMore: Boolean): GamesArsenalUiState {
    return when (this) {
        is GameArsenalState.Loading -> GamesArsenalUiState.Loading
        is GameArsenalState.Empty -> GamesArsenalUiState.Empty

        is GameArsenalState.Success ->
            GamesArsenalUiState.Ready(
                Arsenal(
                    balls = allArsenal.mapNotNull {
                        it?.let {
                            BowlingBall(
                                id = it.id,
                                name = it.name,
                                imageUrl = it.imageUrl,
                                numberOfBalls = it.ballNumber,
                                selected = false
                            )
                        }
                    },
                    frameAssignments = getAssignmentMap(gameArsenal)
                ),
                isLoadingMore = isLoadingMore
            )
    }
}


//TODO: Check if performance is ok
fun getAssignmentMap(gameArsenal: List<BallAssignment>): Map<Int, Long> {
    // Maps frame number to arsenal id. When two assignments share a frame, the later one in the
    // list wins, so [(3,7),(3,9)] gives {3=9}.
    val map = mutableMapOf<Int, Long>()
    for (assignment in gameArsenal) {
        map[assignment.frameNumber] = assignment.arsenalId
    }
    return map
}

/**
 * Tag, arsenal and notes state live per liveId in the helper view models. This class reads them
 * during a rebuild and forwards user events to them.
 */
class GamesViewModel(
    private val activeGameData: ActiveGameData,
    private val repository: LiveTrackingRepository,
    private val tagViewModel: TagsViewModel,
    private val arsenalViewModel: ArsenalViewModel,
    private val notesViewModel: NotesViewModel,
    private val subscriptionsManager: SubscriptionsManager,
) : ViewModel() {

    /**
     * Set to true when an update fails with code 400.
     */
    private val _claimInvalidEvent = MutableLiveData<Boolean>()
    val claimInvalidEvent: LiveData<Boolean> = _claimInvalidEvent

    private var flowCollectionJob: Job? = null

    /**
     * Emitted after an unclaim succeeds, or at once when payment is required. The flow keeps no
     * replay, so only a collector that is active at that moment receives it.
     */
    private val _unclaimEvent = MutableSharedFlow<Unit>()
    val unclaimEvent: SharedFlow<Unit> = _unclaimEvent

    /**
     * Dialogs waiting to be shown. addDialog keeps their ids unique within this list.
     */
    private val _showDialog = MutableLiveData<List<DialogState>>(emptyList())
    val showDialog: LiveData<List<DialogState>> = _showDialog
    /**
     * Emitted when the subscription policy blocks a ball tap. There is no replay, so only a
     * collector active at that moment sees it.
     */
    private val _showProSheet = MutableSharedFlow<Unit>()
    val showProSheet: SharedFlow<Unit> = _showProSheet

    /**
     * Games keyed by liveId. The live game is the only entry built here with a null gameId, and
     * that is how updateUiStateFromGameMap finds it.
     */
    val liveTrackingGameMap: MutableMap<String, LiveTrackingGame> = mutableMapOf()
    /**
     * liveIds of expanded games. Only expanded games look up tags and arsenal during a rebuild.
     */
    var expandedGameIds: MutableSet<String> = mutableSetOf<String>()

    /**
     * Read when a LiveTrackingGame is built, with an empty GameArsenal or tag list when a liveId
     * has no entry.
     */
    val arsenalPerGame = mutableMapOf<String, GameArsenal>()
    val tagsPerGame = mutableMapOf<String, List<Tag>>()
    val scoreSheetPerGame = mutableMapOf<String, ScoreSheet>()
    /**
     * Score sheet config per liveId. Updates copy the existing config, so pin layout, zoom, tags
     * and selection survive a new score sheet.
     */
    private val configPerGame = mutableMapOf<String, ScoreSheetConfig>()
    /**
     * One tab-index flow per game. A new flow starts at -1, the same value set when the open tab
     * is tapped again.
     */
    val selectedTabPerGameFlows = mutableMapOf<String, MutableStateFlow<Int>>()
    private val _selectedTabs = MutableStateFlow<Map<String, Int>>(emptyMap())
    val selectedTabs: StateFlow<Map<String, Int>> = _selectedTabs
    /**
     * Assigned in init. Work posted through it runs on its looper after the current call returns.
     */
    lateinit var handler: Handler

    /**
     * Returns 0 for a game with no entry in _selectedTabs.
     */
    fun getSelectedTab(liveGameId: String): Int = _selectedTabs.value[liveGameId] ?: 0

    /**
     * On a notes sync error, rebuilds the list and queues an error dialog whose confirm removes
     * it. It uses id 1234, as the tag error dialog does, so while one of them is queued the other
     * is not added.
     */
    private fun observeNotesSyncState() {
        viewModelScope.launch {
            notesViewModel.syncState.collect { state ->
                if (state is SyncState.Error) {
                    updateUiStateFromGameMap()
                    addDialog(
                        DialogState(
                            1234L,
                            title = null,
                            message = NativeText.Simple("We couldn't update notes. Please try again later."),
                            confirmButtonText = NativeText.Resource(R.string.close),
                            dismissButtonText = null,
                            "",
                            onConfirmAction = { onDialogShown(1234L) },
                            onCancelAction = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Same pattern for arsenal sync errors, under its own id 1235.
     */
    private fun observeArsenalSyncState() {
        viewModelScope.launch {
            arsenalViewModel.syncState.collect { state ->
                if (state is SyncState.Error) {
                    updateUiStateFromGameMap()
                    addDialog(
                        DialogState(
                            1235L,
                            title = null,
                            message = NativeText.Resource(R.string.arsenal_error),
                            confirmButtonText = NativeText.Resource(R.string.close),
                            dismissButtonText = null,
                            "",
                            onConfirmAction = { onDialogShown(1235L) },
                            onCancelAction = null
                        )
                    )
                }
            }
        }
    }

    private fun observeTagSyncState() {
        viewModelScope.launch {
            tagViewModel.syncState.collect { state ->
                if (state is SyncState.Error) {
                    updateUiStateFromGameMap()
                    addDialog(
                        DialogState(
                            1234L,
                            title = null,
                            message = NativeText.Resource(R.string.tags_error),
                            confirmButtonText = NativeText.Resource(R.string.close),
                            dismissButtonText = null,
                            "",
                            onConfirmAction = { onDialogShown(1234L) },
                            onCancelAction = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Creates the flow on first use, so each liveId keeps a single flow that GameItem reads
     * through selectedTabIndexFlow.
     */
    private fun getTabIndexFlow(liveId: String): MutableStateFlow<Int> {
        return selectedTabPerGameFlows.getOrPut(liveId) {
            MutableStateFlow(-1)
        }
    }

    /**
     * Only a move away from tab 0 resets the arsenal state and rebuilds; any other tab change does
     * nothing here.
     */
    fun onGameTabChanged(liveId: String, tabIndex: Int, previousTabIndex: Int) {
        if (previousTabIndex == 0 && tabIndex != 0) {
            arsenalViewModel.resetState()
            updateUiStateFromGameMap()
        }
    }

    /**
     * Frames outside 1..10 are ignored. The switch to tab 0 and the rebuild are posted, so they
     * run after the arsenal view model has already handled the long tap.
     */
    fun onFrameLongClick(gameId: String, frameNumber: Int) {
        frameNumber
            .takeIf { it <= 10 && it > 0 }
            ?.also { frame ->
                arsenalViewModel.handleArsenalEvent(gameId, ArsenalUiEvent.LongTapFrame(frame))
                handler.post {
                    getTabIndexFlow(gameId).value = 0
                    updateUiStateFromGameMap()
                }
            }
    }

    /**
     * The tap event is sent only for frames 1..10, but the pin-layout check and the posted rebuild
     * run for any frame number.
     */
    fun onFrameClick(gameId: String, frameNumber: Int) {
        frameNumber
            .takeIf { it <= 10 && it > 0 }
            ?.also { n -> arsenalViewModel.handleArsenalEvent(gameId, ArsenalUiEvent.TapFrame(n)) }

        // Runs after the tap event, so it reads the state that tap produced. A tap shows or hides
        // the pin layout only while the arsenal is Neutral.
        if (arsenalViewModel.getOrCreateArsenalStateManager(gameId).uiState.value is ArsenalUiState.Neutral) {
            configPerGame[gameId].let { config ->
                if (config != null) {
                    configPerGame[gameId] =
                        config.copy(showPinLayout = !config.showPinLayout)
                }
            }
        }

        handler.post {
            updateUiStateFromGameMap()
        }
    }

    private val _gameListState: MutableStateFlow<GamesUiState> =
        MutableStateFlow(GamesUiState.Loading)
    val gameListState: StateFlow<GamesUiState> = _gameListState

    /**
     * Cancels any earlier job first, so a single collector feeds updates. When
     * liveTrackingGameFlow is null, the launched job does nothing.
     */
    private fun startCollectingFlow() {
        flowCollectionJob?.cancel()
        flowCollectionJob = viewModelScope.launch {
            repository.liveTrackingGameFlow?.collectLatest { res ->
                when (res) {
                    is LiveTrackingResult.Success -> processSuccessfulGameUpdate(res)
                    is LiveTrackingResult.Error -> handleGameUpdateError(res)
                }
            }
        }

    }

    /**
     * Set when the user answers No to the claim dialog, so later updates stop asking.
     */
    var ignoreUnclaimedGame: Boolean = false
    /**
     * The previous successful result. processSuccessfulGameUpdate reads it before overwriting it
     * to decide on auto-expansion, and unclaimGame needs it to be non-null.
     */
    var lastLoadedResult: LiveTrackingResult.Success? = null
    /**
     * Game number of the latest live game; the placeholder takes the next number.
     */
    var latestGameNumber: Int? = null
    /**
     * Set by a 402 error and cleared by the next success. While it is set, unclaimGame skips the
     * server call.
     */
    var paymentRequired = false

    /**
     * Kotlin runs this after every property initializer above it, so _gameListState and the dialog
     * state already exist when collection starts.
     */
    init {
        startCollectingFlow()
        // The no-argument Handler binds to the looper of the thread that constructs the view
        // model.
        handler = Handler()
        observeTagSyncState()
        observeArsenalSyncState()
        observeNotesSyncState()
    }

    /**
     * Completed games are split by belongsTo. Games that have one are added to the map, while the
     * count of games without one drives the claim dialog. With 5 completed games, 3 of them owned,
     * the count is 2 and the plural message is used.
     */
    internal fun processSuccessfulGameUpdate(result: LiveTrackingResult.Success) {
        val liveGame = result.game.live
        val unclaimedGames = result.game.completed.filter { it.belongsTo != null }
        val numberOfPreviousGamesNotClaimed = result.game.completed.size - unclaimedGames.size
        // The dialog has the fixed id 123, so repeated updates leave a single copy queued until it
        // is answered. Yes claims every completed game without a belongsTo; No stops the question
        // for the life of this view model.
        if (numberOfPreviousGamesNotClaimed > 0
            && !ignoreUnclaimedGame
            && !repository.isRetroClaimInProgress
        )
            addDialog(
                DialogState(
                    123L,
                    title = null,
                    message = if (numberOfPreviousGamesNotClaimed == 1)
                        NativeText.Arguments(
                            R.string.play_game_details_ask_for_claim_only_one_previous_game,
                            listOf(numberOfPreviousGamesNotClaimed)
                        )
                    else
                        NativeText.Arguments(
                            R.string.play_game_details_ask_for_claim_previous_games,
                            listOf(numberOfPreviousGamesNotClaimed)
                        ),
                    confirmButtonText = NativeText.Resource(R.string.yes),
                    dismissButtonText = NativeText.Resource(R.string.no),
                    "",
                    onConfirmAction = {
                        claimCompletedGames(result.game.completed.filter { it.belongsTo == null }.map { it.id.toLong() })
                        onDialogShown(123L)
                    },
                    onCancelAction = {
                        ignoreUnclaimedGame = true
                        onDialogShown(123L)
                    }
                )
            )

        if (liveGame != null) {
            // The live score sheet uses the game's maxScore, while completed games below pass 0.
            val score = liveGame.let {
                getScoreSheet(
                    it.pins,
                    it.throwsList,
                    it.scoreCompletedGames,
                    it.maxScore,
                    it.scores
                )
            }
            scoreSheetPerGame[liveGame.liveId] = score
            // A null gameId marks this entry as the live game that updateUiStateFromGameMap places
            // first.
            liveTrackingGameMap[liveGame.liveId] = LiveTrackingGame(
                liveGame.game,
                null,
                liveId = liveGame.liveId,
                scoreSheet = score,
                gameArsenal =
                    arsenalPerGame[liveGame.liveId] ?: GameArsenal(),
                tags = tagsPerGame[liveGame.liveId] ?: listOf(),
                liveGame.belongsTo,
            )

            // Expand the live game when it replaces an expanded placeholder or is the first live game loaded
            if (expandedGameIds.contains("live_game_placeholder") || lastLoadedResult?.game?.live == null)
                // lastLoadedResult still holds the previous result here, because it is replaced
                // only at the end of this method. The placeholder id is not removed from
                // expandedGameIds.
                expandedGameIds.add(liveGame.liveId)
            // An existing config keeps its pin layout, zoom, tags and selection and only gets the
            // new score sheet. A new game starts with the pin layout hidden.
            configPerGame[liveGame.liveId]?.let { config ->
                configPerGame[liveGame.liveId] =
                    config.copy(scoreSheet = score.toSheetModel())
            } ?: configPerGame.put(
                liveGame.liveId,
                ScoreSheetConfig(scoreSheet = score.toSheetModel(), showPinLayout = false)
            )
        }

        unclaimedGames.forEach { game ->
            val gameScore = game.let {
                getScoreSheet(
                    it.pins,
                    it.throwsList,
                    it.scoreCompletedGames,
                    0,
                    it.scores
                )
            }
            // A non-null gameId puts these games below the live item, sorted by game number.
            liveTrackingGameMap[game.liveId] = LiveTrackingGame(
                game.game,
                game.id.toLong(),
                liveId = game.liveId,
                scoreSheet = gameScore,
                gameArsenal =
                    arsenalPerGame[game.liveId] ?: GameArsenal(),
                tags = tagsPerGame[game.liveId] ?: listOf(),
                game.belongsTo ?: User(1, "Test", "User", "https://www.google.com"),
            )
            configPerGame[game.liveId]?.let { config ->
                configPerGame[game.liveId] =
                    config.copy(scoreSheet = gameScore.toSheetModel())
            } ?: configPerGame.put(
                game.liveId,
                ScoreSheetConfig(scoreSheet = gameScore.toSheetModel(), showPinLayout = false)
            )
        }

        // A success clears the payment-required flag. latestGameNumber changes only when a live
        // game is present.
        lastLoadedResult = result
        paymentRequired = false
        result.game.live?.let { latestGameNumber = it.game }
        updateUiStateFromGameMap()
    }

    /**
     * Runs on the IO dispatcher, and the call's result is not read here.
     */
    private fun claimCompletedGames(gameIdList: List<Long>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.claimGames(gameIdList)
        }
    }

    /**
     * Skips a dialog whose id is already queued, so callers using a fixed id cannot stack copies.
     * Because it uses setValue, it must run on the main thread.
     */
    internal fun addDialog(dialogState: DialogState) {
        println("dialogState ${dialogState.id}")
        val states = _showDialog.value
        println("states: $states")
        if (states?.find { it.id == dialogState.id } != null)
            println("dialogState already exists, id: ${dialogState.id}")
        else {
            println("dialogState not found, will add, id: ${dialogState.id}")
            _showDialog.value = states?.plus(dialogState) ?: listOf(dialogState)
        }
    }

    /**
     * Only codes 400 and 402 are handled; any other error leaves the list state as it is.
     * postValue lets a 400 be reported from any thread.
     */
    internal fun handleGameUpdateError(result: LiveTrackingResult.Error) {
        if (result.code == 400) {
            _claimInvalidEvent.postValue(true)
        } else if (result.code == 402) {
            println("Payment required in live tracking")
            paymentRequired = true
            _gameListState.update { GamesUiState.PaymentRequired }
        }
    }

    /**
     * Removes every queued dialog with this id. setValue applies the change immediately and must
     * be called on the main thread.
     */
    internal fun onDialogShown(dialogId: Long) {
        val states = (_showDialog.value ?: emptyList()).filter { it.id != dialogId }
        _showDialog.value = states
    }

    /**
     * Rebuilds the whole list from the maps on every call. The live game, or a placeholder when
     * there is none, comes first, then the other games by descending number: completed games 1, 2
     * and 3 with live game 4 give 4, 3, 2, 1.
     */
    internal fun updateUiStateFromGameMap() {
        val placeholderLiveId = "live_game_placeholder"
        val orderedGames = mutableListOf<LiveTrackingGame>()
        // The live game goes first; without one, a placeholder for the next game takes its place
        val placeholderGame =
            liveTrackingGameMap.values.find { it.gameId == null }
        if (placeholderGame != null) {
            orderedGames.add(placeholderGame)
        } else {
            val defaultScoreSheet =
                ScoreSheet(0, 0, emptyList())

            // The placeholder takes latestGameNumber + 1. Without that, it takes the highest game
            // number in the map plus 1, or 1 when the map is empty. With no live number and games
            // 2 and 5 loaded, the placeholder is game 6.
            val placeholderGameNumber = latestGameNumber?.let { it + 1 }
                ?: if (liveTrackingGameMap.isNotEmpty()) {
                    (liveTrackingGameMap.values.maxOfOrNull { it.gameName } ?: 1) + 1
                } else 1
            val newGame = LiveTrackingGame(
                gameName = placeholderGameNumber,
                gameId = null,
                liveId = placeholderLiveId,
                scoreSheet = defaultScoreSheet,
                gameArsenal = GameArsenal(),
                tags = emptyList(),
                owner = User(0, "", "", "")
            )
            // Adds a config only when the placeholder has none, so its pin and zoom settings
            // persist across rebuilds.
            configPerGame[newGame.liveId]?.let { config ->
            } ?: configPerGame.put(
                newGame.liveId,
                ScoreSheetConfig(scoreSheet = defaultScoreSheet.toSheetModel(), showPinLayout = false)
            )
            orderedGames.add(newGame)
        }
        val otherGames = liveTrackingGameMap.values
            .filter { it.gameId != null }

        val sortedGames = otherGames.sortedByDescending { it.gameName }
        orderedGames.addAll(sortedGames)
        _gameListState.value = GamesUiState.Ready(orderedGames.map {
            println("game.liveId: ${it.liveId}")
            var arsenalUiState: com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState
            val isExpanded = expandedGameIds.contains(it.liveId)
            // Collapsed games skip the tag lookup and show Loading. Expanded games copy their
            // selected tag names into the score sheet config.
            val tagState = if (isExpanded) {
                tagViewModel.getTagStateForGameWithId(it.liveId)
                    .also { state ->
                        val config = configPerGame[it.liveId]
                        if (config != null && state is TagState.Success) {
                            configPerGame[it.liveId] = config.copy(
                                tags = state.gameTags.map { tag -> tag.name ?: "" },
                            )
                        }
                    }
            } else TagState.Loading
            if (isExpanded) {
                // Arsenal data is merged only when the arsenal is Ready. The config must exist at
                // this point; processSuccessfulGameUpdate and the placeholder branch create one
                // for each game they add.
                arsenalUiState = getArsenalUiState(it.liveId)
                if (arsenalUiState is com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState.Ready) {
                    val arsenalScreenState = (arsenalViewModel.getOrCreateArsenalStateManager(it.liveId).uiState.value as ArsenalUiState)
                        .asUiArsenalState()
                    val isLastFrameEditable = !arsenalScreenState.frameSelectionState.selectedFrames.contains(10)
                    val config = configPerGame[it.liveId]!!
                    configPerGame[it.liveId] = config.copy(
                        frameBallIndicators = arsenalUiState.arsenal.toFrameBallIndicatorSet { ball, frame, nextFrame ->
                            val selectedBallId = arsenalScreenState.selectedBallId
                            // An indicator is marked only when indicator selection is on, its ball
                            // is the selected ball, and both frame and nextFrame are selected.
                            // With ball 7 and frames 3 and 4 selected, the indicator given frame 3
                            // and nextFrame 4 is marked.
                            arsenalScreenState.selectFrameBallIndicators && selectedBallId != null && ball == selectedBallId
                                    && arsenalScreenState.frameSelectionState.selectedFrames.contains(frame)
                                    && arsenalScreenState.frameSelectionState.selectedFrames.contains(nextFrame)
                        },
                        frameSelectionState = arsenalScreenState.frameSelectionState
                    )
                    // Keeps the shown ball selection in step with the arsenal state. If the
                    // selected ball is not yet marked, it is toggled on; with no selected ball id,
                    // the first marked ball is toggled, or -1 is passed when none is marked.
                    if (arsenalScreenState.selectedBallId != null) {
                        val selectedBall =
                            arsenalUiState.arsenal.balls.firstOrNull { it.id == arsenalScreenState.selectedBallId }
                        if (selectedBall != null && !selectedBall.selected)
                            arsenalUiState = arsenalUiState.copy(
                                arsenalUiState.arsenal.toggleBallSelection(selectedBall.id),
                                isLoadingMore = arsenalUiState.isLoadingMore,
                            )
                    } else arsenalUiState = arsenalUiState.copy(
                        arsenalUiState.arsenal.toggleBallSelection(
                            arsenalUiState.arsenal.balls.firstOrNull { it.selected }?.id ?: -1
                        ), isLoadingMore = arsenalUiState.isLoadingMore
                    )
                }
            } else {
                // Collapsing a game clears its arsenal state, so expanding it again starts fresh.
                arsenalViewModel.resetArsenalState(it.liveId)
                arsenalUiState = com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState.Loading
            }
            GameItem(
                liveId = it.liveId,
                title =
                    NativeText.Arguments(
                        R.string.play_common_game_and_number,
                        listOf(it.gameName)
                    ),
                expanded = isExpanded,
                tagsUiState = tagState.toGameItemUiState(),
                arsenalUIState = arsenalUiState,
                notesUiStateFlow = if (subscriptionsManager.getPolicyDependingOfTheFeature(Feature.MANAGE_SCORECARD_GAMES_NOTES)
                    == SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
                    notesViewModel.getNotesStateForGame(it.liveId)
                } else MutableStateFlow(NotesState.Unavailable),
                onNoteUpdateCallback = { notes ->
                    if (it.liveId == placeholderLiveId) {
                        showDialogForNullLiveGame(it.liveId)
                    } else {
                        notesViewModel.updateNotes(
                            it.liveId,
                            notes = notes
                        )
                    }
                },
                scoreSheetConfig = configPerGame[it.liveId],
                onPinVisibilityToggle = { showPinLayout ->
                    configPerGame[it.liveId]?.let { config ->
                        configPerGame[it.liveId] = config.copy(showPinLayout = showPinLayout)
                    }
                    handler.post {
                        // Posted so the rebuild runs after the current UI callback has returned.
                        updateUiStateFromGameMap()
                    }
                },
                onFrameLongClick = { frameNumber ->
                    onFrameLongClick(it.liveId, frameNumber)
                },
                onTabClicked = { tabIndex ->
                    if (tabIndex != 0) {
                        // A tap on a non-zero tab resets the arsenal and posts a rebuild both here
                        // and again after the tab update below. Tapping the tab that is already
                        // open sets the index to -1 and resets as well.
                        arsenalViewModel.resetState()
                        handler.post {
                            updateUiStateFromGameMap()
                        }
                    }
                    if(tabIndex == getTabIndexFlow(it.liveId).value) {
                        // -1 leaves no tab open for this game.
                        getTabIndexFlow(it.liveId).value = -1
                        arsenalViewModel.resetState()
                        handler.post {
                            updateUiStateFromGameMap()
                        }
                    } else {
                        getTabIndexFlow(it.liveId).value = tabIndex
                    }
                    if (tabIndex != 0) {
                        arsenalViewModel.resetState()
                        handler.post {
                            updateUiStateFromGameMap()
                        }
                    }
                },
                selectedTabIndexFlow = getTabIndexFlow(it.liveId).asStateFlow()
            )
        })
    }

    /**
     * Converts the arsenal view model's state for this game, passing its shared isLoadingMoreBalls
     * flag.
     */
    fun getArsenalUiState(liveId: String): com.telvolin.view.livetracking.play.ui.games.arsenal.ArsenalUiState {
        return arsenalViewModel.getArsenalStateForGameWithId(liveId)
            .asArsenalUiState(arsenalViewModel.isLoadingMoreBalls)
    }

    /**
     * Rebuilds at once rather than posting.
     */
    fun toggleGame(liveId: String) {
        if (expandedGameIds.contains(liveId)) expandedGameIds.remove(liveId)
        else expandedGameIds.add(liveId)

        updateUiStateFromGameMap()
    }

    /**
     * Cancels collection without restarting it, so no update rewrites the list while unclaimGame
     * shows Loading.
     */
    fun stopCollectingFlow() {
        flowCollectionJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        flowCollectionJob?.cancel()
    }

    fun onTagClicked(liveId: String, tagId: Long){
        // Tags on the placeholder game are not toggled; the warning dialog appears instead.
        if(liveId != "live_game_placeholder")
            tagViewModel.toggleTag(liveId, tagId)
        else {
            showDialogForNullLiveGame(liveId)
        }
        updateUiStateFromGameMap()
    }

    /**
     * When payment is required, the repository is cleared and unclaimEvent fires without a server
     * call. Otherwise nothing happens until a game has loaded; then collection stops, the list
     * shows Loading, and the unclaim result either fires unclaimEvent or sets the Error state.
     */
    fun unclaimGame() {
        if (paymentRequired) {
            stopCollectingFlow()
            _gameListState.value = GamesUiState.Loading
            repository.clear()
            viewModelScope.launch {
                _unclaimEvent.emit(Unit)
            }
            return
        }

        lastLoadedResult ?: return

        stopCollectingFlow()
        _gameListState.value = GamesUiState.Loading
        viewModelScope.launch {
            when (repository.unclaim()) {
                is OpResult.Success -> {
                    _unclaimEvent.emit(Unit)
                }
                is OpResult.Error -> {
                    _gameListState.value = GamesUiState.Error
                }
            }
        }
    }

    fun onBallIndicatorClick(liveId: String, indicator: FrameBallIndicator) {
        arsenalViewModel.onBallIndicatorClick(liveId, indicator)
        // Switches the game to tab 0, as a long tap on a frame does.
        getTabIndexFlow(liveId).value = 0
        updateUiStateFromGameMap()
    }

    /**
     * Toggles zoom between 1 and 1.93; any other current zoom resets to 1.
     */
    fun onZoomClick(liveId: String) {
        configPerGame[liveId]?.let { config ->
            configPerGame[liveId] =
                config.copy(
                    zoom = 1.93f.takeIf { config.zoom == 1f } ?: 1f
                )
        }
        updateUiStateFromGameMap()
    }

    /**
     * A policy other than ALLOW_TO_CONTINUE emits showProSheet and returns before any arsenal
     * change. The placeholder game gets only the warning dialog.
     */
    fun onBallClick(liveId: String, ballId: Long) {
        if(subscriptionsManager.getPolicyDependingOfTheFeature(Feature.ADD_TAG_TO_ARSENAL_ITEM)
            != SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE) {
            viewModelScope.launch {
                _showProSheet.emit(Unit)
            }
            return
        }

        if (liveId == "live_game_placeholder") {
            showDialogForNullLiveGame(liveId)
            return
        }
        arsenalViewModel.handleArsenalEvent(liveId, ArsenalUiEvent.TapArsenalBall(ballId))
        val currentState = arsenalViewModel.getOrCreateArsenalStateManager(liveId).uiState.value
        if (currentState is ArsenalUiState.Dialog) {
            // A random id keeps every ball dialog distinct, so addDialog never drops one as a
            // duplicate. Both buttons confirm the arsenal dialog and remove this entry.
            val dialogId = Random.nextLong()
            addDialog(
                DialogState(
                    id = dialogId,
                    title = currentState.title,
                    message = currentState.message,
                    confirmButtonText = NativeText.Resource(R.string.close),
                    dismissButtonText = null,
                    liveId,
                    onConfirmAction = {
                        onNoBallDialogConfirmed(liveId)
                        onDialogShown(dialogId)
                    },
                    onCancelAction = {
                        onNoBallDialogConfirmed(liveId)
                        onDialogShown(dialogId)
                    }
                )
            )
        }
        updateUiStateFromGameMap()
    }

    /**
     * The fixed id 1234567 means repeated taps on the placeholder queue only one warning.
     */
    private fun showDialogForNullLiveGame(liveId: String) {
        addDialog(
            DialogState(
                1234567L,
                title = NativeText.Resource(R.string.empty_string),
                message = NativeText.Resource(R.string.livetracking_empty_game_warning),
                confirmButtonText = NativeText.Resource(R.string.ok),
                dismissButtonText = null,
                liveId,
                onConfirmAction = {
                    onNoBallDialogConfirmed(liveId)
                    onDialogShown(1234567L)
                },
                onCancelAction = {
                    onNoBallDialogConfirmed(liveId)
                    onDialogShown(1234567L)
                }
            )
        )
    }

    /**
     * Sends ConfirmDialog to the arsenal view model for this game, then rebuilds.
     */
    private fun onNoBallDialogConfirmed(liveId: String) {
        arsenalViewModel.handleArsenalEvent(liveId, ArsenalUiEvent.ConfirmDialog)
        updateUiStateFromGameMap()
    }

    fun onScoreSheetAreaClick(liveId: String) {
        arsenalViewModel.handleArsenalEvent(liveId, ArsenalUiEvent.TapOutside)
        updateUiStateFromGameMap()
    }

    fun refreshGameData() {
        updateUiStateFromGameMap()
    }

    /**
     * Saves without rebuilding the list.
     */
    fun onSaveNotesClick(liveId: String, notes: String) {
        notesViewModel.saveNotesToServer(liveId, notes)
    }

    /**
     * Rebuilds when loading starts and again when it ends, so the Ready arsenal state picks up
     * isLoadingMoreBalls at both points.
     */
    fun reloadMoreArsenals() {
        arsenalViewModel.requestMoreBalls(
            onStart = ::updateUiStateFromGameMap,
            onComplete = ::updateUiStateFromGameMap
        )
    }
}
