/*
 * Fetches bowling centers near a fixed latitude and longitude, page by page, for the Paging
 * library. Each load asks the leagues service for one page of the requested size. It wraps the
 * returned centers and the next-page number in a Page that never has a previous key, so the list
 * only grows forward. Failed responses and thrown exceptions become Error results rather than
 * escaping to the pager.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.telvolin.logging.LoggingManager_
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LeagueBowlingCenter

import retrofit2.awaitResponse

class LeagueCenterListPagingSource(
    val latitude: Double,
    val longitude: Double,
    val leaguesService: ApiManager.LeaguesService
) : PagingSource<Int, LeagueBowlingCenter>() {

    override fun getRefreshKey(state: PagingState<Int, LeagueBowlingCenter>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Since load never sets prevKey, this falls back to nextKey minus one: a closest page
            // with nextKey 5 gives refresh key 4.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeagueBowlingCenter> {
        return try {
            // A null key on the first load means page 1.
            val page = params.key ?: 1

            val response = leaguesService.getBowlingCenters(
                latitude,
                longitude,
                params.loadSize,
                page
            ).awaitResponse()

            if (response.isSuccessful) {
                // A missing body or data gives an empty page, not an error.
                val bowlingCenters = response.body()?.data?.bowlingCenters ?: emptyList()
                val nextPage = response.body()?.data?.pagination?.next

                return LoadResult.Page(
                    data = bowlingCenters,
                    prevKey = null,
                    nextKey = nextPage
                )
            } else {
                return LoadResult.Error(Throwable(response.message()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The safe call skips logging when getInstance_ returns null; the Error result is
            // still returned.
            LoggingManager_.getInstance_()?.log(
                "Handled API error: ${e.message}",
                "leagues",
                "DEBUG"
            )
            LoadResult.Error(e)
        }
    }
}
