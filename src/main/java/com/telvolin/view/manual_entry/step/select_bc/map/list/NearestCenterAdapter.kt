/*
 * Shows nearby centers in a RecyclerView and keeps one row selected when selection goes through
 * `select`. Assigning `centers` diffs the old and new lists and dispatches the changes. Row taps
 * come back from each view holder through an inner listener, which routes into `select` or the
 * deselect path. Both paths flip the `selected` flag on list items and notify the outer listener.
 * Selection-only changes are sent as payloads, so those rows update just their selected state.
 */
package com.telvolin.view.manual_entry.step.select_bc.map.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telvolin.databinding.ItemManualGamesSelectNearbyBcBinding
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.NearbyCenter

class NearestCenterAdapter(private val selectBCListener: NearbyCenterViewHolder.SelectBCListener) :
    RecyclerView.Adapter<NearbyCenterViewHolder>() {
    /**
     * Inside the setter the getter still returns the old list, so the diff callbacks compare the
     * old `centers` against `value`. The field is replaced only after the updates are dispatched.
     */
    var centers: List<NearbyCenter> = listOf()
        set(value) {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return centers.size
                }

                override fun getNewListSize(): Int {
                    return value.size
                }

                // Rows match by placeId, so a center whose other fields changed is updated in
                // place rather than removed and inserted.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return centers[oldItemPosition].placeId == value[newItemPosition].placeId
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return centers[oldItemPosition] == value[newItemPosition]
                }
            }).dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyCenterViewHolder {
        return NearbyCenterViewHolder(
            ItemManualGamesSelectNearbyBcBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            object : NearbyCenterViewHolder.SelectBCListener {
                // Taps go through `select`, so any earlier selection is cleared before this one is
                // marked.
                override fun onBCSelected(center: NearbyCenter) {
                    select(center)
                }

                // Clears every selected row, not only `center`, then forwards the tapped center to
                // the outer listener.
                override fun onDeselected(center: NearbyCenter) {
                    centers.filter { it.selected }.forEach {
                        val indexOf = centers.indexOf(it)
                        if (indexOf >= 0) {
                            centers[indexOf].selected = false
                            notifyItemChanged(indexOf, false)
                        }
                    }
                    selectBCListener.onDeselected(center)
                }
            })
    }

    /**
     * Unselects all currently selected rows first, then selects `center` if an equal item is in
     * the list. The Boolean payload makes those rows rebind through setSelected only. If `center`
     * is not found, every row stays unselected and the outer listener is not called.
     */
    fun select(center: NearbyCenter) {
        centers.filter { it.selected }.forEach {
            val indexOf = centers.indexOf(it)
            if (indexOf >= 0) {
                centers[indexOf].selected = false
                notifyItemChanged(indexOf, false)
            }
        }
        val indexOf = centers.indexOf(center)
        if (indexOf >= 0) {
            centers[indexOf].selected = true
            notifyItemChanged(indexOf, true)
            selectBCListener.onBCSelected(center)
        }
    }

    override fun getItemCount() = centers.size
    override fun onBindViewHolder(
        holder: NearbyCenterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any payload triggers only setSelected, which reads the item's current flag rather than
        // the payload value. No payload means a full bindTo.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.setSelected(centers[position].selected)
    }

    override fun onBindViewHolder(holder: NearbyCenterViewHolder, position: Int) =
        holder.bindTo(centers[position])

    /**
     * Unlike `select`, this clears only the first selected item found and notifies without a
     * payload, so that row is fully rebound. The outer listener is not told.
     */
    fun clearSelection() {
        centers.find { it.selected }?.let {
            val indexOf = centers.indexOf(it)
            if (indexOf >= 0) {
                centers[indexOf].selected = false
                notifyItemChanged(indexOf)
            }
        }

    }
}
