/*
 * Loads bowling centers page by page for the Paging library. Each load asks the service for a page
 * of 50, sorted by location when both coordinates are given and by active games otherwise. The
 * response becomes a page or an error result, and paging only moves forward.
 */
package com.telvolin.view.scoring.main.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.model.BowlingCenter_
import retrofit2.awaitResponse

class CenterListPaginSource constructor(
    val latitude: Double?,
    val longitude: Double?,
    val needle: String?, val service: ApiManager.BowlingCenterService
) : PagingSource<Int, BowlingCenter_>() {

    /**
     * Finds the page closest to the anchor position and returns one past its previous key, or one
     * before its next key. With no anchor it returns null, so the next load falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BowlingCenter_>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BowlingCenter_> {
        return try {
            val pageNumber = params.key ?: 1
            // Example: latitude 52.1 with longitude 4.3 sends "location" and "asc". If either
            // coordinate is null, the request uses "active_games" and "desc".
            val order = if (latitude != null && longitude != null) "location" else "active_games"
            val sort = if (latitude != null && longitude != null) "asc" else "desc"
            val request = service.bowlingCenters(
                pageNumber, 50, order, sort, latitude, longitude, needle,
                null, null
            )
            val response = request.awaitResponse()
            if (response.isSuccessful) {
                // A null body is treated as an empty list, and the nextKey check below then ends
                // paging as well.
                val body = response.body() ?: emptyList()
                // An empty page marks the end of the list
                val nextKey =
                    if (response.body().isNullOrEmpty().not())
                        pageNumber + 1
                    else
                        null
                // Only forward keys are produced: prevKey is always null, and page 3 leads to page
                // 4 only while results keep coming.
                LoadResult.Page(
                    body,
                    prevKey = null,
                    nextKey = nextKey
                )
            } else
                LoadResult.Error(Throwable(response.message()))
        } catch (e: Exception) {
            // Network and parsing failures are logged and returned as an error result instead of
            // being thrown. The log call is skipped when no logger instance comes back.
            e.printStackTrace()
            LoggingManager_.getInstance_()
                ?.log("Handled API error: ${e.message}", "leagues", "DEBUG")
            LoadResult.Error(e)
        }
    }
}
