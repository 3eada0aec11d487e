/*
 * Feeds a RecyclerView whose first row is the whole UIState, drawn by PlayViewViewHolder, followed
 * by one row per upcoming match, drawn by UpcomingMatchViewHolder. setData rebuilds the backing
 * list, getItemViewType picks the row kind by checking whether an item is a MatchPlay, and
 * onCreateViewHolder builds the matching holder. Before binding an upcoming row, onBindViewHolder
 * passes it the margin flag and the shared time formatter, because those values live here and not
 * in the match.
 */
package com.telvolin.view.play.newer.options.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemPlayViewBinding;
import com.telvolin.databinding.ItemUpcomingMatchBinding;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.play.newer.viewmodel.UIState;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.ArrayList;

public class PlayViewListAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    private final PlayEventListeners playEventListeners;
    private final EventListener upcomingEventListener;
    private final CustomPrettyTime customPrettyTimeFormatter;

    /**
     * Element 0 is always the UIState and the rest are its upcoming MatchPlay items; setData keeps
     * this order and casts element 0 back to UIState.
     */
    private final ArrayList<Object> uiStatesViews = new ArrayList<>();
    private final int UPCOMING_VIEW_TYPE = 1;

    public PlayViewListAdapter(PlayEventListeners listener, EventListener upcomingEventListener, CustomPrettyTime customPrettyTimeFormatter) {
        this.playEventListeners = listener;
        this.upcomingEventListener = upcomingEventListener;
        this.customPrettyTimeFormatter = customPrettyTimeFormatter;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UPCOMING_VIEW_TYPE) {
            return new UpcomingMatchViewHolder(ItemUpcomingMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), upcomingEventListener);
        } else {
            return new PlayViewViewHolder(ItemPlayViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), playEventListeners, upcomingEventListener);
        }
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == UPCOMING_VIEW_TYPE) {
            UpcomingMatchViewHolder upcomingMatchViewHolder = (UpcomingMatchViewHolder) holder;
            // Position 1 is the first upcoming row, directly under the state row, so only it gets
            // the big margin; the flag is set on every bind so a recycled holder drops a true left
            // from position 1.
            upcomingMatchViewHolder.setIsBigMargin(position == 1);
            upcomingMatchViewHolder.setCustomPrettyTimeFormatter(customPrettyTimeFormatter);
        }
        holder.bindTo(uiStatesViews.get(position));
    }

    public void setData(UIState newUiState) {
        if (!newUiState.isLoading()) {
            // Loading states are ignored, and the list is rebuilt only when it is empty or the new
            // state differs from the stored one.
            if (uiStatesViews.isEmpty() || !newUiState.isEqualTo((UIState) uiStatesViews.get(0))) {
                int previousSize = getItemCount();
                uiStatesViews.clear();
                uiStatesViews.add(newUiState); // add first item as uiState
                uiStatesViews.addAll(newUiState.getUpComingMatchList()); // add upcoming items later on
                // For example, 4 old rows and a state with 2 upcoming matches remove rows 0 to 3,
                // then insert 3 rows at 0.
                notifyItemRangeRemoved(0, previousSize);
                notifyItemRangeInserted(0, newUiState.getUpComingMatchList().size() + 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a MatchPlay is the state row and gets type 0.
        if (uiStatesViews.get(position) instanceof MatchPlay) {
            return UPCOMING_VIEW_TYPE;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return uiStatesViews.size();
    }
}
