/*
 * Supplies a RecyclerView with rows for the current live lane and for completed games, all
 * inflated from the item_completed_game layout. updateLiveGame keeps a live GameLiveScoresLane_
 * entry at index 0, and every other entry is treated as a CompletedGamesItemViewModel_. Binding
 * picks the entry's label and passes the label and the entry to one of ItemViewHolder's setItem
 * overloads, which fill the game number text and the frames view.
 */
package com.telvolin.view.playing.main.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.view.playing.main.game.CompletedGamesItemViewModel_;
import com.telvolin.widgets.frame.old.FramesView_;

import java.util.ArrayList;

public class PreviousCompletedGamesListAdapter extends RecyclerView.Adapter<PreviousCompletedGamesListAdapter.ItemViewHolder> {
    ArrayList<PlayingItem> items = new ArrayList<>();

    public void updateLiveGame(GameLiveScoresLane_ gameLiveScoresLane) {
        // Example: with [live, g1, g2] the new lane replaces index 0 and only that row rebinds;
        // with [g1, g2] it is inserted, giving [live, g1, g2]. An empty list takes the insert
        // branch.
        if (items.size() > 0 && items.get(0) instanceof GameLiveScoresLane_) {
            items.set(0, gameLiveScoresLane);
            notifyItemChanged(0);
        } else {
            items.add(0, gameLiveScoresLane);
            notifyItemInserted(0);
        }
    }

    public void setItems(ArrayList<PlayingItem> items) {
        // Keeps the caller's list itself, so later updateLiveGame calls change that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PreviousCompletedGamesListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_game, parent, false);
        return new PreviousCompletedGamesListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreviousCompletedGamesListAdapter.ItemViewHolder holder, int position) {
        PlayingItem item = items.get(position);
        Log.d("PreviousAdapter", "onBindViewHolder: " + position);
        if (item instanceof GameLiveScoresLane_) {
            GameLiveScoresLane_ gameLiveScoresLane = (GameLiveScoresLane_) item;
            // When getGame() returns -1 the label is the game string plus an ellipsis; otherwise
            // the number is formatted into play_common_game_and_number.
            holder.setItem(gameLiveScoresLane, (gameLiveScoresLane.getGame() != -1 ? holder.itemView.getContext().getString(R.string.play_common_game_and_number, gameLiveScoresLane.getGame()) : holder.itemView.getContext().getString(R.string.game) + "…"));
        } else {
            // Any entry that is not a live lane must be this type or the cast throws
            // ClassCastException; the label comes from the model for this position.
            CompletedGamesItemViewModel_ model = (CompletedGamesItemViewModel_) item;
            holder.setItem(model, model.getGameNumberForPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the live lane and 1 everything else; onCreateViewHolder inflates the same
        // layout for both.
        if (items.get(position) instanceof GameLiveScoresLane_)
            return 0;
        else return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView gameNumber;
        private final FramesView_ gameDetails;

        public ItemViewHolder(View itemView) {
            super(itemView);
            gameNumber = itemView.findViewById(R.id.gameNumber);
            gameDetails = itemView.findViewById(R.id.gameDetails);
        }

        public void setItem(CompletedGamesItemViewModel_ item, String gameNumber) {
            this.gameNumber.setText(gameNumber);
            item.getGameDetails(gameDetails);
        }

        public void setItem(GameLiveScoresLane_ gameLiveScoresLane, String gameNumber) {
            this.gameNumber.setText(gameNumber);
            this.gameDetails.setIsFinishGame(gameLiveScoresLane.isFinished());
            this.gameDetails.setTimeToPlayIndicatorEnabled(gameLiveScoresLane.isActivePlayer());
            this.gameDetails.setValues(gameLiveScoresLane.getScores(), gameLiveScoresLane.getThrows(), gameLiveScoresLane.getPins(), gameLiveScoresLane.getSpeed());
        }
    }
}
