/*
 * Shows a finished game's statistics with the non-live layout; the adapter picks this holder when
 * isActive() is false. The model goes into the binding and pending bindings are applied
 * immediately.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders;

import com.telvolin.databinding.ItemGameStatisticsBinding;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class GameStatisticsViewHolder extends DataBindingViewHolder<ItemGameStatisticsBinding, GameStatistics>
{
    public GameStatisticsViewHolder(ItemGameStatisticsBinding binding)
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
