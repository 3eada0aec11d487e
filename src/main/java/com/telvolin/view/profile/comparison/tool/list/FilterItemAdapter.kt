/*
 * Shows comparison filter rows in a RecyclerView. setList replaces the whole backing list and
 * redraws every row. Each holder forwards taps on a group or on its reset control to the two
 * callbacks given here, along with the filter type and the group.
 */
package com.telvolin.view.profile.comparison.tool.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.view.profile.comparison.tool.ComparisonFilterItem
import com.telvolin.view.profile.comparison.tool.FilterType
import com.telvolin.view.profile.comparison.tool.Group

class FilterItemAdapter(
    val clickListener: (FilterType, Group) -> Unit,
    val resetClickListener: (FilterType, Group) -> Unit
) : RecyclerView.Adapter<ItemComparisonFilterViewHolder>() {

    /**
     * Returns the live backing list, not a copy, so it reflects later setList calls.
     */
    val list: List<ComparisonFilterItem>
        get() = items

    private val items = mutableListOf<ComparisonFilterItem>()

    /**
     * Clears the list and then copies the entries in, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setList(list: List<ComparisonFilterItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemComparisonFilterViewHolder {
        return ItemComparisonFilterViewHolder(
            parent,
            clickListener,
            resetClickListener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemComparisonFilterViewHolder, position: Int) {
        holder.bindTo(items[position])
    }
}
