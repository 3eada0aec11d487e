/*
 * Adapts a list of feed games into score cells, sorting the games by game number once at
 * construction. A score of exactly 300 gets the gold gradient, dark text and a layer inset that is
 * applied after layout. Every other score gets the light shape, light text and an alpha that grows
 * with the score.
 */
package com.telvolin.view.feed.create;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvolin.R;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedGame;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlayingScoresAdapter extends BaseAdapter {

    /**
     * The caller's list is sorted in place and kept, not copied, so later changes to that list
     * show up here.
     */
    private final List<FeedGame> scores;

    public PlayingScoresAdapter(List<FeedGame> scores) {
        this.scores = orderByGame(scores);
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
        // The position is the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View result;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_profile_games, null);
        }
        result = convertView;

        int colorDark = parent.getContext().getResources().getColor(R.color.colorDarkest);
        int colorLight = parent.getContext().getResources().getColor(R.color.colorLightest);
        Drawable darkBackground = parent.getContext().getResources().getDrawable(R.drawable.gradient_gold_background);
        Drawable lightBackground = parent.getContext().getResources().getDrawable(R.drawable.base_game_score_shape);

        final View backgroundContainer = result.findViewById(R.id.scoreContainer);
        final TextView scoreView = result.findViewById(R.id.score);

        int currentScore = scores.get(position).getScore();
        if (currentScore == 300) {
            backgroundContainer.setBackground(darkBackground);
            backgroundContainer.setAlpha(1f);
            scoreView.setTextColor(colorDark);
            ViewTreeObserver vto = backgroundContainer.getViewTreeObserver();
            // The inset needs the container's measured height, which is known only after layout.
            // The listener removes itself so it runs once, and a background that is not a
            // LayerDrawable is left alone.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    backgroundContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    try {
                        LayerDrawable layerDrawable = (LayerDrawable) backgroundContainer.getBackground();
                        // Pushes layer 1 down by half the height, so it covers only the lower half
                        // of the container.
                        layerDrawable.setLayerInset(1, 0, backgroundContainer.getHeight() / 2, 0, 0);
                    } catch (ClassCastException ignored) {
                    }
                }
            });
        } else {
            backgroundContainer.setBackground(lightBackground);
            // Example: 150 gives 150/299, about 0.50; 299 gives 1.0; 20 gives about 0.067, which
            // is raised to the 0.1 floor, as is 0.
            backgroundContainer.setAlpha(Math.max(currentScore / 299F, 0.1F));
            scoreView.setTextColor(colorLight);
        }

        scoreView.setText(String.valueOf(scores.get(position).getScore()));

        return result;
    }

    private List<FeedGame> orderByGame(List<FeedGame> feedGames) {
        // null gives a new empty list. Otherwise the list is sorted in place by ascending game
        // number, and Collections.sort keeps games with equal numbers in their existing order.
        if (feedGames == null) return new LinkedList<>();
        Collections.sort(feedGames, (o1, o2) -> Integer.compare(o1.getGameNumber(), o2.getGameNumber()));
        return feedGames;
    }
}
