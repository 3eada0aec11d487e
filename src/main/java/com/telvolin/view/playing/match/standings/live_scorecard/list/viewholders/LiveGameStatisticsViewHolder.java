/*
 * Shows a game that is still in progress, using the same GameStatistics model as the plain
 * statistics holder but a different layout. The adapter selects this holder only when isActive()
 * returns true.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders;

import com.telvolin.databinding.ItemLiveGameStatisticsBinding;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LiveGameStatisticsViewHolder extends DataBindingViewHolder<ItemLiveGameStatisticsBinding, GameStatistics>
{
    public LiveGameStatisticsViewHolder(ItemLiveGameStatisticsBinding binding)
    {
        super(binding, GameStatistics.class);
    }

    @Override
    protected void doBindTo(GameStatistics gameStatistics)
    {
        binding.setGameStatistics(gameStatistics);
        binding.executePendingBindings();
    }
}
