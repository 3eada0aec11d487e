/*
 * Row holder for a single legend entry: it binds a LegendHCP icon and text into its layout.
 */
package com.telvolin.view.profile.handicap.info.list.viewholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemLegendHcpBinding;
import com.telvolin.model.hcp.LegendHCP;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LegendHCPViewHolder extends DataBindingViewHolder<ItemLegendHcpBinding, LegendHCP> {
    public LegendHCPViewHolder(@NonNull ItemLegendHcpBinding binding) {
        super(binding, LegendHCP.class);
    }

    @Override
    public void doBindTo(LegendHCP data) {
        binding.setItemLegendHCP(data);
        // Runs pending bindings immediately, so the row's size reflects this item before layout.
        binding.executePendingBindings();
    }
}
