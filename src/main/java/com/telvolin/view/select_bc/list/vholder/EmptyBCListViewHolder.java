/*
 * Shows the placeholder row used when the provider's list holds only the -1 marker, and binds no
 * data to it.
 */
package com.telvolin.view.select_bc.list.vholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemBcListEmptyBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class EmptyBCListViewHolder extends DataBindingViewHolder<ItemBcListEmptyBinding, Object> {

    public EmptyBCListViewHolder(@NonNull ItemBcListEmptyBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object object) {

    }
}
