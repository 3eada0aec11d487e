/*
 * Keeps an in-memory record of which games the current user has claimed, and uses it to classify
 * games shown elsewhere. loadAllGamesFromUserProfile fetches the user's games across the
 * competition, training and matches folders. refreshClaimedGames turns that page into ID lists by
 * folder plus one folder ID per kind, and publishes them through the claimedGames LiveData. The
 * lookup methods read the latest value of that LiveData and return null or -1 until a load has
 * been posted. apiManager, authenticationManager and claimedGames must be set before the load
 * starts.
 */
package com.telvolin.manager;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.feed.FeedGame_;
import com.telvolin.model.User_;
import com.telvolin.model.games.ClaimedGamesInCache_;
import com.telvolin.model.games.scorecard.GamesPage;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScore;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class GamesCacheManager {

    /**
     * Result of splitting a set of game IDs into those the user claimed and the rest; the lists
     * are stored as given.
     */
    public static class ClaimedGamesState {
        public final List<Long> notClaimedGamesIds;
        public final List<Long> claimedGameIds;

        public ClaimedGamesState(List<Long> notClaimedGamesIds, List<Long> claimedGameIds) {
            this.notClaimedGamesIds = notClaimedGamesIds;
            this.claimedGameIds = claimedGameIds;
        }
    }

    ApiManager apiManager;
    AuthenticationManager authenticationManager;

    MutableLiveData<ClaimedGamesInCache_> claimedGames;

    /**
     * Starts the network load; the cache stays empty until the response is posted.
     */
    public void initializeDependencies() {
        loadAllGamesFromUserProfile();
    }

    public void refreshClaimedGames(GamesPage archiveGamesBlock) {
        ClaimedGamesInCache_ claimedGamesInCache = new ClaimedGamesInCache_();
        List<Long> gamesIds = new LinkedList<>();
        List<Long> gameTrainingIds = new LinkedList<>();
        List<Long> gameCompetitionIds = new LinkedList<>();
        List<Long> gameMatchIds = new LinkedList<>();

        // Example: a "training" folder with games 1 and 2, a "matches" folder with 3 and a folder
        // of any other name with 4 give all IDs [1, 2, 3, 4], training [1, 2], matches [3] and
        // competition [4]. A folder whose game list is null adds nothing and sets no folder ID.
        for (ItemGame itemGame : archiveGamesBlock.getGameBlocks()) {
            String folderName = itemGame.getFolderName();
            if (itemGame.getGamesListOrNull() != null) {
                for (ItemScore itemScore : itemGame.getGamesListOrNull()) {
                    //all the games claimed by the user
                    gamesIds.add(itemScore.getGameId());

                    if ("training".equals(folderName)) {
                        gameTrainingIds.add(itemScore.getGameId());
                        // Set once per game, so when several folders share a kind, the folder ID
                        // of the last one seen wins.
                        claimedGamesInCache.setTrainingFolderId(itemGame.getFolderId());
                    } else if ("matches".equals(folderName)) {
                        gameMatchIds.add(itemScore.getGameId());
                        claimedGamesInCache.setMatchFolderId(itemGame.getFolderId());

                    } else {
                        gameCompetitionIds.add(itemScore.getGameId());
                        claimedGamesInCache.setCompetitionFolderId(itemGame.getFolderId());
                    }
                }
            }
        }

        claimedGamesInCache.setGamesIds(gamesIds);
        claimedGamesInCache.setGamesClaimedAsCompetition(gameCompetitionIds);
        claimedGamesInCache.setGamesClaimedAsTraining(gameTrainingIds);
        claimedGamesInCache.setGamesClaimedAsMatch(gameMatchIds);
        // postValue delivers on the main thread later, so getValue right after this call may still
        // return the previous state.
        claimedGames.postValue(claimedGamesInCache);
    }

    public void loadAllGamesFromUserProfile() {
        apiManager.getGamesService().getUserGamesBlockFilteredByAllTime(authenticationManager.getUserId(), "competition,training,matches", null, null, true, null, 1).enqueue(new ApiErrorHandlerCallback<GamesPage>() {
            @Override
            public GamesPage convert(String responseString) {
                return GamesPage.fromJson(responseString);
            }

            @Override
            public void success(GamesPage responseObject) {
                // A missing page leaves the previous cache untouched.
                if (responseObject == null) {
                    return;
                }
                refreshClaimedGames(responseObject);
            }

            @Override
            public boolean error(String errorMessage) {
                // Nothing is changed on error, so lookups keep using the last loaded cache, or
                // return null or -1 if none was loaded.
                return true;
            }
        });
    }

    public ClaimedGamesState getClaimedGameStateFromFeed(List<FeedGame_> games) {
        // Returns null while no load has been published, so callers can tell an unknown state from
        // an empty one.
        if (claimedGames == null || claimedGames.getValue() == null || claimedGames.getValue().getGamesIds() == null) {
            return null;
        }
        ClaimedGamesInCache_ claimedGamesInCache = claimedGames.getValue();
        List<Long> notClaimedByUserGameIds = new LinkedList<>();
        List<Long> claimedByUserGameIds = new LinkedList<>();
        List<Long> claimedGamesIdsByUserInCache = claimedGamesInCache.getGamesIds();
        // Each feed game is checked against the whole claimed list. Example: cached IDs [1, 2, 3]
        // and feed games 2 and 5 give claimed [2] and not claimed [5]; order follows the feed.
        for (FeedGame_ feedGame : games) {
            if (itsClaimedByUser(feedGame.getId(), claimedGamesIdsByUserInCache)) {
                claimedByUserGameIds.add(feedGame.getId());
            } else {
                notClaimedByUserGameIds.add(feedGame.getId());
            }
        }
        return new ClaimedGamesState(notClaimedByUserGameIds, claimedByUserGameIds);
    }

    public int getFolderIdForScorecard(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        if (claimedGames == null || claimedGames.getValue() == null || claimedGames.getValue().getGamesIds() == null) {
            return -1;
        }
        ClaimedGamesInCache_ claimedGamesInCache = claimedGames.getValue();
        List<Long> claimedGamesIdsByUserInCompetition = claimedGamesInCache.getGamesClaimedAsCompetition();
        List<Long> claimedGamesIdsByUserInTraining = claimedGamesInCache.getGamesClaimedAsTraining();
        List<Long> CLaimedgameAsMatch = claimedGamesInCache.getGamesClaimedAsMatch();
        // Games are scanned in result order, and for each one training is checked before matches
        // and then competition, so the first game found decides the folder. -1 means no game of
        // the result appears in any list.
        for (ScorecardSearchGame_ searchGame : scorecardSearchBlockResult.getGames()) {
            for (Long trainingid : claimedGamesIdsByUserInTraining) {
                if (trainingid == searchGame.getGameIdentification()) {
                    return claimedGamesInCache.getTrainingFolderId();
                }
            }
            for (Long matchid : CLaimedgameAsMatch) {
                if (matchid == searchGame.getGameIdentification()) {
                    return claimedGamesInCache.getMatchFolderId();
                }
            }
            for (Long competitionid : claimedGamesIdsByUserInCompetition) {
                if (competitionid == searchGame.getGameIdentification()) {
                    return claimedGamesInCache.getCompetitionFolderId();
                }
            }
        }

        return -1;
    }

    public ClaimedGamesState getClaimedGameStateFromScorecardSearchBlockResult(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        // Unlike the feed variant, a null result also gives null.
        if (claimedGames == null || claimedGames.getValue() == null || claimedGames.getValue().getGamesIds() == null || scorecardSearchBlockResult == null) {
            return null;
        }
        ClaimedGamesInCache_ claimedGamesInCache = claimedGames.getValue();
        List<Long> notClaimedByUserGameIds = new LinkedList<>();
        List<Long> claimedByUserGameIds = new LinkedList<>();
        List<Long> claimedGamesIdsByUserInCache = claimedGamesInCache.getGamesIds();
        for (ScorecardSearchGame_ searchGame : scorecardSearchBlockResult.getGames()) {
            if (itsClaimedByUser(searchGame.getGameIdentification(), claimedGamesIdsByUserInCache)) {
                claimedByUserGameIds.add(searchGame.getGameIdentification());
            } else {
                notClaimedByUserGameIds.add(searchGame.getGameIdentification());
            }
        }
        return new ClaimedGamesState(notClaimedByUserGameIds, claimedByUserGameIds);
    }


    public MutableLiveData<ClaimedGamesInCache_> getClaimedGames() {
        return claimedGames;
    }

    /**
     * The current user when the cache lists one of the games as claimed; otherwise the owner that
     * a game of the result names; null when nobody claimed them.
     */
    public User_ getUserWhoClaimedTheGame(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        ClaimedGamesState state = getClaimedGameStateFromScorecardSearchBlockResult(scorecardSearchBlockResult);
        // The cache check comes first, so the current user is returned even when a game names
        // another owner.
        if (state != null && !state.claimedGameIds.isEmpty()) {
            return authenticationManager.getCurrentUser();
        }
        // Falls back to the first game that names an owner; later games are not consulted.
        if (scorecardSearchBlockResult != null && scorecardSearchBlockResult.getGames() != null) {
            for (ScorecardSearchGame_ game : scorecardSearchBlockResult.getGames()) {
                if (game.getBelongsTo() != null) {
                    return game.getBelongsTo();
                }
            }
        }
        return null;
    }

    /**
     * Linear scan. Objects.equals compares by value and treats two null IDs as equal.
     */
    private boolean itsClaimedByUser(Long gameId, List<Long> claimedGamesIdsByUserInCache) {
        for (Long claimedGameId : claimedGamesIdsByUserInCache) {
            if (Objects.equals(claimedGameId, gameId)) {
                return true;
            }
        }
        return false;
    }
}
