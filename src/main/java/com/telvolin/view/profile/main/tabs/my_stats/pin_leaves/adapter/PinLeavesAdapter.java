/*
 * Shows pin-leave statistics in a RecyclerView list that mixes header rows with per-combination
 * rows. The constructor copies the given objects into the adapter's own list. getItemViewType
 * gives Header entries the header type and everything else the pin type. onCreateViewHolder
 * inflates the matching binding and holder. onBindViewHolder casts each item back by its class and
 * passes it to that holder's bindTo. Nothing changes the list after construction, so item count
 * and positions stay fixed.
 */
package com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemHeaderStatsBinding;
import com.telvolin.databinding.ItemPinLeaveViewStatisticBinding;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.models.Header;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.vholders.HeaderViewHolder;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.vholders.PinLeavesViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PinLeavesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than HEADER_VIEW gets the pin layout.
     */
    private final int HEADER_VIEW = 0;
    private final int PIN_VIEW = 1;
    /**
     * Holds the adapter's own list, so adding to or removing from the caller's ArrayList later
     * does not change what the adapter shows.
     */
    private final List<Object> items = new LinkedList<>();

    public PinLeavesAdapter(ArrayList<Object> pinLeavesStats) {
        items.addAll(pinLeavesStats);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == HEADER_VIEW) {
            ItemHeaderStatsBinding binding = ItemHeaderStatsBinding.inflate(inflater, parent, false);
            return new HeaderViewHolder(binding);
        } else {
            ItemPinLeaveViewStatisticBinding binding =
                    ItemPinLeaveViewStatisticBinding.inflate(inflater, parent, false);
            return new PinLeavesViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Only Header instances get the header type; every other object falls to the pin type.
        if (item instanceof Header) {
            return HEADER_VIEW;
        } else {
            return PIN_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This branch has to agree with getItemViewType: a StatsSpareCombinations_ entry was given
        // a PinLeavesViewHolder and a Header entry a HeaderViewHolder, so each cast matches the
        // holder created for that position.
        if (items.get(position) instanceof StatsSpareCombinations_) {
            PinLeavesViewHolder viewHolder = (PinLeavesViewHolder) holder;
            viewHolder.bindTo((StatsSpareCombinations_) items.get(position));
        } else {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.bindTo((Header) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
