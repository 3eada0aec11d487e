/*
 * Drives a live bowling-scoring screen for one center. A LiveScoreProvider pushes four kinds of
 * data through LiveData that setInformation observes forever: full lane snapshots, single-lane
 * updates, league data and errors. Lane pushes are merged into maps while holding the lock on this
 * object. generateListFromMap turns those maps into the visible list, dropping lanes idle for five
 * minutes and applying the center's lane and player filters, and listMutableLiveData then sorts it
 * by positionSort and posts the items, header state and screen state. A Timer restarted on each
 * lane push rebuilds the list every ten seconds once updates stop, so stale lanes disappear;
 * setInformation must run before most other methods, which read bowlingCenter and the provider.
 */
package com.telvolin.view.scoring.details.live;

import android.util.SparseLongArray;
import android.widget.BaseAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.LeagueManager;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.league.LeagueNew_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;
import com.telvolin.service.WebSocketManager;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.scorecard.loader.ScorecardLoaderActivity;
import com.telvolin.view.scoring.details.LiveBowlingCenterNavigator;
import com.telvolin.view.scoring.details.live.vmodel.CustomizeBadgeVisualState;
import com.telvolin.view.scoring.details.live.vmodel.LiveScoringVisualState;
import com.telvolin.view.scoring.vmodel.ListHeaderVisualState;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentSkipListMap;

import pl.com.ixrilix.archiannotations.api.ItemViewModelList;

public class LiveScoringViewModel extends ViewModel {

    public enum ServerMode {
        API,
        WEBSOCKET
    }

    /**
     * Base for list adapters over lane item models, giving each row a stable id from its model's
     * unique id; a position past the end of getModels() yields 0 instead of throwing.
     */
    public static abstract class LanesAdapter extends BaseAdapter {
        @Override
        public long getItemId(int position) {
            List<LiveScoringItemViewModel> laneScores = getModels();
            if (position >= laneScores.size()) {
                return 0;
            }
            return laneScores.get(position).getUniqueId();
        }

        public abstract List<LiveScoringItemViewModel> getModels();
    }


    /**
     * Delay and period of the inactivity check in milliseconds: 10000 means the first check runs
     * ten seconds after the last restartTimer call and then every ten seconds.
     */
    private static final long TIME_TO_CHECK_IF_UPDATE_GAME_ = 10000;

    /**
     * Created by the first setInformation call with that call's center id and reused by every
     * later call.
     */
    private LiveScoreProvider liveScoreProvider;

    /**
     * Latest lane record per player id string; as a skip-list map it iterates in key order and can
     * be read by the timer thread while pushes write to it.
     */
    final Map<String, LiveScoresLane_> liveScoresById = new ConcurrentSkipListMap<>();
    /**
     * Lane number mapped to the id of the player currently bowling there; a later entry for the
     * same lane replaces the earlier one, so a lane marks at most one active player.
     */
    final Map<Integer, String> activePlayerByLane = new ConcurrentSkipListMap<>();

    /**
     * Leagues of this center keyed by id, so the posted league list comes out in ascending id
     * order.
     */
    final Map<BigDecimal, LeagueNew_> leaguesById = new ConcurrentSkipListMap<>();

    MutableLiveData<List<LiveScoringItemViewModel>> liveLanesItems;
    MutableLiveData<List<LiveLeagueItemViewModel>> liveLeaguesItems;

    MutableLiveData<ListHeaderVisualState> listHeaderVisualState;

    MutableLiveData<LiveScoringVisualState> visualState;
    MutableLiveData<CustomizeBadgeVisualState> customizeBadgeVisualState;

    LiveData<Integer> dataSourceModeColor;

    int activeWebsocket;
    int inactiveWebsocket;
    String noCompletedGameForUser;

    /**
     * Lane record last opened in the scorecard details view.
     */
    LiveScoresLane_ selectedScore;

    /**
     * Most recent full snapshot; scoreUpdated ignores lane updates until it is set, and
     * sortCustomLive and navigateToCustomizeFilters work from it.
     */
    LiveScores_ liveScores;

    BowlingCenter_ bowlingCenter;
    private boolean centerHasLiveScoreFeatureEnabled;

