/*
 * Shows a vertical list of invited player names for the match preview, one row per name, and marks
 * the first row as the host. The list is copied once in the constructor and never changed
 * afterwards, so showing a different list means building a new adapter.
 */
package com.telvolin.view.matches.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemPreviewInvitedPlayerBinding;

import java.util.LinkedList;
import java.util.List;

public class InvitedPlayersAdapter extends RecyclerView.Adapter<InvitedPlayersAdapter.ViewHolder> {
    /**
     * Only the constructor writes to this list.
     */
    private final List<String> items = new LinkedList<>();

    public InvitedPlayersAdapter(final List<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public InvitedPlayersAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        return new InvitedPlayersAdapter.ViewHolder(ItemPreviewInvitedPlayerBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final InvitedPlayersAdapter.ViewHolder viewHolder, final int i) {
        // The position is passed along because the holder decides from it whether to show the host
        // marker.
        viewHolder.bindTo(i, items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        final ItemPreviewInvitedPlayerBinding binding;

        public ViewHolder(final ItemPreviewInvitedPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The host marker is shown for the first entry and hidden for every other entry.
         */
        public void bindTo(final int position, final String playerName) {
            // The first entry is the host
            if(position == 0){
                binding.hostInitial.setVisibility(View.VISIBLE);
            } else {
                binding.hostInitial.setVisibility(View.GONE);
            }
            binding.setPlayerName(playerName);
            // Applies the new name to the row's views right away, so a recycled row never shows
            // the previous player's name while it is laid out.
            binding.executePendingBindings();
        }
    }
}
