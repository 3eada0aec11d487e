/*
 * Supplies a list widget with one text row per integer score, each row's height set from a value
 * given after construction. The scores are copied into the adapter's own list when it is built, so
 * later changes to the caller's list do not show up here.
 */
package com.telvolin.view.games.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;

import java.util.LinkedList;
import java.util.List;

public class GameScoresAdapter extends BaseAdapter {


    private final List<Integer> scores = new LinkedList<>();
    /**
     * Row height in pixels. It stays 0 until setItemHeight is called and is truncated when
     * applied, so 42.7 becomes 42.
     */
    float mItemHeight;

    public GameScoresAdapter(List<Integer> scores) {
        this.scores.addAll(scores);
    }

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
        int score = scores.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_score, null);
        TextView scoreTv = view.findViewById(R.id.score);
        scoreTv.getLayoutParams().height = (int) mItemHeight;
        scoreTv.setText(String.valueOf(score));

        return view;
    }
}
