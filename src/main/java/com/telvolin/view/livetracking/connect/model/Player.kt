/*
 * Describes a player on a lane, optionally owned by a User. Serializable, so User must be too.
 */
package com.telvolin.view.livetracking.connect.model

import java.io.Serializable

data class Player(
    val liveId: String,
    val lane: Int,
    val playerName: String,
    val isSelected: Boolean,
    val belongsTo: User?,
) : Serializable {
    companion object {
        /**
         * Placeholder with blank strings, lane 0, unselected and no owner.
         */
        val EMPTY = Player(
            "",
            0,
            "",
            false,
            null
        )
    }
}
