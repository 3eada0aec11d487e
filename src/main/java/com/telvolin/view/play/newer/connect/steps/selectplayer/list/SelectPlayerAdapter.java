/*
 * Feeds the select-player RecyclerView from one list that mixes header, subtitle, player and
 * claimed-game entries. The row type is chosen from each entry's runtime class and position. That
 * type picks which view holder and binding layout are inflated. The second row gets an extra top
 * margin. setData replaces the list and redraws everything only when the new list differs from the
 * current one.
 */
package com.telvolin.view.play.newer.connect.steps.selectplayer.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemLanePlayerClaimedBinding;
import com.telvolin.databinding.ItemSelectPlayerBinding;
import com.telvolin.databinding.ItemSubtitleSelectPlayerBinding;
import com.telvolin.databinding.ItemTitleSelectPlayerBinding;
import com.telvolin.model.games.Game_;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.ArrayList;
import java.util.List;

public class SelectPlayerAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Holds the entries of every row type in display order. Integer entries are string resource
     * ids for the title and subtitle rows.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private final int HEADER_VIEW_TYPE = 0;
    private final int PLAYER_VIEW_TYPE = 1;
    private final int SUBTITLE_VIEW_TYPE = 2;
    private final int CLAIMED_VIEW_TYPE = 3;

    private final PlayerClickListener listener;
    private final String laneSelected;

    public interface PlayerClickListener {
        void execute(Game_ player);
    }

    public SelectPlayerAdapter(PlayerClickListener listener, String laneSelected) {
        this.listener = listener;
        this.laneSelected = laneSelected;
    }

    @Override
    public int getItemViewType(int position) {
        // An Integer at position 0 is the header and at any other position is a subtitle. A Game_
        // is a player row, and any other object falls through to the claimed row type.
        if (items.get(position) instanceof Integer) {
            return position == 0 ? HEADER_VIEW_TYPE : SUBTITLE_VIEW_TYPE;
        } else if (items.get(position) instanceof Game_) {
            return PLAYER_VIEW_TYPE;
        }
        return CLAIMED_VIEW_TYPE;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case SUBTITLE_VIEW_TYPE:
                return new SubtitleViewHolder(ItemSubtitleSelectPlayerBinding.inflate(layoutInflater, parent, false));
            case PLAYER_VIEW_TYPE:
                return new PlayersViewHolder(ItemSelectPlayerBinding.inflate(layoutInflater, parent, false), listener);
            case CLAIMED_VIEW_TYPE:
                return new ClaimedViewHolder(ItemLanePlayerClaimedBinding.inflate(layoutInflater, parent, false));
            case HEADER_VIEW_TYPE:
                return new TitleViewHolder(ItemTitleSelectPlayerBinding.inflate(layoutInflater, parent, false), laneSelected);
            default:
                // getItemViewType only returns the four handled types, so this branch is not
                // reached from it.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the row at position 1 gets a 56 dp top margin. Every other row is reset to zero
        // because recycled holders keep the margins set by their last bind.
        if(position == 1){
            layoutParams.setMargins(0, ScreenUtilities.convertDpToPixel(56, holder.itemView.getContext()), 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        // The base holder receives the entry as a plain Object and is built with the class it
        // expects for that entry.
        holder.bindTo(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<Object> playerItems) {
        // The list is replaced only if the sizes differ or some position holds an unequal entry.
        // For example, old [title, gameA] and new [title, gameB] are the same size, but equals
        // fails at index 1, so all rows are rebound.
        if (!(playerItems.size() == items.size())
                || !checkListOfItemsAreEqualsOnSamePositions(playerItems)) {
            items.clear();
            items.addAll(playerItems);
            notifyDataSetChanged();
        }
    }

    private boolean checkListOfItemsAreEqualsOnSamePositions(List<Object> playerItems) {
        // Reaching this loop means both lists have the same size, because the size check
        // short-circuits first, so get(i) on the new list stays in range.
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).equals(playerItems.get(i))) return false;
        }
        return true;
    }
}
