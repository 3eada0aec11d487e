/*
 * Renders one week row: the week number through a string resource, the start and end days as a
 * formatted range, and a background drawable chosen by the week's selection flag.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvolin.R
import com.telvolin.databinding.ItemWeekBinding
import com.telvolin.view.profile.compare.stats.period.picker.week.WeekInfo
import com.telvolin.widgets.util.DataBindingViewHolder
import java.text.SimpleDateFormat

class WeekViewHolder(parent: ViewGroup) : DataBindingViewHolder<ItemWeekBinding, WeekInfo>(
    ItemWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    WeekInfo::class.java
) {

    /**
     * The pattern gives an abbreviated weekday plus the day of month, so in an English locale a
     * week renders as "Mon 3 - Sun 9".
     */
    val dateFormat = SimpleDateFormat("EEE d")

    override fun doBindTo(data: WeekInfo?) {
        binding.apply {
            weekNumber.text =
                root.context.getString(R.string.compare_stats_period_week, data?.weekNumber.toString())

            weekDetails.text =
                dateFormat.format(data?.startDay?.toDate()) + " - " + dateFormat.format(
                    data?.endDay?.toDate()
                )

            // A null data item falls back to the unselected background, as does any week whose
            // iSelected is false.
            root.background = if (data != null && data.iSelected) {
                getSelectedBackground()
            } else {
                getUnselectedBackground()
            }
        }
    }

    private fun getSelectedBackground(): Drawable? = ContextCompat.getDrawable(
        binding.root.context,
        R.drawable.tag_selected_background
    )

    private fun getUnselectedBackground(): Drawable? = ContextCompat.getDrawable(
        binding.root.context,
        R.drawable.tag_unselected_background
    )
}
