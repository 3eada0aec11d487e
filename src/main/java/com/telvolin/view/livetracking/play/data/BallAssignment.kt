/*
 * Assigns an arsenal entry to a frame. In JSON the frame number uses the key "frame".
 */
package com.telvolin.view.livetracking.play.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BallAssignment(
    val arsenalId: Long,
    @SerializedName("frame") val frameNumber: Int
) : Serializable {
    /**
     * For example, frame 0 or frame 11 throws IllegalArgumentException.
     */
    init {
        require(frameNumber in 1..10) { "Frame number must be between 1 and 10, got $frameNumber" }
    }
}
