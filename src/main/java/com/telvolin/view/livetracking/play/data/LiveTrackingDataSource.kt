/*
 * Declares live tracking access: a flow of results for one claimed game, plus suspending calls
 * that tag that game or release the claim.
 */
package com.telvolin.view.livetracking.play.data

import kotlinx.coroutines.flow.Flow

interface LiveTrackingDataSource {

    fun getClaimedGameFlow(
        bcUuid: String,
        claimId: String
    ): Flow<LiveTrackingResult>

    suspend fun setGameTags(
        bcUuid: String,
        claimId: String,
        liveId: String,
        tags: List<Long>
    ): OpResult

    /**
     * Takes claimId before bcUuid, the reverse of the order used by the other two methods.
     */
    suspend fun unclaimGame(
        claimId: String,
        bcUuid: String
    ): OpResult

}
