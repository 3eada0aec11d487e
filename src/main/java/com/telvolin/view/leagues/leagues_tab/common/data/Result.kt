/*
 * Outcome holding either data or an error; `Nothing` with covariance lets each case fit any Result
 * type.
 */
package com.telvolin.view.leagues.leagues_tab.common.data

sealed class Result<out T, out E> {

    data class Success<out T>(
        val data: T
    ) : Result<T, Nothing>()

    data class Error<out E>(
        val error: E
    ) : Result<Nothing, E>()
}
