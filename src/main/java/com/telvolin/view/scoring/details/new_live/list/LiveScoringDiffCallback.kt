package com.telvolin.view.scoring.details.new_live.list

import androidx.recyclerview.widget.DiffUtil
import com.telvolin.view.scoring.details.new_live.viewmodel.LaneUI
import com.telvolin.view.scoring.details.new_live.viewmodel.League
import com.telvolin.view.scoring.details.new_live.viewmodel.LeagueHeader
import com.telvolin.view.scoring.details.new_live.viewmodel.Player
import com.telvolin.view.scoring.details.new_live.viewmodel.SortByUI

/**
 * Diff of the live scoring rows: a lane is the same row by its number, a player by id, a league by
 * id; the sort bar and the league header stay one row each. Contents compare by equality.
 */
class LiveScoringDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            old is LaneUI && new is LaneUI -> old.number == new.number
            old is Player && new is Player -> old.id == new.id
            old is League && new is League -> old.id == new.id
            old is SortByUI && new is SortByUI -> true
            old is LeagueHeader && new is LeagueHeader -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
