/*
 * Enumerates the two connection stages: a checklist and lane-player selection.
 */
package com.telvolin.view.livetracking.connect.model

enum class ConnectionStep {
    CHECKLIST,
    LANE_PLAYER_SELECTION
}
