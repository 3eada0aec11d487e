/*
 * Draws a list of plain integer scores as tiles, using the same styling as the completed-games
 * list. The adapter keeps its own LinkedList copy of the scores, and setScores replaces it.
 * getView inflates a row only when no recycled view is given and looks up the container and text
 * views on every call. A score other than 300 gets the base shape, faded by the score. A score of
 * 300 gets the gold gradient, whose second layer is inset to the lower half after layout.
 */
package com.telvolin.view.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;

import java.util.LinkedList;
import java.util.List;

public class GameScoresAdapter extends BaseAdapter {

    private final List<Integer> scores = new LinkedList<>();

    public GameScoresAdapter(List<Integer> scores) {
        // The scores are copied in, so the adapter does not share the caller's list.
        this.scores.addAll(scores);
    }

    public void setScores(List<Integer> scores) {
        // Clears the list and refills it from the new list, which also copies its values.
        this.scores.clear();
        this.scores.addAll(scores);
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public Object getItem(int i) {
        return scores.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_profile_games, null);
        }

        final int darkColor = parent.getContext().getResources().getColor(R.color.colorDarkest);
        final int lightColor = parent.getContext().getResources().getColor(R.color.colorLightest);

        Drawable scoreContainerBackground3 = parent.getContext().getResources().getDrawable(R.drawable.gradient_gold_background);
        Drawable scoreContainerBackground = parent.getContext().getResources().getDrawable(R.drawable.base_game_score_shape);

        View scoreContainer = convertView.findViewById(R.id.scoreContainer);
        TextView gameScore = (TextView) convertView.findViewById(R.id.score);
        // Unboxing here throws NullPointerException if the element is null.
        int score = scores.get(i);

        if (score != 300) {
            scoreContainer.setBackground(scoreContainerBackground);
            float minAlpha = 0.1f;
            // Alpha is score/299, but never below 0.1: 270 gives about 0.903, and 10 gives about
            // 0.033, which is raised to 0.1.
            scoreContainer.setAlpha(Math.max(score / 299f, minAlpha));
            gameScore.setTextColor(lightColor);
        } else {
            // Perfect game: gold background whose second layer covers only the lower half
            scoreContainer.setBackground(scoreContainerBackground3);
            scoreContainer.setAlpha(1f);
            gameScore.setTextColor(darkColor);

            scoreContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself before applying the inset, so it runs
                            // only once.
                            scoreContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The inset pushes layer 1 down by half the container height; a
                            // non-LayerDrawable background throws ClassCastException, which is
                            // ignored.
                            try {
                                ((LayerDrawable) scoreContainer.getBackground()).setLayerInset(1, 0, scoreContainer.getHeight() / 2, 0, 0);
                            } catch (ClassCastException e) {
                            }
                        }
                    }
            );
        }

        // The text shows the same score that chose the styling above.
        gameScore.setText(String.valueOf(scores.get(i)));
        return convertView;
    }
}
