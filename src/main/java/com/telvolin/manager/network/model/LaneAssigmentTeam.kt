/*
 * Identifies a team by id, name and number, plus the lane it is assigned.
 */
package com.telvolin.manager.network.model

data class LaneAssigmentTeam(
    val id: String,
    val name: String,
    val number: Int,
    val lane: Int
)
