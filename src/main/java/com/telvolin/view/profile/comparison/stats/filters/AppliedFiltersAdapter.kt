/*
 * Feeds a fixed list of AppliedFilterPair values to a RecyclerView, one row per pair, and uses one
 * view type for every row.
 */
package com.telvolin.view.profile.comparison.stats.filters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AppliedFiltersAdapter(
    val items: List<AppliedFilterPair>
) : RecyclerView.Adapter<AppliedFilterViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedFilterViewHolder {
        return AppliedFilterViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AppliedFilterViewHolder, position: Int) {
        // Each row is bound to the pair at the same index in items.
        holder.bindTo(items[position])
    }
}
