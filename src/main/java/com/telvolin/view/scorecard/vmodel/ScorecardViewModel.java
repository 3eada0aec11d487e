/*
 * Holds the state behind a scorecard screen for one block of bowling games. It loads the scorecard
 * either by a list of game ids or by a block id, and publishes loading, loaded, error and
 * payment-required states through LiveData. It also drives claiming and unclaiming of games in
 * archive folders. A claim completes asynchronously: the archive save is fired, and the
 * GamesAddedToArchive_ EventBus event then brings the success dialog and a reload. Dialogs meant
 * to follow a reload wait in dialogState until the next successful load. One of the init overloads
 * runs first, since they register with EventBus and seed the ids, and the claim and unclaim
 * actions read the loaded scorecard.
 */
package com.telvolin.view.scorecard.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.event.GamesAddedToArchive_;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.SharingManager;
import com.telvolin.model.Archive_;
import com.telvolin.model.Banner;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScore;
import com.telvolin.model.scorecard.ArsenalItem;
import com.telvolin.model.scorecard.ScorecardResultInfoForImage_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.PlayerNameValidator;
import com.telvolin.view.profile.main.NavigationDestinationState;
import com.telvolin.view.tag.data.Tag;
import com.telvolin.widgets.ClaimUnclaimButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScorecardViewModel extends ViewModel {

    private final ScorecardManager scorecardManager;
    final ArchivesManager archivesManager;
    final AuthenticationManager authenticationManager;
    final BowlingCentersManager bowlingCentersManager;
    final AnalyticsManager analyticsManager;
    final SharingManager sharingManager;

    private final BannerManager bannerManager;

    private final MutableLiveData<ScorecardState> scorecardMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<NavigationDestinationState> navigationDestinationStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ScorecardDialogState> scorecardDialogStateMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Banner[]> banners = new MutableLiveData<>();
    /**
     * Ids of the games in the block. They are seeded from the search result in init, replaced on
     * each load by block id, and shrunk when one game is unclaimed. They feed the share data and
     * decide whether a removal leaves other games behind.
     */
    private final List<Long> gameIds = new ArrayList<>();

    /**
     * When this is null or empty, refreshValues loads by gameIds. Once any load succeeds it is set
     * from the scorecard, so later loads go by block id.
     */
    private String blockId;
    private String bowlingCentersUuid;
    private String playerName;
    /**
     * Optional item for an opened game. Its games list is kept in step with loads and removals,
     * and it is set to null once the last game is unclaimed.
     */
    ItemGame itemGame;
    boolean displayUnclaimAllGamesButton;
    Scorecard_ scorecard;
    ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    /**
     * Dialog to show after the next successful load; emitDialogStateIfNeeded posts it once and
     * then clears it.
     */
    ScorecardDialogState dialogState;
    /**
     * Folder id of the first game in the loaded scorecard, used by removeAllGames; it stays 0
     * until a scorecard with games has loaded.
     */
    int currentScorecardFolderId;
    private final MutableLiveData<Boolean> blurredChartVisibilityLiveData = new MutableLiveData<>();
    /**
     * One-shot flag set by updateScorecard so the next reload or refresh skips the network load
     * and keeps the scorecard just applied; every check that sees it true resets it.
     */
    private boolean skipReload;
    private List<StatsSpareCombinations_> spareCombinationsList;

    public ScorecardViewModel(ScorecardManager scorecardManager, ArchivesManager archivesManager, AuthenticationManager authenticationManager,
                              BowlingCentersManager bowlingCentersManager, AnalyticsManager analyticsManager,
                              SharingManager sharingManager, BannerManager bannerManager) {
        this.scorecardManager = scorecardManager;
        this.archivesManager = archivesManager;
        this.authenticationManager = authenticationManager;
        this.bowlingCentersManager = bowlingCentersManager;
        this.analyticsManager = analyticsManager;
        this.sharingManager = sharingManager;
        this.bannerManager = bannerManager;
    }

    /**
     * Entry for a block found by search. It copies the center uuid and player name that getFolder
     * and analytics use, and seeds gameIds from the search games. Because no block id is set yet,
     * the first load goes by these ids.
     */
    public void init(ScorecardSearchBlockResult_ scorecardSearchBlockResult,
                     @Nullable ItemGame itemGame, boolean displayUnclaimAllGamesButton) {

        this.scorecardSearchBlockResult = scorecardSearchBlockResult;
        bowlingCentersUuid = scorecardSearchBlockResult.getBowlingCenterUuid();
        playerName = scorecardSearchBlockResult.getPlayerName();
        this.itemGame = itemGame;
        this.displayUnclaimAllGamesButton = displayUnclaimAllGamesButton;

        // Checked first because EventBus rejects registering the same subscriber twice, which
        // would otherwise happen if init ran again.
        registerWithEventBusIfNeeded();

        for (ScorecardSearchGame_ game : scorecardSearchBlockResult.getGames()) {
            gameIds.add(game.getGameIdentification());
        }
        refreshValues();
        refreshBlurState();
    }

    private void refreshBlurState() {
        blurredChartVisibilityLiveData.postValue(shouldBlur());
    }

    /**
     * True only when the remote config flag statsLimited is on and the user is not a subscriber.
     * For example, flag on and a non-subscriber gives true, while a subscriber gives false
     * whatever the flag says.
     */
    public boolean shouldBlur() {
        boolean statsLimited = FirebaseRemoteConfig.getInstance().getBoolean("statsLimited");
        return !authenticationManager.isCurrentUserSubscriber() && statsLimited;
    }

    /**
     * Entry when only the block id is known. gameIds stays empty until the block-id load fills it,
     * and the center uuid and player name stay null.
     */
    public void init(String blockId) {
        registerWithEventBusIfNeeded();
        this.blockId = blockId;
        refreshValues();
        this.refreshBlurState();
    }

    /**
     * If updateScorecard has just set skipReload, this call only clears the flag. Otherwise it
     * shows loading and loads again.
     */
    public void reload() {
        if (this.skipReload) {
            this.skipReload = false;
            return;
        }
        scorecardMutableLiveData.setValue(ScorecardState.loadingState());
        refreshValues();
    }

    /**
     * Requests banners every time, even when the scorecard load is then skipped; a banner error
     * posts an empty array so observers still get a value. The scorecard is loaded by game ids
     * while no block id is known, otherwise by block id. Each path ends in scorecardLoaded, the
     * error state or the payment-required state.
     */
    private void refreshValues() {
        this.bannerManager.getScorecardTabBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(Banner[] result) {
                banners.postValue(result);
            }

            @Override
            public void onError(String error) {
                banners.postValue(new Banner[0]);
            }
        });
        // Consumes the one-shot skip so a refresh right after updateScorecard does not overwrite
        // the scorecard it applied.
        if (this.skipReload) {
            this.skipReload = false;
            return;
        }
        scorecardMutableLiveData.setValue(ScorecardState.loadingState());
        if (blockId == null || blockId.isEmpty()) {
            // The id path keeps gameIds as given and leaves itemGame untouched, unlike the
            // block-id path, which rebuilds both from the result.
            scorecardManager.loadScorecardsDetails(gameIds, new ScorecardManager.LoadScorecardCallback() {
                @Override
                public void onSuccess(Scorecard_ loadedScorecard) {
                    scorecard = loadedScorecard;
                    // Storing the block id switches every later refresh to the block-id path.
                    blockId = scorecard.getBlockId();
                    setTheFolderIdFromScorecard();
                    emitDialogStateIfNeeded();
                    scorecardLoaded(loadedScorecard);
                }

                @Override
                public void onError(String errorMessage) {
                    scorecardDownloadFailed();
                }

                @Override
                public void onPaymentRequiredError() {
                    paymentRequired();
                }
            });
        } else {
            scorecardManager.loadScorecardsDetails(blockId, new ScorecardManager.LoadScorecardCallback() {
                @Override
                public void onSuccess(Scorecard_ loadedScorecard) {
                    handleLoadedScorecard(loadedScorecard);
                }

                @Override
                public void onError(String errorMessage) {
                    scorecardDownloadFailed();
                }

                @Override
                public void onPaymentRequiredError() {
                    paymentRequired();
                }
            });
        }
    }

    /**
     * Replaces gameIds with the loaded games' ids so that sharing and the single-removal check see
     * the current set, then syncs the opened item. Folder id, pending dialog and loaded state
     * follow in that order, so the dialog is posted before the loaded state.
     */
    private void handleLoadedScorecard(Scorecard_ loadedScorecard) {
        this.scorecard = loadedScorecard;
        blockId = scorecard.getBlockId();
        gameIds.clear();
        for (ScorecardResult_ game : loadedScorecard.getGames()) {
            gameIds.add(game.getId());
        }
        List<ScorecardResult_> scorecardResult_s = scorecard.getGames();
        updateItemGame(scorecardResult_s);
        setTheFolderIdFromScorecard();
        emitDialogStateIfNeeded();
        scorecardLoaded(loadedScorecard);
    }

    /**
     * An empty result leaves the item's list as it was instead of clearing it.
     */
    private void updateItemGame(List<ScorecardResult_> scorecardResult_s) {
        List<ItemScore> scores = itemScoreLListFromGameList(scorecardResult_s);
        if (itemGame != null && !scores.isEmpty()) {
            itemGame.updateGamesList(scores);
        }
    }

    private List<ItemScore> itemScoreLListFromGameList(List<ScorecardResult_> ids) {
        List<ItemScore> itemScores = new ArrayList<>();
        for (ScorecardResult_ id : ids) {
            itemScores.add(new ItemScore(id.getGame(), id.getLane(), id.getEndTime(), id.getStartTime(), id.getPlayerHandicap(), id.getId(), id.getTotalScore()));
        }
        return itemScores;
    }

    /**
     * Returns UNAVAILABLE whenever the unclaim-all button is turned off. Otherwise it returns
     * CLAIMED if the user has claimed at least one game: one claimed out of three gives CLAIMED,
     * and none gives UNCLAIMED.
     */
    private ClaimUnclaimButton.ButtonState getButtonState(Scorecard_ scorecard) {
        GamesCacheManager.ClaimedGamesState claimedGameStateFromScorecard = getClaimedGameStateFromScorecard(scorecard.getGames());
        if( !displayUnclaimAllGamesButton ){
            return  ClaimUnclaimButton.ButtonState.UNAVAILABLE;
        }
        if (claimedGameStateFromScorecard == null || claimedGameStateFromScorecard.claimedGameIds.isEmpty()) {
            return ClaimUnclaimButton.ButtonState.UNCLAIMED;
        }
        return ClaimUnclaimButton.ButtonState.CLAIMED;
    }

    private void emitDialogStateIfNeeded() {
        if (dialogState != null) {
            scorecardDialogStateMutableLiveData.setValue(dialogState);
            dialogState = null;
        }
    }

    /**
     * With a null or empty games list, the previous folder id is kept.
     */
    private void setTheFolderIdFromScorecard() {
        if (scorecard != null && scorecard.getGames() != null && scorecard.getGames().size() > 0) {
            currentScorecardFolderId = scorecard.getGames().get(0).getFolderId();
        }
    }

    /**
     * Splits the games by isClaimedByCurrentUser, keeping scorecard order. The not-claimed list is
     * passed first and the claimed list second.
     */
    public GamesCacheManager.ClaimedGamesState getClaimedGameStateFromScorecard(List<ScorecardResult_> scorecardGames) {
        final List<Long> claimedIds = new LinkedList<>();
        final List<Long> notClaimedIds = new LinkedList<>();
        for (ScorecardResult_ game : scorecardGames) {
            if (game.isClaimedByCurrentUser()) {
                claimedIds.add(game.getId());
            } else {
                notClaimedIds.add(game.getId());
            }
        }
        return new GamesCacheManager.ClaimedGamesState(notClaimedIds, claimedIds);
    }

    /**
     * Removes by value (List.remove(Object)) because the argument is a Long, not an int index.
     */
    private void removeGameFromScorecard(Long gameId) {
        gameIds.remove(gameId);
    }

    /**
     * Rebuilds the opened item's list without the given game; nothing changes when there is no
     * item or the item has no list.
     */
    private void updateOpenedItemIfNeeded(Long gameId) {
        if (itemGame != null) {
            List<ItemScore> newList = new LinkedList<>();
            List<ItemScore> itemScores = itemGame.getGamesListOrNull();
            if (itemScores != null) {
                for (ItemScore score : itemScores) {
                    if (score.getGameId() != gameId) {
                        newList.add(score);
                    }
                }
                itemGame.updateGamesList(newList);
            }
        }
    }

    private void registerWithEventBusIfNeeded() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * When every game is already claimed, this shows an informational dialog; otherwise it claims
     * only the ids that are not yet claimed.
     */
    public void claimAllGames() {
        List<Long> notClaimedGamesIds = getClaimedGameStateFromScorecard(scorecard.getGames()).notClaimedGamesIds;
        if (notClaimedGamesIds == null || notClaimedGamesIds.isEmpty()) {
            scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.dialog(R.string.empty_string, R.string.play_no_games_to_claim_in_series, false));
        } else {
            claimAllGamesAs(notClaimedGamesIds);
        }
    }

    /**
     * Unclaims only the user's claimed games, from the first game's folder. Passing false sends
     * the success path down the whole-block branch, which drops the opened item. Nothing happens
     * when no game is claimed.
     */
    public void removeAllGames() {
        List<Long> claimedGameIds = getClaimedGameStateFromScorecard(scorecard.getGames()).claimedGameIds;
        if (claimedGameIds != null && claimedGameIds.size() > 0) {
            doRemoveGames(claimedGameIds, false, currentScorecardFolderId);
        }
    }

    /**
     * Picks "competition" when the center counts as Asian or the block's player name validates for
     * the current user; otherwise it picks "training".
     */
    public String getFolder() {
        return theCenterIsFromAsia() || currentUserCanClaimThisGame() ? "competition" : "training";
    }

    private boolean theCenterIsFromAsia() {
        return bowlingCentersManager.isBowlingCenterFromAsia(bowlingCentersUuid);
    }

    private boolean currentUserCanClaimThisGame() {
        return new PlayerNameValidator(authenticationManager).validatePlayerName(playerName);
    }

    /**
     * Shows progress, looks up the target folder and saves the ids into it. Success is not
     * reported here: the dialog and reload come from onGamesClaimed when GamesAddedToArchive_
     * arrives. Only a failed folder lookup shows an error from this method.
     */
    public void claimAllGamesAs(final List<Long> notClaimedGamesIds) {
        scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.progress(R.string.archive_search_claiming_games));
        archivesManager.loadFolderInformation(getFolder(), new ArchivesManager.UserArchiveFullCallback() {
            @Override
            public void onUserArchiveOperationFailed(String errorMessage) {
                scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.dialog(R.string.error_handling_error_occurred, R.string.error_handling_an_error_occurred_try_again, false));
            }

            @Override
            public void onUserArchiveOperation(Archive_ userArchive) {
                archivesManager.saveGamesToFolder(userArchive.getId(), notClaimedGamesIds, false, userArchive.getName(), true);
            }
        });
    }

    /**
     * With more than one id in gameIds, success removes just this game and reloads. Otherwise it
     * counts as the last game: a gameIds of size 1 gives false and the opened item is dropped.
     */
    public void removeSingleGame(final Long gameId, int folderId) {
        boolean moreThan1Game = gameIds.size() > 1;
        doRemoveGames(Collections.singletonList(gameId), moreThan1Game, folderId);
    }

    /**
     * On success the result dialog is stored in dialogState, and its third argument is true only
     * when the last game went. In the multi-game case, only the first id is removed from the item
     * and from gameIds, then a reload runs and the dialog appears after it. Otherwise the item is
     * cleared and the dialog is posted at once.
     */
    private void doRemoveGames(final List<Long> gamesIdsToUnClaim, final boolean moreThan1GameInTheList, int folderId) {
        scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.progress(R.string.profile_deleting_games));
        archivesManager.deleteGames(gamesIdsToUnClaim, folderId, new ArchivesManager.DeleteGamesCallback() {
            @Override
            public void onGamesDeleted() {
                analyticsManager.trackEvent("Unclaimed Scorecard", "Center", getCenterName());
                dialogState = ScorecardDialogState.dialog(R.string.scorecard_unclaimed_title, R.string.scorecard_unclaimed_message, !moreThan1GameInTheList);
                if (moreThan1GameInTheList) {
                    updateOpenedItemIfNeeded(gamesIdsToUnClaim.get(0));
                    removeGameFromScorecard(gamesIdsToUnClaim.get(0));
                    refreshValues();
                } else {
                    itemGame = null;
                    emitDialogStateIfNeeded();
                }
            }

            @Override
            public void onGamesDeletedFailed(String errorMessage) {
                // A server message saying a game is missing from the folder gets its own text; any
                // other failure gets the generic retry message.
                if (errorMessage.contains("no games deleted - one or more games that you are trying to remove can't be found in that folder")) {
                    scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.dialog(R.string.error_handling_error_occurred, R.string.error_the_game_does_not_exits_in_folder_message, false));
                } else {
                    scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.dialog(R.string.error_handling_error_occurred, R.string.error_handling_an_error_occurred_try_again, false));
                }
            }
        });
    }

    /**
     * Posts a confirmation state carrying the game and folder ids; no removal happens here.
     */
    public void setConfirmRemoveGamesState(long gameId, int folderId) {
        scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.unclaimed(gameId, folderId));
    }

    /**
     * Returns an empty string when the manager does not know the center, so analytics still gets a
     * value.
     */
    private String getCenterName() {
        BowlingCenter_ bowlingCenter = bowlingCentersManager.getBowlingCenter(bowlingCentersUuid);
        if (bowlingCenter != null) {
            return bowlingCenter.getCompanyName();
        }
        return "";
    }

    /**
     * Publishes the loaded state with the center uuid and claim button state, then caches the
     * spare combinations. A scorecard without statistics gives an empty list.
     */
    public void scorecardLoaded(Scorecard_ scorecard) {
        scorecardMutableLiveData.setValue(ScorecardState.loadedState( scorecard, getBcUUId(), getButtonState(scorecard)));
        if (scorecard.getStatistics() != null) {
            spareCombinationsList = scorecard.getStatistics().getSpareCombinations();
        } else {
            spareCombinationsList = Collections.emptyList();
        }
    }

    @Nullable
    private String getBcUUId() {
        return bowlingCentersUuid;
    }

    public void scorecardDownloadFailed() {
        scorecardMutableLiveData.setValue(ScorecardState.errorState());
    }

    public void paymentRequired() {
        scorecardMutableLiveData.setValue(ScorecardState.paymentRequired());
    }

    /**
     * Runs on the main thread because refreshValues posts with setValue. While registered, it
     * reacts to any GamesAddedToArchive_ event, not just to claims started here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesClaimed(GamesAddedToArchive_ event) {
        analyticsManager.trackEvent("Claimed Scorecard", "Center", getCenterName());
        dialogState = ScorecardDialogState.dialog(R.string.scorecard_claimed_title, R.string.scorecard_claim_message, false);
        refreshValues();
    }

    /**
     * Does nothing when there are no game ids. Otherwise it shows progress and requests an html
     * variant; once the url returns, it hides the dialog and hands the url to sharingManager.
     */
    public void shareWebLink(){
        ScorecardResultInfoForImage_ dataToShare = getDataToShare();
        if (dataToShare == null) {
            return;
        }
        this.scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.progress(R.string.leaderboard_loading));
        dataToShare.setType("html");

        this.scorecardManager.loadScorecardsDetailsImage(dataToShare, url -> {
            this.scorecardDialogStateMutableLiveData.setValue(ScorecardDialogState.otherState(ScorecardDialogState.DialogType.NONE));
            this.sharingManager.shareUrl(url, R.string.scorecard_results);
        });
    }
    
    /**
     * Returns the share request as JSON with type image, or null when no game ids are known.
     */
    public String getSharingPhotoWithStatsData() {
        ScorecardResultInfoForImage_ dataToShare = getDataToShare();
        if (dataToShare == null) {
            return null;
        }
        dataToShare.setType("image");
        return dataToShare.toJson();
    }

    /**
     * Builds a new request that holds the current game ids as an array, or returns null when there
     * are none.
     */
    public ScorecardResultInfoForImage_ getDataToShare() {
        if (this.gameIds.isEmpty()) {
            return null;
        }
        ScorecardResultInfoForImage_  dataToShare = new ScorecardResultInfoForImage_();
        dataToShare.setGames(this.gameIds.toArray(new Long[0]));
        return dataToShare;
    }

    /**
     * Unregisters because init registered this object with the process-wide EventBus, which would
     * otherwise keep a reference to it.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    public List<StatsSpareCombinations_> getSpareCombinationsList() {
        return spareCombinationsList;
    }

    public void setGoToMorePinLeavesView() {
        navigationDestinationStateMutableLiveData.setValue(NavigationDestinationState.pinLeaves());
    }

    public MutableLiveData<ScorecardState> getScorecardMutableLiveData() {
        return scorecardMutableLiveData;
    }

    public LiveData<NavigationDestinationState> getNavigationDestinationStateMutableLiveData() {
        return navigationDestinationStateMutableLiveData;
    }

    public MutableLiveData<ScorecardDialogState> getScorecardDialogStateMutableLiveData() {
        return scorecardDialogStateMutableLiveData;
    }

    /**
     * Before returning, fills the item's tags and arsenal balls from every game in the loaded
     * scorecard, de-duplicated in first-seen order. For example, tags [A,B] and [B,C] give
     * [A,B,C]. Without an item or a scorecard, the item is returned unchanged.
     */
    public ItemGame getItemGame() {
        if (itemGame != null && scorecard != null) {
            Set<Tag> tagsSet = new LinkedHashSet<>();
            Set arsenalBallSet = new LinkedHashSet<>();
            for (ScorecardResult_ game : scorecard.getGames()) {
                if (game.getTags() != null) {
                    tagsSet.addAll(game.getTags());
                }
                if (game.getArsenalUsed() != null) {
                    for (ArsenalItem arsenal : game.getArsenalUsed()) {
                        arsenalBallSet.addAll(arsenal.getItems());
                    }
                }
            }
            itemGame.setTags(new ArrayList<Tag>(tagsSet));
            itemGame.setArsenalBalls(new ArrayList<>(arsenalBallSet));
        }
        return itemGame;
    }

    /**
     * Changes tags only in the cached scorecard, for each game with a matching id; nothing is
     * saved or reloaded here.
     */
    public void updateTags(long id, List<Tag> tags) {
        for(ScorecardResult_ game : scorecard.getGames()) {
            if(game.getId() == id) {
                game.setTags(tags);
            }
        }
    }

    public LiveData<Banner[]> getBanners() {
        return banners;
    }

    /**
     * Applies a scorecard supplied from outside. For a block opened from search, it shows the
     * scorecard directly and sets skipReload so the next reload keeps it. Otherwise it calls
     * reload, which loads again by the new block id.
     */
    public void updateScorecard(Scorecard_ scorecard) {
        this.scorecard = scorecard;
        this.blockId = scorecard.getBlockId();
        if (scorecardSearchBlockResult != null) {
            this.skipReload = true;
            updateItemGame(scorecard.getGames());
            scorecardLoaded(scorecard);
        } else {
            reload();
        }
    }

    public LiveData<Boolean> getBlurredChartVisibilityLiveData() {
        return blurredChartVisibilityLiveData;
    }

    /**
     * Handled exactly like a block-id load, including replacing gameIds and emitting any pending
     * dialog.
     */
    public void updateBlock(Scorecard_ scorecard) {
        handleLoadedScorecard(scorecard);
    }
}
