/*
 * Shows a list of game scorecards in a RecyclerView, one row for each ScorecardResult_. Each row
 * holds a throws-and-frames view and a label that ChallengesHelper_ builds from the 1-based game
 * number and totalGames. The adapter keeps its own copy of the list, which setGames replaces with
 * a full refresh.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.widgets.frame.old.ThrowsFramesView_;

import java.util.LinkedList;
import java.util.List;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.CompletedGameViewHolder> {
    /**
     * Private copy of the caller's list, so later changes to that list do not show until setGames
     * is called.
     */
    private List<ScorecardResult_> games = new LinkedList<>();
    private int totalGames;
    private Context context;

    /**
     * games must be non-null because addAll throws on null.
     */
    public GamesAdapter(@NonNull List<ScorecardResult_> games,int totalGames, Context context) {
        this.games.clear();
        this.games.addAll(games);
        this.totalGames = totalGames;
        this.context = context;
    }

    @NonNull
    @Override
    public CompletedGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompletedGameViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_spectator_game_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedGameViewHolder holder, int position) {
        // A null entry skips the frames view update, but its label is still set.
        ScorecardResult_ completedScores = games.get(position);
        if (completedScores!=null)
        {
            holder.throwsFramesView.setTimeToPlayIndicatorEnabled(false);
            holder.throwsFramesView.setIsFinishGame(completedScores.isFinished());
            holder.throwsFramesView.setValues(completedScores.getScores(),completedScores.getThrows_(),completedScores.getPins());
        }
        holder.currentGameIndicator.setText(getGameIndicatorText(position));
    }

    public String getGameIndicatorText(int position)
    {
        // Adapter positions start at 0, so position 0 with totalGames 3 asks the helper for game 1
        // of 3.
        return ChallengesHelper_.getInstance_(context).getCurrentPlayingGameNumber(position + 1,totalGames);
    }

    @Override
    public int getItemCount() {
        return games != null ? games.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row; a null argument throws.
     */
    public void setGames(List<ScorecardResult_> games) {
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    public class CompletedGameViewHolder extends RecyclerView.ViewHolder {

        public ThrowsFramesView_ throwsFramesView;
        public TextView currentGameIndicator;

        public CompletedGameViewHolder(View view) {
            super(view);
            throwsFramesView = (ThrowsFramesView_)view.findViewById(R.id.playerScoreView);
            currentGameIndicator = (TextView) view.findViewById(R.id.currentGameIndicator);
        }


    }
}