    /**
     * Per lane, the time in milliseconds of its last update, compared with now by
     * generateListFromMap to drop lanes idle for more than five minutes.
     */
    final SparseLongArray lastUpdatesTimes = new SparseLongArray();

    /**
     * Sort mode for processSort: 0 by lane number, 1 by player name, 2 by total score, highest
     * first; generateListFromMap may rewrite it from the active filters.
     */
    int positionSort = 0;

    /**
     * Size of the filtered list last passed to listMutableLiveData, reused by sortCustomLive to
     * choose the screen state.
     */
    private int lastShownCount = 0;

    /**
     * Time of the last snapshot or lane update, read by checkInactivity on the timer thread.
     */
    long timeOfLastUpdate = System.currentTimeMillis();

    public Timer localTimerChecker;

    AuthenticationManager authenticationManager;
    BowlingCentersManager bowlingCentersManager;
    WebSocketManager webSocketManager;
    ScorecardManager scorecardManager;
    LeagueManager leagueManager;

    BaseNotifier notifier;
    LiveBowlingCenterNavigator navigator;
    FiltersCustomizationHelper filtersCustomizationHelper;
    LiveScoringItemViewModel itemViewModel;
    LiveLeagueItemViewModel itemLeagueViewModel;
    BannerManager bannerManager;
    GamesManager gamesManager;

    private Observer<LiveScores_> scoresLoadedObserver;
    private Observer<LiveScoresLane_> scoreUpdatedObserver;
    private Observer<LeagueNew_> leagueDataObserver;
    private Observer<String> errorObserver;

    /**
     * Restarts an existing provider; before the first setInformation call there is none and this
     * does nothing.
     */
    public void subscribeToWsIfNeeded()
    {
        if(liveScoreProvider != null) {
            liveScoreProvider.start();
        }
    }

    public void setInformation(BowlingCenter_ bowlingCenter, boolean centerHasLiveScoreFeatureEnabled, boolean hasWebsocketFeatureEnabled) {
        this.bowlingCenter = bowlingCenter;
        this.centerHasLiveScoreFeatureEnabled = centerHasLiveScoreFeatureEnabled;

        if (!centerHasLiveScoreFeatureEnabled)
        {
            visualState.postValue(LiveScoringVisualState.NO_SCORING_SYSTEM_ENABLED);
        }
        else
        {
            visualState.postValue(LiveScoringVisualState.LOADING);
        }

        // Drops the previous center's lanes, leagues, update times and active players, holding the
        // same lock the lane handlers take while writing these maps.
        synchronized (this) {
            liveScoresById.clear();
            leaguesById.clear();
            lastUpdatesTimes.clear();
            activePlayerByLane.clear();
        }

        // Only the first call builds the provider, so a later call for another center keeps the
        // provider made with the first center's id.
        if (liveScoreProvider == null) {
            liveScoreProvider = new LiveScoreProvider(bowlingCenter.getUuid(), hasWebsocketFeatureEnabled, bowlingCentersManager, webSocketManager);
        }

        // Detaches the observers attached by an earlier call, so each stream keeps a single
        // handler and no push is processed twice.
        if (scoresLoadedObserver != null) {
            liveScoreProvider.getLiveScores().removeObserver(scoresLoadedObserver);
            liveScoreProvider.getLiveScoresLane().removeObserver(scoreUpdatedObserver);
            liveScoreProvider.getLeagues().removeObserver(leagueDataObserver);
            liveScoreProvider.getError().removeObserver(errorObserver);
        }

        scoresLoadedObserver = this::scoresLoaded;
        scoreUpdatedObserver = this::scoreUpdated;
        leagueDataObserver = this::processLeagueData;
        // An error only cancels the inactivity timer; passing false leaves the provider running.
        errorObserver = (error) -> onPauseLiveTimer(false);

        // observeForever is not bound to a lifecycle, so these observers stay attached until
        // removed here on the next call or in onCleared.
        liveScoreProvider.getLiveScores().observeForever(scoresLoadedObserver);
        liveScoreProvider.getLiveScoresLane().observeForever(scoreUpdatedObserver);
        liveScoreProvider.getLeagues().observeForever(leagueDataObserver);
        liveScoreProvider.getError().observeForever(errorObserver);

        liveScoreProvider.start();

        updateFilterIcon();
    }


