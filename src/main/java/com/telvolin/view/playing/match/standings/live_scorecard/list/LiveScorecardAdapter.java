/*
 * Feeds a RecyclerView with one mixed list: the player header first, then one row per game
 * statistics entry, then an optional game info row. setData fills or refreshes that list from a
 * UIState. For each item, getItemViewType picks a layout from its runtime type, and for statistics
 * also from the active flag. onCreateViewHolder then inflates the matching binding and holder, and
 * onBindViewHolder passes the item to the holder's bindTo. Only the player holder receives the
 * EventListener, so taps on the player image reach the host screen.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemActivateLhcpBinding;
import com.telvolin.databinding.ItemGameStatisticsBinding;
import com.telvolin.databinding.ItemLiveGameStatisticsBinding;
import com.telvolin.databinding.ItemScorecardInfoBinding;
import com.telvolin.databinding.ItemScorecardPlayerBinding;
import com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders.ActivateLHCPViewHolder;
import com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders.GameInfoViewHolder;
import com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders.GameStatisticsViewHolder;
import com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders.LiveGameStatisticsViewHolder;
import com.telvolin.view.playing.match.standings.live_scorecard.list.viewholders.ScorecardPlayerViewHolder;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameStatistics;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.UIState;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveScorecardAdapter extends RecyclerView.Adapter<DataBindingViewHolder>
{
    private final EventListener eventListener;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Final
     * fields with constant initializers count as constant expressions, which lets them serve as
     * case labels, and each value must stay distinct.
     */
    private final int ITEM_SCORECARD_PLAYER                 = 0;
    private final int ITEM_GAME_STATISTICS                  = 1;
    private final int ITEM_LIVE_GAME_STATISTICS             = 2;
    private final int ITEM_ACTIVATE_LHCP                    = 3;
    private final int ITEM_SCORECARD_INFO                    = 4;

    /**
     * Once filled, position 0 holds the player, then the statistics in their given order, then
     * game info if present.
     */
    private final List<Object> viewItems = new ArrayList<>();

    public LiveScorecardAdapter(EventListener eventListener)
    {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        switch (viewType)
        {

            case ITEM_SCORECARD_PLAYER:
            {
                ItemScorecardPlayerBinding itemBinding = ItemScorecardPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ScorecardPlayerViewHolder(itemBinding, eventListener);
            }

            case ITEM_GAME_STATISTICS:
            {
                ItemGameStatisticsBinding itemBinding = ItemGameStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GameStatisticsViewHolder(itemBinding);
            }

            case ITEM_LIVE_GAME_STATISTICS:
            {
                ItemLiveGameStatisticsBinding itemBinding = ItemLiveGameStatisticsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LiveGameStatisticsViewHolder(itemBinding);
            }

            case ITEM_ACTIVATE_LHCP:
            {
                ItemActivateLhcpBinding itemBinding = ItemActivateLhcpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ActivateLHCPViewHolder(itemBinding);
            }

            case ITEM_SCORECARD_INFO:
            {
                ItemScorecardInfoBinding itemBinding = ItemScorecardInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GameInfoViewHolder(itemBinding);
            }

            // Reached only if getItemViewType returns a value that none of the cases above handle.
            default:
            {
                throw new IllegalArgumentException("Invalid view type");
            }
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if(viewItems.get(position) instanceof ScorecardPlayer)
        {
            return ITEM_SCORECARD_PLAYER;
        }
        else if(viewItems.get(position) instanceof GameStatistics)
        {
            if(((GameStatistics) viewItems.get(position)).isActive())
            {
                return ITEM_LIVE_GAME_STATISTICS;
            }
            else
            {
                return ITEM_GAME_STATISTICS;
            }
        }
        else if(viewItems.get(position) instanceof GameInfo)
        {
            return ITEM_SCORECARD_INFO;
        }
        else
        {
            return ITEM_ACTIVATE_LHCP;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position)
    {
        holder.bindTo(viewItems.get(position));
    }

    @Override
    public int getItemCount()
    {
        return viewItems.size();
    }

    public void setData(UIState newUiState)
    {
        // Loading states are ignored, so the list keeps showing the last data it had.
        if(newUiState.isLoading())
            return;

        // The first non-loading state builds the whole list and adds game info only when it is
        // non-null.
        if(getItemCount() == 0)
        {
            viewItems.clear();
            viewItems.add(newUiState.getScorecardPlayer());
            viewItems.addAll(newUiState.getGameStatistics());
            if(newUiState.getGameInfo() != null)
            {
                viewItems.add(newUiState.getGameInfo());
            }
            notifyDataSetChanged();
        }
        else
        {
            // Later states overwrite rows in place, so the list must already hold at least the
            // statistics size plus one items, or set throws IndexOutOfBoundsException; the game
            // info row is left as it was. With 3 games, positions 0 to 3 are replaced and
            // notifyItemRangeChanged(0, 4) follows. Because getItemViewType rereads isActive, a
            // game that stops being active gets the non-live layout when it is rebound.
            viewItems.set(0, newUiState.getScorecardPlayer());
            for(int i = 0; i < newUiState.getGameStatistics().size(); i++)
            {
                viewItems.set(i + 1, newUiState.getGameStatistics().get(i));
            }
            notifyItemRangeChanged(0, newUiState.getGameStatistics().size()+1);
        }
    }
}
