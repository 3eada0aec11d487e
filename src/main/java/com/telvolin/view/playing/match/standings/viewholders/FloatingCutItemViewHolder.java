/*
 * Binds a single cut score into the floating cut row of the match standings, turning the number
 * into text for the layout's string variable.
 */
package com.telvolin.view.playing.match.standings.viewholders;

import com.telvolin.databinding.ItemCutFloatingMatchBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FloatingCutItemViewHolder extends
        DataBindingViewHolder<ItemCutFloatingMatchBinding, Integer> {

    public FloatingCutItemViewHolder(ItemCutFloatingMatchBinding binding) {
        super(binding, Integer.class);
    }

    @Override
    protected void doBindTo(Integer currentCutScore) {
        binding.setCutScore(String.valueOf(currentCutScore));
        // Applies the binding at once so a recycled row shows the new score before it is drawn.
        binding.executePendingBindings();
    }
}
