/*
 * Points at one throw on the score sheet and steps forward or back through throws. Frames 1 to 9
 * have two throws each and frame 10 has up to three. Equality and hashing compare both the frame
 * number and the throw number.
 */
package com.telvolin.view.manual_entry.step.game_sheet.viewmodel.helper

import kotlin.math.min

class SelectedFrame(val frameNumber: Int, val throwNumber: Int) {

    operator fun next(): SelectedFrame {
        // In frame 10 the throw number stops at 3, so (10, 3).next() returns (10, 3); (9,
        // 2).next() gives (10, 1).
        if (frameNumber == 10) {
            return SelectedFrame(frameNumber, min(throwNumber + 1, 3))
        }
        if (throwNumber == 1) {
            return SelectedFrame(frameNumber, 2)
        }
        return SelectedFrame(frameNumber + 1, 1)
    }

    fun previous(): SelectedFrame {
        // The first throw of frame 1 has no predecessor and maps to itself; (5, 1).previous()
        // gives (4, 2).
        if (frameNumber == 1 && throwNumber == 1) {
            return SelectedFrame(frameNumber, 1)
        }
        return if (throwNumber == 1) {
            SelectedFrame(frameNumber - 1, 2)
        } else {
            SelectedFrame(frameNumber, throwNumber - 1)
        }
    }

    override fun toString(): String {
        return "SelectedFrame(frameNumber=$frameNumber, throwNumber=$throwNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectedFrame

        if (frameNumber != other.frameNumber) return false
        return throwNumber == other.throwNumber
    }

    override fun hashCode(): Int {
        return frameNumber * 31 + throwNumber
    }
}
