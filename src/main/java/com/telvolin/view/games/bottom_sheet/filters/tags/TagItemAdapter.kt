/*
 * Shows a fixed list of SimpleItems in a RecyclerView and leaves each row's layout to an injected
 * factory. All rows share one view type, so the factory builds every holder regardless of
 * viewType. Each holder's bindTo then writes the item at its position into its own view.
 */
package com.telvolin.view.games.bottom_sheet.filters.tags

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TagItemAdapter(
    private val items: List<SimpleItem>,
    private val simpleItemViewHolderFactory: SimpleItemViewHolderFactory
) : RecyclerView.Adapter<TagItemAdapter.SimpleItemViewHolder>() {

    interface SimpleItemViewHolderFactory {
        fun createViewHolder(parent: ViewGroup): SimpleItemViewHolder
    }

    abstract class SimpleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindTo(item: SimpleItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemViewHolder {
        return simpleItemViewHolderFactory.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SimpleItemViewHolder, position: Int) {
        holder.bindTo(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