    /**
     * Posts the badge state from whether a filter is active for the current center; postValue lets
     * this run off the main thread.
     */
    public void updateFilterIcon() {
        if (filtersCustomizationHelper.isFilterActivated(bowlingCenter.getUuid())) {
            customizeBadgeVisualState.postValue(CustomizeBadgeVisualState.FILTER_ACTIVE);
        } else {
            customizeBadgeVisualState.postValue(CustomizeBadgeVisualState.FILTER_INACTIVE);
        }
    }


    void onPauseLiveTimer() {
        onPauseLiveTimer(true);
    }

    /**
     * Cancels the inactivity timer and, only when stopLiveScoring is true, also stops the
     * provider; the no-argument form stops both.
     */
    void onPauseLiveTimer(boolean stopLiveScoring) {
        if (localTimerChecker != null) {
            localTimerChecker.cancel();
            localTimerChecker = null;
        }
        if(liveScoreProvider != null && stopLiveScoring)
        {
            liveScoreProvider.stop();
        }
    }

    /**
     * Ends the timer thread and detaches the forever observers so the provider no longer calls
     * into this cleared view model.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (localTimerChecker != null) {
            localTimerChecker.cancel();
            localTimerChecker = null;
        }

        if(liveScoreProvider != null)
        {
            liveScoreProvider.stop();
            liveScoreProvider.getLiveScores().removeObserver(scoresLoadedObserver);
            liveScoreProvider.getLiveScoresLane().removeObserver(scoreUpdatedObserver);
            liveScoreProvider.getLeagues().removeObserver(leagueDataObserver);
            liveScoreProvider.getError().removeObserver(errorObserver);
        }
    }


    /**
     * Takes the last entry as the current running score, e.g. [9, 18, 27] gives 27; a null or
     * empty list gives 0.
     */
    protected int getScore(List<BigDecimal> scores) {
        if (scores != null && scores.size() > 0)
            return scores.get(scores.size() - 1).intValue();
        else
            return 0;
    }

    /**
     * Merges one lane update: stamps it with now, restarts the timer, marks its player active on
     * its lane, stores it by id and rebuilds the list, all under the lock.
     */
    public void scoreUpdated(LiveScoresLane_ model) {
        if (model == null || liveScores == null) return;
        synchronized (this) {
            model.setLastUpdated(timeOfLastUpdate = System.currentTimeMillis());
            restartTimer();
            LiveScoresLane_ oldModel = liveScoresById.get(model.getIdAsString());
            // When both the stored and the incoming record carry belongsTo, the stored value is
            // kept on the new record.
            if (oldModel != null && oldModel.getBelongsTo() != null && model.getBelongsTo() != null) {
                model.setBelongsTo(oldModel.getBelongsTo());
            }

            activePlayerByLane.put(model.getLane(), model.getIdAsString());
            liveScoresById.put(model.getIdAsString(), model);
            lastUpdatesTimes.put(model.getLane(), timeOfLastUpdate);

            generateListFromMap();
        }
    }

    /**
     * Handles a full snapshot by recording the time, restarting the timer and merging every lane;
     * a null snapshot is ignored and leaves the timer as it was.
     */
    public void scoresLoaded(LiveScores_ scores) {
        synchronized (this) {
            if (scores == null) return;

            timeOfLastUpdate = System.currentTimeMillis();
            restartTimer();
            liveScores = scores;
            liveScoredProcessData(liveScores);
        }
    }

    /**
     * Cancels any running timer before scheduling a new one, so only one inactivity check is
     * pending; its task runs on the Timer's own thread.
     */
    public void restartTimer() {
        if (localTimerChecker != null) localTimerChecker.cancel();

        localTimerChecker = new Timer();
        localTimerChecker.schedule(new TimerTask() {
            @Override
            public void run() {
                checkInactivity();
            }
        }, TIME_TO_CHECK_IF_UPDATE_GAME_, TIME_TO_CHECK_IF_UPDATE_GAME_);
    }

