/*
 * Shows a fixed list of single-stat rows in a RecyclerView, using one layout and
 * SingleStatItemViewHolder for every position. One blur flag, given at construction, is passed to
 * every holder, so all rows are either blurred or shown together.
 */
package com.telvolin.view.profile.main.tabs.my_stats.more_stats;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemMoreStatsSingleBinding;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreStatsListAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private final boolean shouldBlur;
    private final List<Object> stats = new ArrayList<>();

    public MoreStatsListAdapter(List<Object> stats, boolean shouldBlur) {
        this.shouldBlur = shouldBlur;
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not reach it; nothing changes this list afterwards, so no notify calls exist.
        this.stats.addAll(stats);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMoreStatsSingleBinding binding = ItemMoreStatsSingleBinding.inflate(inflater, parent, false);
        return new SingleStatItemViewHolder(binding, shouldBlur);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        holder.bindTo(stats.get(position));
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }
}
