/*
 * Extends a stats comparison list with one extra row after the profile data rows, which shows the
 * spare combinations comparison. That row sits at index items.size. getItemViewType gives it its
 * own type, onCreateViewHolder builds a dedicated holder for that type, and onBindViewHolder binds
 * the comparison object to it. Every other position goes to the base adapter.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison.pinleaves

import android.view.ViewGroup

import androidx.annotation.StringRes

import com.telvolin.view.games.select.steps.afterwards.comparison.SpareCombinationsComparison
import com.telvolin.view.profile.compare.new_.common.adapter.ComparingStatsAdapter
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.widgets.util.DataBindingViewHolder

const val SPARE_COMBINATION_VIEW_TYPE = 3

class PinLeaveComparisonAdapter(
    val items: List<CompareProfileData>,
    private val spareCombinationsComparison: SpareCombinationsComparison,
    private val showYellowValues: Boolean,
    @StringRes pinLeavesTitleResId: Int
) : ComparingStatsAdapter(items, null, showYellowValues, pinLeavesTitleResId) {

    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 to 2 go to the base class and position 3 is the spare
        // combinations row.
        if (position == items.size) return SPARE_COMBINATION_VIEW_TYPE

        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBindingViewHolder<*, *> {
        if (viewType == SPARE_COMBINATION_VIEW_TYPE) {
            return SpareCombinationsComparisonViewHolder(viewGroup, showYellowValues)
        }

        return super.onCreateViewHolder(viewGroup, viewType)
    }

    override fun onBindViewHolder(viewHolder: DataBindingViewHolder<*, *>, position: Int) {
        if (position == items.size) {
            viewHolder.bindTo(spareCombinationsComparison)
            return
        }

        super.onBindViewHolder(viewHolder, position)
    }

    // One extra row for the spare combinations comparison
    override fun getItemCount() = super.getItemCount() + 1
}
