/*
 * Supplies one tinted score view per game for a game post's flexbox grid. The given scores are
 * copied into the adapter's own list when it is constructed.
 */
package com.telvolin.view.feed.new_.list.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.telvolin.R;

import java.util.LinkedList;
import java.util.List;

public class ScoresAdapter extends BaseAdapter {

    private final List<Integer> scores = new LinkedList<>();

    public ScoresAdapter(List<Integer> scores) {
        this.scores.addAll(scores);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return scores.get(i);
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int score = scores.get(i);
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feed_game_score, null);
        TextView numberScore = itemView.findViewById(R.id.score);
        ColorStateList colorStateList = score == 300 ? ContextCompat.getColorStateList(numberScore.getContext(), R.color.colorYellowLight) : ContextCompat.getColorStateList(numberScore.getContext(), R.color.green_light_games);
        ViewCompat.setBackgroundTintList(numberScore, colorStateList);
        numberScore.setText(String.valueOf(score));
        return itemView;
    }
}
