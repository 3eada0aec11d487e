package com.telvolin.view.leagues.new_.centerlist.root.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LeagueBowlingCenter
import retrofit2.awaitResponse

class LeagueCenterListPagingSource(
    val latitude: Double,
    val longitude: Double,
    val leaguesService: ApiManager.LeaguesService,
) : PagingSource<Int, LeagueBowlingCenter>() {
    override fun getRefreshKey(state: PagingState<Int, LeagueBowlingCenter>): Int? {
        // Find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeagueBowlingCenter> {
        // Network and parsing exceptions become LoadResult.Error, so Paging reports them instead
        // of crashing.
        return try {
            // A null key is the initial load, and pages are 1-based.
            val page = params.key ?: 1
            val call = leaguesService.getBowlingCenters(latitude, longitude, params.loadSize, page)
            val response = call.awaitResponse()

            if (response.isSuccessful) {
                // A success with no body or data gives an empty page, not an error.
                val centers = response.body()?.data?.bowlingCenters ?: emptyList()
                val nextPage = response.body()?.data?.pagination?.next
                // Loading only moves forward, and a null next ends the list.
                LoadResult.Page(data = centers, prevKey = null, nextKey = nextPage)
            } else {
                // handle HTTP error
                LoadResult.Error(Throwable(response.message()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // handle network or parsing error
            LoadResult.Error(e)
        }
    }
}
