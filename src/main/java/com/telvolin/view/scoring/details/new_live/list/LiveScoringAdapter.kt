/*
 * Drives a RecyclerView list of mixed item objects (lanes, players, a sort row, league headers and
 * leagues) by mapping each object's class to a view-type constant and each constant to a holder
 * that binds the object. New data arrives through updateItems, which diffs the current list
 * against the new one, replaces the backing list, and then dispatches the change notifications.
 * The player and league holders receive the click callbacks passed to the adapter. Lane holders
 * own a main-looper Handler, and its pending work is dropped when the holder is detached from the
 * window.
 */
package com.telvolin.view.scoring.details.new_live.list

import android.os.Trace
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.view.scoring.details.new_live.list.viewholder.LaneViewHolder
import com.telvolin.view.scoring.details.new_live.list.viewholder.LeagueHeaderViewHolder
import com.telvolin.view.scoring.details.new_live.list.viewholder.LeagueViewHolder
import com.telvolin.view.scoring.details.new_live.list.viewholder.PlayerViewHolder
import com.telvolin.view.scoring.details.new_live.list.viewholder.SortByViewHolder
import com.telvolin.view.scoring.details.new_live.viewmodel.LaneUI
import com.telvolin.view.scoring.details.new_live.viewmodel.League
import com.telvolin.view.scoring.details.new_live.viewmodel.LeagueHeader
import com.telvolin.view.scoring.details.new_live.viewmodel.Player
import com.telvolin.view.scoring.details.new_live.viewmodel.SortByUI
import com.telvolin.widgets.util.DataBindingViewHolder

/**
 * View-type ids returned by getItemViewType and matched again in onCreateViewHolder; they must
 * stay distinct, or holders of one kind would be recycled for another.
 */
private const val VIEW_TYPE_LANE = 1
private const val VIEW_TYPE_PLAYER = 2
private const val VIEW_TYPE_SORT = 3
private const val VIEW_TYPE_LEAGUE_HEADER = 4
private const val VIEW_TYPE_LEAGUE = 5

class LiveScoringAdapter(
    private val onLeagueClickListener: (League) -> Unit,
    private val onPlayerClickListener: (Player) -> Unit
) : RecyclerView.Adapter<DataBindingViewHolder<*, *>>() {

    /**
     * Backing list read by getItemViewType, getItemCount and both bind methods; changes made to it
     * outside updateItems are neither diffed nor dispatched.
     */
    val items = mutableListOf<Any>()

    /**
     * Updates the list items and handles the diff util calculation.
     */
    fun updateItems(items: List<Any>) {
        Trace.beginSection("computeDiff")
        // The diff is computed before the list is cleared, because this.items is the same list
        // object passed in as oldList.
        val diffResult = computeDiff(this.items, items)
        Trace.endSection()
        // The contents are swapped before dispatch so that any rebind triggered by the
        // notifications already reads the new items.
        this.items.clear()
        this.items.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /** Computes the DiffUtil result */
    private fun computeDiff(oldList: List<Any>, newList: List<Any>): DiffUtil.DiffResult {
        // DiffUtil.calculateDiff runs synchronously on the calling thread; the computeDiff trace
        // section measures that cost.
        return DiffUtil.calculateDiff(LiveScoringDiffCallback(oldList, newList))
    }

    override fun getItemViewType(position: Int): Int {
        // Any object outside these five classes throws IllegalStateException through error, so
        // updateItems must only receive these types.
        return when (items[position]) {
            is LaneUI -> VIEW_TYPE_LANE
            is Player -> VIEW_TYPE_PLAYER
            is SortByUI -> VIEW_TYPE_SORT
            is LeagueHeader -> VIEW_TYPE_LEAGUE_HEADER
            is League -> VIEW_TYPE_LEAGUE
            else -> error("Unexpected object type: ${items[position].javaClass.name}")
        }
    }

    /**
     * A view type other than the five constants throws, which can only come from a mismatch with
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<*, *> = when (viewType) {
        VIEW_TYPE_LANE -> LaneViewHolder(parent)
        VIEW_TYPE_PLAYER -> {
            Trace.beginSection("Create PlayerViewHoler")
            val holder = PlayerViewHolder(parent, onPlayerClickListener)
            Trace.endSection()
            holder
        }
        VIEW_TYPE_SORT -> SortByViewHolder(parent)
        VIEW_TYPE_LEAGUE_HEADER -> LeagueHeaderViewHolder(parent)
        VIEW_TYPE_LEAGUE -> LeagueViewHolder(parent, onLeagueClickListener)
        else -> error("Unexpected view type: $viewType")
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DataBindingViewHolder<*, *>, position: Int) {
        holder.bindTo(items[position])
    }

    /**
     * Payloads are ignored, so a partial change rebinds the whole item exactly like the full bind.
     */
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<*, *>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Trace.beginSection("onBindViewHolder")
        holder.bindTo(items[position])
        Trace.endSection()
    }

    /**
     * Only lane holders are handled; every callback and message queued on their handler is removed
     * so nothing posted runs against a detached view.
     */
    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder<*, *>) {
        if (holder is LaneViewHolder) {
            holder.handler.removeCallbacksAndMessages(null)
        }
    }
}
