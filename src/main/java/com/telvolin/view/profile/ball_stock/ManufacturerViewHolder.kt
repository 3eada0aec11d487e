/*
 * Shows one BallManufacturer as a selectable tag. The inflated item's root view shows the name,
 * takes the selected flag and switches between two background drawables to match it. A click
 * reports only the manufacturer's name to the callback given to the constructor. The row does not
 * change its own selection, so a new look appears only after the holder is bound again.
 */
package com.telvolin.view.profile.ball_stock

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.telvolin.R
import com.telvolin.databinding.ItemBallManufacturerBinding
import com.telvolin.widgets.util.DataBindingViewHolder

class ManufacturerViewHolder(
    parent: ViewGroup,
    val clickListener: (String) -> Unit
) : DataBindingViewHolder<ItemBallManufacturerBinding, BallManufacturer>(
    ItemBallManufacturerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    BallManufacturer::class.java
) {
    /**
     * Each bind replaces the click listener, so a recycled row always reports the name of the item
     * it currently shows.
     */
    override fun doBindTo(data: BallManufacturer) {
        binding.root.isSelected = data.isSelected
        binding.root.text = data.name
        // The drawable is looked up again on every bind, and getDrawable can return null, which
        // leaves the row without a background.
        binding.root.background =
            if (data.isSelected) getSelectedBackground() else getUnselectedBackground()
        binding.root.setOnClickListener {
            clickListener(data.name)
        }
    }

    private fun getSelectedBackground(): Drawable? {
        return ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.tag_selected_background
        )
    }

    private fun getUnselectedBackground(): Drawable? {
        return ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.tag_unselected_background
        )
    }
}
