/*
 * Feeds a RecyclerView from a SelectYourGameProvider, which owns the item list and the paging. The
 * constructor subscribes to the provider's insert, change and remove LiveData, so each edit the
 * provider makes to its list becomes the matching adapter notification while the lifecycle owner
 * is active. Each position's object is mapped by its class to one of four view types, each view
 * type to a holder, and binding hands the object to that holder. Only binding asks the provider
 * for the next page, while view-type lookups read items without paging side effects.
 */
package com.telvolin.view.scoring.details.scores.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemProgressLoadingBinding;
import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.LoadingItemViewHolder;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.common.RetryItemViewHolder;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.scoring.details.scores.paging_source.FreeUserNotificationItem;
import com.telvolin.view.scoring.details.scores.paging_source.SelectYourGameProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class CenterRecentGamesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    public final static int SCORECARD_VIEW_TYPE = 1;
    public final static int LOADING_VIEW_TYPE = 2;
    public final static int ERROR_VIEW_TYPE = 3;
    public final static int FREE_USER_NOTIFICATION_VIEW_TYPE = 4;
    private final SelectYourGameProvider provider;
    private final Listener listener;
    private final int currentUserId;
    SelectYourGameProvider.AddGamesButtonStateInterface addGamesButtonStateInterface;
    private final FreeUserItemClickListener onExploreProCLickListener;

    public CenterRecentGamesAdapter(LifecycleOwner lifecycleOwner,
                                    int currentUserId,
                                    SelectYourGameProvider provider,
                                    Listener listener,
                                    FreeUserItemClickListener onExploreProCLickListener
                                    ) {

        this.currentUserId  = currentUserId;
        this.provider = provider;
        this.listener = listener;
        this.onExploreProCLickListener = onExploreProCLickListener;

        // Range start is the first inserted index and playerCount is the number of inserted rows.
        // For example, five games added in front of the trailing loading row of a one-row list
        // arrive as start 0, count 5.
        provider.getRangeInsertData().observe(lifecycleOwner, range ->
                notifyItemRangeInserted(range.start, range.playerCount));
        provider.getItemChangedPosition().observe(lifecycleOwner, this::notifyItemChanged);
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }


    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type handled here must match a value returned by getItemViewType, and any
        // other value throws.
        if (viewType == LOADING_VIEW_TYPE) {
            return new LoadingItemViewHolder(ItemProgressLoadingBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == ERROR_VIEW_TYPE) {
            return new RetryItemViewHolder(ItemRetryAfterErrorBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), R.string.error_loading_page);
        } else if (viewType == SCORECARD_VIEW_TYPE) {
            return new CenterRecentGamesViewHolder(parent, currentUserId, listener);
        }else if (viewType == FREE_USER_NOTIFICATION_VIEW_TYPE) {
            return new FreeUserItemViewHolder(parent, onExploreProCLickListener);
        } else  {
            throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Passing true lets binding trigger the next page load once the bound position nears the
        // end of the loaded items.
        final Object object = provider.getItemAtAndAskForNextPageIfNeeded(position, true);
        holder.bindTo(object);
    }

    @Override
    public int getItemCount() {
        // The count includes the extra free-user notice row when the provider is set to show it.
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        final Object object = getItemAtPosition(position);
        // The checks run in order and the first match wins. An object of any other class throws,
        // so a new kind of item needs both a view type and a holder here.
        if (object instanceof LoadingItem) {
            return LOADING_VIEW_TYPE;
        } else if (object instanceof PageLoadingErrorInterface) {
            return ERROR_VIEW_TYPE;
        }else if (object instanceof GamesScorecardBlock) {
            return SCORECARD_VIEW_TYPE;
        }else if (object instanceof FreeUserNotificationItem) {
            return FREE_USER_NOTIFICATION_VIEW_TYPE;
        }else {
            throw new IllegalArgumentException("Unknown view class: " + object.getClass());
        }
    }

    public Object getItemAtPosition(int position) {
        // Passes false so that view-type lookups never start page loads.
        return provider.getItemAtAndAskForNextPageIfNeeded(position,false);
    }
}
