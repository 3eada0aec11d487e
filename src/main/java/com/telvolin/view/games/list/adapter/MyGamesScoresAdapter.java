/*
 * A variant of the score adapter whose entries are (score, flag) pairs; a true flag draws that
 * score with highlight text and background colors. It passes an empty list to the base class and
 * keeps the pairs in its own list. Every overridden method reads that list, so none of them use
 * the base class's scores.
 */
package com.telvolin.view.games.list.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolin.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MyGamesScoresAdapter extends GameScoresAdapter {

    private final List<Pair<Integer, Boolean>> scores = new LinkedList<>();
    /**
     * Height in pixels for each row. It is 0 until setItemHeight is called and is truncated to an
     * int when applied.
     */
    float mItemHeight;

    public MyGamesScoresAdapter(List<Pair<Integer, Boolean>> scores) {
        super(Collections.emptyList());
        this.scores.addAll(scores);
    }

    @Override
    public void setItemHeight(float height) {
        mItemHeight = height;
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        int score = scores.get(position).first;
        boolean bold = scores.get(position).second;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_score, null);
        TextView scoreTv = view.findViewById(R.id.score);
        // Unflagged rows keep the layout's default colors.
        if (bold) {
            scoreTv.setTextColor(parent.getContext().getResources().getColor(R.color.compare_pressed_background_color));
            scoreTv.setBackgroundColor(parent.getContext().getResources().getColor(R.color.frame_number_regular));
        }
        scoreTv.getLayoutParams().height = (int) mItemHeight;
        scoreTv.setText(String.valueOf(score));

        return view;
    }
}