    /**
     * Ignores leagues whose uuid differs from the current center's, stores the rest by id so a
     * repeated id replaces its entry, and posts every stored league.
     */
    public void processLeagueData(LeagueNew_ data) {
        if (!data.getUuid().equals(bowlingCenter.getUuid())) return;
        leaguesById.put(data.getId(), data);
        List<LeagueNew_> leagues = new LinkedList<>();

        for (Map.Entry<BigDecimal, LeagueNew_> entry : leaguesById.entrySet())
        {
            leagues.add(entry.getValue());
        }

        liveLeaguesItems.postValue(new ItemViewModelList<>(itemLeagueViewModel, leagues));
    }


    /**
     * Stamps every lane of the snapshot with one shared time, marks active players per lane and
     * stores each record, then rebuilds the list outside the lock. Entries absent from this
     * snapshot are not removed from the map. A null or empty snapshot goes straight to
     * listMutableLiveData with an empty list and leaves liveScores unchanged.
     */
    public void liveScoredProcessData(final LiveScores_ model) {
        synchronized (this) {
            if (model == null || model.getLanes() == null || model.getLanes().size() == 0) {
                listMutableLiveData(new LinkedList<>());
                return;
            }
            liveScores = model;
            long updateTime = System.currentTimeMillis();
            for (LiveScoresLane_ liveModel : liveScores.getLanes()) {
                if (liveModel.isActivePlayer()) {
                    activePlayerByLane.put(liveModel.getLane(), liveModel.getIdAsString());
                }
                liveModel.setLastUpdated(updateTime);
                liveScoresById.put(liveModel.getIdAsString(), liveModel);
                lastUpdatesTimes.put(liveModel.getLane(), updateTime);
            }
        }
        generateListFromMap();
    }

    // Rebuilds the list once no update has arrived for five minutes, so stale lanes drop out.
    private void checkInactivity() {
        if (System.currentTimeMillis() - timeOfLastUpdate > 300000L) {
            generateListFromMap();
        }
    }


    /**
     * True for non-subscribers when at least one temporary pop-up banner is held in memory.
     */
    public boolean shouldShowPopUpBanner() {
        return !authenticationManager.isCurrentUserSubscriber() && BannerManager.InMemoryBannerHolder.liveScoringTempPopUpBanners.length > 0;
    }

    /**
     * Records the count for sortCustomLive, posts the header state, sorts and posts the items,
     * then picks the screen state: a disabled feature wins, an empty list under an active filter
     * means the filter hid everything, and otherwise an empty list means no live games.
     */
    public void listMutableLiveData(LinkedList<LiveScoresLane_> model) {
        lastShownCount = model.size();
        listHeaderVisualState.postValue(getHeaderListVisibility());
        processSort(model);

        if (!centerHasLiveScoreFeatureEnabled)
        {
            visualState.postValue(LiveScoringVisualState.NO_SCORING_SYSTEM_ENABLED);
        }
        else if (filtersCustomizationHelper.isFilterActivated(bowlingCenter.getUuid()) && model.size() == 0) {
            visualState.postValue(LiveScoringVisualState.FILTER_HIDING_ALL_SCORES);
        } else if (model.size() == 0) {
            visualState.postValue(LiveScoringVisualState.NO_LIVE_GAMES);
        }
        else {
            visualState.postValue(LiveScoringVisualState.LIVE_GAMES_LOADED);
        }
    }

