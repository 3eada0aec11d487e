/*
 * Holds the list of games entered by hand for one bowling centre and turns it into screen state,
 * server payloads and saved drafts. On creation it rebuilds the list from any stored draft;
 * `start` then emits the first `UiState`. Each edit (add, remove, update, tag or arsenal change)
 * changes `gameList` in place and re-emits the state. `getGames` builds the upload, and
 * `saveGameList` writes or clears the draft through the same persistence object.
 */
package com.telvolin.view.manual_entry.step.game_list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.R
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.manual_entry.BallInFrame
import com.telvolin.model.manual_entry.ManualGame
import com.telvolin.view.manual_entry.step.game_list.ManualEntryArsenalItem
import com.telvolin.view.manual_entry.step.game_sheet.data.DataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.data.Game
import com.telvolin.view.manual_entry.step.game_sheet.data.GameListData
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.util.NativeText
import com.telvolin.widgets.new_design.buttons.ButtonState
import java.util.UUID

class GameListViewModel(
    private val dateInMillis: Long,
    private val bcId: String,
    private val bcName: String,
    private val apiManager: ApiManager,
    private val dataPersistence: DataPersistence? = null
) : ViewModel() {

    /**
     * Snapshot for the screen; `buttonState` is `ENABLED` only while at least one game exists.
     */
    data class UiState(
        val gameList: List<GameInfo>,
        val subtitle: NativeText,
        val buttonState: ButtonState = ButtonState.DISABLED,
        val isErrorSectionVisible: Boolean = false,
        val isDone: Boolean = false,
    )

    private val _uiState = MutableLiveData<UiState>()
    /**
     * Exposes the same object as `_uiState`, so holders of `uiState` can also set it.
     */
    val uiState: MutableLiveData<UiState> = _uiState

    /**
     * `gameScoreSheet` is a `var` so `update` can swap in a new sheet while the id, tags and
     * arsenal stay.
     */
    data class GameInfo(
        val gameId: String,
        var gameScoreSheet: GameScoreSheet,
        val tags: MutableList<Tag>,
        val arsenal: MutableList<ManualEntryArsenalItem>,
    )

    private val gameList: MutableList<GameInfo> = mutableListOf()

    /**
     * Restores a saved draft, keeping stored ids so later `update` calls still match. Nothing is
     * emitted until `start` runs.
     */
    init {
        dataPersistence?.getGameListData()?.games?.forEach {
            gameList.add(GameInfo(
                gameId = it.id,
                gameScoreSheet = GameScoreSheet().apply {
                    // A null stored frame stays null; any other frame is wrapped back into a
                    // `PinRack`.
                    setPins(it.pins.map { p -> p?.let { frame -> PinRack(frame) }})
                },
                tags = it.tags.toMutableList(),
                arsenal = it.balls.toMutableList()
                )
            )
        }
    }

    fun start() {
        emitUiState()
    }

    private fun getSubtitle(): NativeText {
        return if (gameList.isEmpty()) {
            NativeText.Resource(R.string.manual_entry_add_games_subtitle)
        } else {
            // Once any game exists, the subtitle names the bowling centre through the `bcName`
            // argument.
            NativeText.Arguments(R.string.manual_entry_games_in, listOf(bcName))
        }
    }

    private fun getButtonState(): ButtonState {
        return if (gameList.isEmpty()) {
            ButtonState.DISABLED
        } else {
            ButtonState.ENABLED
        }
    }

    /**
     * A random UUID lets later tag, arsenal and sheet updates find this game even when two sheets
     * hold equal scores.
     */
    fun addGame(gameScoreSheet: GameScoreSheet) {
        gameList.add(GameInfo(
            gameId = UUID.randomUUID().toString(),
            gameScoreSheet,
            tags = mutableListOf(),
            arsenal = mutableListOf()
        ))
        emitUiState()
    }

    /**
     * `remove` uses data-class equality, so it drops the first entry whose id, sheet, tags and
     * arsenal all match.
     */
    fun removeGame(gameInfo: GameInfo) {
        gameList.remove(gameInfo)
        emitUiState()
    }

    private fun emitUiState() {
        _uiState.value = UiState(gameList, getSubtitle(), getButtonState())
    }

    /**
     * An unknown id does nothing and emits no state.
     */
    fun update(gameId: String, gameScoreSheet: GameScoreSheet) {
        gameList.find { it.gameId == gameId }?.apply {
            this.gameScoreSheet = gameScoreSheet
            emitUiState()
        }
    }

    fun updateGameTagList(gameId: String, list: java.util.ArrayList<Tag>) {
        gameList.find { it.gameId == gameId }?.tags?.run {
            clear()
            addAll(list)
            emitUiState()
        }
    }

    /**
     * Replaces the arsenal, not the tags, of the matching game.
     */
    fun updateTagList(gameId: String, list: List<ManualEntryArsenalItem>) {
        gameList.find { it.gameId == gameId }?.arsenal?.run {
            clear()
            addAll(list)
            emitUiState()
        }
    }

    /**
     * Builds one upload entry per game, in list order.
     */
    fun getGames(): List<ManualGame> {
        return gameList.map {
            ManualGame(
                pins = getPinsForSendingToServer(it),
                tags = getTagListOrNull(it),
                arsenalBalls = getFramesBallsOrNull(it)
            )
        }
    }

    private fun getPinsForSendingToServer(gameInfo: GameInfo): List<Int?> {
        // Flattens each frame's inverted pins in sheet order. The saved draft uses `getPins`
        // instead.
        return gameInfo.gameScoreSheet.flatMap {
            it.getInvertedPins()
        }
    }

    private fun getTagListOrNull(gameInfo: GameInfo): List<Long>? {
        // An empty tag list is sent as null rather than as an empty list.
        if (gameInfo.tags.isEmpty()) return null
        return gameInfo.tags.map { it.id }
    }
    private fun getFramesBallsOrNull(gameInfo: GameInfo): List<BallInFrame>? {
        if (gameInfo.arsenal.isEmpty()) return null
        // Each arsenal item becomes a ball id paired with the frame it was used in.
        return gameInfo.arsenal.map { BallInFrame(it.ballId, it.frame) }
    }

    fun closeError() {
        // Before the first emit the value is null, so it stays null.
        _uiState.value = uiState.value?.copy(isErrorSectionVisible = false)
    }

    fun isEmpty(): Boolean = gameList.isEmpty()

    fun saveGameList() {
        // An empty list clears the stored list, so games saved earlier and removed since are not
        // restored; a sheet in progress is kept.
        if (gameList.isNotEmpty()) {
            dataPersistence?.saveGameListData(
                GameListData(
                    gameList.map {
                        Game(
                            id = it.gameId,
                            pins = it.gameScoreSheet.flatMap { frame -> frame.getPins() },
                            tags = it.tags,
                            balls = it.arsenal
                        )
                    }
                )
            )
        } else {
            dataPersistence?.clearGameList()
        }
    }
}
