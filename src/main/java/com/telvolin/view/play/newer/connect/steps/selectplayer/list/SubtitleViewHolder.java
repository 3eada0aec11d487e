/*
 * Binds a subtitle row, where the data is a string resource id that is resolved to text through
 * the row's context.
 */
package com.telvolin.view.play.newer.connect.steps.selectplayer.list;

import com.telvolin.databinding.ItemSubtitleSelectPlayerBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SubtitleViewHolder extends DataBindingViewHolder<ItemSubtitleSelectPlayerBinding, Integer> {

    public SubtitleViewHolder(ItemSubtitleSelectPlayerBinding binding) {
        super(binding, Integer.class);
    }

    @Override
    protected void doBindTo(Integer data) {
        // A value that is not a valid string resource id makes getString throw at bind time.
        this.binding.setSubtitle(binding.getRoot().getContext().getString(data));
        this.binding.executePendingBindings();
    }
}
