/*
 * Renders one finished series row by copying the bound series score's five values (games won and
 * score for each team, plus series number) into five supplied text views.
 */
package com.telvolin.view.leagues.swedish_league.websocket.finished;

import android.widget.TextView;

import com.telvolin.model.league.LeagueSerieScore_;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class LeagueDetailsItemViewModel  extends ItemViewModel<LeagueSerieScore_>  {
    public  void getTeam1GamesWon(TextView team1GamesWon, TextView team2GamesWon, TextView team1Score, TextView team2Score, TextView serieNumber) {
         team1GamesWon.setText(String.valueOf(model.getTeam1GamesWon()));
         team2GamesWon.setText(String.valueOf(model.getTeam2GamesWon()));
         team1Score.setText(String.valueOf(model.getTeam1Score()));
         team2Score.setText(String.valueOf(model.getTeam2Score()));
         // The series number gets a "#" prefix, so series 3 shows as "#3".
         serieNumber.setText("#"+String.valueOf(model.getSerieNumber()));
    }
}
