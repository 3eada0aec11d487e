/*
 * Shows a section header row whose text comes from a NativeText item, turned into a char sequence
 * using the row's context.
 */
package com.telvolin.view.manual_entry.step.select_bc.list.vholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemManualGamesSelectBcHeaderBinding;
import com.telvolin.view.util.NativeText;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class HeaderViewHolder extends DataBindingViewHolder<ItemManualGamesSelectBcHeaderBinding, NativeText> {
    public HeaderViewHolder(ItemManualGamesSelectBcHeaderBinding binding) {
        super(binding, NativeText.class);
    }

    @Override
    protected void doBindTo(@NonNull NativeText item) {
        // The root view's context is passed because NativeText needs a context to produce its
        // characters.
        binding.name.setText(NativeTextKt.toCharSequence(item, binding.getRoot().getContext()));
    }
}
