/*
 * Shows the row used when no bowling center is found. The subtitle and button text come from the
 * EmptyItem, and the button runs a contact callback supplied by the adapter. getBinding inflates
 * the row layout into the parent without attaching it, as RecyclerView expects.
 */
package com.telvolin.view.manual_entry.step.select_bc.list.vholder;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemNoCenterFoundBinding;
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCDataProvider;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class NoCenterFoundViewHolder extends DataBindingViewHolder<ItemNoCenterFoundBinding, SelectBCDataProvider.EmptyItem> {
    private final Runnable listener;

    public NoCenterFoundViewHolder(ItemNoCenterFoundBinding binding, Runnable listener) {
        super(binding, SelectBCDataProvider.EmptyItem.class);
        this.listener = listener;
    }

    @Override
    protected void doBindTo(SelectBCDataProvider.EmptyItem item) {
        binding.subtitle.setText(NativeTextKt.toCharSequence(item.getSubtitleText(), binding.getRoot().getContext()));
        binding.contactUsButton.setText(NativeTextKt.toCharSequence(item.getButtonText(), binding.getRoot().getContext()));

        // The click listener is set again on each bind. The null check matters because
        // SelectBCAdapter.clear() can leave holders created afterwards with no callback.
        binding.contactUsButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.run();
            }
        });
    }

    public static ItemNoCenterFoundBinding getBinding(ViewGroup parent) {
        return ItemNoCenterFoundBinding.inflate(getInflaterFromView(parent), parent, false);
    }
}
