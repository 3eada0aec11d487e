/*
 * Shows a list of seasons and keeps one selection at a time. The starting selection is the first
 * item already flagged isSelected. A click marks the clicked season selected, clears the old one
 * and redraws its row, then reports the choice through onSelected.
 */
package com.telvolin.view.profile.compare.stats.period.picker.season.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvolin.view.profile.compare.stats.period.picker.season.Season

class SeasonAdapter(
    val items: List<Season>,
    val onSelected: (Season) -> Unit
) : RecyclerView.Adapter<SeasonViewHolder>() {
    private var selectedSeason = items.firstOrNull { it.isSelected }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        return SeasonViewHolder(parent, ::onSeasonClicked)
    }

    private fun onSeasonClicked(season: Season) {
        selectedSeason?.let {
            if (it != season) {
                selectedSeason?.isSelected = false
                // Only the old row is redrawn here, because the clicked row is redrawn by the view
                // holder's own click listener once this callback returns.
                notifyItemChanged(items.indexOf(selectedSeason))
            }
        }
        season.isSelected = true
        selectedSeason = season
        onSelected(season)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.bindTo(items[position])
    }
}
