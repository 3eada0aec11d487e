/*
 * Binds one stat comparison row that shows two pin-leave lists side by side. The binding is
 * inflated against the parent without being attached to it. The optional header text is set once,
 * at construction, and each bind passes both lists and the yellow-values flag to the view.
 */
package com.telvolin.view.profile.compare.new_.common.adapter.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.telvolin.databinding.ItemStatComparisonPinLeavesBinding
import com.telvolin.view.profile.compare.new_.vmodel.PinLeavesComparison
import com.telvolin.widgets.util.DataBindingViewHolder

class PinLeavesViewHolder(
    parent: ViewGroup,
    val showYellowValues: Boolean = true,
    @StringRes titleResId: Int? = null
) : DataBindingViewHolder<ItemStatComparisonPinLeavesBinding, PinLeavesComparison>(
    ItemStatComparisonPinLeavesBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    PinLeavesComparison::class.java
) {

    init {
        titleResId?.let {
            binding.pinLeavesView.setHeaderTextResId(it)
        }
    }

    override fun doBindTo(data: PinLeavesComparison?) {
        // A null item leaves the view showing whatever it had before.
        data?.let {
            binding.pinLeavesView.setData(
                it.pinLeaves1,
                it.pinLeaves2,
                showYellowValues
            )
        }
    }
}
