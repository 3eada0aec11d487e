/*
 * Displays the paged stock list from a StockBallProvider with three row kinds: a ball, a loading
 * row and a retry-after-error row. Insert, change and remove events from the provider's LiveData
 * become RecyclerView notifications for the given lifecycle. Binding a row asks the provider to
 * fetch the next page once the row is far enough down. View-type lookups read items without
 * starting any load. Ball rows report add taps to the TheListener passed in.
 */
package com.telvolin.view.profile.ball_stock.list;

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
import com.telvolin.view.profile.ball_stock.viewmodel.data.StockBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class BallStockAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * View type ids are returned by getItemViewType and matched in onCreateViewHolder; the two
     * must agree, or the default branch throws.
     */
    public static final int VIEW_TYPE_BALL = 1;
    public static final int VIEW_TYPE_LOADING = 2;
    public static final int VIEW_TYPE_ERROR = 3;
    private final StockBallProvider provider;
    private final StockBallViewHolder.TheListener theListener;

    public BallStockAdapter(
            LifecycleOwner lifecycleOwner,
            StockBallProvider provider,
            StockBallViewHolder.TheListener theListener) {
        this.provider = provider;
        this.theListener = theListener;
        provider.getRangeInsertData().observe(lifecycleOwner, range -> {
            notifyItemRangeInserted(range.start, range.playerCount);
        });

        // A change notification is how the trailing row switches between loading and error, which
        // gives it a new view type and so a new holder.
        provider.getItemChangedPosition().observe(lifecycleOwner, this::notifyItemChanged);
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int viewType) {
        DataBindingViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_BALL: {
                viewHolder = new StockBallViewHolder(StockBallViewHolder.getBinding(viewGroup), theListener);
                break;
            }
            case VIEW_TYPE_LOADING: {
                viewHolder = new LoadingItemViewHolder(
                        ItemProgressLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                );
                break;
            }
            case VIEW_TYPE_ERROR: {
                viewHolder = new RetryItemViewHolder(
                        ItemRetryAfterErrorBinding.inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                viewGroup, false
                        ),
                        R.string.profile_stock_page_error
                );
                break;
            }
            default:
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder dataBindingViewHolder, int pos) {
        // Passing true lets binding start the next page load once pos reaches two thirds of the
        // current item count.
        Object item = provider.getItemAtAndAskForNextPageIfNeeded(pos, true);
        dataBindingViewHolder.bindTo(item);
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // getItemAtPosition passes false, so asking for a type never starts a page load.
        Object item = getItemAtPosition(position);
        if (item instanceof StockBall) {
            return VIEW_TYPE_BALL;
        } else if (item instanceof LoadingItem) {
            return VIEW_TYPE_LOADING;
        } else if (item instanceof PageLoadingErrorInterface) {
            return VIEW_TYPE_ERROR;
        } else {
            // An item of any other class fails here rather than being shown with a wrong layout.
            throw new IllegalStateException("Unexpected object type:" + item.getClass().getName());
        }
    }

    public Object getItemAtPosition(int i) {
        return provider.getItemAtAndAskForNextPageIfNeeded(i, false);
    }
}
