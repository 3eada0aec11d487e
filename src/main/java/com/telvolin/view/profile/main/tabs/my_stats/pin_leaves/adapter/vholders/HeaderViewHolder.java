/*
 * Holds the inflated header row layout for the pin-leaves list; bindTo receives the shared Header
 * entry and leaves the view as inflated.
 */
package com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.vholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemHeaderStatsBinding;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.models.Header;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(@NonNull ItemHeaderStatsBinding binding) {
        super(binding.getRoot());
    }

    public void bindTo(Header header) {

    }
}
