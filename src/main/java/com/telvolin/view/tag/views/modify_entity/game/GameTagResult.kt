/*
 * Serializable result of the game tag sheet that holds either an updated game or an updated
 * scorecard, never both.
 */
package com.telvolin.view.tag.views.modify_entity.game

import com.telvolin.model.scorecard.ScorecardResult_
import com.telvolin.model.scorecard.Scorecard_

import java.io.Serializable

/**
 * Class for the potential results of [GameTagsBottomSheet]
 */
sealed class GameTagResult: Serializable {
    data class Game(val game: ScorecardResult_): GameTagResult()
    data class Scorecard(val scorecard: Scorecard_): GameTagResult()
}