    /**
     * Builds the visible list from the stored records in id order, setting each record's
     * active-player flag from activePlayerByLane before filtering.
     */
    public void generateListFromMap() {
        LinkedList<LiveScoresLane_> model = new LinkedList<>();

        synchronized (this) {
            // A lane missing from lastUpdatesTimes reads as 0, so its age exceeds five minutes and
            // its records are skipped.
            for (Map.Entry<String, LiveScoresLane_> entry : liveScoresById.entrySet()) {
                LiveScoresLane_ item = entry.getValue();

                // Skip lanes that have not been updated for five minutes
                if (System.currentTimeMillis() - lastUpdatesTimes.get(item.getLane()) > 300000L)
                    continue;

                boolean isActive = false;
                if (activePlayerByLane.containsKey(item.getLane())) {
                    String activeForLane = activePlayerByLane.get(item.getLane());
                    if (activeForLane != null && activeForLane.equals(item.getIdAsString())) {
                        isActive = true;
                    }
                }
                item.setActivePlayer(isActive);
                // With a filter on, a record is shown when its lane is in the lane list, or when
                // its player is in the player list and its lane is not, so matching both adds it
                // once. Example: lanes [3], players [Ann]; Ann on lane 5 and Bob on lane 3 are
                // shown, Bob on lane 4 is not.
                if (filtersCustomizationHelper.isFilterActivated(bowlingCenter.getUuid())) {
                    List<Integer> listOfLanes = filtersCustomizationHelper.getLanesToShowByBowlingCenter(bowlingCenter.getUuid());
                    List<String> listOfPlayers = filtersCustomizationHelper.getPlayersToShowByBowlingCenter(bowlingCenter.getUuid());
                    if (listOfLanes.size() > 0) {
                        if (listOfLanes.contains(item.getLane())) {
                            model.add(item);
                        }
                    }
                    if (listOfPlayers.size() > 0) {
                        if (listOfPlayers.contains(item.getPlayerName()) && !listOfLanes.contains(item.getLane())) {
                            model.add(item);
                        }
                        // A player filter turns the default lane order into name order but keeps a
                        // chosen name or score order; without a player filter, or with no filter
                        // at all, the order returns to lane number.
                        if (positionSort == 0) positionSort = 1;
                    } else {
                        positionSort = 0;
                    }
                } else {
                    model.add(item);
                    positionSort = 0;
                }
            }

        }

        listMutableLiveData(model);
    }


    /**
     * The header appears only while a filter with players is active, naming the sort by name when
     * positionSort is 1 and by score for any other value.
     */
    public ListHeaderVisualState getHeaderListVisibility() {

        ListHeaderVisualState result = ListHeaderVisualState.HEADER_NOT_SHOWN;

        if (filtersCustomizationHelper.isFilterActivated(bowlingCenter.getUuid())) {
            List<String> listOfPlayers = filtersCustomizationHelper.getPlayersToShowByBowlingCenter(bowlingCenter.getUuid());
            if (listOfPlayers.size() > 0) {
                if (positionSort == 1) {
                    result = ListHeaderVisualState.HEADER_SHOWN_SORT_BY_NAME;
                } else {
                    result = ListHeaderVisualState.HEADER_SHOWN_SORT_BY_SCORE;
                }
            }
        }
        return result;
    }


    /**
     * Sorts the given list in place by ascending lane number and returns that same list.
     */
    protected List<LiveScoresLane_> orderByPosition(List<LiveScoresLane_> list) {
        Collections.sort(list, (item1, item2) -> Integer.compare(item1.getLane(), item2.getLane()));
        return list;
    }

    /**
     * Sorts in place by player name, ignoring case.
     */
    protected List<LiveScoresLane_> sortNamePlayer(List<LiveScoresLane_> list) {
        Collections.sort(list, (item1, item2) -> item1.getPlayerName().compareToIgnoreCase(item2.getPlayerName()));
        return list;
    }

    /**
     * Ranks by completed-games total plus current running score, highest first; e.g. 180 + 45 =
     * 225 sorts ahead of 200 + 10 = 210.
     */
    protected List<LiveScoresLane_> sortTotalScore(List<LiveScoresLane_> list) {
        Collections.sort(list, Collections.reverseOrder((item1, item2) -> Integer.compare((item1.getScoreCompletedGames().intValue() + getScore(item1.getScores())), (item2.getScoreCompletedGames().intValue() + getScore(item2.getScores())))));
        return list;
    }

    /**
     * Stores the chosen sort, stops the timer and provider, then rebuilds from the last snapshot;
     * during that rebuild generateListFromMap may override the chosen position from the filters.
     * Without a snapshot the empty-list path runs.
     */
    public void sortCustomLive(int position) {
        this.positionSort = position;
        onPauseLiveTimer();
        liveScoredProcessData(liveScores);
        listHeaderVisualState.postValue(getHeaderListVisibility());

        // These states are decided from the filtered list last passed to listMutableLiveData.
        if (!centerHasLiveScoreFeatureEnabled)
        {
            visualState.postValue(LiveScoringVisualState.NO_SCORING_SYSTEM_ENABLED);
        }
        else if (filtersCustomizationHelper.isFilterActivated(bowlingCenter.getUuid()) &&
                lastShownCount == 0) {
            visualState.postValue(LiveScoringVisualState.FILTER_HIDING_ALL_SCORES);
        } else if (lastShownCount == 0) {
            visualState.postValue(LiveScoringVisualState.NO_LIVE_GAMES);
        }
        else {
            visualState.postValue(LiveScoringVisualState.LIVE_GAMES_LOADED);
        }
    }

