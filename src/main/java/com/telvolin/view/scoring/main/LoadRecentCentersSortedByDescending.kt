package com.telvolin.view.scoring.main

import com.telvolin.model.BowlingCenter_

// Orders centers with the most recently selected first
internal class LoadRecentCentersSortedByDescending: Comparator<BowlingCenter_>
{
    /**
     * Passing right before left reverses compareValues' ascending order into descending.
     */
    override fun compare(left: BowlingCenter_, right: BowlingCenter_): Int
        = compareValues(right.selectionTime, left.selectionTime)
}
