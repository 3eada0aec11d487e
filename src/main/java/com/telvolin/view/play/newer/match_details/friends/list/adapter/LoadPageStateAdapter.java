/*
 * Supplies the footer row under the friends list. Each holder it creates is a LoadPageViewHolder
 * that gets the constructor's retry listener, and each bind wraps the current load state in a
 * fresh LoadPageState.
 */
package com.telvolin.view.play.newer.match_details.friends.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import com.telvolin.databinding.LoadingStateItemBinding;
import com.telvolin.view.play.newer.match_details.friends.list.adapter.viewholders.LoadPageViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class LoadPageStateAdapter extends LoadStateAdapter<DataBindingViewHolder<LoadingStateItemBinding, LoadPageState>> {
    private final View.OnClickListener retryCallback;

    public LoadPageStateAdapter(View.OnClickListener callback) {
        this.retryCallback = callback;
    }

    @Override
    public DataBindingViewHolder<LoadingStateItemBinding, LoadPageState> onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        return new LoadPageViewHolder(
                LoadingStateItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ),
                retryCallback
        );
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<LoadingStateItemBinding, LoadPageState> itemBindingViewHolder, LoadState loadState) {
        itemBindingViewHolder.bindTo(
                new LoadPageState(loadState)
        );
    }
}
