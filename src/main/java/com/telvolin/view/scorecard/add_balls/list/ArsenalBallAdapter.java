/*
 * Shows a paged list of arsenal balls from an ArsenalBallProviderInterface, mixing ball rows with
 * a loading row and a retry row. The provider owns the items and the count. The adapter reads
 * items by position, turns each item's class into a view type, and creates a matching holder.
 * Change signals flow the other way: the constructor subscribes to three provider streams for the
 * given lifecycle owner and turns them into RecyclerView notify calls.
 */
package com.telvolin.view.scorecard.add_balls.list;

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
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.scorecard.add_balls.vmodel.ArsenalBallProviderInterface;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ArsenalBallAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * These ids are returned by getItemViewType and switched on in onCreateViewHolder, so the two
     * places must stay in step.
     */
    public static final int VIEW_TYPE_BALL = 1;
    public static final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_ERROR = 3;

    /**
     * Handed to every ball holder this adapter creates.
     */
    final ArsenalBallSmallerViewHolder.SelectStockBallListener selectStockBallListener;
    private final ArsenalBallProviderInterface provider;

    public ArsenalBallAdapter(LifecycleOwner lifecycleOwner, ArsenalBallProviderInterface provider, @NonNull ArsenalBallSmallerViewHolder.SelectStockBallListener selectStockBallListener) {
        this.provider = provider;
        this.selectStockBallListener = selectStockBallListener;
        // Each range inserts playerCount rows from start. For example, start 20 with playerCount
        // 10 notifies positions 20 to 29, so the provider's count must already include them.
        provider.getRangeInsertData().observe(lifecycleOwner, range -> {
            notifyItemRangeInserted(range.start, range.playerCount);
        });

        // A negative position means the whole list has to be refreshed
        provider.getItemChangedPosition().observe(lifecycleOwner, integer -> {
            if (integer > -1) {
                notifyItemChanged(integer);
            } else {
                notifyDataSetChanged();
            }
        });
        // Removes exactly one row at the emitted position.
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading and error rows use the shared holders from the games package, and the error row
        // shows the stock-page error text.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                ItemProgressLoadingBinding viewBinding = ItemProgressLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LoadingItemViewHolder(viewBinding);
            case VIEW_TYPE_ERROR:
                return new RetryItemViewHolder(ItemRetryAfterErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), R.string.profile_stock_page_error);
            case VIEW_TYPE_BALL:
                return new ArsenalBallSmallerViewHolder(ArsenalBallSmallerViewHolder.getBinding(parent), selectStockBallListener);
            default:
                // Reached only if getItemViewType yields an id not handled above.
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Binding passes true, while getItemAtPosition makes the same provider call with false.
        var vModel = provider.getItemAtAndAskForNextPageIfNeeded(position, true);

        holder.bindTo(vModel);
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's class alone decides the type, checked in this order. Any other class fails
        // fast instead of getting a wrong holder.
        Object item = getItemAtPosition(position);
        if (item instanceof ArsenalBall) {
            return VIEW_TYPE_BALL;
        } else if (item instanceof LoadingItem) {
            return VIEW_TYPE_LOADING;
        } else if (item instanceof PageLoadingErrorInterface) {
            return VIEW_TYPE_ERROR;
        } else {
            throw new IllegalStateException("Unexpected object type:" + item.getClass().getName());
        }
    }

    public Object getItemAtPosition(int position) {
        return provider.getItemAtAndAskForNextPageIfNeeded(position, false);
    }
}
