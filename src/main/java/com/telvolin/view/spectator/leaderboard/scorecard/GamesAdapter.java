/*
 * Shows one row per game scorecard in a RecyclerView. Each row feeds the game's scores, throws and
 * pins into a frames view and labels it with a game number and a highlight colour. currentGame is
 * a zero-based row position. It decides which row shows the time-to-play indicator and which label
 * may take the active colour. setGames replaces the whole list and rebinds every row, while
 * setCurrentGame only stores the position, so it shows on the next bind.
 */
package com.telvolin.view.spectator.leaderboard.scorecard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;
import com.telvolin.widgets.frame.old.ThrowsFramesView_;

import java.util.LinkedList;
import java.util.List;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.CompletedGameViewHolder> {

    private final Context context;
    /**
     * The adapter keeps its own list: the constructor and setGames copy the caller's elements, so
     * later changes to the caller's list do not show here.
     */
    private final List<ChallengeMatchScorecardResult_> games = new LinkedList<>();
    private final int totalGames;
    private final int activeNonStartedGameColor;

    /**
     * Compared directly with adapter positions, so it is zero-based like them.
     */
    private int currentGame;

    public GamesAdapter(List<ChallengeMatchScorecardResult_> games, int totalGames, Context context, int currentGame, int activeNonStartedGameColor) {
        this.games.clear();
        this.games.addAll(games);
        this.totalGames = totalGames;
        this.context = context;
        this.currentGame = currentGame;
        this.activeNonStartedGameColor = activeNonStartedGameColor;
    }

    public void setCurrentGame(int gameId){
        this.currentGame = gameId;
    }

    @Override
    public CompletedGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_spectator_game_frame, parent, false);

        return new CompletedGameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedGameViewHolder holder, int position) {
        // A null entry still gets its label text and colour, but the frames view is left as it
        // was.
        ChallengeMatchScorecardResult_ result = games.get(position);

        holder.currentGameIndicator.setTextColor(getGameIndicatorTextColor(position));

        if (result != null) {
            if(currentGame != position) {
                holder.throwsFramesView.setTimeToPlayIndicatorEnabled(false);
            } else {
                holder.throwsFramesView.setTimeToPlayIndicatorEnabled(true);
                // The view is redrawn only when the indicator is switched on for the current row.
                holder.throwsFramesView.invalidate();
            }
            holder.throwsFramesView.setIsFinishGame(result.isFinished());
            holder.throwsFramesView.setValues(result.getScores(), result.getThrows_(), result.getPins());
        }
        holder.currentGameIndicator.setText(getGameIndicatorText(position));
    }

    public String getGameIndicatorText(int position ) {
        // Positions start at 0, so the number passed is one higher: with 3 games, row 0 asks for
        // game 1 of 3.
        return ChallengesHelper_.getInstance_(context).getCurrentPlayingGameNumber(position + 1, totalGames);
    }

    @Override
    public int getItemCount() {
        if (games != null) {
            return games.size();
        } else {
            return 0;
        }
    }

    public void setGames(List<ChallengeMatchScorecardResult_> games) {
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    @ColorInt public int getGameIndicatorTextColor(int gameNumber) {
        ChallengeMatchScorecardResult_ game = this.games.get(gameNumber);
        // Only the current row can differ from white, and only while its game is null or not
        // started. With currentGame 2, row 2 with a game that has not started gets
        // activeNonStartedGameColor; once that game starts, or for any other row, the label is
        // white.
        return (this.currentGame == gameNumber && (game == null || !game.isStarted())) ? activeNonStartedGameColor : Color.WHITE;
    }

    public class CompletedGameViewHolder extends RecyclerView.ViewHolder {

        public final ThrowsFramesView_ throwsFramesView;
        public final TextView currentGameIndicator;

        public CompletedGameViewHolder(View itemView) {
            super(itemView);

            throwsFramesView = itemView.findViewById(R.id.playerScoreView);
            currentGameIndicator = itemView.findViewById(R.id.currentGameIndicator);
        }
    }
}
