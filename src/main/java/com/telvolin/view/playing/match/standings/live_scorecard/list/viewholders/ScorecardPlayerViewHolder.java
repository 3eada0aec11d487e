/*
 * Binds the player header row: the model goes to the binding, and the flag drawable is loaded from
 * its resource id through ResourcesCompat with no theme. Tapping the player image reports the
 * player's id to the EventListener passed in by the adapter.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.databinding.ItemScorecardPlayerBinding;
import com.telvolin.view.playing.match.standings.live_scorecard.list.EventListener;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ScorecardPlayerViewHolder extends DataBindingViewHolder<ItemScorecardPlayerBinding, ScorecardPlayer>
{
    private final EventListener listener;
    public ScorecardPlayerViewHolder(ItemScorecardPlayerBinding binding, EventListener listener)
    {
        super(binding, ScorecardPlayer.class);
        this.listener = listener;
    }

    @Override
    protected void doBindTo(ScorecardPlayer player)
    {
        binding.setPlayer(player);
        binding.countryFlag.setImageDrawable(ResourcesCompat.getDrawable(binding.getRoot().getResources(), player.getCountryResourceId(), null));
        // The listener is replaced on every bind and captures the current player, so a recycled
        // row reports the id of the player bound most recently.
        binding.imageViewPlayer.setOnClickListener(view -> {
            listener.goToProfileView(player.getId());
        });
        binding.executePendingBindings();
    }
}
