/*
 * Describes one league week: its time span, status, type, starting lane shift and split value.
 */
package com.telvolin.manager.network.model

data class LeaguesWeek(
    val id: String,
    val startTime: String,
    val endTime: String,
    val status: String,
    val type: String,
    val startLaneShift: Int,
    val split: Int
)
