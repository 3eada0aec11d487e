/*
 * Orders bowling centers by selectionTime, newest first: 900 sorts before 400, and equal times
 * compare as 0.
 */
package com.telvolin.view.scoring.main

import com.telvolin.model.BowlingCenter_

class SelectionTimeDescendingComparator : Comparator<BowlingCenter_> {
    override fun compare(
        first: BowlingCenter_,
        second: BowlingCenter_
    ): Int {
        // The arguments are swapped to reverse ascending order.
        return compareValues(second.selectionTime, first.selectionTime)
    }

}
