/*
 * Holds the balls picked for one comparison group and the balls to keep out of that group's
 * picker. Equality, hashing and text are based on array contents, so two instances built from
 * separate arrays with the same balls in the same order compare equal.
 */
package com.telvolin.view.profile.comparison.tool

import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData

data class ArsenalSelectorParams(
    val selectedArsenal: Array<ArsenalBallData>,
    val arsenalToHide: Array<ArsenalBallData>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArsenalSelectorParams

        // Both arrays must match element by element, in order.
        if (!selectedArsenal.contentEquals(other.selectedArsenal)) return false
        if (!arsenalToHide.contentEquals(other.arsenalToHide)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedArsenal.contentHashCode()
        result = 31 * result + arsenalToHide.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ArsenalSelectorParams(selectedArsenal=${selectedArsenal.contentToString()}, arsenalToHide=${arsenalToHide.contentToString()})"
    }
}
