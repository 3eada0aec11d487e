/*
 * View holder for an error row whose message is a string resource id set once at construction.
 * Binding wires the retry button to the bound model, which must implement
 * PageLoadingErrorInterface or the cast throws on click.
 */
package com.telvolin.view.games.common;

import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class RetryItemViewHolder extends DataBindingViewHolder<ItemRetryAfterErrorBinding, Object>{

    public RetryItemViewHolder(ItemRetryAfterErrorBinding binding, int errorText) {
        super(binding, Object.class);
        binding.errorText.setText(errorText);
    }

    @Override
    protected void doBindTo(Object model) {
        binding.retryButton.setOnClickListener(view -> ((PageLoadingErrorInterface)model).onReload());
    }
}
