/*
 * Closed set of data failures, so `when` matches over it are exhaustive.
 */
package com.telvolin.view.leagues.leagues_tab.common.data

sealed class DataError {

    object NetworkError : DataError()

    data class ServerError(
        val code: Int,
        val message: String?
    ) : DataError()

    object UnknownError : DataError()
}
