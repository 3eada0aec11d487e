/*
 * Per-game entries in order, empty by default when none are given.
 */
package com.telvolin.manager.network.model

data class CompareGameByGame(
    val games: List<GameByGameEntry> = emptyList(),
)
