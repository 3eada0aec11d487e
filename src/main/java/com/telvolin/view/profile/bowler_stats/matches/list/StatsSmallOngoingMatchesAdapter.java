/*
 * Adapter for a list of ongoing matches, backed by its own UserMatchesProvider. It uses the same
 * insert and remove wiring and the same click listener type as StatsMatchesAdapter. There are only
 * two row types: a LoadingItem gets a loading row, and any other item gets a small ongoing-match
 * row. Clicks are handled by StatsSmallOngoingMatchViewHolder through the shared listener.
 */
package com.telvolin.view.profile.bowler_stats.matches.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemLoadingOngoingMatchesBinding;
import com.telvolin.databinding.ItemStatsSmallOngoingMatchesBinding;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.profile.bowler_stats.matches.list.vholder.LoadingOngoingMatchesItemViewHolder;
import com.telvolin.view.profile.bowler_stats.matches.list.vholder.StatsSmallOngoingMatchViewHolder;
import com.telvolin.view.profile.bowler_stats.matches.vmodel.UserMatchesProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

/**
 * Ongoing matches of a specific user on the user stats view
 */
public class StatsSmallOngoingMatchesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * These values are private and separate from StatsMatchesAdapter's constants, even though the
     * numbers overlap.
     */
    private static final int TYPE_LOADING = 0;
    private static final int TYPE_NORMAL = 1;

    private final StatsMatchesAdapter.OnItemClickListener clickListener;
    private final UserMatchesProvider ongoingMatchesProvider;

    /**
     * The lifecycle owner is used only to scope the two observers below and is not kept.
     */
    public StatsSmallOngoingMatchesAdapter(StatsMatchesAdapter.OnItemClickListener clickListener,
                                           LifecycleOwner lifecycleOwner,
                                           UserMatchesProvider ongoingMatchesProvider) {
        this.clickListener = clickListener;
        this.ongoingMatchesProvider = ongoingMatchesProvider;

        // The insert event maps to notifyItemRangeInserted(start, playerCount), so the provider
        // must already hold those rows when it posts.
        ongoingMatchesProvider.getRangeInsertData().observe(lifecycleOwner,
                rangeInsert -> notifyItemRangeInserted(rangeInsert.start, rangeInsert.playerCount));

        ongoingMatchesProvider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Any type other than TYPE_LOADING falls to the else branch, so no unknown type can throw
        // here.
        if (viewType == TYPE_LOADING) {
            ItemLoadingOngoingMatchesBinding loadingBinding =
                    ItemLoadingOngoingMatchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new LoadingOngoingMatchesItemViewHolder(loadingBinding);
        } else { // TYPE_NORMAL
            ItemStatsSmallOngoingMatchesBinding smallOngoingBinding =
                    ItemStatsSmallOngoingMatchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new StatsSmallOngoingMatchViewHolder(smallOngoingBinding, clickListener);
        }
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        // The holder receives the raw provider item, so a small holder can be bound to any
        // non-loading object.
        holder.bindTo(ongoingMatchesProvider.getItemAt(position));
    }

    @Override
    public int getItemCount() {
        return ongoingMatchesProvider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a LoadingItem is told apart; every other class counts as a normal ongoing row.
        if (ongoingMatchesProvider.getItemAt(position) instanceof LoadingItem) {
            return TYPE_LOADING;
        } else {
            return TYPE_NORMAL;
        }
    }
}
