/*
 * Binds a row whose layout does not depend on the item, so it accepts any Object. doBindTo sets no
 * variable on the binding and only flushes pending bindings.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders;

import com.telvolin.databinding.ItemActivateLhcpBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ActivateLHCPViewHolder extends DataBindingViewHolder<ItemActivateLhcpBinding, Object>
{
    public ActivateLHCPViewHolder(ItemActivateLhcpBinding binding)
    {
        super(binding, Object.class);
    }

    @Override
    protected void doBindTo(Object model)
    {
        binding.executePendingBindings();
    }
}
