package com.telvolin.view.profile.bowler_stats.matches.list.vholder;

import com.telvolin.databinding.ItemStatsFinishedMatchesBinding;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;
import com.telvolin.view.profile.bowler_stats.matches.list.StatsMatchesAdapter;
import com.telvolin.widgets.util.DataBindingViewHolder;

/**
 * Row for one finished match. Clicks report the match item to the listener shared with the
 * adapter.
 */
public class StatsFinishedMatchViewHolder extends DataBindingViewHolder<ItemStatsFinishedMatchesBinding, MatchItemModel> {

    private final StatsMatchesAdapter.OnItemClickListener onItemClickListener;

    public StatsFinishedMatchViewHolder(ItemStatsFinishedMatchesBinding binding, StatsMatchesAdapter.OnItemClickListener onItemClickListener) {
        super(binding, MatchItemModel.class);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void doBindTo(MatchItemModel data) {
        binding.setMatch(data);
        // The listener is replaced on every bind, so a recycled row reports the match it currently
        // shows and not an earlier one. A locked match is not reported.
        binding.getRoot().setOnClickListener(view -> {
            if (data.isUnlocked()) {
                onItemClickListener.onItemClick(data);
            }
        });
        binding.executePendingBindings();
    }
}
