package com.telvolin.manager.network.model

/**
 * seasonRate has no default, so callers must pass it, even as null.
 */
data class TopPinLeaveStat(
    val pins: Int,
    val rate: Double,
    val missed: Int, // nombre de leaves manquées
    val converted: Int,
    val occurrences: Int, // nombre d'occurrences
    val seasonRate: Double?,
    val seasonMissed: Int? = null, // nombre de leaves manquées
    val seasonConverted: Int? = null,
    val seasonOccurrences: Int? = null, // nombre d'occurrences
    val type: LeaveType? = null
) : StatItem()
