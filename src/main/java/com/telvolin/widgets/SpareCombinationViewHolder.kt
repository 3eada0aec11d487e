/*
 * Fills one StatsSpareCombinations row: the pin view is tinted by color mode and shows the pins,
 * and the row shows the occurrence count and the converted share as a two-decimal locale percent.
 * When blurNumber is set, the count text is cleared and a blur shape is drawn in its place.
 */
package com.telvolin.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import com.telvolin.R
import com.telvolin.databinding.ItemPinLeaveViewStatisticBinding
import com.telvolin.manager.DeviceManager
import com.telvolin.model.stats.StatsSpareCombinations
import com.telvolin.widgets.util.DataBindingViewHolder

class SpareCombinationViewHolder(parent: ViewGroup, private val colorMode: SpareCombinationsComparisonView.ColorMode,
                                 private val blurNumber: Boolean) :
    DataBindingViewHolder<ItemPinLeaveViewStatisticBinding, StatsSpareCombinations> (
        ItemPinLeaveViewStatisticBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        StatsSpareCombinations::class.java) {

    /**
     * A null item leaves the row exactly as it was.
     */
    override fun doBindTo(it: StatsSpareCombinations?) {
        it?.let {
            if (colorMode == SpareCombinationsComparisonView.ColorMode.yellow) {
                binding.pinView.setColorStyle(R.color.colorYellowForBanner)
            } else {
                binding.pinView.setColorStyle(R.color.primary_color)
            }
            binding.pinView.setPinValue(it.pins)
            binding.setOccurrences(it.occurrences)
            binding.setConvertedPercent("${getFormattedPercent(it)}%")
            // Pending bindings run now, so the direct text and background changes below are
            // applied after them.
            binding.executePendingBindings()
            if (blurNumber) {
                binding.occurrences.text = ""
                binding.occurrences.setBackgroundResource(R.drawable.pin_leave_block_shape_blur)
            } else {
                binding.occurrences.text = it.occurrences.toString()
                binding.occurrences.background = null
            }
        }
    }

    private fun getFormattedPercent(it: StatsSpareCombinations): String {
        // Percent is converted * 100 / occurrences, e.g. converted 3 and occurrences 4 gives 300.0
        // / 4 = 75.0, shown as "75.00%" in an English locale; occurrences 0 divides a double by
        // zero, giving Infinity or NaN.
        return DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault((it.converted * 100).toDouble() / it.occurrences)
    }
}
