/*
 * Shows two pin-leave stat lists in two RecyclerViews of one inflated layout: the first is always
 * green with visible counts, and the second is yellow with counts blurred unless showYellowValues
 * is true.
 */
package com.telvolin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.telvolin.R
import com.telvolin.databinding.LayoutPinLeavesStatsBinding
import com.telvolin.model.stats.StatsSpareCombinations

class SpareCombinationsComparisonView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var showYellowValues = false
    private val binding: LayoutPinLeavesStatsBinding

    init {
        binding = LayoutPinLeavesStatsBinding.inflate(LayoutInflater.from(context), this, true)
        // Children are clipped to the container's outline shape.
        binding.viewContainer.clipToOutline = true
        binding.title.setText(R.string.common_pin_leaves)
    }

    /**
     * Each call builds new adapters for both lists, replacing whatever was shown.
     */
    fun setData(data1: List<StatsSpareCombinations>, data2: List<StatsSpareCombinations>, showYellowValues: Boolean) {
        this.showYellowValues = showYellowValues
        with(binding) {
            recyclerViewPinLeaves1.adapter = Adapter(data1, ColorMode.green)
            // The blur flag is the inverse of showYellowValues, so passing false blurs the second
            // list's counts.
            recyclerViewPinLeaves2.adapter = Adapter(data2, ColorMode.yellow, !showYellowValues)
        }
    }

    enum class ColorMode {
        green,
        yellow
    }
}
