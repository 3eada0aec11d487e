/*
 * Describes one throw's displayed text and its flags for spare, strike, split, highlighting and
 * manual adjustment.
 */
package com.telvolin.widgets.scoresheet.models

data class Throw(
    val isManuallyAdjusted: Boolean = false,
    val isSpare: Boolean = false,
    val isStrike: Boolean = false,
    val isSplit: Boolean = false,
    val isHighlighted: Boolean = false,
    val value: String,
) {
    /**
     * Starts from isManuallyAdjusted, then for each later property in declaration order multiplies
     * by 31 and adds its hash, so all six properties feed the result.
     */
    override fun hashCode(): Int {
        var result = isManuallyAdjusted.hashCode()
        result = 31 * result + isSpare.hashCode()
        result = 31 * result + isStrike.hashCode()
        result = 31 * result + isSplit.hashCode()
        result = 31 * result + isHighlighted.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
