/*
 * Shows each completed game's score as a tile, with the games ordered by game number. The
 * constructor sorts the caller's list in place and keeps that same list, so the caller sees the
 * new order. getView inflates a row or reuses a recycled one through its view holder, then styles
 * it by score. Any score other than 300 gets the base shape, faded in proportion to the score. A
 * score of exactly 300 gets the gold gradient, and after layout its second layer is inset to the
 * lower half.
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
import com.telvolin.model.scorecard.ScorecardSearchGame_;

import java.util.Collections;
import java.util.List;

public class CompletedGamesAdapter extends BaseAdapter {

    private final List<ScorecardSearchGame_> games;

    public CompletedGamesAdapter(List<ScorecardSearchGame_> games) {
        // orderByGame sorts the list that was passed in and returns it, so no copy is made.
        this.games = orderByGame(games);
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public ScorecardSearchGame_ getItem(int i) {
        return games.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        CompletedGameViewHolder holder;
        // A new row caches its two child views in a holder stored as the tag, and a recycled row
        // reads them back without calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_profile_games, null);
            holder = new CompletedGameViewHolder();
            holder.scoreContainer = convertView.findViewById(R.id.scoreContainer);
            holder.gameScore = (TextView) convertView.findViewById(R.id.score);
            convertView.setTag(holder);
        } else {
            holder = (CompletedGameViewHolder) convertView.getTag();
        }

        ScorecardSearchGame_ game = getItem(i);
        int darkColor = parent.getContext().getResources().getColor(R.color.colorDarkest);
        int lightColor = parent.getContext().getResources().getColor(R.color.colorLightest);
        Drawable scoreContainerBackground3 = parent.getContext().getResources().getDrawable(R.drawable.gradient_gold_background);
        Drawable scoreContainerBackground = parent.getContext().getResources().getDrawable(R.drawable.base_game_score_shape);
        int score = game.getScore();

        // Only exactly 300 takes the gold branch.
        if (score != 300) {
            holder.scoreContainer.setBackground(scoreContainerBackground);
            float minAlpha = 0.1f;
            // Alpha is score/299 with a floor of 0.1: a score of 150 gives about 0.502, while 20
            // gives about 0.067, which is raised to 0.1.
            holder.scoreContainer.setAlpha(Math.max(score / 299f, minAlpha));
            holder.gameScore.setTextColor(lightColor);
        } else {
            // Perfect game: gold background whose second layer covers only the lower half
            holder.scoreContainer.setBackground(scoreContainerBackground3);
            holder.scoreContainer.setAlpha(1f);
            holder.gameScore.setTextColor(darkColor);

            // The anonymous listener can only capture an effectively final variable, so the holder
            // is copied into one.
            CompletedGameViewHolder finalHolder = holder;
            holder.scoreContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the inset is applied only
                            // once, on the first layout pass.
                            finalHolder.scoreContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Layer index 1 gets a top inset of half the container height; if the
                            // background is not a LayerDrawable, the ClassCastException is
                            // swallowed and the tile keeps its full gradient.
                            try {
                                ((LayerDrawable) (finalHolder.scoreContainer.getBackground())).setLayerInset(1, 0, finalHolder.scoreContainer.getHeight() / 2, 0, 0);
                            } catch (ClassCastException e) {
                            }
                        }
                    }
            );
        }

        holder.gameScore.setText(String.valueOf(game.getScore()));
        return convertView;
    }

    private List<ScorecardSearchGame_> orderByGame(List<ScorecardSearchGame_> scorecardResults) {
        // Ascending by getGame; Integer.compare gives the ordering without subtracting the two
        // values.
        Collections.sort(scorecardResults, (g1, g2) -> Integer.compare(g1.getGame(), g2.getGame()));
        return scorecardResults;
    }

    protected class CompletedGameViewHolder {
        public TextView gameScore;

        public View scoreContainer;
    }

}
