/*
 * Shows a NearbyCenter in a list row and reports taps to a SelectBCListener, which decides the
 * selection; the holder only mirrors center.selected in the root view's selected state.
 */
package com.telvolin.view.manual_entry.step.select_bc.map.list

import android.view.View

import com.telvolin.databinding.ItemManualGamesSelectNearbyBcBinding
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.NearbyCenter
import com.telvolin.widgets.util.DataBindingViewHolder

/**
 * One nearby center; a tap selects it, a tap on the selected row deselects it.
 */
class NearbyCenterViewHolder(
    binding: ItemManualGamesSelectNearbyBcBinding,
    private val listener: SelectBCListener
) : DataBindingViewHolder<ItemManualGamesSelectNearbyBcBinding, NearbyCenter>(
    binding, NearbyCenter::class.java
) {

    override fun doBindTo(center: NearbyCenter) {
        binding.setName(center.name)
        binding.setLocation(center.address)
        // Without a bitmap the image is GONE, so the row keeps no empty space for it.
        binding.bcCoverImage.visibility = if (center.bitMap != null) View.VISIBLE else View.GONE
        center.bitMap?.let { binding.bcCoverImage.setImageBitmap(it) }
        setSelected(center.selected)

        binding.root.setOnClickListener {
            // center.selected is read at tap time, so a change made after binding still picks the
            // matching callback.
            if (center.selected) listener.onDeselected(center) else listener.onBCSelected(center)
        }
        // Applies pending binding values now, so a recycled row shows this center immediately.
        binding.executePendingBindings()
    }

    fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    interface SelectBCListener {
        fun onBCSelected(center: NearbyCenter)
        fun onDeselected(center: NearbyCenter)
    }
}
