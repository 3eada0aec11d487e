/*
 * An operation either succeeds or fails with a code and message.
 */
package com.telvolin.view.livetracking.play.data

sealed class OpResult {
    object Success : OpResult()
    data class Error(val code: Int, val message: String) : OpResult()
}
