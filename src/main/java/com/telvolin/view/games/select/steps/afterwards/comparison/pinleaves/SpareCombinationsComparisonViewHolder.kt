/*
 * Holds the spare combinations row of the pin leave comparison list. It inflates its own item
 * layout and draws both sides' pin leaves into one view. The yellow values flag is fixed at
 * construction and passed along on every bind.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison.pinleaves

import android.view.LayoutInflater
import android.view.ViewGroup

import com.telvolin.databinding.ItemStatComparisonSpareCombinationBinding
import com.telvolin.view.games.select.steps.afterwards.comparison.SpareCombinationsComparison
import com.telvolin.widgets.util.DataBindingViewHolder

class SpareCombinationsComparisonViewHolder(
    viewGroup: ViewGroup,
    private val showYellowValues: Boolean
) :
    DataBindingViewHolder<ItemStatComparisonSpareCombinationBinding, SpareCombinationsComparison>(
        ItemStatComparisonSpareCombinationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
        SpareCombinationsComparison::class.java
    ) {

    override fun doBindTo(data: SpareCombinationsComparison?) {
        // A null comparison leaves the view untouched, so the holder keeps whatever pin leaves it
        // showed before.
        data?.let {
            binding.pinLeavesView.setData(
                data.pinLeaves1,
                data.pinLeaves2,
                showYellowValues
            )
        }
    }
}
