/*
 * Decodes a ten-bit leave mask into standing pins and maps them through a fixed table into a
 * highlight list for drawing. It flags a leave as split when its standing pins do not form one
 * connected group.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.stats.toppinleaves

import kotlin.collections.ArrayDeque

private val patternPinByActualPin = mapOf(
    1 to 10,
    2 to 8,
    3 to 9,
    4 to 5,
    5 to 6,
    6 to 7,
    7 to 1,
    8 to 2,
    9 to 3,
    10 to 4
)

/**
 * Converts a leave mask to the list of standing pins (1-based).
 */
fun standingPins(mask: Int): List<Int> =
    (1..10).filter { (mask and (1 shl (it - 1))) != 0 }

fun highlightedPatternPins(mask: Int): List<Int> =
    standingPins(mask).mapNotNull { patternPinByActualPin[it] }

/**
 * Index i is true when pin i+1 is among the mapped pins, so mask 1 gives true only at index 9.
 */
fun highlightedBooleanList(mask: Int): List<Boolean> {
    val highlighted = highlightedPatternPins(mask).toSet()
    return (1..10).map { highlighted.contains(it) }
}

/**
 * Determines if the leave represents a "split-type" leave
 * (standing pins are NOT connected under triangle adjacency).
 * 10-pin adjacency.
 */
fun isSplitLeaveMask(mask: Int): Boolean {
    val standing = standingPins(mask)
    if (standing.size < 2) return false
    // Leaves that contain pin 1 are never split.
    if (standing.contains(1)) return false
    val edges = listOf(
        1 to 2, 1 to 3,
        2 to 4, 2 to 5,
        3 to 5, 3 to 6,
        4 to 7, 4 to 8,
        5 to 8, 5 to 9,
        6 to 9, 6 to 10,
        2 to 3, 4 to 5, 5 to 6,
        7 to 8, 8 to 9, 9 to 10,
    )
    val adj = mutableMapOf<Int, MutableSet<Int>>()
    for ((a, b) in edges) {
        adj.getOrPut(a) { mutableSetOf() }.add(b)
        adj.getOrPut(b) { mutableSetOf() }.add(a)
    }
    val standSet = standing.toSet()
    val visited = mutableSetOf<Int>()
    val q = ArrayDeque<Int>()
    // The search starts at the lowest standing pin and follows only edges between standing pins.
    q.add(standing.first()); visited.add(standing.first())
    while (q.isNotEmpty()) {
        val cur = q.removeFirst()
        for (n in adj[cur] ?: emptySet<Int>()) {
            if (n in standSet && n !in visited) {
                visited.add(n); q.add(n)
            }
        }
    }
    // Any unvisited standing pin means the leave is disconnected: mask 576 (pins 7, 10) is split,
    // and mask 24 (pins 4, 5) is not.
    return visited.size < standSet.size
}
