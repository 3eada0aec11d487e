/*
 * Bowler entry for the list; mutable isSelected counts in equality, and Serializable lets lists
 * ride in fragment arguments.
 */
package com.telvolin.view.scoring.details.new_live.customize.players

import com.telvolin.view.util.NativeText

import java.io.Serializable

data class Player(
    val id: String,
    val name: String,
    val laneNumber: NativeText,
    val avatarUrl: String?,
    var isSelected: Boolean
) : Serializable
