/*
 * Sync progress states; Error wraps an OpResult.Error, and Retrying carries the current retry and
 * maximum.
 */
package com.telvolin.view.livetracking.play.data

sealed class SyncState {
    object Idle : SyncState()
    object Syncing : SyncState()
    object Success : SyncState()
    data class Error(val error: OpResult.Error) : SyncState()
    data class Retrying(val currentRetry: Int, val maxRetries: Int) : SyncState()
}
