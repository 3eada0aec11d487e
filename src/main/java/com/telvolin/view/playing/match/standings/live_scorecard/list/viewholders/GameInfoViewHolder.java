/*
 * Shows the game info row by passing the GameInfo to the binding. It also sets the flag image
 * directly from the drawable resource id the model returns, then flushes bindings at once so the
 * recycled row is measured with current values.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders;

import com.telvolin.databinding.ItemScorecardInfoBinding;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class GameInfoViewHolder extends DataBindingViewHolder<ItemScorecardInfoBinding, GameInfo>
{
    public GameInfoViewHolder(ItemScorecardInfoBinding binding)
    {
        super(binding, GameInfo.class);
    }

    @Override
    protected void doBindTo(GameInfo gameInfo)
    {
        binding.setGameInfo(gameInfo);
        binding.imageViewCountryFlag.setImageResource(gameInfo.getCountryFlag());
        binding.executePendingBindings();
    }
}
