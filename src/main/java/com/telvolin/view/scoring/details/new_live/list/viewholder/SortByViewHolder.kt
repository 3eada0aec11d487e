/*
 * Binds a SortByUI header row. It always sets the filter label, but shows the sorting controls
 * only for the player filter. Clicks on those controls do not change the views; they pass the next
 * criterion or the reversed order to callbacks carried in the data, and the views change only when
 * new data is bound. For other filters the controls are hidden and their listeners cleared, so
 * hidden views keep no callbacks from an earlier bind.
 */
package com.telvolin.view.scoring.details.new_live.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvolin.databinding.HeaderLiveScoringBinding
import com.telvolin.view.scoring.details.new_live.viewmodel.FilterBy
import com.telvolin.view.scoring.details.new_live.viewmodel.SortByUI
import com.telvolin.view.scoring.details.new_live.viewmodel.SortOrder
import com.telvolin.widgets.util.DataBindingViewHolder

class SortByViewHolder constructor(parent: ViewGroup)
    : DataBindingViewHolder<HeaderLiveScoringBinding, SortByUI>(
    HeaderLiveScoringBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false),
    SortByUI::class.java
) {
    /**
     * Null data leaves every view as the previous bind left it.
     */
    override fun doBindTo(data: SortByUI?) {
        data?.let {
            binding.filterType.setText(it.filterBy.toStringRes())
            if (it.filterBy == FilterBy.PLAYER) {
                binding.sortingBy.visibility = View.VISIBLE
                binding.sortingByLabel.visibility = View.VISIBLE
                binding.sortingOrder.visibility = View.VISIBLE
                // ASC leaves the order icon unrotated and DSC turns it upside down, so one icon
                // serves both directions.
                binding.sortingOrder.rotation = when(it.sortOrder){
                    SortOrder.ASC -> 0f
                    SortOrder.DSC -> 180f
                }
                binding.sortingBy.setText(it.sortingCriteria.toStringRes())
                // The listener captures this bind's data, so a click on SCORE always reports NAME
                // until the row is bound again.
                binding.sortingBy.setOnClickListener { _ ->
                    it.clickListener.invoke(it.sortingCriteria.getNextSortBy())
                }
                binding.sortingOrder.setOnClickListener { _ ->
                    it.sortOrderClickListener.invoke(it.sortOrder.inv())
                }
            } else{
                binding.sortingBy.visibility = View.GONE
                binding.sortingByLabel.visibility = View.GONE
                binding.sortingOrder.visibility = View.GONE
                binding.sortingOrder.setOnClickListener(null)
                binding.sortingBy.setOnClickListener(null)
            }
        }
    }
}
