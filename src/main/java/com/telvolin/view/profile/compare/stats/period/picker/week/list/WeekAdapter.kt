/*
 * Supplies a fixed list of WeekInfo to a RecyclerView, creating one WeekViewHolder per row and
 * binding each row to the week at its position.
 */
package com.telvolin.view.profile.compare.stats.period.picker.week.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.view.profile.compare.stats.period.picker.week.WeekInfo

class WeekAdapter(private val weeks: List<WeekInfo>) :
    RecyclerView.Adapter<WeekViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): WeekViewHolder = WeekViewHolder(parent)

    override fun getItemCount(): Int = weeks.size

    /**
     * The list is never modified here, so a position maps directly to an index in weeks.
     */
    override fun onBindViewHolder(
        holder: WeekViewHolder,
        position: Int
    ) = holder.bindTo(weeks[position])

}
