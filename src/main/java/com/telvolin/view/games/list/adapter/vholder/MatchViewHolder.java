/*
 * Binds a match row. The item must be an ItemGame whose data is an ItemScorecardMatch, which
 * GamesAdapter ensures by sending only games of kind "matches" here. Binding copies the match's
 * image, position, title, totals and creation time, wires the row and the arsenal-and-tags section
 * to the click listener, and hands that section's visibility to Common.
 */
package com.telvolin.view.games.list.adapter.vholder;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.telvolin.R;
import com.telvolin.databinding.ItemGamesMatchBinding;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScorecardMatch;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class MatchViewHolder
    extends DataBindingViewHolder<ItemGamesMatchBinding, Object> {

    final MatchItemClickListener clickListener;

    public MatchViewHolder(@NonNull ItemGamesMatchBinding binding, MatchItemClickListener clickListener) {
        super(binding, Object.class);
        this.clickListener = clickListener;
    }

    @Override
    protected void doBindTo(Object data) {
        final ItemGame item = (ItemGame) data;
        final ItemScorecardMatch matchItem = (ItemScorecardMatch) item.getData();

        binding.setImageUrl(matchItem.getCoverImageUrl());
        binding.setUserPosition(getUserPositionAsText(matchItem.getPosition()));
        binding.setMatchTitle(matchItem.getTitle());
        binding.setTotalValue(String.valueOf(matchItem.getTotalScore()));
        binding.setAvgValue(String.valueOf(matchItem.getAverageScore()));
        binding.setTimeRemaining(matchItem.getFormattedCreationTime());
        // The position is read when the click happens, not at bind time, so it stays correct after
        // rows above are inserted or removed. The listener must be non-null or a click throws.
        binding.getRoot().setOnClickListener(view ->
            this.clickListener.onMatchClicked(matchItem.getId(), item, getAbsoluteAdapterPosition()));
        binding.arsenalAndTagSection.getRoot().setOnClickListener(view ->
            this.clickListener.onTagAndArsenalSectionClicked(matchItem.getId(), item, getAbsoluteAdapterPosition()));
        Common.setUpArsenalAndTagSection(item, binding.arsenalAndTagSection, ", ");
        binding.executePendingBindings();
    }

    @SuppressLint("StringFormatInvalid")
    @VisibleForTesting
    public String getCountGames(int totalGames, Context context) {
        // Zero games shows a dash instead of a plural phrase. Other counts pick the matching
        // plural form, so 1 uses the singular form.
        if (totalGames == 0) {
            return "-";
        }
        return context.getResources().getQuantityString(
            R.plurals.plural_number_game,
            totalGames,
            totalGames);

    }

    @VisibleForTesting
    public String getUserPositionAsText(int position) {
        // Only positive positions are real ranks: 3 gives "3", while 0 or a negative value gives
        // "--".
        if (position > 0) {
            return String.valueOf(position);
        }
        return "--";
    }

    /**
     * In both callbacks, itemPosition is the adapter position at the moment of the click.
     */
    public interface MatchItemClickListener {
        void onMatchClicked(int matchId, ItemGame matchItem, int itemPosition);
        void onTagAndArsenalSectionClicked(int matchId, ItemGame matchItem, int itemPosition);
    }
}
