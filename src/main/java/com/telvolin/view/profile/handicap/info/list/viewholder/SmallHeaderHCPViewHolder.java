/*
 * Row holder for a section header with description: it binds a SmallHeaderHCP into the header
 * layout.
 */
package com.telvolin.view.profile.handicap.info.list.viewholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemHeaderWithDescriptionHcpBinding;
import com.telvolin.model.hcp.SmallHeaderHCP;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SmallHeaderHCPViewHolder extends DataBindingViewHolder<ItemHeaderWithDescriptionHcpBinding, SmallHeaderHCP> {
    public SmallHeaderHCPViewHolder(@NonNull ItemHeaderWithDescriptionHcpBinding binding) {
        super(binding, SmallHeaderHCP.class);
    }

    @Override
    public void doBindTo(SmallHeaderHCP data) {
        // The binding variable is named setItemDescriptionHCP even though it takes a
        // SmallHeaderHCP.
        binding.setItemDescriptionHCP(data);
        // Applies the values immediately, so a recycled row is measured with this header's
        // content.
        binding.executePendingBindings();
    }
}
