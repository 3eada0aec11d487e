/*
 * Serves a season's weeks from an in-memory cache and downloads them again once the last
 * successful download is a minute or more old. getLeaguesWeeks checks the cache without locking,
 * then takes a per-season mutex and checks again. Callers waiting on the same season therefore
 * reuse a fresh result instead of downloading again. Only successful downloads update the cache
 * and timestamp, and failures come back as DataError.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.data

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.model.LeaguesWeek
import com.telvolin.view.leagues.leagues_tab.common.data.DataError
import com.telvolin.view.leagues.leagues_tab.common.data.Result
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import retrofit2.awaitResponse

class LeaguesWeeksRepository(private val leaguesService: ApiManager.LeaguesService) {

    private val leaguesWeeksCache =
        ConcurrentHashMap<String, List<LeaguesWeek>>()


    private val leaguesWeeksUpdateTimestamps =
        ConcurrentHashMap<String, Long>()


    /**
     * This is a plain map guarded by mapAccessMutex, and its per-season entries are never removed.
     */
    private val downloadMutexes = mutableMapOf<String, Mutex>()

    private val mapAccessMutex = Mutex()

    private suspend fun downloadWeeksFor(seasonId: String): Result<List<LeaguesWeek>, DataError> {
        return try {
            val response = leaguesService.getWeeks(seasonId).awaitResponse()

            if (response.isSuccessful) {
                // A missing body or data field is cached as an empty, fresh list.
                val data = response.body()?.data ?: emptyList()
                leaguesWeeksUpdateTimestamps[seasonId] = System.currentTimeMillis()
                leaguesWeeksCache[seasonId] = data
                Result.Success(data)
            } else {
                Result.Error(DataError.ServerError(response.code(), response.message()))
            }

        } catch (e: HttpException) {
            Result.Error(DataError.NetworkError)
        } catch (e: IOException) {
            Result.Error(DataError.NetworkError)
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Result.Error(DataError.UnknownError)
        }
    }

    private fun isDataFreshFor(seasonId: String): Boolean {
        val lastUpdate = leaguesWeeksUpdateTimestamps.getOrDefault(seasonId, 0L)
        // For example, data stored at 1,000,000 ms stays fresh until the clock reaches 1,060,000.
        // A season never downloaded defaults to 0 and is stale.
        return lastUpdate > System.currentTimeMillis() - ONE_MINUTE_IN_MILLIS
    }


    suspend fun getLeaguesWeeks(seasonId: String): Result<List<LeaguesWeek>, DataError> {
        // D'abord vérifier le cache
        leaguesWeeksCache[seasonId]?.let { cachedData ->
            if (isDataFreshFor(seasonId)) {
                return Result.Success(cachedData)
            }
        }


        val downloadMutex = mapAccessMutex.withLock {
            downloadMutexes.getOrPut(seasonId) { Mutex() }
        }

        return downloadMutex.withLock {

            // The cache is checked again here because another caller may have refreshed this
            // season while this one waited for the lock.
            leaguesWeeksCache[seasonId]?.let { cachedData ->
                if (isDataFreshFor(seasonId)) {
                    return@withLock Result.Success(cachedData)
                }
            }


            return@withLock downloadWeeksFor(seasonId)
        }
    }
}
