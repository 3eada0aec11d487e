/*
 * Describes the outcome of one tag save: the updated entity, a success flag and any error to show.
 */
package com.telvolin.view.tag.views.modify_entity.game.viewmodel

import com.telvolin.model.scorecard.ScorecardResult_
import com.telvolin.model.scorecard.Scorecard_
import com.telvolin.view.util.NativeText

data class EditionResult(
    val updatedGame: ScorecardResult_? = null,
    val updatedScorecard: Scorecard_? = null,
    val isSuccess: Boolean = updatedGame != null || updatedScorecard != null,
    val errorType: ErrorType = ErrorType.NONE,
    val errorText: NativeText? = null
)
