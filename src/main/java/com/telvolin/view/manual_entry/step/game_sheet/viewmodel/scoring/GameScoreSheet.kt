/*
 * Holds the ten frames of one game and derives sheet symbols and running scores from them. Frames
 * are addressed by 1-based position, and the last one is a TenthFrame. setPins loads the racks,
 * and the score methods then read each frame's points and add strike and spare bonuses from the
 * following frames.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring

import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.Frame
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.TenthFrame
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack

import java.io.Serializable

class GameScoreSheet : Serializable, Iterable<Frame> {

    private val frames: List<Frame> = listOf(
        Frame(1), Frame(2), Frame(3), Frame(4), Frame(5), Frame(6), Frame(7), Frame(8), Frame(9), TenthFrame(),
    )

    private val tenthFrame: TenthFrame = frames[9] as TenthFrame

    /**
     * Position is 1-based, so get(1) is the first frame and get(0) is out of range.
     */
    operator fun get(position: Int): Frame = frames[position - 1]

    fun getFrameIterator(): Iterator<Frame> = frames.iterator()

    fun getTenthFrame(): TenthFrame {
        return tenthFrame
    }

    /**
     * Yields 21 entries: two for each frame plus a third for the tenth.
     */
    fun getThrowsAsString(): List<String> {
        val pinsPoints = mutableListOf<String>()
        frames.forEach {
            pinsPoints.add(it.getThrow1AsString())
            pinsPoints.add(it.getThrow2AsString())
            if (it is TenthFrame)
                pinsPoints.add(it.getThrow3AsString())
        }
        return pinsPoints
    }

    /**
     * Each entry is the running total up to that frame, e.g. frames scoring 9, 20 and 7 give 9, 29
     * and 36.
     */
    fun getAccumulatedFrameScores(): List<Int> {
        val accumulatedScore = mutableListOf<Int>()
        var sum = 0
        frames.forEach {
            sum += getCompleteFrameScore(it)
            accumulatedScore.add(sum)
        }
        return accumulatedScore
    }

    fun getCompleteFrameScore(frame: Frame): Int {
        // The tenth frame gets no bonus, so getBonus never reads past position 10.
        return frame.throwsScore + if (frame is TenthFrame) 0 else getBonus(frame)
    }

    private fun getBonus(frame: Frame) = when {
        frame.isStrike() -> {
            getFirstBallScoreAfter(frame.position) + getSecondBallScoreAfter(frame.position)
        }
        frame.isSpare() -> {
            getFirstBallScoreAfter(frame.position)
        }
        else -> {
            0
        }
    }

    fun getFirstBallScoreAfter(position: Int): Int = get(position + 1).throw1Points

    /**
     * A strike in a frame before the tenth means its second ball is the next frame's first throw.
     * For example, strikes in frames 8 and 9 make the bonus for frame 8 read frame 10's first
     * throw.
     */
    fun getSecondBallScoreAfter(position: Int): Int = get(position + 1).run {
        if (this is TenthFrame || !this.isStrike()) throw2Points else get(position + 2).throw1Points
    }

    /**
     * Entries 2k and 2k+1 feed frame k+1, and missing entries become null. Throw 1 is assigned
     * first because its setter rebuilds throw 2, which is then overwritten.
     */
    fun setPins(pinList: List<PinRack?>) {
        repeat(10) { index ->
            val i = index * 2
            this[index + 1].run {
                throw1Pins = pinList.getOrNull(i)
                throw2Pins = pinList.getOrNull(i + 1)
            }
        }
        if (pinList.size == 21) {
            (this[10] as TenthFrame).throw3Pins = pinList[20]
        }
    }

    fun isComplete() = (1..10).none { !get(it).isCompletelySet() }

    override fun iterator(): Iterator<Frame> = frames.iterator()

    override fun toString(): String {
        return "GameScoreSheet(throwsAsString=${getThrowsAsString()}, accumulatedFrameScores=${getAccumulatedFrameScores()})"
    }

    /**
     * A frame with only its first throw set still counts as empty here.
     */
    fun isEmpty() = (1..10).none { get(it).isCompletelySet() }
}
