package com.telvolin.view.playing.main.game;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.DeleteGame_;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.ixrilix.declex.event.TotalScoreLoaded_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.PlayingGameManager;
import com.telvolin.model.feed.Feed_;
import com.telvolin.model.games.RetroactiveGame_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.view.feed.create.PlayingScores_;
import com.telvolin.view.playing.main.PlayingNavigator;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

/**
 * Holds the completed games of the active session. It claims or ignores unclaimed games and
 * decides where stopping leads.
 */
public class PreviousCompletedGamesViewModel extends ViewModel implements LifecycleObserver, FeedManager.FeedsLoadedCallback {

    ArchivesManager archivesManager;
    GamesManager gamesManager;
    PlayingNavigator navigator;
    FeedManager feedManager;
    PlayingGameManager playingGameManager;
    AuthenticationManager authenticationManager;
    PreviousCompletedGamesPresenter presenter;
    MutableLiveData<List<CompletedGamesItemViewModel>> completedGames;
    CompletedGamesItemViewModel completedGamesItemViewModel;

    //Will keep a reference to the most recent data loaded.
    //Data will be presented in the archive format by scorecard result item view model
    List<ScorecardResult_> scorecardResultOfCompletedGames = new LinkedList<>();
    List<Long> gamesToClaimIds;

    //Reference to the retroactive games when the whole claiming process has been triggered
    List<RetroactiveGame_> retroactiveGames;

    int lastSizeOfCompletedGames = 0;

    public void setupCompletedGames(List<ScorecardResult_> completedGames){
        // Only the count is compared, e.g. going from 3 to 4 games ends waiting. A null list
        // throws.
        if(lastSizeOfCompletedGames != completedGames.size()) {
            //Meaning we have completed another game while waiting for the next. So we should stop waiting state to show
            //the new game to the user
            presenter.waitingForNextGame(false);
            lastSizeOfCompletedGames = completedGames.size();
        }
        // Sorts the caller's list in place, and that same instance is stored below.
        orderByGame(completedGames);//Most recent game first
        TotalScoreLoaded_.create(getTotalScore(completedGames)).postEvent();
        scorecardResultOfCompletedGames = completedGames;
        this.completedGames.postValue(new ItemViewModelList<>(completedGamesItemViewModel,scorecardResultOfCompletedGames));
    }
    
    public void gamesWereAddedToArchive(){
        // The list passed to claimCompletedGames is cleared in place because it was stored by
        // reference. Requires a claim to have run first.
        gamesToClaimIds.clear();
    }

    public void onStopAndShowSummary(){
        if (scorecardResultOfCompletedGames != null && !scorecardResultOfCompletedGames.isEmpty()) {
            //If we still have the uploaded game we can go to create the feed and check if this same user already created feed for this game
            feedManager.loadFeedsFirstPage(this);
        } else{
            //Otherwise our scores wasn't uploaded and the flow should finalize here with a delete game event
            DeleteGame_.post();
        }
    }

    @Override
    public void onFeedbackLoaded(List<Feed_> feed) {
        if(feed == null || feed.isEmpty()) {
            onFeedbackLoadingError();
            return;
        }

        Feed_ feedToEdit = null;
        for(Feed_ currentFeed : feed){
            // Only feeds posted by the signed-in user are considered.
            if(currentFeed == null || currentFeed.getGames() == null || currentFeed.getPostedBy() == null
                    || currentFeed.getPostedBy().getId() != authenticationManager.getUserId())
                continue;
            for(int i=0;i<currentFeed.getGames().size();i++){
                for(int j=0;j<scorecardResultOfCompletedGames.size();j++){
                    // break leaves only the inner loop, so scanning continues and the last
                    // matching feed in the list wins.
                    if(scorecardResultOfCompletedGames.get(j).getId() == currentFeed.getGames().get(i).getId()) {
                        feedToEdit = currentFeed;
                        break;
                    }
                }
            }
        }

        // Without a matching feed or an active game, the flow ends the same way as a loading
        // error, by deleting the game.
        if(feedToEdit != null && gamesManager.getGameActiveForUser() != null){
            PlayingScores_ playingScores = new PlayingScores_();
            playingScores.setClaimId(String.valueOf(gamesManager.getGameActiveForUser().getClaimId()));
            navigator.goToCreatePost(playingScores,feedToEdit.toJson());
        }else{
           onFeedbackLoadingError();
        }
    }

    @Override
    public void onFeedbackLoadingError() {
        DeleteGame_.post();
    }

    void claimCompletedGames(List<Long> gamesToClaim){
        gamesToClaimIds = gamesToClaim;

        //Delete the games not claimed ids
        if(gamesManager.getGameActiveForUser() != null){
            //Clear the completed games not claimed list
            gamesManager.getGameActiveForUser().setCompletedGamesNotClaimedIds(Collections.emptyList());

            //Update the active game
            gamesManager.setGameActiveForUser(gamesManager.getGameActiveForUser());
            playingGameManager.updateClaimedGames();
        }
        // Claim chosen completed games

        retroactiveGames = new LinkedList<>();
        for (Long gameId : gamesToClaimIds) {
            final RetroactiveGame_ game_ = new RetroactiveGame_();
            game_.setGameId(gameId);
            game_.setUserId(authenticationManager.getUserId());
            retroactiveGames.add(game_);
        }
        // Saving requires an active game whose object id parses as an int. An empty id list posts
        // an error instead.
        if(!gamesToClaimIds.isEmpty() && gamesManager.getGameActiveForUser() != null){
            archivesManager.saveGamesToFolder(
                    Integer.parseInt(gamesManager.getGameActiveForUser().getObjectId()), gamesToClaimIds, true,
                    "", false);
        }else{
            GamesClaimedError_.create("There was an error claiming these games....").postEvent();
        }
    }

    void ignoreCompletedGames(List<Long> gamesToIgnore){
        //Delete the games not claimed ids
        if(gamesManager.getGameActiveForUser() != null){
            // Unlike claiming, the ignored ids are kept on the active game.
            gamesManager.getGameActiveForUser().setCompletedGamesNotClaimedIds(gamesToIgnore);
            //Update the active game
            gamesManager.setGameActiveForUser(gamesManager.getGameActiveForUser());
            playingGameManager.updateClaimedGames();
        }
    }

    protected int getTotalScore(List<ScorecardResult_> scorecardResults){
        int totalScore = 0;
        // A null list totals 0. For example, scores 150 and 200 give 350.
        if (scorecardResults != null) {
            for (ScorecardResult_ scorecardResult_ : scorecardResults) {
                totalScore += scorecardResult_.getTotalScore();
            }
        }
        return totalScore;
    }

    protected void orderByGame(List<ScorecardResult_> scorecardResults){
        // Descending by game number, e.g. games 1, 3, 2 become 3, 2, 1.
        Collections.sort(scorecardResults, (o1, o2) -> Integer.compare(o2.getGame(),o1.getGame()));
    }

    public MutableLiveData<List<CompletedGamesItemViewModel>> getCompletedGames() {
        return completedGames;
    }
}
