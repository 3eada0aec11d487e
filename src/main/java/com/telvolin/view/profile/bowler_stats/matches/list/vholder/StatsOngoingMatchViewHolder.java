/*
 * Binds the row that holds a whole UserMatchesProvider, such as the ongoing-matches provider that
 * the view model places first in the list. Each bind gives the row's inner playerList a new
 * StatsSmallOngoingMatchesAdapter built from that provider, the click listener and the lifecycle
 * owner, so the holder keeps no adapter between binds.
 */
package com.telvolin.view.profile.bowler_stats.matches.list.vholder;

import androidx.lifecycle.LifecycleOwner;

import com.telvolin.databinding.ItemStatsOngoingMatchesBinding;
import com.telvolin.view.profile.bowler_stats.matches.list.StatsMatchesAdapter;
import com.telvolin.view.profile.bowler_stats.matches.list.StatsSmallOngoingMatchesAdapter;
import com.telvolin.view.profile.bowler_stats.matches.vmodel.UserMatchesProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class StatsOngoingMatchViewHolder extends DataBindingViewHolder<ItemStatsOngoingMatchesBinding, UserMatchesProvider> {

    private final StatsMatchesAdapter.OnItemClickListener onItemClickListener;
    /**
     * Held only to pass on to each inner adapter it creates.
     */
    private final LifecycleOwner lifecycleOwner;

    public StatsOngoingMatchViewHolder(ItemStatsOngoingMatchesBinding binding, StatsMatchesAdapter.OnItemClickListener onItemClickListener, LifecycleOwner lifecycleOwner) {
        super(binding, UserMatchesProvider.class);
        this.onItemClickListener = onItemClickListener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void doBindTo(UserMatchesProvider data) {
        binding.playerList.setAdapter(new StatsSmallOngoingMatchesAdapter(onItemClickListener, lifecycleOwner, data));
        binding.executePendingBindings();
    }
}
