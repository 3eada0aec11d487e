/*
 * Lists overview cards in a RecyclerView, one OverviewCarViewHolder per OverviewData entry, from a
 * list copied once at construction.
 */
package com.telvolin.view.profile.main.tabs.my_stats.overview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyStatsOverviewListAdapter extends RecyclerView.Adapter<OverviewCarViewHolder> {

    private final List<OverviewCarViewHolder.OverviewData> overviewDataList = new ArrayList<>();

    public MyStatsOverviewListAdapter(List<OverviewCarViewHolder.OverviewData> overviewDataList) {
        // A null list is treated as empty, giving zero rows instead of an exception; otherwise the
        // entries are copied so that the caller's later edits do not affect the adapter.
        this.overviewDataList.addAll(overviewDataList == null ? Collections.emptyList() : overviewDataList);
    }

    @NonNull
    @Override
    public OverviewCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OverviewCarViewHolder(OverviewCarViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull OverviewCarViewHolder holder, int position) {
        holder.bindTo(overviewDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return overviewDataList.size();
    }
}
