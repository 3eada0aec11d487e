/*
 * Builds one item for each lane from 1 to laneCount, leaving out two excluded lanes, and keeps at
 * most one item selected. On a tap, the item that was selected before is cleared and rebound, the
 * tapped item is marked as selected, and the outer listener gets the tapped item.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.databinding.ItemLaneForComparisonBinding

class LaneSelectionAdapter(
    laneCount: Int,
    laneToCompare: Int = 0,
    laneToReplace: Int = 0,
    selectedLane: Int = 0,
    val listener: LaneViewHolder.OnRootClickListener,
) : RecyclerView.Adapter<LaneViewHolder>() {

    val items = mutableListOf<LaneSelectionItem>()

    /**
     * Holds the single selected item, and is null while nothing is selected. It points into items,
     * so when its flag changes, the list entry changes too.
     */
    private var alreadySelectedLane: LaneSelectionItem? = null

    init {
        for (laneNumber in 1..laneCount) {
            // For example, laneCount 5 with laneToCompare 2 gives items 1, 3, 4 and 5. The default
            // 0 leaves nothing out, since lanes start at 1.
            if (laneNumber == laneToCompare || laneNumber == laneToReplace) {
                continue
            }
            LaneSelectionItem(laneNumber, selectedLane == laneNumber).apply {
                if (isSelected) {
                    alreadySelectedLane = this
                }

                items.add(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaneViewHolder {
        ItemLaneForComparisonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).apply {
            return LaneViewHolder(this) {
                // Tapping the item that is already selected skips the clearing step but still
                // calls the listener again.
                if (alreadySelectedLane != null && alreadySelectedLane != it) {
                    alreadySelectedLane?.isSelected = false
                    notifyItemChanged(
                        items.indexOf(alreadySelectedLane),
                    )
                }
                // Only the old item is rebound through notifyItemChanged here. The tapped item is
                // not notified from this code.
                it.isSelected = true
                alreadySelectedLane = it
                listener.onRootClick(it)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LaneViewHolder, position: Int) {
        holder.bindTo(items[position])
    }
}
