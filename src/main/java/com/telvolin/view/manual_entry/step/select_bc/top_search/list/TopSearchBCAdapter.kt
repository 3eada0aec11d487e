/*
 * Feeds a RecyclerView from a TopSearchBCDataProvider. The row count and each bound item are read
 * from the provider when they are needed. Every row is a SelectBCItemViewHolder that reports to
 * the shared selectBCListener. The adapter hooks itself into the provider once, at construction,
 * so the list redraws when the provider signals a change.
 */
package com.telvolin.view.manual_entry.step.select_bc.top_search.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvolin.databinding.ItemManualGamesSelectBcBinding
import com.telvolin.view.manual_entry.step.select_bc.list.MarginItemDecoration
import com.telvolin.view.manual_entry.step.select_bc.list.SelectBCAdapter
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SelectBCItemViewHolder
import com.telvolin.view.manual_entry.step.select_bc.top_search.vmodel.TopSearchBCDataProvider
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCDataProvider

/**
 * The search results are bowling centers only, so every row is a center row.
 */
class TopSearchBCAdapter(
    private val provider: TopSearchBCDataProvider,
    private val selectBCListener: SelectBCItemViewHolder.SelectBCListener
) : RecyclerView.Adapter<SelectBCItemViewHolder>(), MarginItemDecoration.SelectBCItemsViewInterface {

    /**
     * Assigning changeListener replaces whatever listener the provider held before, so only the
     * latest adapter built on this provider is notified.
     */
    init {
        // Any provider change rebinds the whole list.
        provider.changeListener = object : SelectBCDataProvider.ChangeListener {
            override fun notifyDataChanged() = notifyDataSetChanged()
        }
    }

    /**
     * Each holder gets its own binding, inflated without attaching, because RecyclerView adds the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectBCItemViewHolder(
        ItemManualGamesSelectBcBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        selectBCListener
    )

    /**
     * Read from the provider on every call; no count is cached here.
     */
    override fun getItemCount() = provider.itemsCount

    override fun onBindViewHolder(holder: SelectBCItemViewHolder, position: Int) =
        holder.bindTo(provider.getItem(position))

    override fun getItemViewType(position: Int) = SelectBCAdapter.TYPE_BOWLING_CENTER
}
