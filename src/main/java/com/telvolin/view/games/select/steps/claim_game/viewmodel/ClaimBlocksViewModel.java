/*
 * Runs the claim of a chosen set of scorecard blocks and reports progress as a GameBlocksClaimUi
 * through LiveData. The caller sets the block list with setGameScoreCardList, observes
 * getUiStateMutableLiveData, then calls start. claimTheGames picks a folder from the blocks, loads
 * that folder's archive, and saves every unclaimed game id of every block into it. Once the save
 * succeeds it records an analytics event, reloads the current user and posts the success state. A
 * failure at either step posts an error state.
 */
package com.telvolin.view.games.select.steps.claim_game.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.app.AppSettings_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.Archive_;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.PlayerNameValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClaimBlocksViewModel extends ViewModel {

    /**
     * Every state change goes through postValue rather than setValue, so the manager callbacks may
     * post from any thread.
     */
    final MutableLiveData<GameBlocksClaimUi> uiStateMutableLiveData;
    private final ArchivesManager archivesManager;
    private final AuthenticationManager authenticationManager;
    private final AnalyticsManager_ analyticsManager;
    private final BowlingCentersManager_ bowlingCentersManager;
    /**
     * Must be set before start or any getter runs, since almost every method here reads it without
     * a null check.
     */
    List<GamesScorecardBlock> gamesScorecardBlockList;
    private final AppSettings_ settings;

    public ClaimBlocksViewModel(
            ArchivesManager archivesManager,
            AuthenticationManager authenticationManager,
            AnalyticsManager_ analyticsManager,
            BowlingCentersManager_ bowlingCentersManager,
            AppSettings_ settings) {
        this.uiStateMutableLiveData = new MutableLiveData<>();
        this.archivesManager = archivesManager;
        this.authenticationManager = authenticationManager;
        this.analyticsManager = analyticsManager;
        this.bowlingCentersManager = bowlingCentersManager;
        this.settings = settings;
    }

    public void start() {
        claimTheGames();
    }

    /**
     * Posts the claiming state first, so observers show progress while the folder lookup and the
     * save run one after the other.
     */
    public void claimTheGames() {
        uiStateMutableLiveData.postValue(GameBlocksClaimUi.claiming());
        archivesManager.loadFolderInformation(getFolder(), new ArchivesManager.UserArchiveFullCallback() {
            @Override
            public void onUserArchiveOperationFailed(String error) {
                uiStateMutableLiveData.postValue(GameBlocksClaimUi.errorClaiming(false));
            }

            @Override
            public void onUserArchiveOperation(Archive_ returnValue) {
                // With an empty list no save request is made.
                if (gamesScorecardBlockList.size() > 0) {
                    archivesManager.saveGamesToFolder(returnValue.getId(), getGameIds(gamesScorecardBlockList), new ArchivesManager.SaveGamesToFolderCallback() {
                        @Override
                        public void onSave() {
                            // The ids are rebuilt from the current list, so the event count
                            // matches what was sent only if the list was not replaced in between.
                            gameSavedInTheFolder(getGameIds(gamesScorecardBlockList));
                        }

                        @Override
                        public void onError(boolean paymentRequired) {
                            uiStateMutableLiveData.postValue(GameBlocksClaimUi.errorClaiming(paymentRequired));
                        }
                    });
                }
            }
        });
    }

    /**
     * Concatenates each block's unclaimed ids in block order and keeps any duplicates; for blocks
     * holding [1, 2] and [3], it returns [1, 2, 3].
     */
    private List<Long> getGameIds(List<GamesScorecardBlock> gamesScorecardBlockList) {
        List<Long> objects = new ArrayList<>();
        for (GamesScorecardBlock game : gamesScorecardBlockList) {
            objects.addAll(game.getUnclaimedGamesId());
        }

        return objects;
    }

    /**
     * For example, two blocks whose player names both pass validation give "competition" without
     * checking the center. If one name fails, the first block's center decides between
     * "competition" and "training".
     */
    public String getFolder() {
        if (hasNameAllowed() || isBowlingCenterFromAsia()) {
            return "competition";
        }

        return "training";
    }

    /**
     * Returns true for an empty list, so getFolder then short-circuits and never reads the first
     * block.
     */
    private boolean hasNameAllowed() {
        for (String playerName : getPlayersName()) {
            if (!currentUserCanClaimThisGame(playerName)) {
                return false;
            }
        }
        return true;
    }

    public boolean currentUserCanClaimThisGame(String name) {
        // A new validator is built on each call, so a change in the signed-in user is picked up.
        PlayerNameValidator playerNameValidator = new PlayerNameValidator(authenticationManager);
        return playerNameValidator.validatePlayerName(name);
    }

    private List<String> getPlayersName() {
        List<String> uuids = new ArrayList<>(gamesScorecardBlockList.size());
        for (GamesScorecardBlock gamesScorecardBlock : gamesScorecardBlockList) {
            uuids.add(gamesScorecardBlock.getPlayerName());
        }
        return uuids;
    }

    private boolean isBowlingCenterFromAsia() {
        // Only the first block's center is checked; the other blocks are assumed to share it.
        return bowlingCentersManager.isBowlingCenterFromAsia(gamesScorecardBlockList.get(0).getBowlingCenterUuid());
    }

    /**
     * The event is tracked and the user reloaded before success is posted, so observers react only
     * after both calls have been made.
     */
    private void gameSavedInTheFolder(List<Long> gamesSelectedList) {
        trackEvent(gamesSelectedList.size());
        authenticationManager.loadCurrentUser(false, settings.isActivated().get());
        uiStateMutableLiveData.postValue(GameBlocksClaimUi.wasSuccessfullyClaimed());
    }

    /**
     * Sends the first block's center name and the game count as string properties.
     */
    public void trackEvent(int numberOfGamesClaimed) {
        Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put("Center", getBcName());
        eventProperties.put("Number of Games", String.valueOf(numberOfGamesClaimed));
        analyticsManager.trackEvent("Claimed Archived Games", eventProperties);
    }

    private String getBcName() {
        return bowlingCentersManager.getBowlingCenter(gamesScorecardBlockList.get(0).getBowlingCenterUuid()).getCompanyName();
    }

    /**
     * Returns null when no list is set or it is empty; otherwise it returns the first block's id.
     */
    @Nullable
    public String getBlockId() {
        if (gamesScorecardBlockList != null && !gamesScorecardBlockList.isEmpty()) {
            return gamesScorecardBlockList.get(0).getBlockId();
        }
        return null;
    }

    public void setGameScoreCardList(List<GamesScorecardBlock> gameScoreCardList) {
        this.gamesScorecardBlockList = gameScoreCardList;
    }

    public MutableLiveData<GameBlocksClaimUi> getUiStateMutableLiveData() {
        return uiStateMutableLiveData;
    }

    public List<Long> getGameIds() {
        return getGameIds(gamesScorecardBlockList);
    }
}
