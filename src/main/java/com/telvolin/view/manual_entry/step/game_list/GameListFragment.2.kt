package com.telvolin.view.manual_entry.step.game_list

import com.telvolin.model.scorecard.ArsenalItem
import com.telvolin.view.manual_entry.step.game_list.viewmodel.GameListViewModel
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.toScoreCardValues
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.Manufacturer
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame

private const val ARG_BC_ID = "arg_bc_id"
private const val ARG_BC_NAME = "arg_bc_name"
private const val ARG_DATE = "arg_date"
const val REQ_KEY_SCORE_SHEET_FOR_LIST = "REQ_KEY_GAMESHEET_FOR_LIST"
private const val CALLER_ADD_MANUAL_GAMES = "CALLER_ADD_MANUAL_GAMES"

private const val STORAGE_ID_MANUAL_ENTRY = "manualEntryGame"

/**
 * Only the center id, the throw, score, pin and speed lists, the tags and the arsenal come from
 * the entered game. Every other field gets a fixed default.
 */
private fun GameListViewModel.GameInfo.toScoreCardGame(centerId: String): ScorecardGame {
    val values = gameScoreSheet.toScoreCardValues()
    return ScorecardGame(
        0L,
        centerId,
        1,
        0,
        0L,
        1,
        "",
        0L,
        0,
        "",
        0,
        0L,
        0L,
        0,
        values.throwList,
        values.scoreList,
        values.pinList,
        values.speedList,
        null,
        true,
        0,
        this.tags,
        getArsenal(this.arsenal),
        ""
    )
}

/**
 * Makes one ArsenalItem per entry, each holding a single ball. An empty input gives an empty list.
 * Frame is stored as frame - 1, so frame 1 becomes 0.
 */
fun getArsenal(arsenal: List<ManualEntryArsenalItem>): List<ArsenalItem> {
    val list = mutableListOf<ArsenalItem>()
    arsenal.forEach {
        list.add(
            ArsenalItem(it.frame - 1, listOf(
                ArsenalBall(
                    id = it.ballId,
                    title = it.ballName,
                    bowlerGUID = "",
                    pinGUID = "",
                    ballGUID = "",
                    manufacturer = Manufacturer(),
                    year = 0L,
                    order = 0L,
                    orderInTermOfDirections = it.ballNumber
                )
            ))
        )
    }

    return list
}
