/*
 * Polls the claimed-game endpoint for a bowling center every 7.5 seconds and shares each poll as a
 * hot flow, so all collectors of one center and claim pair share a single request loop. Flows are
 * built lazily and cached per pair, and they run in a scope owned by this instance. Unclaiming a
 * game and setting game tags are one-shot blocking Retrofit calls run on the IO dispatcher, and
 * their outcome is mapped to OpResult.
 */
package com.telvolin.view.livetracking.play.data

import com.telvolin.manager.network.ApiManager
import com.telvolin.manager.network.LiveGameTagPayload
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await

class DefaultLiveTrackingDataSource(
    private val api: ApiManager
) : LiveTrackingDataSource {

    /**
     * The SupervisorJob keeps one failing shared flow from cancelling the others launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val flowCache: MutableMap<String, Flow<LiveTrackingResult>> = mutableMapOf()

    override fun getClaimedGameFlow(bcUuid: String, claimId: String): Flow<LiveTrackingResult> {
        // For example, center "c1" and claim "42" give the key "c1:42", and later calls with that
        // pair get the cached shared flow back.
        val key = "$bcUuid:$claimId"
        return flowCache.getOrPut(key) {
            flow {
                try {
                    // Poll the claimed game until the collector is cancelled
                    while (true) {
                        try {
                            val call: Call<LiveTrackingData> = api.bowlingCenterService.fetchClaimedGame(bcUuid, claimId)
                            val resp = call.await()
                            emit(LiveTrackingResult.Success(resp))
                        } catch (e: Exception) {
                            // Cancellation is rethrown so that cancelling the collector ends the
                            // loop instead of being retried.
                            if (e is CancellationException) throw e
                            e.printStackTrace()
                            if (e is HttpException) {
                                // Only 400 and 402 responses reach collectors as errors; other
                                // failures are logged and silently retried on the next cycle.
                                if (e.code() == 400 || e.code() == 402) {
                                    emit(LiveTrackingResult.Error(e.code(), if (e.message == null) "Got ${e.code()} error" else "Message from the server ${e.message}"))
                                }
                            }
                        }
                        // The wait also runs after a failure, so retries keep the same 7.5 s pace.
                        delay(7500)
                    }
                } catch (e: CancellationException) {
                    println("LiveTracking flow was cancelled for claim: $claimId")
                    throw e // Re-throw CancellationException to properly handle coroutine cancellation
                }
            }
                .flowOn(Dispatchers.IO)
                .onStart {
                    println("LiveTracking flow started for claim: $claimId")
                }
                .onCompletion { cause ->
                    if (cause != null) {
                        println("LiveTracking flow completed with exception for claim: $claimId: ${cause.message}")
                    } else {
                        println("LiveTracking flow completed normally for claim: $claimId")
                    }
                }
                .catch { e ->
                    if (e is CancellationException) {
                        throw e // Re-throw CancellationException
                    } else {
                        println("LiveTracking flow caught exception for claim: $claimId: ${e.message}")
                        // Non-HTTP failures that escape upstream become a final Error with code
                        // -1, since there is no status to report.
                        emit(LiveTrackingResult.Error(-1, e.message ?: "Unknown error"))
                    }
                }
                .shareIn(scope, SharingStarted.WhileSubscribed(5000), replay = 1)
        }
    }

    override suspend fun unclaimGame(claimId: String, bcclaimId: String): OpResult =
        withContext(Dispatchers.IO) {
            try {
                // execute() blocks, which is why the call runs inside withContext(Dispatchers.IO);
                // non-2xx responses come back unsuccessful rather than throwing.
                val resp = api.bowlingCenterService.deleteClaim(bcclaimId, claimId, true).execute()
                if (!resp.isSuccessful) OpResult.Error(resp.code(), resp.message()) else OpResult.Success
            } catch (e: IOException) {
                // A code of -1 marks a transport failure that has no HTTP status.
                OpResult.Error(-1, e.message ?: "Unknown error")
            }
        }

    override suspend fun setGameTags(bcUuid: String, claimId: String, liveId: String, tags: List<Long>): OpResult {
        return withContext(Dispatchers.IO) { try {
            // The live id and tag ids travel together in one payload body.
            val resp = api.bowlingCenterService.setLiveGameTags(
                bcUuid,
                claimId,
                LiveGameTagPayload(liveId, tags)
            ).execute()
            if (!resp.isSuccessful) OpResult.Error(resp.code(), resp.message()) else OpResult.Success
        } catch (e: IOException) {
            OpResult.Error(-1, e.message ?: "Unknown error")
        } }
    }
}
