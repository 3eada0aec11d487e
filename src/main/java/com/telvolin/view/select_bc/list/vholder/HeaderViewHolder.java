/*
 * Renders a section header row whose item is an Integer string resource id, such as the
 * recently-visited title or the nearest/active title.
 */
package com.telvolin.view.select_bc.list.vholder;

import androidx.annotation.NonNull;

import com.telvolin.databinding.ItemSelectBcHeaderBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class HeaderViewHolder extends DataBindingViewHolder<ItemSelectBcHeaderBinding, Object> {

    public HeaderViewHolder(@NonNull ItemSelectBcHeaderBinding binding) {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object object) {
        // The cast fails for any non-Integer item. executePendingBindings applies the text right
        // away instead of waiting for the next frame.
        binding.setHeaderTextRes((int) object);
        binding.executePendingBindings();
    }
}
