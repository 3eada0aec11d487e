/*
 * Binds one comparison filter row: a title, plus a selection label and a reset control for each of
 * two groups. An empty group shows the item's default text in a secondary color. A non-empty group
 * lists its entries, comma-separated, in that group's own color. Selection taps reach
 * clickListener only when that group is enabled, and reset taps reach resetClickListener only when
 * the group has entries. Disabled controls are dimmed to 30% opacity.
 */
package com.telvolin.view.profile.comparison.tool.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.R
import com.telvolin.databinding.ItemFilterTypeComparisonToolBinding
import com.telvolin.view.profile.comparison.tool.ComparisonFilterItem
import com.telvolin.view.profile.comparison.tool.FilterType
import com.telvolin.view.profile.comparison.tool.Group
import com.telvolin.view.profile.comparison.tool.getDefaultText
import com.telvolin.view.util.toCharSequence
import com.telvolin.widgets.util.DataBindingViewHolder

class ItemComparisonFilterViewHolder(
    parent: ViewGroup,
    val clickListener: (FilterType, Group) -> Unit,
    val resetClickListener: (FilterType, Group) -> Unit
) : DataBindingViewHolder<ItemFilterTypeComparisonToolBinding, ComparisonFilterItem>(
    ItemFilterTypeComparisonToolBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    ComparisonFilterItem::class.java
) {

    /**
     * A null item clears the title and both labels and leaves every control disabled.
     */
    override fun doBindTo(data: ComparisonFilterItem?) {
        binding.title.text = data?.title?.toCharSequence(context) ?: ""

        // Qualified reference to the holder's context, because inside apply the bare name would
        // resolve to the TextView's own context first.
        val holderContext = this@ItemComparisonFilterViewHolder.context
        val group1 = data?.group1
        binding.group1Selection.apply {
            // Default text appears only for a group that exists but is empty; a null group falls
            // to the else branch and shows an empty string.
            if (data != null && group1 != null && group1.isEmpty()) {
                text = data.getDefaultText().toCharSequence(holderContext)
                setTextColor(holderContext.resources.getColor(R.color.color_secondary_info))
            } else {
                text = group1?.joinToString(", ") ?: ""
                setTextColor(holderContext.resources.getColor(R.color.primary_color))
            }
        }

        val group2 = data?.group2
        binding.group2Selection.apply {
            if (data != null && group2 != null && group2.isEmpty()) {
                text = data.getDefaultText().toCharSequence(holderContext)
                setTextColor(holderContext.resources.getColor(R.color.color_secondary_info))
            } else {
                text = group2?.joinToString(", ") ?: ""
                setTextColor(holderContext.resources.getColor(R.color.compare_pressed_background_color))
            }
        }

        binding.run {
            // Each bind replaces the previous listeners, so a recycled holder never reports its
            // old item, and the enabled flag is checked again at tap time.
            group1Selection.setOnClickListener {
                if (data?.isEnabled1 == true) clickListener(data.type, Group.GROUP1)
            }
            group2Selection.setOnClickListener {
                if (data?.isEnabled2 == true) clickListener(data.type, Group.GROUP2)
            }

            group1Selection.isEnabled = data?.isEnabled1 == true
            group1Selection.alpha = if (data?.isEnabled1 == true) 1f else .3f
            group2Selection.isEnabled = data?.isEnabled2 == true
            group2Selection.alpha = if (data?.isEnabled2 == true) 1f else .3f

            // Reset is available only when the group has at least one entry.
            resetGroup1.isEnabled = data != null && group1 != null && !group1.isEmpty()
            resetGroup1.alpha = if (resetGroup1.isEnabled) 1f else .3f

            resetGroup2.isEnabled = data != null && group2 != null && !group2.isEmpty()
            resetGroup2.alpha = if (resetGroup2.isEnabled) 1f else .3f

            resetGroup1.setOnClickListener {
                if(data != null && !data.group1.isEmpty()) resetClickListener(data.type, Group.GROUP1)
            }
            resetGroup2.setOnClickListener {
                if(data != null && !data.group2.isEmpty()) resetClickListener(data.type, Group.GROUP2)
            }
        }
    }
}
