/*
 * Tracks a request as ongoing, succeeded or failed, as used by SelectingPlayer.
 */
package com.telvolin.view.livetracking.connect.model

enum class NetworkRequestState {
    ONGOING, SUCCESS, ERROR
}
