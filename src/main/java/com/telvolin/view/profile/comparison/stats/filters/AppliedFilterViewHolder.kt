/*
 * Inflates the applied-filter item layout without attaching it to the parent and fills its two
 * icon and text slots from one AppliedFilterPair.
 */
package com.telvolin.view.profile.comparison.stats.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.telvolin.databinding.ViewCompareStatsAppliedFilterItemBinding
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class AppliedFilterViewHolder(
    parent: ViewGroup
) : DataBindingViewHolder<ViewCompareStatsAppliedFilterItemBinding, AppliedFilterPair>(
    ViewCompareStatsAppliedFilterItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    AppliedFilterPair::class.java
) {
    /**
     * A null pair changes no views, so they keep whatever content they already show.
     */
    override fun doBindTo(data: AppliedFilterPair?) {
        data?.let {
            binding.icon1.setImageResource(it.filter1.iconResId)
            // NativeText is turned into a CharSequence with the root view's context.
            binding.text1.text = data.filter1.text.toCharSequence(binding.root.context)

            binding.icon2.setImageResource(it.filter2.iconResId)
            binding.text2.text = data.filter2.text.toCharSequence(binding.root.context)
        }
    }
}
