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

private const val LIVE_GAME_PLACEHOLDER = "live_game_placeholder"

/**
 * Dialog, Neutral and a null state all give the default UiArsenalState, with no frames or ball
 * selected.
 */
private fun ArsenalUiState?.asUiArsenalState(): UiArsenalState {
    return when (this) {
        is ArsenalUiState.Dialog -> UiArsenalState()

        is ArsenalUiState.FrameSelected.WithBallAssigned -> UiArsenalState(
            frameSelectionState = FrameSelectionState(selectedFrames),
            selectedBall = selectedBallId
        )

        is ArsenalUiState.FrameSelected.WithoutBallAssigned -> UiArsenalState(
            frameSelectionState = FrameSelectionState(selectedFrames)
        )

        ArsenalUiState.Neutral -> UiArsenalState()

        is ArsenalUiState.UsedBallIndicatorSelected -> UiArsenalState(
            frameSelectionState = FrameSelectionState(selectedFrames),
            selectedUsedBallIndicator = true,
            selectedBall = selectedBallId
        )

        null -> UiArsenalState()
    }
}

private fun TagState.toGameItemUiState(): TagsUiState {
    return when (this) {
        is TagState.Loading -> TagsUiState.Loading
        is TagState.Empty -> TagsUiState.Empty
        is TagState.NotAllowed -> TagsUiState.Disabled

        is TagState.Success -> {
            // A tag is checked when gameTags holds an equal tag. A missing name shows as an empty
            // string.
            val tagItems = this.allTags.map { tag ->
                TagItem(
                    id = tag.id.toString(),
                    name = tag.name ?: "",
                    isChecked = this.gameTags.contains(tag))
            }
            TagsUiState.Ready(tagItems)
        }
    }
}

/**
 * Maps frames one to one, so the model keeps the same size and order as the sheet.
 */
private fun ScoreSheet.toSheetModel(): ScoreSheetModel {

    val frameModels = frames.map { frame ->
        when (frame) {
            is Frame.Regular -> {
                FrameModel(
                    firstThrow = frame.firstThrow?.let {
                        // A null throw text becomes an empty string. "/" marks a spare and "X" or
                        // "x" a strike, so a first throw of "x" gives showStrike true.
                        Throw(
                            false,
                            text = it.text ?: "",
                            showSplit = it.text == "/",
                            showStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    secondThrow = frame.secondThrow?.let {
                        Throw(
                            false,
                            text = it.text ?: "",
                            showSplit = it.text == "/",
                            showStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    accumulatedScore = frame.accumulatedScore,
                    isTenthFrame = false,
                    pins = getPinList(frame.firstThrow?.pins, frame.secondThrow?.pins),
                )
            }

            is Frame.Tenth -> {
                // The tenth frame can have a third throw and gets per-throw pin lists built from
                // the texts and pins. Regular frames get a single pins list instead.
                FrameModel(
                    firstThrow = frame.firstThrow?.let {
                        Throw(
                            false,
                            text = it.text ?: "",
                            showSplit = it.text == "/",
                            showStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    secondThrow = frame.secondThrow?.let {
                        Throw(
                            false,
                            text = it.text ?: "",
                            showSplit = it.text == "/",
                            showStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    thirdThrow = frame.thirdThrow?.let {
                        Throw(
                            false,
                            text = it.text ?: "",
                            showSplit = it.text == "/",
                            showStrike = it.text == "X" || it.text == "x"
                        )
                    },
                    accumulatedScore = frame.accumulatedScore,
                    isTenthFrame = true,
                    tenthFramePinsLists = getTenthFramePinsLists(
                        frame.firstThrow?.text ?: "",
                        frame.secondThrow?.text ?: "",
                        frame.thirdThrow?.text ?: "",
                        frame.firstThrow?.pins,
                        frame.secondThrow?.pins,
                        frame.thirdThrow?.pins
                    )
                )
            }

            // A null frame still yields an empty FrameModel, which keeps later frames at their
            // index.
            null -> FrameModel()
        }
    }

    return ScoreSheetModel(
        frames = frameModels,
        totalScore = totalScore,
        maxScore = maxScore
    )
}

fun GameArsenalState.asArsenalUiState(isLoadingMore: Boolean): GamesArsenalUiState {
    return when (this) {
        is GameArsenalState.Loading -> GamesArsenalUiState.Loading
        is GameArsenalState.Empty -> GamesArsenalUiState.Empty

        is GameArsenalState.Success ->
            GamesArsenalUiState.Ready(
                Arsenal(
                    arsenal = allArsenal.mapNotNull {
                        // Null balls are dropped by mapNotNull, and every ball listed here is
                        // marked as not outdated.
                        it?.let {
                            BowlingBall(
                                id = it.id,
                                ballModel = it.name,
                                pictureUrl = it.imageUrl,
                                ballSequenceNumber = it.ballNumber,
                                outdated = false
                            )
                        }
                    },
                    assignedArsenal = getAssignmentMap(gameArsenal)
                ),
                isLoading = isLoadingMore
            )
    }
}


//TODO: Check if performance is ok
fun getAssignmentMap(gameArsenal: List<BallAssignment>): Map<Int, Long> {
    val map = mutableMapOf<Int, Long>()
    // Frame numbers are keys, so a later assignment for the same frame replaces an earlier one.
    // For example, [(3, 10), (3, 12)] gives {3=12}, and an empty list gives an empty map.
    for (assignment in gameArsenal) {
        map[assignment.frameNumber] = assignment.arsenalId
    }
    return map
}
