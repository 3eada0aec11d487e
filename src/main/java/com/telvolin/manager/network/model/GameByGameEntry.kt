/*
 * Data class pairing a game number with nullable left, right and diff values.
 */
package com.telvolin.manager.network.model

data class GameByGameEntry(
    val gameNumber: Int,
    val left: Double?,
    val right: Double?,
    val diff: Double?
)
