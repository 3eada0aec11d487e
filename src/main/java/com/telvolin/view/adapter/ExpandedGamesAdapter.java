/*
 * Lists the games under one parent row, showing each game as a FramesView_ filled with its score,
 * throws, pins and speeds. Expanded or collapsed state lives in a shared ExpandedStateKeeper under
 * an index built from the parent and child positions. This lets a recycled row show the correct
 * state for the game it now displays.
 */
package com.telvolin.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvolin.R;
import com.telvolin.model.Scores_;
import com.telvolin.widgets.frame.old.ExpandedStateKeeper;
import com.telvolin.widgets.frame.old.FramesView_;

import java.util.ArrayList;
import java.util.List;

public class ExpandedGamesAdapter extends BaseAdapter {

    private final List<Scores_> completedGames;
    private final ExpandedStateKeeper expandedStateKeeper;
    private final int parentPosition;

    public ExpandedGamesAdapter(List<Scores_> completedGames, ExpandedStateKeeper expandedStateKeeper, int parentPosition) {
        // The list is copied, so later changes to the caller's list do not reach this adapter.
        this.completedGames = new ArrayList<>(completedGames);
        this.expandedStateKeeper = expandedStateKeeper;
        this.parentPosition = parentPosition;
    }

    @Override
    public int getCount() {
        return completedGames.size();
    }

    @Override
    public Object getItem(int position) {
        return completedGames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expanded_game, null);
        }

        Scores_ game = completedGames.get(position);
        View divider = convertView.findViewById(R.id.divider);
        // The first row hides its divider, and every other row shows one.
        if (position == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        FramesView_ gamesView = (FramesView_) convertView.findViewById(R.id.gameThrows);
        gamesView.setValues(game.getScore(), game.getAllThrows(), game.getPins(), game.getSpeeds());

        // Combines parent and child positions into one index for the expanded state
        int completedGameIndex = parentPosition * 1000000 + position;
        // For parentPosition 2 and position 3 the index is 2000003; indices stay distinct as long
        // as child positions are below 1,000,000.
        expandedStateKeeper.registerViewIndex(gamesView, completedGameIndex);
        gamesView.setOnExpandedListener(expandedStateKeeper);

        // The keeper sets the view's state from the index, so a reused view does not keep the
        // state of the game it showed before.
        gamesView.setExpanded(expandedStateKeeper.isExpanded(completedGameIndex));

        return convertView;
    }
}
