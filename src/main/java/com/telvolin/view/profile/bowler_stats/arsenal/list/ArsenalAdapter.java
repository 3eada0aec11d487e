/*
 * Adapts an ArsenalBallProvider to a RecyclerView whose rows are collapsed or expanded balls, a
 * loading row and an error row. The constructor forwards the provider's insert, change and remove
 * LiveData events as RecyclerView notifications. A row's view type depends on the item's class
 * and, for balls, on its expanded flag, so changing that flag and notifying a change swaps the
 * layout. Binding may ask the provider for the next page, but view type lookups never do.
 */
package com.telvolin.view.profile.bowler_stats.arsenal.list;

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
import com.telvolin.view.profile.bowler_stats.arsenal.list.viewholder.ExpandedItemViewHolder;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.CollapsedItemViewHolder;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.text.DateFormat;

public class ArsenalAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    public static final int VIEW_TYPE_BALL_COLLAPSED = 1;
    public static final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_ERROR = 3;
    private static final int VIEW_TYPE_BALL_EXPANDED = 4;

    private final ArsenalBallProvider provider;
    private final DateFormat dateFormat;

    /**
     * Last ball reported as expanded by a collapsed row; used to collapse it when another ball is
     * expanded.
     */
    ArsenalBall previousExpandedItem;

    public ArsenalAdapter(LifecycleOwner lifecycleOwner, ArsenalBallProvider provider) {
        this.provider = provider;
        provider.getRangeInsertData().observe(lifecycleOwner,
                range -> notifyItemRangeInserted(range.start, range.playerCount));

        provider.getItemChangedPosition().observe(lifecycleOwner, this::notifyItemChanged);
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);

        // One long-style date format in the default locale, shared by every expanded row holder
        // this adapter creates.
        dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING: {
                return new LoadingItemViewHolder(ItemProgressLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case VIEW_TYPE_ERROR: {
                return new RetryItemViewHolder(ItemRetryAfterErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), R.string.profile_arsenal_page_error);
            }
            case VIEW_TYPE_BALL_COLLAPSED: {
                // Collapsed rows report expansion back through onItemExpanded.
                return new CollapsedItemViewHolder(CollapsedItemViewHolder.getBinding(parent), this::onItemExpanded);
            }
            case VIEW_TYPE_BALL_EXPANDED: {
                return new ExpandedItemViewHolder(ExpandedItemViewHolder.getBinding(parent), dateFormat);
            }
            default:
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Passing true lets binding trigger loading of the next page; getItemAtPosition passes
        // false, so view type lookups never cause loads.
        holder.bindTo(provider.getItemAtAndAskForNextPageIfNeeded(position, true));
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItemAtPosition(position);
        if (item instanceof ArsenalBall) {
            // The expanded flag alone selects the layout; flipping it and calling
            // notifyItemChanged makes RecyclerView rebind the row with the other view type.
            if (((ArsenalBall) item).expanded) {
                return VIEW_TYPE_BALL_EXPANDED;
            } else {
                return VIEW_TYPE_BALL_COLLAPSED;
            }
        } else if (item instanceof LoadingItem) {
            return VIEW_TYPE_LOADING;
        } else if (item instanceof PageLoadingErrorInterface) {
            return VIEW_TYPE_ERROR;

        } else {
            // Any other item class throws; a null item would fail here on getClass.
            throw new IllegalStateException("Unexpected object type:" + item.getClass().getName());
        }
    }

    private void onItemExpanded(ArsenalBall arsenalBall) {
        // Reporting the same instance again changes nothing.
        if (previousExpandedItem == arsenalBall) {
            return;
        }

        if (previousExpandedItem != null) {
            // Example: ball A is expanded and the user expands B; A's flag is cleared, its
            // position is looked up and, if still present, rebound as collapsed; then B is
            // remembered. This method does not set B's own flag.
            previousExpandedItem.expanded = false;
            int position = provider.getPosition(previousExpandedItem);
            // A negative position means the provider no longer holds the old ball, so there is no
            // row to refresh.
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
        previousExpandedItem = arsenalBall;
    }


    public Object getItemAtPosition(int position) {
        return provider.getItemAtAndAskForNextPageIfNeeded(position, false);
    }
}
