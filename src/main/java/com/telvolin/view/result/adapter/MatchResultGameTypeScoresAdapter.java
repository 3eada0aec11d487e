/*
 * Feeds a list view with one row of results, where position 0 holds a negative code for the game
 * mode and every later position holds a plain score. getItemViewType separates the two cases, and
 * getView inflates a new row on each call, ignoring the passed-in view. It then either styles a
 * mode label or prints the number.
 */
package com.telvolin.view.result.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

import java.util.LinkedList;
import java.util.List;

public class MatchResultGameTypeScoresAdapter extends BaseAdapter {
    /**
     * A private copy filled by the constructor, so later changes to the caller's list do not reach
     * the adapter.
     */
    private List<Integer> scores = new LinkedList<>();

    public static final int GAME_MODE_VIEW_TYPE = 1;

    public static final int SCORE_VIEW_TYPE = 2;

    public MatchResultGameTypeScoresAdapter(@NonNull List<Integer> scores) {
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
    public int getItemViewType(int position) {
        // For scores [-2, 180, 201], position 0 gives GAME_MODE_VIEW_TYPE and positions 1 and 2
        // give SCORE_VIEW_TYPE.
        return position == 0 ? GAME_MODE_VIEW_TYPE : SCORE_VIEW_TYPE;
    }



    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup viewGroup) {
        // Unboxing a null element here throws NullPointerException.
        int score = scores.get(position);
        View rowView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (getItemViewType(position) == GAME_MODE_VIEW_TYPE) {
            rowView = inflater.inflate(R.layout.item_result_game_mode, null);
            TextView resultMode = rowView.findViewById(R.id.competitionType);
            // The raw number is shown first, and the switch overwrites it. A value other than -1,
            // -2 or -3 at position 0, such as -4, keeps its digits and the layout's default
            // background.
            resultMode.setText(String.valueOf(scores.get(position)));
            int colorPurple = viewGroup.getContext().getResources().getColor(R.color.dark_violet);
            int colorGreen = viewGroup.getContext().getResources().getColor(R.color.green_light);
            int colorOrange = viewGroup.getContext().getResources().getColor(R.color.dark_orange);
            // The first entry encodes the game mode as a negative value
            switch (score) {
                // -1 gives the violet competition label, -2 the green match label and -3 the
                // orange training label.
                case -1:
                    resultMode.setBackgroundResource(R.drawable.folder_violet_type_square_shape);
                    resultMode.setText(R.string.competition);
                    resultMode.setTextColor(colorPurple);
                    break;
                case -2:
                    resultMode.setBackgroundResource(R.drawable.folder_green_type_square_shape);
                    resultMode.setText(R.string.match);
                    resultMode.setTextColor(colorGreen);
                    break;
                case -3:
                    resultMode.setBackgroundResource(R.drawable.folder_orange_type_square_shape);
                    resultMode.setText(R.string.play_select_option_training);
                    resultMode.setTextColor(colorOrange);
                    break;
            }
        } else {
            rowView = inflater.inflate(R.layout.item_result_game_score, null);
            TextView textView = rowView.findViewById(R.id.score);
            // A score of 215 is shown as the text "215".
            textView.setText(String.valueOf(scores.get(position)));
        }
        return rowView;
    }
}
