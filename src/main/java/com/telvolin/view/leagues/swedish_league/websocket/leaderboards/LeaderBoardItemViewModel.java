/*
 * Models one leaderboard row: setModels records the player count, and the getters format the row's
 * name colour, padded rank and score from the current model and position. The colours are ints set
 * by LeaderBoardItemViewModel_ at bind time.
 */
package com.telvolin.view.leagues.swedish_league.websocket.leaderboards;

import android.widget.TextView;

import com.telvolin.model.league.LeagueLeaderboard_;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class LeaderBoardItemViewModel extends ItemViewModel<LeagueLeaderboard_> {

    int totalPlayers = 0;
    int colorBlue;
    int colorOrange;


    @Override
    public void setModels(List<LeagueLeaderboard_> models) {
        // The count drives rank padding in getPlayerPosition; a null list throws here before
        // super.setModels runs.
        totalPlayers = models.size();
        super.setModels(models);
    }

    public void getName(TextView name){

        name.setText(model.getName());
        // Team "0" gets colorBlue and any other team value gets colorOrange; both stay 0 until the
        // subclass has been bound.
        if(model.getTeam().equals("0")){
            name.setTextColor(colorBlue);
        }else{
            name.setTextColor(colorOrange);
        }
    }


    /**
     * Rank is position plus one. With 150 players, position 4 gives "5." and three spaces,
     * position 49 gives "50." and three spaces, and position 149 gives "150." With 20 players,
     * position 4 gives "5." and two spaces. With 9 or fewer players there is no padding.
     */
    public String getPlayerPosition() {
        String pos = String.valueOf(position+1);
        String spaces = "";
        if(totalPlayers> 99) {
            spaces = "   ";
        }else if(totalPlayers> 9) {
            spaces = "  ";
        }
        if((totalPlayers> 9 && (position+1)<10) || (totalPlayers>99 && (position+1)<100)) {
            return pos + "." + spaces;
        }
        return pos + ".";
    }

    public String getScore(){
        return String.valueOf(model.getTotalScore());
    }

}
