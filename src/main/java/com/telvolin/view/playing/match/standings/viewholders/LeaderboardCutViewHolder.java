/*
 * Holds the in-list cut row of the standings and writes the cut position, as text, into its
 * binding each time bind() is called.
 */
package com.telvolin.view.playing.match.standings.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemLeaderboardCutBinding;

public class LeaderboardCutViewHolder extends RecyclerView.ViewHolder {

    private final ItemLeaderboardCutBinding binding;

    public LeaderboardCutViewHolder(ItemLeaderboardCutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int cutPosition) {
        binding.setCutScore(String.valueOf(cutPosition));
        // Forces the bound text to update at once rather than on the next frame.
        binding.executePendingBindings();
    }
}
