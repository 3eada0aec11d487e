/*
 * Wraps the list of league weeks found under the reply's data field.
 */
package com.telvolin.manager.network.model

data class LeaguesWeeksResponse(
    val data: List<LeaguesWeek>
)
