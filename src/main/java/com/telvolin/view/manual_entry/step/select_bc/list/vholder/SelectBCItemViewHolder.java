/*
 * Fills a bowling-center row with its name, location and optional logo, and reports a tap on the
 * row to the SelectBCListener along with that center.
 */
package com.telvolin.view.manual_entry.step.select_bc.list.vholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telvolin.databinding.ItemManualGamesSelectBcBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SelectBCItemViewHolder extends DataBindingViewHolder<ItemManualGamesSelectBcBinding, Object> {
    final SelectBCListener listener;

    public SelectBCItemViewHolder(ItemManualGamesSelectBcBinding binding, SelectBCListener listener) {
        super(binding, Object.class);

        this.listener = listener;
    }

    @Override
    protected void doBindTo(Object item) {
        // The holder is declared for Object, so an item that is not a BowlingCenter_ fails here
        // with a ClassCastException. The adapter creates this holder only for BowlingCenter_
        // items.
        BowlingCenter_ bc = (BowlingCenter_) item;

        binding.setName(bc.getCompanyName());
        binding.setLocation(bc.getLocation());

        // Without a logo the image is GONE, so the text takes its space. Setting VISIBLE in the
        // other branch restores the image when a recycled holder last showed a center with no
        // logo.
        if (bc.getLogoUrl() != null) {
            binding.bcCoverImage.setVisibility(View.VISIBLE);
            Glide.with(binding.bcCoverImage)
                    .load(bc.getLogoUrl())
                    .into(binding.bcCoverImage);
        } else {
            binding.bcCoverImage.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(v -> {
            listener.onBCSelected(bc);
        });

        // Applies the name and location bindings now rather than on the next frame, so a recycled
        // row does not briefly show the previous center.
        binding.executePendingBindings();
    }

    public interface SelectBCListener {
        void onBCSelected(BowlingCenter_ bc);
    }
}
