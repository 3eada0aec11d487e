/*
 * Wraps a list of LaneAssigment pairings under the name matches.
 */
package com.telvolin.manager.network.model

data class LaneAssigmentResponse(
    val matches: List<LaneAssigment>
)
