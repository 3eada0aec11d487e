/*
 * Displays the list held by a SelectYourGameProvider. The provider owns the items and the paging,
 * and this adapter only mirrors its changes. Provider LiveData for inserted ranges, changed
 * positions and removed positions become the matching notify calls. Each row's view type comes
 * from its item's class. Taps on scorecards go back to provider.selectGame together with the
 * add-button callback.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemAddGameBinding;
import com.telvolin.databinding.ItemProgressLoadingBinding;
import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.games.common.LoadingItemViewHolder;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.common.RetryItemViewHolder;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.SelectYourGameProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SelectYourGameAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    public static final int SCORECARD_VIEW_TYPE = 1;
    public static final int LOADING_VIEW_TYPE = 2;
    public static final int ERROR_VIEW_TYPE = 3;

    private final SelectYourGameProvider provider;
    private final int currentUserId;
    /**
     * Passed through to selectGame so the provider can enable or disable the fragment's add button
     * after a selection changes.
     */
    final SelectYourGameProvider.AddGamesButtonStateInterface addGamesButtonStateInterface;

    public SelectYourGameAdapter(LifecycleOwner lifecycleOwner, SelectYourGameProvider.AddGamesButtonStateInterface addGamesButtonStateInterface,
                                 int userId, SelectYourGameProvider provider) {
        this.currentUserId = userId;
        this.addGamesButtonStateInterface = addGamesButtonStateInterface;
        this.provider = provider;
        // Observers end with lifecycleOwner. Example: start 20, playerCount 10 notifies rows 20 to
        // 29 as inserted.
        provider.getRangeInsertData().observe(lifecycleOwner, positionStartAndCount ->
                notifyItemRangeInserted(positionStartAndCount.start, positionStartAndCount.playerCount));

        provider.getItemChangedPosition().observe(lifecycleOwner, this::notifyItemChanged);
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only the loading and error types are matched explicitly; any other type, including
        // SCORECARD_VIEW_TYPE, gets a scorecard holder.
        if (viewType == LOADING_VIEW_TYPE) {
            return new LoadingItemViewHolder(ItemProgressLoadingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == ERROR_VIEW_TYPE) {
            return new RetryItemViewHolder(ItemRetryAfterErrorBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),
                    R.string.error_loading_page);
        } else {
            return new SelectYourGameViewHolder(ItemAddGameBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false),currentUserId,
                    (scorecard, position) -> provider.selectGame(scorecard, position, addGamesButtonStateInterface));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // Binding passes true so the provider may request the next page. getItemAtPosition passes
        // false, so view-type lookups never trigger loads.
        holder.bindTo(provider.getItemAtAndAskForNextPageIfNeeded(position,true));
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItemAtPosition(position);
        // LoadingItem is tested before PageLoadingErrorInterface, and anything matching neither is
        // treated as a scorecard.
        return  item instanceof LoadingItem
                ? LOADING_VIEW_TYPE
                : item instanceof PageLoadingErrorInterface
                ? ERROR_VIEW_TYPE
                : SCORECARD_VIEW_TYPE;
    }

    public Object getItemAtPosition(int position) {
        return provider.getItemAtAndAskForNextPageIfNeeded(position,false);
    }
}
