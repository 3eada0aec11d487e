/*
 * Inflates the league header row; doBindTo ignores the LeagueHeader, so the row shows only what
 * its layout itself defines.
 */
package com.telvolin.view.scoring.details.new_live.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvolin.databinding.ItemLiveLeagueHeaderBinding
import com.telvolin.view.scoring.details.new_live.viewmodel.LeagueHeader
import com.telvolin.widgets.util.DataBindingViewHolder

class LeagueHeaderViewHolder(parent: ViewGroup) : DataBindingViewHolder<ItemLiveLeagueHeaderBinding, LeagueHeader>(
    ItemLiveLeagueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    LeagueHeader::class.java
) {
    override fun doBindTo(data: LeagueHeader?) {
    }
}
