/*
 * Feeds a RecyclerView of arsenal balls from an ArsenalBallProvider, which owns the items and
 * their count, while the adapter maps each item to a view type and holder. Change events flow back
 * through the provider's range-insert, changed-position and removed-position streams. They are
 * observed for the given lifecycle owner and forwarded as RecyclerView notifications. A ball's
 * expanded flag picks a collapsed or an expanded holder. Collapsed holders report each expansion
 * back here, so the provider can collapse the ball expanded before it.
 */
package com.telvolin.view.profile.main.tabs.arsenal.list;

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
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.CollapsedItemViewHolder;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.ExpandedItemViewHolder;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ArsenalAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    public static final int VIEW_TYPE_BALL_COLLAPSED = 1;
    private static final int VIEW_TYPE_BALL_EXPANDED = 4;
    public static final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_ERROR = 3;

    private final ArsenalBallProvider provider;
    private final ExpandedItemViewHolder.ClickListener listener;

    /**
     * Ball last reported as expanded, compared by reference; null until the first expansion.
     */
    ArsenalBall previousExpandedItem;

    public ArsenalAdapter(
            LifecycleOwner lifecycleOwner,
            ArsenalBallProvider provider,
            ExpandedItemViewHolder.ClickListener listener
    ) {
        this.provider = provider;
        this.listener = listener;

        // Each inserted range carries its start position and its item count in playerCount.
        provider.getRangeInsertData().observe(lifecycleOwner, r -> notifyItemRangeInserted(r.start, r.playerCount));
        provider.getItemChangedPosition().observe(lifecycleOwner, this::notifyItemChanged);
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_BALL_COLLAPSED:
                // Collapsed holders report expansion to onItemExpanded, while expanded holders get
                // the outside listener directly.
                return new CollapsedItemViewHolder(
                        CollapsedItemViewHolder.getBinding(container),
                        this::onItemExpanded
                );
            case VIEW_TYPE_BALL_EXPANDED:
                return new ExpandedItemViewHolder(
                        ExpandedItemViewHolder.getBinding(container),
                        listener
                );
            case VIEW_TYPE_LOADING:
                return new LoadingItemViewHolder(
                        ItemProgressLoadingBinding.inflate(LayoutInflater.from(container.getContext()), container, false)
                );
            case VIEW_TYPE_ERROR:
                return new RetryItemViewHolder(
                        ItemRetryAfterErrorBinding.inflate(LayoutInflater.from(container.getContext()), container, false),
                        R.string.profile_arsenal_page_error
                );
            default:
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Binding passes true for the provider's flag, whereas type lookups through
        // getItemAtPosition pass false.
        Object item = provider.getItemAtAndAskForNextPageIfNeeded(position, true);
        holder.bindTo(item);
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItemAtPosition(position);

        // The same ball changes holder type when its flag flips, e.g. a collapsed ball (type 1)
        // marked expanded and re-notified comes back as type 4.
        if (item instanceof ArsenalBall) {
            if (((ArsenalBall) item).expanded) {
                return VIEW_TYPE_BALL_EXPANDED;
            }
            return VIEW_TYPE_BALL_COLLAPSED;
        } else if (item instanceof LoadingItem) {
            return VIEW_TYPE_LOADING;
        } else if (item instanceof PageLoadingErrorInterface) {
            return VIEW_TYPE_ERROR;
        } else {
            // Items of any other class have no matching holder, so they fail here before
            // onCreateViewHolder is reached.
            throw new IllegalStateException("Unexpected object type:" + item.getClass().getName());
        }
    }

    private void onItemExpanded(ArsenalBall expandedItem) {
        ArsenalBall previouslyExpanded = previousExpandedItem;
        // Expanding the same ball again does nothing, e.g. expanding A and then B collapses A and
        // leaves B recorded.
        if (previouslyExpanded == expandedItem) {
            return;
        }
        if (previouslyExpanded != null) {
            provider.collapseItem(previouslyExpanded);
        }
        previousExpandedItem = expandedItem;
    }

    /**
     * Passes false to the provider, unlike onBindViewHolder.
     */
    public Object getItemAtPosition(int pos) {
        return provider.getItemAtAndAskForNextPageIfNeeded(pos, false);
    }
}
