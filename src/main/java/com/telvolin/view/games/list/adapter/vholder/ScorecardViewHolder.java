/*
 * Binds a scorecard row. The item must be an ItemGame whose data is an ItemScorecardGame, which
 * GamesAdapter sends here for every game not of kind "matches". It fills the summary with average,
 * total and the manual flag, and lists the scores through a fresh GameScoresAdapter. Row and
 * section taps go to the listener with the game's center, player and folder.
 */
package com.telvolin.view.games.list.adapter.vholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemGamesScorecardBinding;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScorecardGame;
import com.telvolin.view.games.list.adapter.GameScoresAdapter;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ScorecardViewHolder
    extends DataBindingViewHolder<ItemGamesScorecardBinding, Object> {

    final ScorecardItemClickListener listener;

    public ScorecardViewHolder(
        @NonNull ItemGamesScorecardBinding binding,
        ScorecardItemClickListener scorecardItemListener
    ) {
        super(binding, Object.class);
        this.listener = scorecardItemListener;
    }

    @Override
    protected void doBindTo(Object data) {
        final ItemGame item = (ItemGame) data;
        final ItemScorecardGame scorecard = (ItemScorecardGame) item.getData();

        binding.gameSummary.setValues(
            String.valueOf(scorecard.getAverageScore()),
            String.valueOf(scorecard.getTotalScore()),
            item.isManual());
        // Both taps pass the same identifiers. getAbsoluteAdapterPosition is read at click time,
        // so the reported position follows later insertions or removals above the row.
        binding.getRoot().setOnClickListener(view ->
            this.listener.onScorecardClicked(
                item.getBowlingCenterUuid(),
                item.getPlayerName(),
                item.getFolderId(),
                item,
                getAbsoluteAdapterPosition()));
        binding.arsenalAndTagSection.getRoot().setOnClickListener(view ->
            this.listener.onTagAndArsenalSectionClicked(
                item.getBowlingCenterUuid(),
                item.getPlayerName(),
                item.getFolderId(),
                item,
                getAbsoluteAdapterPosition()));
        // A new score adapter is built on every bind, so a reused holder never shows the previous
        // game's scores.
        binding.scores.setScores(new GameScoresAdapter(scorecard.getScoresAsIntegerList()));
        Common.setUpArsenalAndTagSection(item, binding.arsenalAndTagSection, ", ");

        binding.executePendingBindings();
    }

    public interface ScorecardItemClickListener {
        void onScorecardClicked(
            String bowlingCenterUuid,
            String playerName,
            int folderId,
            ItemGame item,
            int itemPosition);
        void onTagAndArsenalSectionClicked(
            String bowlingCenterUuid,
            String playerName,
            int folderId,
            ItemGame item,
            int itemPosition);
    }
}
