/*
 * Supplies completed games to an AdapterView as gray score rows in ascending game-number order,
 * with each row's position used as its id.
 */
package com.telvolin.view.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.model.feed.FeedGame_;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FeedCompletedGamesAdapter extends BaseAdapter {

    private final List<FeedGame_> games;

    public FeedCompletedGamesAdapter(List<FeedGame_> games) {
        this.games = orderByGame(games);
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled view is offered; the score is set on every call so that a
        // reused row shows the current game.
        if(view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_score_feed_gray, null);
        }

        FeedGame_ game = games.get(position);

        TextView score = view.findViewById(R.id.score);
        score.setText(String.valueOf(game.getScore()));

        return view;
    }

    /**
     * Sorts the caller's list in place and keeps that same list, so the caller sees the new order
     * too; a null list becomes an empty one. Example: game numbers 3, 1, 2 come out as 1, 2, 3.
     */
    private List<FeedGame_> orderByGame(List<FeedGame_> games) {
        if(games == null) {
            return new LinkedList<>();
        }

        Collections.sort(games, (left, right) -> Integer.compare(left.getGameNumber(), right.getGameNumber()));

        return games;
    }
}
