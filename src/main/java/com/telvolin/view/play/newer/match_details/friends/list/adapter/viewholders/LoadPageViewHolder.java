/*
 * Binds a LoadPageState to the footer layout and attaches the retry listener to its retry button.
 */
package com.telvolin.view.play.newer.match_details.friends.list.adapter.viewholders;

import android.view.View;

import com.telvolin.databinding.LoadingStateItemBinding;
import com.telvolin.view.play.newer.match_details.friends.list.adapter.LoadPageState;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadPageViewHolder extends DataBindingViewHolder<LoadingStateItemBinding, LoadPageState> {
    private final View.OnClickListener retryCallback;

    public LoadPageViewHolder(LoadingStateItemBinding itemView, View.OnClickListener retryCallback) {
        super(itemView, LoadPageState.class);
        this.retryCallback = retryCallback;
    }

    @Override
    protected void doBindTo(LoadPageState data) {
        binding.setModel(data);
        binding.retryButton.setOnClickListener(retryCallback);
        // Applies the new model right away instead of on the next frame, so the footer shows the
        // current state as soon as it is bound.
        binding.executePendingBindings();
    }
}
