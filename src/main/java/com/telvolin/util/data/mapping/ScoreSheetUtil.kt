/*
 * Turns flat per-throw lists into a ScoreSheet of ten frames, and turns two pin bitmasks into one
 * state for each of the ten pins. getScoreSheet reads frames one to nine two slots at a time,
 * reads the tenth frame as three slots, and leaves a frame with no first throw as null. getPinList
 * checks the first-throw rack before the second-throw rack. A null mask falls back to 1023.
 */
package com.telvolin.util.data.mapping

import com.telvolin.view.livetracking.play.data.Frame
import com.telvolin.view.livetracking.play.data.ScoreSheet
import com.telvolin.view.livetracking.play.data.Throw
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.widgets.scoresheet.models.PinState
import java.math.BigDecimal

fun getScoreSheet(
    pinsAsNumbers: List<BigDecimal>,
    throwsAsStr: List<String>,
    totalScore: BigDecimal,
    maxScore: Int,
    scores: List<BigDecimal>,
): ScoreSheet {
    val frames = mutableListOf<Frame?>()
    // Frame i uses slots 2i and 2i+1. For example, i = 3 reads indices 6 and 7, and the tenth
    // frame starts at index 18.
    for (i in 0 until 9) {
        val firstThrowIndex = i * 2
        val secondThrowIndex = i * 2 + 1
        val firstThrow = pinsAsNumbers.getOrNull(firstThrowIndex)
        val secondThrow = pinsAsNumbers.getOrNull(secondThrowIndex)
        val firstThrowStatus = throwsAsStr.getOrNull(firstThrowIndex)
        val secondThrowStatus = throwsAsStr.getOrNull(secondThrowIndex)
        val score = scores.getOrNull(i)
        // A frame exists only when its first throw is present. A missing second throw still gives
        // a Throw with null pins. intValueExact throws ArithmeticException on fractional values or
        // values outside the int range.
        val frame = if (firstThrow != null) Frame.Regular(
            firstThrow = Throw(pins = firstThrow.intValueExact(), text = firstThrowStatus),
            secondThrow = Throw(
                pins = secondThrow?.intValueExact(),
                text = secondThrowStatus
            ),
            accumulatedScore = score?.intValueExact()
        ) else null
        frames.add(frame)
    }
    val firstThrow = pinsAsNumbers.getOrNull(18)
    val secondThrow = pinsAsNumbers.getOrNull(19)
    val thirdThrow = pinsAsNumbers.getOrNull(20)
    val firstThrowStatus = throwsAsStr.getOrNull(18)
    val secondThrowStatus = throwsAsStr.getOrNull(19)
    val thirdThrowStatus = throwsAsStr.getOrNull(20)
    val score = scores.getOrNull(9)
    val tenthFrame = if (firstThrow != null) Frame.Tenth(
        firstThrow = Throw(pins = firstThrow.intValueExact(), text = firstThrowStatus),
        secondThrow = Throw(pins = secondThrow?.intValueExact(), text = secondThrowStatus),
        thirdThrow = Throw(pins = thirdThrow?.intValueExact(), text = thirdThrowStatus),
        accumulatedScore = score?.intValueExact()
    ) else null
    frames.add(tenthFrame)
    // The list always holds ten entries. totalScore.toInt() drops any fraction instead of
    // throwing, unlike the per-throw conversions.
    return ScoreSheet(totalScore.toInt(), maxScore, frames)
}

fun getPinList(
    pinsFirsThrow: Int?,
    pinsSecondThrow: Int?
): List<PinState> {
    val firstThrow = PinRack(pinsFirsThrow ?: 1023) //1023 = all 10 pin bits set
    val secondThrow = PinRack(pinsSecondThrow ?: 1023)
    val allPins = mutableListOf<PinState>()
    // The order of checks matters: a pin marked in the first rack is reported as a first-throw pin
    // even if the second rack also marks it.
    for (i in 0..9) {
        val pin = when {
            firstThrow.isPinKnockedDown(i) -> PinState.KNOCKED_DOWN_FIRST_THROW
            secondThrow.isPinKnockedDown(i) -> PinState.KNOCKED_DOWN_SECOND_THROW
            else -> PinState.STANDING
        }
        allPins.add(pin)
    }
    return allPins
}
