/*
 * Binds one compact match card inside the ongoing-matches strip to a MatchItemModel and reports
 * clicks on unlocked matches to the shared item click listener.
 */
package com.telvolin.view.profile.bowler_stats.matches.list.vholder;

import com.telvolin.databinding.ItemStatsSmallOngoingMatchesBinding;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;
import com.telvolin.view.profile.bowler_stats.matches.list.StatsMatchesAdapter;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class StatsSmallOngoingMatchViewHolder extends DataBindingViewHolder<ItemStatsSmallOngoingMatchesBinding, MatchItemModel> {

    private final StatsMatchesAdapter.OnItemClickListener onItemClickListener;

    public StatsSmallOngoingMatchViewHolder(ItemStatsSmallOngoingMatchesBinding binding, StatsMatchesAdapter.OnItemClickListener onItemClickListener) {
        super(binding, MatchItemModel.class);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void doBindTo(MatchItemModel data) {
        // The match is set before executePendingBindings below so the layout shows this match's
        // values immediately rather than the values of the row it was recycled from.
        binding.setMatch(data);
        // The listener is set again on each bind so the click reports this bind's match. A locked
        // match is not reported.
        binding.getRoot().setOnClickListener(view -> {
            if (data.isUnlocked()) {
                onItemClickListener.onItemClick(data);
            }
        });
        binding.executePendingBindings();
    }
}
