/*
 * Feeds a list of spare-combination stats into a RecyclerView: every row is a
 * SpareCombinationViewHolder sharing one color mode and blur flag, and row pos binds items[pos].
 */
package com.telvolin.widgets

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvolin.model.stats.StatsSpareCombinations
import com.telvolin.widgets.util.DataBindingViewHolder

class Adapter(var items: List<StatsSpareCombinations>, private val colorMode: SpareCombinationsComparisonView.ColorMode, private val blurNumber: Boolean = false) :
    RecyclerView.Adapter<DataBindingViewHolder<*, *>>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBindingViewHolder<*, *> {
        // viewType is not read, so all positions use a single row kind.
        return SpareCombinationViewHolder(viewGroup, colorMode, blurNumber)
    }

    override fun onBindViewHolder(dataBindingViewHolder: DataBindingViewHolder<*, *>, pos: Int) {
        dataBindingViewHolder.bindTo(items[pos])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
