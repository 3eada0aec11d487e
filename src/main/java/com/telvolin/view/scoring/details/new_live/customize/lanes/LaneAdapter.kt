/*
 * Shows each Lane as a numbered cell whose background follows its selection flag, and flips that
 * flag in place when the cell is clicked. The adapter changes the caller's Lane objects directly
 * rather than copies, reports each flip through onLaneSelectionChanged, and redraws only that row.
 * unselectAll and updateSelectedLanes let the host clear or replace the selection from outside,
 * and also notify only the rows whose flag actually changed.
 */
package com.telvolin.view.scoring.details.new_live.customize.lanes

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.R
import com.telvolin.databinding.ItemLsLaneBinding

class LaneAdapter(
    private val lanes: List<Lane>,
    private val onLaneSelectionChanged: (Lane) -> Unit,
) :
    RecyclerView.Adapter<LaneAdapter.LaneViewHolder>() {

    class LaneViewHolder(
        val binding: ItemLsLaneBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ):
        LaneViewHolder {
        val binding = ItemLsLaneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return LaneViewHolder(binding)
    }


    override fun onBindViewHolder(
        holder: LaneViewHolder,
        position: Int,
    ) {
        val lane = lanes[position]
        with(holder.binding) {
            // `this.lane` is the view of the binding, `lane` the bound item
            this.lane.text = "${lane.number}"
            this.lane.background = if (lane.isSelected) {
                getSelectedBackground(holder.binding.lane.context)
            } else {
                getUnselectedBackground(holder.binding.lane.context)
            }
            // The listener captures the lane and position from this bind. notifyItemChanged
            // triggers a rebind, which redraws the background and attaches a fresh listener.
            this.lane.setOnClickListener {
                with(lane) {
                    // The flag is flipped before the callback runs, so the callback sees the lane
                    // in its new state.
                    isSelected = !isSelected
                    onLaneSelectionChanged(this)
                    notifyItemChanged(position)
                }
            }
        }
    }

    private fun getSelectedBackground(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.tag_selected_background)

    private fun getUnselectedBackground(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.tag_unselected_background)

    override fun getItemCount() = lanes.size

    fun unselectAll() {
        // Clears the flags and keeps only the indices that were set. For example, with lanes 1, 2
        // and 3 where only lane 2 is selected, only position 1 is notified.
        lanes.mapIndexedNotNull { index, lane ->
            if (lane.isSelected) {
                lane.isSelected = false
                index
            } else {
                null
            }
        }.forEach { notifyItemChanged(it) }
    }

    fun updateSelectedLanes(selectedLanes: List<Int>) {
        lanes.forEachIndexed { index, lane ->
            val previouslySelected = lane.isSelected
            // Any lane whose number is missing from selectedLanes ends up unselected. Numbers in
            // selectedLanes that match no lane are ignored.
            lane.isSelected = selectedLanes.contains(lane.number)
            if (previouslySelected != lane.isSelected) {
                notifyItemChanged(index)
            }
        }
    }


}
