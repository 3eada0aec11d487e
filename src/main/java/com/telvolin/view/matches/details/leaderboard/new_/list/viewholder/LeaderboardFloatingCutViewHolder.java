/*
 * Renders the floating variant of the cut row. The cut's getScore value is grouped per the default
 * locale, for example 2500 as "2,500" in English, and passed as a string to the cutScore variable.
 * The bindings are then executed at once, so a reused view never shows an old cut score.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list.viewholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemFinalLeaderboardFloatingCutV2Binding;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CutMark;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class LeaderboardFloatingCutViewHolder extends DataBindingViewHolder<ItemFinalLeaderboardFloatingCutV2Binding, CutMark> {

    public LeaderboardFloatingCutViewHolder(final ItemFinalLeaderboardFloatingCutV2Binding binding) {
        super(binding, CutMark.class);
    }

    @Override
    protected void doBindTo(final CutMark theCut) {
        binding.setCutScore(String.format(Locale.getDefault(), "%,d", theCut.getScore()));
        binding.executePendingBindings();
    }

    public static ItemFinalLeaderboardFloatingCutV2Binding getBinding(final ViewGroup viewGroup) {
        // Not attached to the parent; the list attaches the view itself.
        return ItemFinalLeaderboardFloatingCutV2Binding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }
}
