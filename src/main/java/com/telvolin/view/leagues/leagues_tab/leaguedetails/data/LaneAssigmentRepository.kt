/*
 * Fetches the lane assignment for one league week and maps the outcome to a Result. A successful
 * response yields its body. A non-success status yields ServerError with its code and message. Any
 * exception is recorded in Crashlytics and yields UnknownError.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LaneAssigmentResponse
import com.telvolin.view.leagues.leagues_tab.common.data.DataError
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.awaitResponse

class LaneAssigmentRepository(private val leaguesService: ApiManager.LeaguesService) {

    suspend fun getLaneAssignment(
      leagueId: String,
        weekId: String
    ): Result<LaneAssigmentResponse, DataError> {
        return try {
          val response =   leaguesService.getLaneAssignments(leagueId, weekId).awaitResponse()
            if (response.isSuccessful) {
                Result.Success(response.body()!!)
            } else {
                Result.Error(DataError.ServerError(response.code(), response.message()))
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Throws if the coroutine was cancelled, so cancellation propagates instead of
            // becoming an UnknownError.
            coroutineContext.ensureActive()
            Result.Error(DataError.UnknownError)
        }
    }

}
