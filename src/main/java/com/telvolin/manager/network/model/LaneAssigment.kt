/*
 * Pairs a team with its opposing team, each carrying its own lane.
 */
package com.telvolin.manager.network.model

data class LaneAssigment(
    val team: LaneAssigmentTeam,
    val opposingTeam: LaneAssigmentTeam
)
