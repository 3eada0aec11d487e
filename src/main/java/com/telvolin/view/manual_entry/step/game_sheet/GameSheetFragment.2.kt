package com.telvolin.view.manual_entry.step.game_sheet

import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.ScorecardValues
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper.SelectedFrame
import com.telvolin.view.scoring.details.new_live.list.viewholder.getFrameListForComposeScoreSheet
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.models.Throw

private const val ARG_GAME_SCORE_SHEET = "ARG_GAME_SCORE_SHEET"
private const val ARG_STORAGE_ID = "storageId"
const val REQ_KEY_SCORE_SHEET = "REQ_KEY_SCORE_SHEET"
const val ARG_REQ_ID = "ARG_REQ_ID"

/**
 * Frame numbers are 1-based, so list index i matches frameNumber i + 1. Only the one selected
 * throw gets selected = true.
 */
internal fun ScorecardValues.asScoreSheetModel(selected: SelectedFrame?) = ScoreSheetModel(
    frames = getFrameListForComposeScoreSheet(
        throwList = throwList, pinList = pinList, scoreList = scoreList
    ).mapIndexed { i, frame ->
        if (selected != null && i + 1 == selected.frameNumber) {
            // A selected throw that has no value yet still shows as an empty selected Throw, so
            // the selection stays visible.
            val default = Throw(selected = true, value = "")
            // A throw number other than 1 to 3 leaves the frame unmarked.
            when (selected.throwNumber) {
                1 -> frame.copy(
                    firstThrow = frame.firstThrow?.copy(selected = true) ?: default
                )
                2 -> frame.copy(
                    secondThrow = frame.secondThrow?.copy(selected = true) ?: default
                )
                3 -> frame.copy(
                    thirdThrow = frame.thirdThrow?.copy(selected = true) ?: default
                )
                else -> frame
            }
        } else {
            frame
        }
    }
)
