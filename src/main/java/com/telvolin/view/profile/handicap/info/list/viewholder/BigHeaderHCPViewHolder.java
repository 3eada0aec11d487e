/*
 * Row holder for the big header item: it binds a BigHeaderHCP into its inflated layout.
 */
package com.telvolin.view.profile.handicap.info.list.viewholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemBigHeaderWithDescriptionHcpBinding;
import com.telvolin.model.hcp.BigHeaderHCP;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class BigHeaderHCPViewHolder extends DataBindingViewHolder<ItemBigHeaderWithDescriptionHcpBinding, BigHeaderHCP> {
    public BigHeaderHCPViewHolder(@NonNull ItemBigHeaderWithDescriptionHcpBinding binding) {
        super(binding, BigHeaderHCP.class);
    }

    @Override
    public void doBindTo(BigHeaderHCP data) {
        binding.setItemBigHeaderHCP(data);
        // Applies the new values at once, so the row is measured with this item's content, not a
        // recycled one's.
        binding.executePendingBindings();
    }
}
