/*
 * Generic outcome carrying data on success or an IOException on failure.
 */
package com.telvolin.view.livetracking.play.data

import java.io.IOException

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: IOException) : Result<Nothing>()
}
