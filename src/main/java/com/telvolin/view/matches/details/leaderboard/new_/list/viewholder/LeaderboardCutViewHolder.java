/*
 * Shows the cut mark row of the leaderboard. The cut's score is formatted with the default
 * locale's digit grouping, so 15000 becomes "15,000" in an English locale, and is handed to the
 * layout's cutScore variable as a string.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemLeaderboardCutV2Binding;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CutMark;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class LeaderboardCutViewHolder extends DataBindingViewHolder<ItemLeaderboardCutV2Binding, CutMark> {

    public LeaderboardCutViewHolder(final ItemLeaderboardCutV2Binding binding) {
        super(binding, CutMark.class);
    }

    @Override
    protected void doBindTo(final CutMark theCut) {
        binding.setCutScore(String.format(Locale.getDefault(), "%,d", theCut.getScore()));
        // Forces the new score into the view now rather than on the next frame.
        binding.executePendingBindings();
    }

    public static ItemLeaderboardCutV2Binding getBinding(final ViewGroup viewGroup) {
        return ItemLeaderboardCutV2Binding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }
}
