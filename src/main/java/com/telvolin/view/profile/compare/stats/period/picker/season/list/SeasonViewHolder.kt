/*
 * Binds one season to a tag view: the label shows the start and end years, the background shows
 * whether it is selected, and disabled seasons are drawn at half opacity and get no click
 * listener. A click on an enabled season goes to onClick first, then the row asks its adapter to
 * redraw it so that its new selected state appears.
 */
package com.telvolin.view.profile.compare.stats.period.picker.season.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvolin.R
import com.telvolin.databinding.ItemLaneForComparisonBinding
import com.telvolin.view.profile.compare.stats.period.picker.season.Season
import com.telvolin.widgets.util.DataBindingViewHolder

class SeasonViewHolder(parent: ViewGroup,
                      val onClick: (Season) -> Unit) : DataBindingViewHolder<ItemLaneForComparisonBinding, Season>(
    ItemLaneForComparisonBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ), Season::class.java) {
    override fun doBindTo(data: Season?) {
        // A null season shows as "null/null", because Kotlin string templates print null as text.
        binding.tagName.text = "${data?.startDate?.year}/${data?.endDate?.year}"
        binding.tagName.background = if (data?.isSelected == true) {
            getSelectedBackground()
        } else {
            getUnselectedBackground()
        }

        binding.tagName.alpha = if (data?.isEnabled == true) {
            1.0f
        } else {
            0.5f
        }

        // Holders are reused, so the listener is cleared for disabled seasons; otherwise a
        // recycled row would keep the click handler of the season it showed before.
        if(data?.isEnabled == true) {
            binding.root.setOnClickListener {
                onClick.invoke(data)
                bindingAdapter?.notifyItemChanged(absoluteAdapterPosition)
            }
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    private fun getSelectedBackground(): Drawable? {
        return ContextCompat.getDrawable(binding.root.context, R.drawable.tag_selected_background)
    }

    private fun getUnselectedBackground(): Drawable? {
        return ContextCompat.getDrawable(binding.root.context, R.drawable.tag_unselected_background)
    }
}
