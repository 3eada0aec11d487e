/*
 * Supplies the Paging library with leagues for one bowling center, fetched page by page from the
 * leagues service for a fixed time frame that defaults to ongoing. Keys are 1-based page numbers,
 * and the neighbouring keys come from the server's pagination block rather than being computed
 * here.
 */
package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.League
import retrofit2.awaitResponse

class LeagueListPagingSource(
    private val leaguesService: ApiManager.LeaguesService,
    private val bowlingCenterUUID: String,
    private val timeFrame: String = "ongoing"
) : PagingSource<Int, League>() {

    /**
     * Restarts near the visible item: a closest page with prevKey 2 gives 3, and with no prevKey a
     * nextKey of 4 also gives 3; with no anchor the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, League>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, League> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1

            val response = leaguesService.getLeagues(
                bowlingCenterUUID,
                page,
                params.loadSize,
                timeFrame
            ).awaitResponse()

            if (response.isSuccessful) {
                val leaguesResponse = response.body()
                val data = leaguesResponse?.data?.leagues ?: emptyList()
                // A null previous or next ends paging in that direction; a missing body yields an
                // empty page that ends both directions.
                val prevKey = leaguesResponse?.data?.pagination?.previous
                val nextKey = leaguesResponse?.data?.pagination?.next

                LoadResult.Page(
                    data = data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // Non-2xx responses become an error result carrying the HTTP status message.
                LoadResult.Error(Throwable(response.message()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
