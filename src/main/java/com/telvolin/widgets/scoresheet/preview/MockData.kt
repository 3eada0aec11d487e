/*
 * Builds fixed sample models for score sheet previews: a ball arsenal, a filled or empty ten-frame
 * sheet, a single tenth frame and a list of tags of mixed lengths. The filled sheet repeats one
 * canned frame, so every cell shows the same content whatever its position.
 */
package com.telvolin.widgets.scoresheet.preview

import com.telvolin.view.livetracking.play.ui.games.arsenal.arsenalBalls
import com.telvolin.widgets.scoresheet.models.Arsenal
import com.telvolin.widgets.scoresheet.models.FrameModel
import com.telvolin.widgets.scoresheet.models.ScoreSheetModel
import com.telvolin.widgets.scoresheet.models.Throw

object MockData {
    /**
     * This is a getter, so each read builds a new Arsenal from arsenalBalls and the same fixed
     * map.
     */
    val mockArsenal: Arsenal
        get() = Arsenal(
            arsenalBalls,
            mapOf(2 to 1L, 3 to 1L, 5 to 2L, 6 to 1L, 7 to 2L, 8 to 2L, 9 to 2L, 10 to 3L)
        )

    /**
     * When includeLastFrame is false the loop runs 9 times instead of 10, so the tenth slot is
     * left out. The total passed is 300 either way.
     */
    fun getScoreSheetModel(includeLastFrame: Boolean = true): ScoreSheetModel {
        val frames = buildList {
            for (i in 0 until if (includeLastFrame) 10 else 9) {
                add(randomFrameModel())
            }
        }

        return ScoreSheetModel(frames, 300)
    }

    /**
     * Returns an identical frame on every call: a first throw reading "X" and an accumulated score
     * of 30.
     */
    private fun randomFrameModel(): FrameModel =
        FrameModel(
            firstThrow = Throw(
                isStrike = false,
                isSplit = false,
                value = "X" // Show X instead of score values
            ),
            accumulatedScore = 30
        )

    /**
     * Tenth frame holding three throws, with isTenthFrame set so it is laid out as the last frame.
     */
    fun tenthFrameModel(): FrameModel {
        val frame1Shot1 = Throw(false, false, false, true, value = "4")
        val frame1Shot2 = Throw(false, false, false, true, value = "5")
        val frame2Shot1 = Throw(false, false, false, true, value = "6")

        return FrameModel(
            firstThrow = frame1Shot1,
            secondThrow = frame1Shot2,
            thirdThrow = frame2Shot1,
            accumulatedScore = 10,
            isTenthFrame = true
        )
    }

    /**
     * All ten list entries point to one default FrameModel, and the sheet's total is left to
     * ScoreSheetModel's default.
     */
    fun getEmptyScoreSheetModel(): ScoreSheetModel {
        val emptyFrame = FrameModel()
        val frames = ArrayList<FrameModel>()
        for (i in 0 until 10) {
            frames.add(emptyFrame)
        }
        return ScoreSheetModel(frames)
    }
    
    // Tags of different lengths, including some long ones
    val longTagList = listOf(
        "Strike",
        "Turkey",
        "Split",
        "Perfect Game",
        "Very Long Tag Name Here That is very long",
        "Another Long One",
        "300",
        "Clean Game",
        "No Open Frames"
    )
}
