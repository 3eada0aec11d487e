/*
 * Builds the scorecard lists from a GameScoreSheet and turns a view pin rack into the bit-based
 * PinRack that frames store. toScoreCardValues feeds the ViewModel's scorecard stream, and the
 * rack conversion is used when a throw is entered.
 */
@file:JvmName("GameSheetFragmentViewModelKt")

package com.telvolin.view.manual_entry.step.game_sheet.viewmodel

import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.GameScoreSheet
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.TenthFrame
import com.telvolin.view.manual_entry.step.game_sheet.viewmodel.scoring.frame.pin_rack.PinRack
import com.telvolin.widgets.frame.newer.PinView2

import java.math.BigDecimal

/**
 * Walks frames 1..10 and stops at the first frame with neither throw 1 nor throw 2 set. Each frame
 * adds two pin entries and two throw strings, with three for the tenth, plus one accumulated
 * score. emptyRack also gets a zero for the frame that stops the loop. For example, three entered
 * frames give 6 pins, 6 strings, 3 scores and 4 zeros.
 */
fun GameScoreSheet.toScoreCardValues(): ScorecardValues {
    val scoringCard: ArrayList<BigDecimal> = arrayListOf()
    val throwList: ArrayList<String> = arrayListOf()
    val emptyRack: ArrayList<BigDecimal> = arrayListOf()
    val finalPinList: ArrayList<BigDecimal?> = arrayListOf()

    for (i in 1..10) {
        emptyRack += BigDecimal(0)
        val frame = this[i]

        var pinAtFirstThrow: BigDecimal?
        var pinAtSecondThrow: BigDecimal?

        if (frame.throw1Pins == null && frame.throw2Pins == null) break

        pinAtFirstThrow = frame.throw1Pins?.pinsAsBits?.toBigDecimal()
        pinAtSecondThrow = frame.throw2Pins?.pinsAsBits?.toBigDecimal()
        finalPinList += (pinAtFirstThrow)
        finalPinList += (pinAtSecondThrow)

        throwList += frame.getThrow1AsString()
        throwList += frame.getThrow2AsString()
        if (frame is TenthFrame) {
            finalPinList += (frame.throw3Pins?.pinsAsBits?.toBigDecimal())
            throwList += frame.getThrow3AsString()
        }
        // The score list is 0-based, so frame i reads index i-1.
        scoringCard += (this.getAccumulatedFrameScores()[i - 1].toBigDecimal())
    }
    return ScorecardValues(scoringCard, throwList, finalPinList, emptyRack)
}

// Each standing pin sets its bit, the first pin in the lowest bit.
fun getPinRackFromPinView2PinRack(pinRack: PinView2.PinRack): PinRack {
    // For example, the states standing, down, standing give 0b101, which is 5.
    var pinValues = 0b0;
    var mask = 0b1

    for (pinState in pinRack.getAllPinStates()) {
        if (pinState == PinView2.PinState.STANDING) pinValues = pinValues or mask
        mask = mask shl 1
    }
    return PinRack(pinValues)
}
