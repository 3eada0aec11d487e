/*
 * RecyclerView adapter over a UserMatchesProvider, which owns the items. The adapter only reads
 * the count and the items by position. It turns the provider's LiveData insert and remove events
 * into notify calls. Each position's view type comes from the class of its item: a LoadingItem
 * gets a loading row, a MatchItemModel a finished row, and a UserMatchesProvider an ongoing row.
 * Row clicks go to the OnItemClickListener given by the owner.
 */
package com.telvolin.view.profile.bowler_stats.matches.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemLoadingBinding;
import com.telvolin.databinding.ItemStatsFinishedMatchesBinding;
import com.telvolin.databinding.ItemStatsOngoingMatchesBinding;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;
import com.telvolin.view.profile.bowler_stats.matches.list.vholder.LoadingFinishedMatchesItemViewHolder;
import com.telvolin.view.profile.bowler_stats.matches.list.vholder.StatsFinishedMatchViewHolder;
import com.telvolin.view.profile.bowler_stats.matches.list.vholder.StatsOngoingMatchViewHolder;
import com.telvolin.view.profile.bowler_stats.matches.vmodel.UserMatchesProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

/**
 * Matches of a specific user on the user stats view
 */
public class StatsMatchesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so both must
     * change together.
     */
    public static final int TYPE_LOADING = 0;
    public static final int TYPE_ONGOING = 1;
    public static final int TYPE_FINISHED = 2;

    private final LifecycleOwner lifecycleOwner;
    private final OnItemClickListener clickListener;
    private final UserMatchesProvider userMatchesProvider;

    public StatsMatchesAdapter(OnItemClickListener clickListener, LifecycleOwner lifecycleOwner,
                               UserMatchesProvider userMatchesProvider) {
        this.clickListener = clickListener;
        this.lifecycleOwner = lifecycleOwner;
        this.userMatchesProvider = userMatchesProvider;

        // The observers are bound to the lifecycle owner and stop when it is destroyed. The
        // provider's count must already include the new rows when the event arrives; for example,
        // start 10 and playerCount 5 announce positions 10 to 14.
        userMatchesProvider.getRangeInsertData().observe(lifecycleOwner,
                rangeInsert -> notifyItemRangeInserted(rangeInsert.start, rangeInsert.playerCount));

        // The posted position is unboxed into notifyItemRemoved, so the provider must already have
        // dropped that item.
        userMatchesProvider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_LOADING:
                ItemLoadingBinding loadingBinding =
                        ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                return new LoadingFinishedMatchesItemViewHolder(loadingBinding);
            case TYPE_ONGOING:
                ItemStatsOngoingMatchesBinding ongoingBinding =
                        ItemStatsOngoingMatchesBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);

                // Only the ongoing holder receives the lifecycle owner; the finished holder gets
                // just the click listener.
                return new StatsOngoingMatchViewHolder(ongoingBinding, clickListener, lifecycleOwner);
            case TYPE_FINISHED:
                ItemStatsFinishedMatchesBinding finishedBinding =
                        ItemStatsFinishedMatchesBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);

                return new StatsFinishedMatchViewHolder(finishedBinding, clickListener);
            default:
                // Reached only if getItemViewType returns a value outside the three constants.
                throw new IllegalArgumentException("Unknown view type. " +
                        "Check the implementation of getItemViewType");
        }
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        // Whatever item the provider holds at this position is passed on unchanged.
        // getItemViewType has already matched the holder class to the item's class.
        holder.bindTo(userMatchesProvider.getItemAt(position));
    }

    @Override
    public int getItemCount() {
        return userMatchesProvider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, and any item outside the three classes throws.
        Object viewModel = userMatchesProvider.getItemAt(position);
        if (viewModel instanceof LoadingItem) {
            return TYPE_LOADING;
        } else if (viewModel instanceof UserMatchesProvider) {
            return TYPE_ONGOING;
        } else if (viewModel instanceof MatchItemModel) {
            return TYPE_FINISHED;
        } else {
            throw new IllegalArgumentException("Unknown object type: " + viewModel.getClass());
        }
    }

    /**
     * The fragment passes its handleNavigation method as this listener, and
     * StatsSmallOngoingMatchesAdapter takes the same type.
     */
    public interface OnItemClickListener {

        void onItemClick(MatchItemModel match);
    }

}
