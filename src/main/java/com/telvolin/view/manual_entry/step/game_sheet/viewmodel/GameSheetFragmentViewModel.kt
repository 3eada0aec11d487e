/*
 * Holds the state of a manual entry screen for a ten-frame game sheet: the sheet of frames, the
 * selected frame and throw, and the LiveData streams the view observes. Each user action edits
 * gameScoreSheet or selectedFrame, then calls updateScorecardValues and/or updateState, which
 * republish every stream from the current data. On creation it restores pins and selection from
 * dataPersistence when present. originalPins keeps the pins as first loaded, so isUnchanged can
 * decide whether saving is allowed. saveState writes both the original and the current pins back.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.view.manual_entry.step.game_sheet.data.DataPersistence
import com.telvolin.view.manual_entry.step.game_sheet.data.GameSheetData
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper.ButtonStatus
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper.SelectedFrame
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper.toPinRack2
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.TenthFrame
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.widgets.frame.newer.PinView2

class GameSheetFragmentViewModel(
        private val gameScoreSheet: GameScoreSheet,
        private val dataPersistence: DataPersistence? = null
) : ViewModel() {

    /**
     * The cursor, with frame 1..10 and throw 1..3, where throw 3 applies only to frame 10;
     * assigning it alone does not notify observers until updateSelectedFrame runs.
     */
    private var selectedFrame = SelectedFrame(1, 1)
    private val _selectedFrameLiveData: MutableLiveData<SelectedFrame> =
            MutableLiveData(selectedFrame)
    val selectedFrameLiveData: LiveData<SelectedFrame> = _selectedFrameLiveData

    private val _navButtonStatus: MutableLiveData<ButtonStatus> =
            MutableLiveData(ButtonStatus(false, false))
    val navButtonStatus: LiveData<ButtonStatus> = _navButtonStatus

    /**
     * Starts without a value; observers get the first one from updateState in init.
     */
    private val _availableActionToKnockDownAll: MutableLiveData<KnockAllType> = MutableLiveData()
    val availableActionToKnockDownAll: LiveData<KnockAllType> = _availableActionToKnockDownAll

    private val _currentPinState: MutableLiveData<PinView2.PinRack> = MutableLiveData(PinView2.PinRack())
    val currentPinState: LiveData<PinView2.PinRack> = _currentPinState

    private val _isSaveButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isSaveButtonEnabled: LiveData<Boolean> = _isSaveButtonEnabled

    private val _scorecardValues: MutableLiveData<ScorecardValues> = MutableLiveData()
    val scorecardValues: LiveData<ScorecardValues> = _scorecardValues

    /**
     * This initializer runs before init, so without saved data it captures the sheet's pins before
     * any restore; with saved data it keeps the originals from the earlier session, not the
     * restored pins.
     */
    private val originalPins: List<Int?> = dataPersistence?.getGameSheetData()?.originalPins
            ?: mutableListOf<Int?>().apply {
                for (frame in gameScoreSheet) {
                    this.addAll(frame.getPins())
                }
            }

    /**
     * Saved null entries stay null as unset throws, and a missing frame or throw falls back to 1;
     * publishing last makes observers see the restored state.
     */
    init {
        dataPersistence?.getGameSheetData()?.let { gameSheetData ->
            gameScoreSheet.setPins(gameSheetData.pins.map { pinRack ->
                if (pinRack == null) null else PinRack(
                        pinRack
                )
            })
            selectedFrame =
                    SelectedFrame(
                            gameSheetData.selectedFrame ?: 1,
                            gameSheetData.selectedThrow ?: 1
                    )
        }
        updateScorecardValues()
        updateState()
    }

    fun knockDownAll() {
        val frameNumber = selectedFrame.frameNumber
        val throwNumber = selectedFrame.throwNumber
        // Throws for a frame outside 1..10 before the sheet is touched.
        if (frameNumber !in 1..10) throw Exception("Frame number should be in range 1-10")
        gameScoreSheet[frameNumber].knockDownAllPins(throwNumber)
        updateScorecardValues()
        updateState()
    }

    /**
     * Throw 3 casts to TenthFrame, so it only works while frame 10 is selected; any other throw
     * number changes nothing but still republishes.
     */
    fun setCurrentlySelectedThrowValue(pinRack: PinView2.PinRack) {
        val pinValues = getPinRackFromPinView2PinRack(pinRack)
        when (selectedFrame.throwNumber) {
            1 -> gameScoreSheet[selectedFrame.frameNumber].throw1Pins = pinValues
            2 -> gameScoreSheet[selectedFrame.frameNumber].throw2Pins = pinValues
            3 -> (gameScoreSheet[selectedFrame.frameNumber] as TenthFrame).throw3Pins = pinValues
        }
        updateScorecardValues()
        updateState()
    }

    private fun updateScorecardValues() {
        _scorecardValues.value = gameScoreSheet.toScoreCardValues()
    }

    fun missCurrentlySelectedThrow() {
        gameScoreSheet[selectedFrame.frameNumber].miss(selectedFrame.throwNumber)
        updateScorecardValues()
        updateState()
    }

    fun markAsFoulCurrentThrow() {
        gameScoreSheet[selectedFrame.frameNumber].markAsFoul(selectedFrame.throwNumber)
        updateScorecardValues()
        updateState()
    }

    fun goToNextFrame() {
        // A null button status does not block the move; a status with forward disabled does.
        if (navButtonStatus.value?.let { !it.isGoForwardEnabled } == true) return
        // After a strike in frames 1-9, next() is called an extra time, so the second-throw
        // position of that frame is passed over.
        if (isStrikeBefore10thFrame() && selectedFrame.throwNumber == 1) selectedFrame =
                selectedFrame.next()
        selectedFrame = selectedFrame.next()
        updateState()
    }

    /**
     * There is no check against going back from frame 1 throw 1. If the cursor is on throw 2 of a
     * strike frame, it steps back once more. If the landing frame is a strike before frame 10, it
     * also steps back over that frame's unused second throw.
     */
    fun goToPreviousFrame() {
        if (isStrikeBefore10thFrame() && selectedFrame.throwNumber == 2) selectedFrame =
                selectedFrame.previous()
        selectedFrame = selectedFrame.previous()
        if (isStrikeBefore10thFrame()) selectedFrame =
                selectedFrame.previous()
        updateState()
    }

    /**
     * Frame 10 is excluded because its throws after a strike are still played.
     */
    private fun isStrikeBefore10thFrame(): Boolean {
        return selectedFrame.frameNumber != 10 && gameScoreSheet[selectedFrame.frameNumber].isStrike()
    }

    /**
     * Nav buttons are computed before updatePinView, so they reflect the selected throw as it was
     * before any automatic miss is filled in.
     */
    private fun updateState() {
        updateStateOfNavButtons()
        updatePinView()
        updateSelectedFrame()
        updateVisibleButton()
        updateAvailableKnockDownAction()
    }

    private fun updateStateOfNavButtons() {
        val canGoBack = selectedFrame.frameNumber > 1 || selectedFrame.throwNumber > 1
        // Forward is blocked outright only on frame 10 throw 3.
        val canGoForward = !(selectedFrame.frameNumber >= 10 && selectedFrame.throwNumber >= 3)

        val tenthFrame = gameScoreSheet[10]
        val hasBonusThrow = tenthFrame.isStrike() || tenthFrame.isSpare()

        val hasPreviousThrowSet =
                gameScoreSheet[selectedFrame.frameNumber].isSet(selectedFrame.throwNumber)

        // Without a strike or spare in frame 10, forward stops at its throw 2. For example, 7 then
        // 2 leaves no third throw to reach.
        val isAfterBonusCheck = !(!hasBonusThrow && selectedFrame.frameNumber >= 10 &&
                selectedFrame.throwNumber >= 2)
        val isGoForwardEnabled = canGoForward && hasPreviousThrowSet && isAfterBonusCheck
        _navButtonStatus.value = ButtonStatus(canGoBack, isGoForwardEnabled)
    }

    /**
     * Empty throws may be filled with a miss before the selected throw's rack is published, so the
     * view always shows a set value there.
     */
    private fun updatePinView() {
        set2ndThrowIfNeeded()
        set3rdThrowIfNeeded()
        _currentPinState.value =
                gameScoreSheet[selectedFrame.frameNumber].toPinRack2(selectedFrame.throwNumber)
    }

    /**
     * Only fills throw 2 when it is unset and the frame is not a strike.
     */
    private fun set2ndThrowIfNeeded() {
        if (selectedFrame.throwNumber == 2 &&
                !gameScoreSheet[selectedFrame.frameNumber].isSet(selectedFrame.throwNumber) &&
                !gameScoreSheet[selectedFrame.frameNumber].isStrike()) {
            gameScoreSheet[selectedFrame.frameNumber].missSecondThrow()
        }
    }

    /**
     * Frame 10 throw 3 defaults to a miss only when it is unset, throws 1-2 made no spare, and
     * throw 2 did not score 10. For example, 10 then 4 gets a miss, and 10 then 10 is left empty.
     */
    private fun set3rdThrowIfNeeded() {
        if (selectedFrame.throwNumber == 3 &&
                !gameScoreSheet[10].isSet(3) &&
                !gameScoreSheet[10].isSpare() &&
                gameScoreSheet[10].throw2Points != 10
        ) {
            gameScoreSheet[10].miss(3)
        }
    }

    private fun updateSelectedFrame() {
        _selectedFrameLiveData.value = selectedFrame
    }

    private fun updateVisibleButton() {
        // The sheet must be complete and must differ from originalPins.
        _isSaveButtonEnabled.value = gameScoreSheet.isComplete() and !isUnchanged()
    }

    private fun updateAvailableKnockDownAction() {
        _availableActionToKnockDownAll.value =
                if (selectedFrame.frameNumber == 10) getAvailableKnockDownActionWhenIsTenthFrame() else getAvailableKnockDownActionWhenIsAFrameOneToNine()
    }

    /**
     * Throw 1 always offers a strike. Throw 2 offers a strike only after a first-throw 10,
     * otherwise a spare. Throw 3 offers a strike after throw 2 scored 10 or throws 1-2 made a
     * spare, for example 10,10 → SET_STRIKE and 10,4 → SET_SPARE. Any other throw number throws.
     */
    private fun getAvailableKnockDownActionWhenIsTenthFrame(): KnockAllType {
        return when (selectedFrame.throwNumber) {
            1 -> KnockAllType.SET_STRIKE
            2 -> if (gameScoreSheet.getTenthFrame()?.throw1Points == 10) KnockAllType.SET_STRIKE else KnockAllType.SET_SPARE
            3 -> {
                if (gameScoreSheet.getTenthFrame()?.throw2Points == 10 ||
                        gameScoreSheet.getTenthFrame()?.isSpare() == true
                ) KnockAllType.SET_STRIKE else KnockAllType.SET_SPARE
            }
            else -> throw Exception("Throw number should be in range 1-3")
        }
    }

    private fun getAvailableKnockDownActionWhenIsAFrameOneToNine(): KnockAllType {
        // In frames 1-9 only throw 2 can complete a spare; any other throw offers a strike.
        return if (selectedFrame.throwNumber == 2) KnockAllType.SET_SPARE else KnockAllType.SET_STRIKE
    }

    /**
     * Compares the flattened pins of every frame with originalPins element by element; `or`
     * evaluates both sides, so the list is always built.
     */
    fun isUnchanged(): Boolean {
        return gameScoreSheet.isEmpty() or (originalPins == mutableListOf<Int?>().apply {
            for (frame in gameScoreSheet) {
                this.addAll(frame.getPins())
            }
        })
    }

    /**
     * Does nothing without dataPersistence; originalPins is written unchanged, so a later restore
     * still compares against the first load.
     */
    fun saveState() {
        dataPersistence?.saveGameSheetData(
                GameSheetData(
                        originalPins,
                        mutableListOf<Int?>().apply {
                            for (frame in gameScoreSheet) {
                                this.addAll(frame.getPins())
                            }
                        },
                        selectedFrame.frameNumber,
                        selectedFrame.throwNumber
                )
        )
    }

    /**
     * Tells the view which knock-all action applies to the selected throw.
     */
    enum class KnockAllType {
        SET_STRIKE, SET_SPARE
    }

    /**
     * Returns the same sheet instance this ViewModel edits, not a copy.
     */
    val updatedGameScoreSheet: GameScoreSheet
        get() = this.gameScoreSheet
}
