/*
 * Binds a block header row: the item is an Integer block number, formatted into a localized header
 * label.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.adapter;

import com.telvolin.R;
import com.telvolin.databinding.ItemBlockAddGamesToTournamentBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class BlockGamesToTournamentViewHolder
        extends DataBindingViewHolder<ItemBlockAddGamesToTournamentBinding, Object> {
    public BlockGamesToTournamentViewHolder(ItemBlockAddGamesToTournamentBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object data) {
        // Throws ClassCastException for anything other than an Integer; the adapter gives this
        // holder only items that are not a GameSet.
        Integer blockNumber = (Integer) data;

        binding.setBlockValue(binding.getRoot()
                .getResources()
                .getString(R.string.games_tab_tournaments_block, blockNumber));
    }
}
