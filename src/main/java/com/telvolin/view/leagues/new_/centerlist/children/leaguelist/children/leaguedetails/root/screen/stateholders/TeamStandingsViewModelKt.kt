@file:JvmName("TeamStandingsViewModelKt")

package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.stateholders

/**
 * Formats a points string to display format.
 *
 * Rules:
 * - Integer: "19.0" → "19"
 * - .5: "19.5" → "19½", "0.5" → "½"
 * - Other fractions keep one digit: "19.25" → "19.2"
 *
 * @param points Raw points value (e.g., "19.0", "79.5", "131.05")
 * @return Formatted points string for display
 */
fun formatPoints(points: String): String {
    val parts = points.split('.')
    if (parts.size == 1) return points

    // With more than one dot, only the first two parts are kept: "1.5.3" becomes "1.5".
    if (parts.size != 2) {
        return "${parts[0]}.${parts[1].take(1)}"
    }

    val fractionalPart = parts[1]
    return when {
        fractionalPart.startsWith("5") -> {
            if (parts[0].toInt() == 0) "\u00BD" else parts[0] + "\u00BD"
        }
        // Any fraction starting with 0 is dropped: "131.05" becomes "131".
        fractionalPart.startsWith("0") -> {
            parts[0]
        }
        else -> {
            "${parts[0]}.${fractionalPart.take(1)}"
        }
    }
}
