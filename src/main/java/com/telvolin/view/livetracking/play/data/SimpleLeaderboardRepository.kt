/*
 * Fetches a bowling center's weekly leaderboard through the API manager and fills in avatar
 * thumbnail URLs before handing it back. getLeaderboard awaits the call. On a successful response
 * it passes the body to addAvatarUrls, which changes each week entry in place, and then wraps the
 * leaderboard in Result.Success.
 */
package com.telvolin.view.livetracking.play.data

import com.telvolin.manager.network.ApiConfig
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.Leaderboard_
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.awaitResponse

class SimpleLeaderboardRepository(
    val apiManager: ApiManager,
    val apiConfig: ApiConfig
) : LeaderboardRepository {
    /**
     * Thrown exceptions (except cancellation), non-2xx responses and empty bodies all come back as Result.Error wrapping
     * an IOException.
     */
    override suspend fun getLeaderboard(centerId: String): Result<Leaderboard_> {
        return try {
            val response = apiManager.bowlingCenterService.weeklyLeaderboard(centerId).awaitResponse()
            if (response.isSuccessful) {
                response.body()?.let { leaderboard ->
                    addAvatarUrls(leaderboard)
                    Result.Success(leaderboard)
                } ?: Result.Error(IOException("Response body is null"))
            } else {
                Result.Error(IOException("Error ${response.code()}"))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being turned into a
            // Result.Error.
            throw e
        } catch (e: Exception) {
            // The original exception is kept as the cause.
            Result.Error(IOException("Error fetching leaderboard", e))
        }
    }

    private fun addAvatarUrls(it: Leaderboard_) {
        for (weeks in it.week) {
            // Entries without belongsTo keep whatever avatarUrl they already had.
            if(weeks.belongsTo != null) {
                weeks.avatarUrl = apiConfig.getUserAvatarThumbnailUrl(weeks.belongsTo.userIdentification)
            }
        }
    }
}
