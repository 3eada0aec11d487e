/*
 * Feeds a RecyclerView showing a ranking list with four row kinds: players, a loading row, a retry
 * row shown after a load error, and a header. Every row, the item count and the current player's
 * position come from the provider. The constructor turns the provider's change events into
 * RecyclerView notifications, so the provider must emit them only after its data has changed. For
 * the floating leaderboard it keeps a second player holder. That holder is rebound whenever the
 * current player's row is bound or the floating view is asked for.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemProgressLoadingBigBinding;
import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.common.RetryItemViewHolder;
import com.telvolin.view.matches.details.leaderboard.new_.list.FinalLeaderboardFloatingView;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.vholder.FullRankingListItemViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.vholder.HeaderViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.vholder.LoadingItemViewHolder;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.FullListRankingProvider;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingPlayer;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class FullListRankingAdapter extends RecyclerView.Adapter<DataBindingViewHolder> implements FinalLeaderboardFloatingView.FloatingLeaderboardViewInterface {

    static final int VIEW_PLAYER = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private static final int VIEW_TYPE_ERROR = 3;
    private static final int VIEW_TYPE_HEADER = 4;

    private final FullListRankingProvider provider;
    /**
     * Null until the first onCreateViewHolder call that sees a valid current player position; it
     * is never cleared afterwards.
     */
    private FullRankingListItemViewHolder floatingPlayerViewHolder;
    private final FullRankingListItemViewHolder.ClickListener clickListener;
    private final boolean showSubtitle;

    public FullListRankingAdapter(FullListRankingProvider provider, LifecycleOwner owner, FullRankingListItemViewHolder.ClickListener clickListener, boolean showSubtitle) {
        this.clickListener = clickListener;
        this.provider = provider;
        this.showSubtitle = showSubtitle;
        // All three observers are tied to the owner's lifecycle; a range insert is reported as
        // playerCount rows starting at data.start.
        provider.getRangeInsertData().observe(owner, data ->
                notifyItemRangeInserted(data.start, data.playerCount)
        );
        provider.getItemChangedPosition().observe(owner, this::notifyItemChanged);
        provider.getItemRemovedPosition().observe(owner, this::notifyItemRemoved);

    }

    @Override
    public int getItemViewType(int position) {
        // The row kind depends only on the item's class, checked in this order; the lookup passes
        // false, unlike binding.
        Object item = getItemAt(position);
        if (item instanceof RankingPlayer) {
            return VIEW_PLAYER;
        } else if (item instanceof LoadingItem) {
            return VIEW_TYPE_LOADING;
        } else if (item instanceof PageLoadingErrorInterface) {
            return VIEW_TYPE_ERROR;
        } else if (item instanceof FullListRankingProvider.Header) {
            return VIEW_TYPE_HEADER;
        } else {
            throw new IllegalStateException("Unexpected object type: " + item.getClass().getName() + " at position " + position + " in " + getClass().getName());
        }
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The pinned row for the current player is created lazily, once the player is in the list
        if (floatingPlayerViewHolder == null && provider.getCurrentPlayerPos() != RecyclerView.NO_POSITION) {
            // Inflated against the parent of whatever row is being created, with the floating flag
            // set to true.
            floatingPlayerViewHolder = new FullRankingListItemViewHolder(FullRankingListItemViewHolder.getBinding(parent), true, clickListener);
        }
        switch (viewType) {
            case VIEW_PLAYER:
                return new FullRankingListItemViewHolder(FullRankingListItemViewHolder.getBinding(parent), false, clickListener);
            case VIEW_TYPE_ERROR:
                return new RetryItemViewHolder(ItemRetryAfterErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        R.string.couldnt_load);
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(HeaderViewHolder.getBinding(parent), showSubtitle);
            case VIEW_TYPE_LOADING:
                return new LoadingItemViewHolder(ItemProgressLoadingBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                throw new IllegalStateException("Unexpected view type");
        }
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        // Binding the current player's row also rebinds the pinned copy, so the two show the same
        // data.
        if (position == provider.getCurrentPlayerPos()
                && floatingPlayerViewHolder != null) {
            floatingPlayerViewHolder.bindTo(getItemAt(position));
        }
        // This is the only call that passes true to the provider; type lookups and the floating
        // view pass false through getItemAt.
        holder.bindTo(provider.getItemAtAndAskForNextPageIfNeeded(position, true));
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    /**
     * Returns the provider's item at the position with the flag false; getItemViewType and the
     * floating view use this.
     */
    public Object getItemAt(int position) {
        return provider.getItemAtAndAskForNextPageIfNeeded(position, false);
    }

    @Override
    public int getFloatingViewPosition() {
        // Returns the provider's value unchanged; elsewhere this value is compared against
        // NO_POSITION or checked for being at least 0.
        return provider.getCurrentPlayerPos();
    }

    @Override
    public View getFloatingView() {
        // Returns null until the holder exists and the position is non-negative; otherwise it
        // rebinds first, so the returned view is current.
        if (floatingPlayerViewHolder != null && provider.getCurrentPlayerPos() >= 0) {
            floatingPlayerViewHolder.bindTo(getItemAt(provider.getCurrentPlayerPos()));
            return floatingPlayerViewHolder.itemView;
        }
        return null;
    }

    @Override
    public View getCutFloatingView() {
        // No cut floating view is offered: this returns null and the matching position is
        // NO_POSITION.
        return null;
    }

    @Override
    public int getCutFloatingViewPosition() {
        return RecyclerView.NO_POSITION;
    }
}
