/*
 * Binds one selectable player row. It sets the player's name on the layout and routes taps on the
 * row container to the adapter's PlayerClickListener with that row's Game_.
 */
package com.telvolin.view.play.newer.connect.steps.selectplayer.list;

import com.telvolin.databinding.ItemSelectPlayerBinding;
import com.telvolin.model.games.Game_;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class PlayersViewHolder extends DataBindingViewHolder<ItemSelectPlayerBinding, Game_> {

    final SelectPlayerAdapter.PlayerClickListener listener;

    public PlayersViewHolder(ItemSelectPlayerBinding binding, SelectPlayerAdapter.PlayerClickListener listener) {
        super(binding, Game_.class);
        this.listener = listener;
    }

    @Override
    protected void doBindTo(Game_ data) {
        this.binding.setPlayerName(data.getPlayerName());
        // The click listener is replaced on every bind, so a recycled row always reports the game
        // it is currently showing.
        this.binding.buttonMainContainer.setOnClickListener(v -> listener.execute(data));
        this.binding.executePendingBindings();
    }
}
