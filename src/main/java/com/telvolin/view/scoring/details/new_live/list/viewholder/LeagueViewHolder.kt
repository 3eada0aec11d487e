/*
 * Binds a League into its row, showing both team names and the scores text, and makes a tap on the
 * whole row pass that league to onItemClick.
 */
package com.telvolin.view.scoring.details.new_live.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.databinding.ItemLiveLeagueBinding
import com.telvolin.view.scoring.details.new_live.viewmodel.League
import com.telvolin.widgets.util.DataBindingViewHolder

class LeagueViewHolder(
    parent: ViewGroup,
    val onItemClick: (League) -> Unit
) : DataBindingViewHolder<ItemLiveLeagueBinding, League>(
    ItemLiveLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    League::class.java
) {
    override fun doBindTo(data: League?) {
        // Null data changes nothing, so a recycled holder keeps the texts and click listener from
        // its earlier bind.
        data?.let {
            with(binding) {
                team1.text = data.team1Name
                team2.text = data.team2Name
                leagueScores.text = data.scores

                // The listener is replaced on each bind so a tap reports the league currently
                // bound, not an earlier one.
                root.setOnClickListener {
                    onItemClick(data)
                }
            }
        }
    }
}
