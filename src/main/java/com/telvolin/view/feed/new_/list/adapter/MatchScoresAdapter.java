/*
 * Supplies one view per score for a match post's flexbox grid, laid out in rows of a fixed column
 * count. The first score of each row shows the games label and background, and the last score of
 * each row gets rounded ends.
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

public class MatchScoresAdapter extends BaseAdapter {

    /**
     * Scores per row. With a value of 1 or less, only the first item gets the label and only the
     * last item is rounded.
     */
    final int columns;
    private final List<Integer> scores = new LinkedList<>();

    public MatchScoresAdapter(List<Integer> scores, int columns) {
        this.scores.addAll(scores);
        this.columns = columns;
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
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feed_match_game_score, null);
        TextView numberScore = itemView.findViewById(R.id.score);
        TextView gameText = itemView.findViewById(R.id.tex_view_scores);
        View backgroundColorGames = itemView.findViewById(R.id.bkg_scores);
        View spaceScores = itemView.findViewById(R.id.space_scores);
        ColorStateList colorStateList = score == 300 ? ContextCompat.getColorStateList(numberScore.getContext(), R.color.green_light_games) : ContextCompat.getColorStateList(numberScore.getContext(), R.color.colorYellowLight);
        ViewCompat.setBackgroundTintList(numberScore, colorStateList);
        numberScore.setText(String.valueOf(score));

        // show game text & colored background text once per row
        if (i != 0 && (columns <= 1 || i % columns != 0)) {
            backgroundColorGames.setVisibility(View.GONE);
            gameText.setVisibility(View.GONE);
            spaceScores.setVisibility(View.GONE);
        } else {
            backgroundColorGames.setVisibility(View.VISIBLE);
            gameText.setVisibility(View.VISIBLE);
            spaceScores.setVisibility(View.VISIBLE);
        }

        // round corners of background only for last scored of row
        if (i == scores.size() - 1 || (columns > 1 && (i + 1) % columns == 0)) {
            numberScore.setBackgroundResource(R.drawable.bkg_end_corners_rounded);
        } else {
            numberScore.setBackgroundResource(R.drawable.bkg_not_rounded);
        }
        return itemView;
    }
}
