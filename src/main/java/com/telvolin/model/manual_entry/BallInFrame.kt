/*
 * Links a ball id to the frame number where that ball was used.
 */
package com.telvolin.model.manual_entry

data class BallInFrame(val id: Long, val frame: Int)
