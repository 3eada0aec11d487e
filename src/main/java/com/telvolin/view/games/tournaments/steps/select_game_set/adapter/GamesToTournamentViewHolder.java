/*
 * Binds one game row: its score list, its total on a green frame, and its selected state. A tap on
 * the row passes the game set and the holder's current adapter position to the listener, which the
 * adapter routes to the provider. The adapter calls setSeparator after binding.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.adapter;

import android.view.View;

import com.telvolin.R;
import com.telvolin.databinding.ItemAddGamesToTournamentBinding;
import com.telvolin.view.games.list.adapter.GameScoresAdapter;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.GameSet;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class GamesToTournamentViewHolder
        extends DataBindingViewHolder<ItemAddGamesToTournamentBinding, GameSet> {

    private final SelectGameListener selectGameListener;

    public GamesToTournamentViewHolder(ItemAddGamesToTournamentBinding binding,
                                       SelectGameListener selectGameListener) {
        super(binding, GameSet.class);
        this.selectGameListener = selectGameListener;
    }

    @Override
    protected void doBindTo(GameSet data) {
        binding.scores.setScores(new GameScoresAdapter(data.scores));

        binding.totalContainer.setTotalScore(String.valueOf(data.totalScore));
        binding.totalContainer.setColorTotalFrame(
                binding.getRoot().getResources().getColor(R.color.green_alt2));
        binding.setSelected(data.isSelected());
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items shift.
        binding.gameFrame.setOnClickListener((view) -> selectGameListener.onGameSelected(data,
                getAbsoluteAdapterPosition()));
        // Applies the pending bindings immediately, so the row is up to date before it is drawn.
        binding.executePendingBindings();
    }

    // The separator is hidden for the first game of a block
    public void setSeparator(boolean first) {
        binding.separator.setVisibility((first) ? View.GONE : View.VISIBLE);
    }

    /**
     * Implemented by the lambda in SelectGamesAdapter.onCreateViewHolder.
     */
    interface SelectGameListener {
        void onGameSelected(GameSet gameSet, int position);
    }
}
