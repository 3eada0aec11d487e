/*
 * Loads one bowling center's leagues page by page for the Paging library, with page numbers as
 * keys. load requests a page and passes on the server's previous and next page numbers, and
 * getRefreshKey recovers a page number near the current scroll position for a refresh.
 */
package com.telvolin.view.leagues.leagues_tab.leaguelist.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.League
import retrofit2.awaitResponse

class LeagueListPagingSource(
    private val leaguesService: ApiManager.LeaguesService,
    private val bowlingCenterUUID: String,
    private val timeFrame: String = "ongoing",
) : PagingSource<Int, League>() {
    override fun getRefreshKey(state: PagingState<Int, League>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                if(anchorPage.prevKey != null){
                    // The page after the anchor page's predecessor is the anchor page itself, so a
                    // prevKey of 3 gives 4.
                    anchorPage.prevKey!! + 1
                } else {
                    anchorPage.nextKey?.minus(1)
                }
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, League> {
        return try {
            // The first load has no key, so it starts at page 1.
            val position = params.key ?: 1
            val response = leaguesService.getLeagues(bowlingCenterUUID,position,params.loadSize,timeFrame).awaitResponse()
            val leagues = if (response.isSuccessful) {
                // A successful response with no body yields an empty page.
                response.body()?.data?.leagues ?: emptyList()
            } else {
                // A non-success status ends load with an error carrying the response message.
                return LoadResult.Error(Throwable(response.message()))
            }
            LoadResult.Page(
                data = leagues,
                prevKey = response.body()?.data?.pagination?.previous,
                nextKey = response.body()?.data?.pagination?.next
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from the request or body handling become an error result instead of
            // propagating.
            LoadResult.Error(e)
        }
    }
}