    /**
     * Sets the template item model's player-filter flag to false for lane order and true for name
     * or score order, sorts in place and posts the items. A null or empty list posts nothing, and
     * a position outside 0 to 2 posts the list in its current order.
     */
    protected void processSort(List<LiveScoresLane_> model) {
        List<LiveScoresLane_> modelItems = model;
        if (modelItems != null && modelItems.size() > 0) {
            switch (positionSort) {
                case 0:
                    itemViewModel.setPlayerFilterActive(false);
                    modelItems = orderByPosition(modelItems);
                    break;
                case 1:
                    itemViewModel.setPlayerFilterActive(true);
                    modelItems = sortNamePlayer(modelItems);
                    break;
                case 2:
                    itemViewModel.setPlayerFilterActive(true);
                    modelItems = sortTotalScore(modelItems);
                    break;
            }
            liveLanesItems.postValue(new ItemViewModelList<>(itemViewModel, modelItems));
        }
    }


    /**
     * Remembers the chosen record and opens its scorecard with the center id, lane, player number
     * and the record itself.
     */
    public void gameDetailsContainer(LiveScoringItemViewModel itemViewModel) {
        int lane = itemViewModel.getCurrentLane();
        int player = itemViewModel.getPlayerNumber();
        LiveScoresLane_ model = itemViewModel.getLiveScore();

        selectedScore = model;

        String idCenter = bowlingCenter.getUuid();
        ScorecardLoaderActivity.LiveGameData liveGameData = new ScorecardLoaderActivity.LiveGameData(idCenter, lane, player, model);
        navigator.goToScorecardDetailsView(liveGameData
        );
    }


    /**
     * Once the cached center for live scoring loads, resets both its player and lane filters; if
     * no center is found, nothing changes.
     */
    public void removeFilter() {
        bowlingCentersManager.loadBowlingCenterInCacheForLiveScoring(new BowlingCentersManager.LoadBowlingCenterCallback() {
            @Override
            public void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter) {
                LiveScoringViewModel.this.removeFilter(bowlingCenter.getUuid());
            }

            @Override
            public void onNoBowlingCenterFound() {
            }
        });
    }

    public void removeFilter(String bowlingCenterId) {
        filtersCustomizationHelper.resetPlayersToShowByBowlingCenter(bowlingCenterId);
        filtersCustomizationHelper.resetLaneToShowByBowlingCenter(bowlingCenterId);
    }

    /**
     * Opens the filter screen with 1 when player filters exist for the center and 0 otherwise,
     * passing the last snapshot; before any snapshot it returns without navigating.
     */
    public void navigateToCustomizeFilters() {
        if (liveScores == null || liveScores.getLanes() == null) return;
        boolean hasPlayerFilters = filtersCustomizationHelper.getPlayersToShowByBowlingCenter(bowlingCenter.getUuid()).size() > 0;
        navigator.goToCustomizeView(hasPlayerFilters ? 1 : 0, liveScores);
    }

    public MutableLiveData<List<LiveScoringItemViewModel>> getLiveLanesItems() {
        return liveLanesItems;
    }

    public MutableLiveData<List<LiveLeagueItemViewModel>> getLiveLeaguesItems() {
        return liveLeaguesItems;
    }

    public MutableLiveData<ListHeaderVisualState> getListHeaderVisualState() {
        return listHeaderVisualState;
    }

    public MutableLiveData<LiveScoringVisualState> getVisualState() {
        return visualState;
    }

    public MutableLiveData<CustomizeBadgeVisualState> getCustomizeBadgeVisualState() {
        return customizeBadgeVisualState;
    }

    public LiveData<Integer> getDataSourceModeColor() {
        return dataSourceModeColor;
    }
}
