/*
 * Backs the statistics tab of a bowling profile: it keeps the current filter selection (folders,
 * tags, arsenal balls, period or dates, number of games, bowling center and filter type) and turns
 * it into two parallel archive requests, one for the games page and one for the stats block. Both
 * results are joined on the UI executor and then spread over many LiveData streams for view state,
 * overview cards, charts, radar values, spare combinations and the "more stats" list. Each filter
 * change publishes a fresh FilterData snapshot to filterDataLiveData without loading; loading
 * happens only through loadStatisticsAndGames or applyFilters. A successful load records the
 * folders and period as a rollback point and may persist the filter, while a failed load either
 * rolls back to that point or shows the error state.
 */
package com.telvolin.view.profile.main.tabs.my_stats;

import static com.google.common.util.concurrent.Futures.getDone;
import static com.telvolin.manager.DeviceManager.getTwoPlacesFormattedNumberFromLocaleDefault;
import static com.telvolin.manager.SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE;
import static com.telvolin.model.Feature.COMPARE_STATS_BY_INTERVALS;
import static com.telvolin.model.Feature.COMPARE_STATS_BY_TAGS;
import static com.telvolin.model.Feature.COMPARE_STATS_BY_USERS;
import static com.telvolin.model.Feature.FILTERS_STATS_BY_ARSENAL;
import static com.telvolin.model.Feature.FILTERS_STATS_BY_TAGS;
import static com.telvolin.model.Feature.FILTER_BY_GAMES_LIMIT;
import static com.telvolin.model.Feature.FILTER_STATS_BY_CENTER;

import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.data.RadarEntry;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvolin.R;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.model.Banner;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.scorecard.GamesPage;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScore;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.model.stats.ArchiveStatsBlock_;
import com.telvolin.model.stats.StatsGames_;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.model.stats.TierData;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.games.bottom_sheet.filters.tags.ArsenalExtensionsKt;
import com.telvolin.view.games.bottom_sheet.filters.tags.SimpleItem;
import com.telvolin.view.games.bottom_sheet.filters.tags.TagExtensionsKt;
import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalComparisonRadarChartValues;
import com.telvolin.view.profile.main.BottomSheetViewState;
import com.telvolin.view.profile.main.NavigationDestinationState;
import com.telvolin.view.profile.main.ProfileViewState;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FilterBottomSheetUiState;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.FilterData;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.SharedPrefsFilterStorage;
import com.telvolin.view.profile.main.tabs.my_stats.more_stats.MoreStatsUiState;
import com.telvolin.view.profile.main.tabs.my_stats.more_stats.SingleStat;
import com.telvolin.view.profile.main.tabs.my_stats.overview.OverviewCarViewHolder.OverviewData;
import com.telvolin.view.profile.report.IntervalStats;
import com.telvolin.view.profile.statistics.ChartValues;
import com.telvolin.view.profile.statistics.vmodel.StatisticsProgressValues;
import com.telvolin.view.tag.data.Tag;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Feature gating is checked per call through SubscriptionsManager policies, so a change of plan
 * takes effect on the next load or filter change without rebuilding the view model.
 */
public class StatisticsViewModel extends ViewModel {

    /**
     * Upper bound for increaseGames when the games-limit feature is not allowed: canAddMoreGames
     * allows an increment only while gamesFilter is below 6, so the highest reachable count is 6.
     */
    private static final int MAX_GAME_COUNT_FOR_FREE = 6;
    /**
     * Default games count for users without the games-limit feature, and the cap that
     * getMaxAllowedGames applies to them.
     */
    public static final int DEFAULT_GAMES_FILTER_FREE_PLAN = 6;
    /**
     * Default games count for users with the games-limit feature; it also caps the line chart at
     * the 30 newest games and is the threshold above which the limited-games tooltip may be shown.
     */
    public static final int DEFAULT_GAMES_FILTER_SUBSCRIBER_PLAN = 30;

    private final BannerManager bannerManager;
    private final SettingsManager settingsManager;
    private final ArchivesManager archivesManager;
    private final AuthenticationManager authenticationManager;
    private final SubscriptionsManager subscriptionsManager;
    private final SharedPrefsFilterStorage sharedPrefsFilterStorage;

    private final int userId;
    /**
     * Last combined result that loaded successfully. When it is non-null, a failed load rolls the
     * selection back instead of switching to the error state; resetFilters clears it.
     */
    private ResultGameAndSats result;
    /**
     * Filter snapshot of the last successful load, or the stored filter read in updateFilters;
     * restorePreviousFilter and getShareModel read it, and it may be null.
     */
    private FilterData lastFilterApplied;
    /**
     * Recomputed at the start of each load; it decides between the "no results for these filters"
     * state and the plain "no results" state.
     */
    private boolean hasFilterApplied;

    private final UiThreadExecutor uiThreadExecutor;

    /**
     * Folder selection at the last successful load. The field is final and is refilled in place,
     * so it never shares its set with folders.
     */
    private final Set<FolderFilter> preFilteringFolders;
    /**
     * Folder selection currently being edited; it is sent to the server by getFoldersAsString on
     * the next load.
     */
    private Set<FolderFilter> folders;

    /**
     * Period at the last successful load, restored into period when a later load fails.
     */
    private SelectPeriodViewModel.PeriodFilter preFilteringPeriod;
    private SelectPeriodViewModel.PeriodFilter period;

    /**
     * Start and end of a PERIOD filter as hyphen-joined year, month and day, each zero-padded to
     * at least two digits; null when the ALL_TIME period or a games filter cleared them.
     */
    public String dateFrom;
    public String dateTo;

    /**
     * Chooses which of the three archive loaders each request uses: games count, all time, or date
     * range.
     */
    private FilterType filterType;

    /**
     * Filled in place by userProfileStats with the six "more stats" entries and handed to the
     * expanded more-stats state.
     */
    private final List<Object> moreStatsItems;

    /**
     * Stats block of the last successful load; setSpares reads its spare combinations.
     */
    private ArchiveStatsBlock_ receivedArchiveGamesBlock;

    /**
     * Selected tags, or null when no tag filter is set; setTagList never stores an empty list
     * here.
     */
    private List<Tag> tags;

    /**
     * Selected arsenal balls, or null when none are set; setArsenalList never stores an empty list
     * here.
     */
    private List<ArsenalBallData> arsenalBallList;

    /**
     * Number of most recent games to include while filterType is GAMES; decreaseGames keeps it at
     * 1 or more.
     */
    private int gamesFilter;

    /**
     * Selected bowling center, or null for no center filter; only its uuid is sent with requests.
     */
    private FilterData.CenterForFilter center;

    /**
     * Snapshot of the whole filter selection, republished by every filter mutator;
     * getFilterDataToSave and the success callback read it back.
     */
    private final MutableLiveData<FilterData> filterDataLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<List<StatsSpareCombinations_>> statsSpareCombinationsItems =
            new MutableLiveData<>();

    private final MutableLiveData<StatisticsProgressValues> userStatisticsProgressValues =
            new MutableLiveData<>();

    private final MutableLiveData<ProfileViewState> profileViewStateMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<RadarChartValues> radarChartValuesMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<RadarChartNextTierValues> youVsNextTierRadarChartMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<ChartValues> chartValuesMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<Banner[]> bannerUrlLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<FiltersViewState> navigationState =
            new MutableLiveData<>();

    private final MutableLiveData<Boolean> filteringErrorLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<Boolean> importedScoresMessage =
            new MutableLiveData<>();

    private final MutableLiveData<Boolean> importedBallsMessage =
            new MutableLiveData<>();

    private final MutableLiveData<BottomSheetViewState> bottomSheetStateMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<List<OverviewData>> overViewCards =
            new MutableLiveData<>();

    private final MutableLiveData<Boolean> hasFilter =
            new MutableLiveData<>();

    private final MutableLiveData<Boolean> tooltipIsVisible =
            new MutableLiveData<>();

    private final MutableLiveData<NavigationDestinationState> navigationDestinationStateMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<FilterBottomSheetUiState> filterBottomSheetUiStateMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<MoreStatsUiState> moreStatsUIStateMutableLiveData =
             new MutableLiveData<>();

    private final MutableLiveData<Boolean> blurredChartVisibilityLiveData =
            new MutableLiveData<>();

    /**
     * Current more-stats state; the constructor sets it, so switchMoreStatsState can read it
     * without a null check.
     */
    private MoreStatsUiState currentState;

    /**
     * Order matters here: the managers must be assigned before getResultsFilterAmount and
     * updateFilters query them, and the more-stats state is set before updateFilters can reset or
     * restore the filters.
     */
    public StatisticsViewModel(BannerManager bannerManager,
                               ArchivesManager archivesManager,
                               AuthenticationManager authenticationManager,
                               SettingsManager settingsManager,
                               SubscriptionsManager subscriptionsManager,
                               SharedPrefsFilterStorage sharedPrefsFilterStorage,
                               UiThreadExecutor uiThreadExecutor,
                               int userId) {
        preFilteringPeriod = SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;

        // Two separate sets are built so that clearing and refilling one of them on failure or
        // reset cannot change the other.
        folders = defaultFolders();
        preFilteringFolders = defaultFolders();
        moreStatsItems = new ArrayList<>();

        period = SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;
        dateFrom = null;
        dateTo = null;

        filterType = FilterType.GAMES;

        this.bannerManager = bannerManager;
        this.settingsManager = settingsManager;
        this.archivesManager = archivesManager;
        this.authenticationManager = authenticationManager;
        this.subscriptionsManager = subscriptionsManager;
        this.sharedPrefsFilterStorage = sharedPrefsFilterStorage;
        this.userId = userId;
        // The screen starts in the loading state until the first loadStatisticsAndGames result
        // arrives.
        profileViewStateMutableLiveData.setValue(ProfileViewState.loading());
        this.uiThreadExecutor = uiThreadExecutor;
        navigationState.setValue(FiltersViewState.filter());
        // Needs subscriptionsManager, assigned above, to choose between the 30 and 6 game
        // defaults.
        gamesFilter = getResultsFilterAmount();

        // Sets currentState to collapsed before anything reads it.
        setCollapsedStateForMoreStats();
        // Restores the stored filter for a subscriber viewing their own profile, and resets to
        // defaults in every other case.
        updateFilters();
    }

    /**
     * Publishes the filter bottom sheet as loaded with the current folder selection and the
     * subscriber flag.
     */
    public void initViewState() {
        filterBottomSheetUiStateMutableLiveData.setValue(FilterBottomSheetUiState.loaded(folders, isSubscriber()));
    }

    /**
     * Banners are loaded only on the current user's own profile.
     */
    public void loadBanner() {
        if (!showingCurrentUserStats())
            return;

        bannerManager.updateFilterBanner();
        bannerManager.getProfileBanner(new BannerManager.BannerCallback() {
            @Override
            public void onSuccess(Banner[] result) {
                // A null success result posts nothing, so observers keep whatever banners they
                // already had.
                if (result != null) {
                    bannerUrlLiveData
                            .postValue(result);
                }
            }

            @Override
            public void onError(String error) {
                // On error an empty array is posted, so observers still receive a value and can
                // hide the banner.
                bannerUrlLiveData
                        .postValue(new Banner[0]);
            }
        });
    }

    /**
     * Public entry point for a load: it shows the loading state and clears any earlier filtering
     * error before the requests start.
     */
    public void loadStatisticsAndGames() {
        profileViewStateMutableLiveData.setValue(ProfileViewState.loading());
        filteringErrorLiveData.setValue(false);

        loadStatsAndGames();
    }

    /**
     * Builds the request parameters from the current filter fields, starts both archive requests
     * and wires a single callback for their joint result.
     */
    private void loadStatsAndGames() {
        hasFilterApplied = isAnyFilterApplied();
        hasFilter.setValue(hasFilterApplied);
        String foldersAnonymous = getFoldersAsString();
        String tagsStr = getTagsAsString();
        String arsenalStr = getArsenalListAsString();

        // A subscriber viewing someone else's stats is switched to all-time data. The field itself
        // is overwritten, so the choice persists until another filter call changes it.
        if (isSubscriber() && !showingCurrentUserStats())
            filterType = FilterType.ALL_TIME;

        // Both requests are started here with the same parameter snapshot and run concurrently.
        ListenableFuture<GamesPage> futureGamesBlock = getFutureGamesBlock(userId, foldersAnonymous, tagsStr, arsenalStr, filterType, gamesFilter, dateFrom, dateTo, getCenterUuid());
        ListenableFuture<ArchiveStatsBlock_> futureStatsBlock = getFutureStatsBlock(userId, foldersAnonymous, tagsStr, arsenalStr, filterType, gamesFilter, dateFrom, dateTo, getCenterUuid());

        // whenAllSucceed runs the combining callable only if both futures succeed, so getDone
        // never blocks. If either request fails, the joined future fails and onFailure runs.
        final ListenableFuture<ResultGameAndSats> result =
                Futures.whenAllSucceed(futureGamesBlock, futureStatsBlock)
                        .call(() -> {
                            GamesPage gamesBlock = getDone(futureGamesBlock);
                            ArchiveStatsBlock_ statsBlock = getDone(futureStatsBlock);
                            return new ResultGameAndSats(statsBlock, gamesBlock);
                        }, uiThreadExecutor);

        Futures.addCallback(result,
                new FutureCallback<ResultGameAndSats>() {
                    @Override
                    public void onSuccess(ResultGameAndSats result) {
                        // The folder and period selection that produced this result becomes the
                        // rollback point for later failures.
                        preFilteringFolders.clear();
                        preFilteringFolders.addAll(folders);
                        preFilteringPeriod = period;

                        StatisticsViewModel.this.result = result;
                        // The games count reported by the stats block, not the size of the games
                        // page, decides how many games the loaded state advertises.
                        userProfileGames(result.archiveGamesBlock, result.archiveStatsBlock.getStats().getBlock().getGames());
                        userProfileStats(result.archiveStatsBlock);
                        // Built before lastFilterApplied is overwritten; it merges the stored
                        // filter with the current selection according to feature access.
                        FilterData filterDataToSave = getFilterDataToSave();
                        lastFilterApplied = filterDataLiveData.getValue();

                        // Filters are stored only for subscribers on their own profile, and only
                        // once some filter value has been published to filterDataLiveData.
                        if (lastFilterApplied != null && isSubscriber() && showingCurrentUserStats()) {
                            sharedPrefsFilterStorage.saveFilterData(filterDataToSave);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A previous result is still shown: roll back the folder and period selection
                        if (StatisticsViewModel.this.result != null) {
                            folders.clear();
                            folders.addAll(preFilteringFolders);

                            period = preFilteringPeriod;
                            // Only folders and period are rolled back here; tags, arsenal, games
                            // count and center keep their new values, and the previous charts stay
                            // on screen while the error flag is raised.
                            filteringErrorLiveData.postValue(true);
                            return;
                        }

                        // Nothing has been shown yet, so there is nothing to fall back to and the
                        // whole view switches to its error state.
                        onInitialLoadError();
                    }
                }, uiThreadExecutor);

        // Read right after the requests start, without waiting for them: the chart is blurred only
        // for non-subscribers while the remote config flag "statsLimited" is true.
        boolean isStatsLimited = FirebaseRemoteConfig.getInstance().getBoolean("statsLimited");
        blurredChartVisibilityLiveData.postValue(!isSubscriber() && isStatsLimited);
    }

    private String getCenterUuid() {
        return center != null
                ? center.uuid()
                : null;
    }

    /**
     * For tags, arsenal and games count, the current value replaces the stored one only when the
     * matching feature is allowed; otherwise the stored value is kept. Folders, period, dates,
     * center and filter type always come from the current selection. Example: stored tags [A],
     * current [B] → [B] if tag filtering is allowed, [A] if it is not. Returns the stored filter
     * unchanged, possibly null, when no snapshot has been published.
     */
    private FilterData getFilterDataToSave() {
        FilterData lastFilter = sharedPrefsFilterStorage.getFilterData();
        final FilterData currentFilterData = filterDataLiveData.getValue();

        if (currentFilterData == null)
            return lastFilter;

        // The list taken from the stored FilterData is cleared and refilled in place rather than
        // copied.
        List<Tag> mutableTags = lastFilter != null ? lastFilter.tags : null;
        if (mutableTags == null)
            mutableTags = new ArrayList<>();

        if (isAllowedToFilterByTags()) {
            mutableTags.clear();

            if (currentFilterData.tags != null)
                mutableTags.addAll(currentFilterData.tags);
        }

        List<ArsenalBallData> mutableArsenal = lastFilter != null ? lastFilter.arsenal : null;
        if (mutableArsenal == null)
            mutableArsenal = new ArrayList<>();

        if (isAllowedToFilterByArsenal()) {
            mutableArsenal.clear();

            if (currentFilterData.arsenal != null)
                mutableArsenal.addAll(currentFilterData.arsenal);
        }

        // Without a stored filter, the current count is capped: a user without the games-limit
        // feature and gamesFilter 30 saves min(30, 6) = 6.
        int savedGamesFilter = lastFilter != null ? lastFilter.games : getMaxAllowedGames(gamesFilter);
        if (isAllowedToFilterByGames()) savedGamesFilter = currentFilterData.games;

        // Empty tag and arsenal lists are saved as null, matching the null-means-none rule used by
        // the fields.
        return new FilterData(folders, mutableTags.isEmpty() ? null : mutableTags, mutableArsenal.isEmpty() ? null : mutableArsenal, currentFilterData.periodFilter, savedGamesFilter, currentFilterData.dateFrom, currentFilterData.dateTo, this.center, currentFilterData.filterType);
    }

    /**
     * True when any field differs from its reset default. Period and dates are not compared
     * directly, because any non-GAMES filter type already counts as a filter. Example: for a user
     * without the games-limit feature, gamesFilter 6 is the default, while 5 counts as a filter.
     */
    public boolean isAnyFilterApplied() {
        return !folders.equals(defaultFolders()) ||
                this.tags != null ||
                this.arsenalBallList != null ||
                this.filterType != FilterType.GAMES ||
                this.gamesFilter != getResultsFilterAmount() ||
                this.center != null;
    }

    /**
     * Joins the selected folders' server values with commas, for example {TRAINING, MANUAL} →
     * "training,manual". HashSet iteration order decides the order, and an empty or null selection
     * gives null.
     */
    private String getFoldersAsString() {
        List<String> foldersAnonymous = null;
        if (folders != null && folders.size() > 0) {
            foldersAnonymous = new ArrayList<>(3);
            for (FolderFilter folder : folders) {
                foldersAnonymous.add(folder.getValue());
            }
        }

        if (foldersAnonymous == null) {
            return null;
        }

        return TextUtils.join(",", foldersAnonymous);
    }

    /**
     * Wraps the callback-based stats loader in a ListenableFuture: success completes it with the
     * block, and any error completes it with a generic exception. The returned string only labels
     * the future for debugging.
     */
    private ListenableFuture<ArchiveStatsBlock_> getFutureStatsBlock(int userId, String folders, String tags, String arsenal, FilterType filterType, int gamesFilter, String dateFrom, String dateTo, String centerIds) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            ArchivesManager.LoadUserStatsCallback successCallback = completer::set;
            ArchivesManager.ErrorCallback errorCallback = () -> completer.setException(new Exception("error"));

            // GAMES sends the games count and ignores the dates; ALL_TIME sends neither; PERIOD
            // sends the date range. Folders, tags, arsenal and center are sent in every case.
            if (filterType == FilterType.GAMES)
                archivesManager.loadFilteredStatsByAmountOfGames(userId, folders, tags, arsenal, gamesFilter, centerIds, successCallback, errorCallback);
            else if (filterType == FilterType.ALL_TIME)
                archivesManager.loadFilteredStatsByAllTime(userId, folders, tags, arsenal, centerIds, successCallback, errorCallback);
            else
                archivesManager.loadFilteredStatsByPeriod(userId, folders, tags, arsenal, dateFrom, dateTo, centerIds, successCallback, errorCallback);

            return "loadStatsFromProfile";
        });
    }

    /**
     * Same bridging and mode choice as getFutureStatsBlock, but for the games page, so both halves
     * of a load are always filtered the same way.
     */
    private ListenableFuture<GamesPage> getFutureGamesBlock(int userId, String foldersAnonymous, String tagsStr, String arsenalStr, FilterType filterType, int gamesFilter, String dateFrom, String dateTo, String centerIds) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            ArchivesManager.LoadUserGamesCallback successCallback = completer::set;
            ArchivesManager.ErrorCallback errorCallback = () -> completer.setException(new Exception("error"));


            if (filterType == FilterType.GAMES)
                archivesManager.loadFilteredGamesByAmountOfGames(userId, foldersAnonymous, tagsStr, arsenalStr, gamesFilter, centerIds, successCallback, errorCallback);
            else if (filterType == FilterType.ALL_TIME)
                archivesManager.loadFilteredGamesByAllTime(userId, foldersAnonymous, tagsStr, arsenalStr, centerIds, successCallback, errorCallback);
            else
                archivesManager.loadFilteredGamesByPeriod(userId, foldersAnonymous, tagsStr, arsenalStr, dateFrom, dateTo, centerIds, successCallback, errorCallback);

            return "loadGamesFromProfile";
        });
    }

    /**
     * Maps the requested state onto a bottom sheet value; any state not listed leaves the current
     * value unchanged.
     */
    public void setBottomSheetState(final BottomSheetViewState.State state) {
        switch (state) {
            case COMPARE:
                bottomSheetStateMutableLiveData.setValue(BottomSheetViewState.compare());
                break;

            case SHARE:
                bottomSheetStateMutableLiveData.setValue(BottomSheetViewState.share());
                break;

            case FILTERS:
                bottomSheetStateMutableLiveData.setValue(BottomSheetViewState.filters());
                break;

            case UPGRADE_TO_ADVANCED:
                bottomSheetStateMutableLiveData.setValue(BottomSheetViewState.upgradeToAdvanced());
                break;

            case UPGRADE_TO_PRO:
                bottomSheetStateMutableLiveData.setValue(BottomSheetViewState.upgradeToPro());
                break;

            default:
                break;
        }
    }

    /**
     * The profile userId fills both user arguments. lastFilterApplied may be null before the first
     * successful load or stored filter.
     */
    public ShareOptions getShareModel(final ShareOptions.CategoryType categoryType) {
        return new ShareOptions(categoryType, "default", lastFilterApplied, userId, userId);
    }

    private void onInitialLoadError() {
        profileViewStateMutableLiveData.setValue(ProfileViewState.error());
    }

    /**
     * A null page leaves the view state untouched. An empty page shows the no-results state that
     * matches whether filters are applied. Otherwise the loaded state gets the games count capped
     * by plan, and the line chart is rebuilt.
     */
    private void userProfileGames(GamesPage archiveGamesBlock, int gamesFiltered) {
        if (archiveGamesBlock == null)
            return;

        if (archiveGamesBlock.isEmpty()) {
            profileViewStateMutableLiveData
                    .setValue(hasFilterApplied ?
                            ProfileViewState.noFiltersResults() :
                            ProfileViewState.noResults(showingCurrentUserStats()));
            return;
        }

        // Example: a user without the games-limit feature whose stats report 40 games gets min(40,
        // 6) = 6.
        final int maxAllowedGames = getMaxAllowedGames(gamesFiltered);

        // The && short-circuits, so showLimitedGamesTooltip, which also disables the tooltip
        // setting, is consulted only when more than 30 games are advertised.
        profileViewStateMutableLiveData.setValue(
                ProfileViewState.loaded(maxAllowedGames, maxAllowedGames > DEFAULT_GAMES_FILTER_SUBSCRIBER_PLAN && showLimitedGamesTooltip())
        );

        // Collects at most the 30 newest games, then reverses them so the chart is built oldest
        // first.
        List<StatsGames_> all = getAllGamesInTheBlock(new ArrayList<>(archiveGamesBlock.getGameBlocks()));
        Collections.reverse(all);

        chartValuesMutableLiveData.postValue(ChartValues.buildFromGames(all));
    }

    /**
     * Flattens every block's scores into stats games, skipping blocks whose data or score list is
     * null, sorts them newest first and keeps at most 30. Example: 45 games → the 30 newest. The
     * result is a subList view of the sorted list.
     */
    private synchronized List<StatsGames_> getAllGamesInTheBlock(List<ItemGame> gameBlocks) {
        List<StatsGames_> result = new ArrayList<>(gameBlocks.size());

        for (ItemGame block : gameBlocks) {
            List<ItemScore> itemGames = block.getGamesListOrNull();
            if (block.getData() == null || itemGames == null) {
                continue;
            }

            for (ItemScore game : itemGames) {
                result.add(StatsGames_.fromScorecardSearchGame(game));
            }
        }

        orderByDate(result);

        return result.subList(0, Math.min(DEFAULT_GAMES_FILTER_SUBSCRIBER_PLAN, result.size()));
    }

    /**
     * End times are treated as seconds and scaled to milliseconds; the long literal keeps the
     * multiplication in long arithmetic. date2.compareTo(date1) sorts the list newest first, in
     * place.
     */
    public void orderByDate(List<StatsGames_> games) {
        Collections.sort(games, (game1, game2) -> {
            Date date1 = new Date(game1.getEndTime() * 1000L);
            Date date2 = new Date(game2.getEndTime() * 1000L);
            return date2.compareTo(date1);
        });
    }

    /**
     * Takes one stats block and fans it out: spare combinations, five overview cards, the progress
     * values, the radar chart, the optional next-tier radar and the more-stats list. A null block
     * changes nothing.
     */
    private void userProfileStats(ArchiveStatsBlock_ userProfileStats) {
        if (userProfileStats == null) {
            return;
        }
        // Stored before setSpares, which reads this field.
        receivedArchiveGamesBlock = userProfileStats;

        setSpares();

        Stats_ model = userProfileStats.getStats();

        ArrayList<OverviewData> overview = new ArrayList<>(6);
        overview.add(new OverviewData(R.string.average, model.getBlock().getAverage()));
        overview.add(new OverviewData(R.string.profile_statistics_high_score, model.getBlock().getHighScore()));
        overview.add(new OverviewData(R.string.profile_statistics_1st_ball_avg, model.getFirstShots().getAverage()));
        overview.add(new OverviewData(R.string.profile_statistics_clean, model.getBlock().getCleanRate()));
        overview.add(new OverviewData(R.string.profile_statistics_games, model.getBlock().getGames()));

        // postValue delivers on a later main-thread pass, so these cards and the spares may reach
        // observers after the radar values that use setValue below.
        overViewCards.postValue(overview);

        DecimalFormat formatter = (DecimalFormat)
                NumberFormat.getInstance();
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);

        double strikeRate = model.getFirstShots().getStrikeRate();
        double spareRate = model.getFirstShots().getMakeableSpareRate();
        double split = model.getFirstShots().getSplitRate();
        double first = model.getFirstShots().getAverage();
        double cleanRate = model.getBlock().getCleanRate();
        double average = model.getBlock().getAverage();
        double nineOrBetter = model.getFirstShots().getNineOrBetterRate();
        double makableRate = model.getLeaves().getMakableRate();
        double makableConversionRate = model.getLeaves().getMakableConversionRate();
        double pockets = model.getFirstShots().getPocketHitRate();
        double carryRate = model.getFirstShots().getCarryRate();
        double strikeOnStrikeRate = model.getPressure().getStrikeOnStrikeRate();
        double strikeOnOpenRate = model.getPressure().getStrikeOnOpenRate();
        double multiPinsRate = model.getLeaves().getMultiPinsRate();
        double singlePinsRate = model.getLeaves().getSinglePinsRate();


        // The constructor is positional, so this argument order must match
        // StatisticsProgressValues; spareRate is the makeable-spare rate from first shots.
        StatisticsProgressValues statisticsProgressValues =
                new StatisticsProgressValues(
                        strikeRate,
                        spareRate,
                        split,
                        cleanRate,
                        nineOrBetter,
                        makableRate,
                        makableConversionRate,
                        pockets,
                        carryRate,
                        strikeOnStrikeRate,
                        strikeOnOpenRate,
                        multiPinsRate,
                        singlePinsRate,
                        first,
                        average
                );

        RadarChartValues radarChartValues = RadarChartValues.buildFromStatistics(statisticsProgressValues);
        // setValue requires the main thread; this method runs from the success callback on
        // uiThreadExecutor.
        radarChartValuesMutableLiveData.setValue(radarChartValues);

        // Without next-tier data the next-tier radar keeps its previous value rather than being
        // cleared.
        if (model.getNextTierData() != null) {
            IntervalStats intervalStats = new IntervalStats();
            intervalStats.setClean(model.getNextTierData().clean);
            intervalStats.setCarry(model.getNextTierData().carry);
            intervalStats.setStrike(model.getNextTierData().strike);
            intervalStats.setPocketHits(model.getNextTierData().pocketHits);
            intervalStats.setSpareConv(model.getNextTierData().spareConv);
            intervalStats.setNineOrBetter(model.getNextTierData().nineOrBetter);

            RadarChartNextTierValues nextTierValues =
                    new RadarChartNextTierValues(
                            IntervalComparisonRadarChartValues.buildFromIntervalData(model, intervalStats),
                            getTwoPlacesFormattedNumberFromLocaleDefault(average),
                            model.getNextTierData().tier);

            youVsNextTierRadarChartMutableLiveData.setValue(nextTierValues);
        }

        userStatisticsProgressValues.setValue(statisticsProgressValues);

        // The list is cleared and refilled in place; each rate is truncated toward zero by the int
        // cast, for example 47.9 → 47.
        moreStatsItems.clear();
        moreStatsItems.addAll(
                getUIDataForMoreStats(((int) strikeOnStrikeRate),
                        ((int) strikeOnOpenRate),
                        ((int) singlePinsRate),
                        ((int) multiPinsRate),
                        ((int) nineOrBetter),
                        ((int) makableRate))
        );
    }

    /**
     * Builds six radar points in the order carry, pocket hits, spare conversion, nine-or-better,
     * clean, strike. Only nine-or-better is scaled, for example 8.5 → 85, while its label shows
     * the unscaled value to two places.
     */
    private static RadarChartValues getNextTierChartValues(TierData nextTierData) {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        entries.add(new RadarEntry((float) nextTierData.carry));
        entries.add(new RadarEntry((float) nextTierData.pocketHits));
        entries.add(new RadarEntry((float) nextTierData.spareConv));
        entries.add(new RadarEntry((float) (nextTierData.nineOrBetter * 10.0)));
        entries.add(new RadarEntry((float) nextTierData.clean));
        entries.add(new RadarEntry((float) nextTierData.strike));

        return new RadarChartValues(entries, nextTierData.tier,
                String.valueOf(nextTierData.carry),
                String.valueOf(nextTierData.pocketHits),
                String.valueOf(nextTierData.spareConv),
                String.valueOf(getTwoPlacesFormattedNumberFromLocaleDefault(nextTierData.nineOrBetter)),
                String.valueOf(nextTierData.clean),
                String.valueOf(nextTierData.strike));
    }

    /**
     * A missing list is posted as an empty list, so observers never receive null from a load.
     */
    private void setSpares() {
        final Stats_ stats = receivedArchiveGamesBlock.getStats();
        final List<StatsSpareCombinations_> spareCombinations =
                stats.getSpareCombinations() != null ? stats.getSpareCombinations() : Collections.emptyList();
        statsSpareCombinationsItems.postValue(spareCombinations);
    }

    /**
     * Called once the view has shown the filtering error, so the message is not shown again.
     */
    public void filteringErrorWasShown() {
        filteringErrorLiveData.postValue(false);
    }

    /**
     * Clears both the stored flag and the LiveData, so the imported-scores message does not return
     * on the next checkMessages.
     */
    public void importedScoresMessageWasShown() {
        settingsManager.setGamesRecentlyClaimed(false);
        importedScoresMessage.postValue(false);
    }

    /**
     * Toggles between the filter list and the calendar: from the filter view it opens the
     * calendar; from the calendar, or with no value yet, it returns to the filter view.
     */
    public void switchNavigation(boolean showDatePickerWithArrow) {
        if (navigationState.getValue() != null &&
                navigationState.getValue().showFilter()) {
            navigationState.setValue(FiltersViewState.calendar(showDatePickerWithArrow));
            return;
        }
        navigationState.setValue(FiltersViewState.filter());
    }

    public SelectPeriodViewModel.PeriodFilter getPeriod() {
        return period;
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Calendar.add clamps the day, so a 31st stepped
     * back into a 30-day month becomes the 30th.
     */
    public String getOneMonthAgoDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return (String.format("%02d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)));
    }

    /**
     * Same format as the other date helpers, built from the current local time.
     */
    public String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        return (String.format("%02d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)));
    }

    /**
     * Stepping back one year from the 29th of February lands on the 28th, because Calendar clamps
     * the day.
     */
    public String getOneYearAgoDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return (String.format("%02d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)));
    }

    /**
     * Updates the period and derives the filter type and dates from it without starting a load.
     * LAST_MONTH and YEAR_TO_DATE both end today; YEAR_TO_DATE starts one year back, not at the
     * first of the year. CUSTOM keeps whatever dates were set before.
     */
    public void updatePeriod(SelectPeriodViewModel.PeriodFilter periodFilter) {
        period = periodFilter;
        switch (periodFilter) {
            case ALL_TIME:
                resetDates();
                this.filterType = FilterType.ALL_TIME;
                break;

            case LAST_MONTH:
                this.filterType = FilterType.PERIOD;
                dateFrom = getOneMonthAgoDate();
                dateTo = getTodayDate();
                break;

            case YEAR_TO_DATE:
                this.filterType = FilterType.PERIOD;
                dateFrom = getOneYearAgoDate();
                dateTo = getTodayDate();
                break;

            case CUSTOM:
                this.filterType = FilterType.PERIOD;
                break;

            default:
                break;
        }

        // The snapshot is published so the filter UI reflects the change before applyFilters
        // triggers a load.
        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
    }

    private void resetDates() {
        dateFrom = null;
        dateTo = null;
    }

    /**
     * Returns every filter field and both rollback snapshots to defaults and drops the last
     * result, so a load that fails right after a reset shows the error state instead of rolling
     * back.
     */
    public void resetFilters() {
        this.tags = null;
        this.arsenalBallList = null;
        folders = defaultFolders();
        preFilteringFolders.clear();
        preFilteringFolders.addAll(folders);
        // The chained assignment sets both the live period and its rollback copy to YEAR_TO_DATE.
        preFilteringPeriod = period = SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;
        resetDates();
        result = null;

        this.filterType = FilterType.GAMES;
        // The default depends on the current plan: 30 with the games-limit feature, 6 without.
        this.gamesFilter = getResultsFilterAmount();
        this.center = null;

        hasFilterApplied = false;
        hasFilter.setValue(false);
        filteringErrorLiveData.setValue(false);
        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
    }

    /**
     * Starts the load first, then puts the filter bottom sheet into its loading state.
     */
    public void applyFilters() {
        doApplyFilters();
        filterBottomSheetUiStateMutableLiveData.setValue(FilterBottomSheetUiState.loading());
    }

    /**
     * Normalises the unused half of the selection before loading: a games filter resets the period
     * label to YEAR_TO_DATE but leaves the dates, and any date filter resets the games count to
     * the plan default.
     */
    public void doApplyFilters() {
        if (this.filterType == FilterType.GAMES)
            this.period = SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;
        else
            this.gamesFilter = getResultsFilterAmount();

        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));

        loadStatsAndGames();
    }

    /**
     * Switches to the games filter and clears the dates. For a user without the games-limit
     * feature, 5 becomes 6 and 6 stays 6; with the feature there is no upper bound.
     */
    public void increaseGames() {
        this.filterType = FilterType.GAMES;
        this.period = SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;
        resetDates();

        if (canAddMoreGames())
            this.gamesFilter++;

        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
    }

    /**
     * Same mode switch as increaseGames; the count is floored at 1, so 1 stays 1.
     */
    public void decreaseGames() {
        this.filterType = FilterType.GAMES;
        this.period = SelectPeriodViewModel.PeriodFilter.YEAR_TO_DATE;
        resetDates();

        this.gamesFilter = Math.max(this.gamesFilter - 1, 1);
        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
    }

    /**
     * Forces a date-range filter but leaves the period value as it is; nothing loads until
     * applyFilters.
     */
    public void updateDateFrom(String dateFrom) {
        this.filterType = FilterType.PERIOD;
        this.dateFrom = dateFrom;
        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, this.dateFrom, dateTo, this.center, filterType));
    }

    public void updateDateTo(String dateTo) {
        this.filterType = FilterType.PERIOD;
        this.dateTo = dateTo;
        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, this.dateTo, this.center, filterType));
    }

    /**
     * Reinstates the selection from the last successful or stored filter, including the rollback
     * snapshots. The center keeps its current value. Does nothing when no previous filter exists.
     */
    public void restorePreviousFilter() {
        if (lastFilterApplied != null) {
            // folders now refers to the set held by that FilterData rather than to a fresh set.
            this.folders = lastFilterApplied.folderFilters;
            this.tags = lastFilterApplied.tags;
            this.arsenalBallList = lastFilterApplied.arsenal;
            preFilteringFolders.clear();
            preFilteringFolders.addAll(folders);

            preFilteringPeriod = period = lastFilterApplied.periodFilter;
            this.filterType = lastFilterApplied.filterType;
            this.gamesFilter = lastFilterApplied.games;
            this.dateFrom = lastFilterApplied.dateFrom;
            this.dateTo = lastFilterApplied.dateTo;
            filterDataLiveData.setValue(lastFilterApplied);
        }
    }

    /**
     * With the games-limit feature there is no upper bound; without it, increments stop once the
     * count reaches 6.
     */
    public boolean canAddMoreGames() {
        return isAllowedToFilterByGames() || gamesFilter < MAX_GAME_COUNT_FOR_FREE;
    }

    private boolean isAllowedToFilterByGames() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(FILTER_BY_GAMES_LIMIT) == ALLOW_TO_CONTINUE;
    }

    private boolean isAllowedToFilterByTags() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(FILTERS_STATS_BY_TAGS) == ALLOW_TO_CONTINUE;
    }

    private boolean isAllowedToFilterByArsenal() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(FILTERS_STATS_BY_ARSENAL) == ALLOW_TO_CONTINUE;
    }

    /**
     * One-shot check: when the setting is enabled it is switched off and true is returned, so the
     * tooltip shows at most once per enabled setting.
     */
    public boolean showLimitedGamesTooltip() {
        if (settingsManager.isLimitedGamesTooltipEnabled()) {
            settingsManager.disableLimitedGamesTooltip();
            return true;
        }

        return false;
    }

    public void updateTooltipState(boolean isTooltipVisible) {
        tooltipIsVisible.setValue(isTooltipVisible);
    }

    /**
     * Tab 0 is the games filter; ALL_TIME and PERIOD both map to tab 1.
     */
    public int tabIndex() {
        return filterType == FilterType.GAMES ? 0 : 1;
    }

    /**
     * GAMES filters by number of recent games, ALL_TIME by no range, and PERIOD by dateFrom and
     * dateTo.
     */
    public enum FilterType {
        GAMES, ALL_TIME, PERIOD
    }

    /**
     * Each value is the string sent to the server in the comma-joined folder list.
     */
    public enum FolderFilter {
        COMPETITION("competition"),
        MATCHES("matches"),
        TRAINING("training"),
        MANUAL("manual");

        final String value;

        FolderFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Returns a new mutable set containing all four folders on every call, so callers may clear or
     * fill it without affecting other sets.
     */
    private Set<FolderFilter> defaultFolders() {
        return new HashSet<>(Arrays.asList(
                FolderFilter.COMPETITION,
                FolderFilter.MATCHES,
                FolderFilter.TRAINING,
                FolderFilter.MANUAL
        ));
    }

    /**
     * Pairs the stats block and the games page of one load so the success callback can handle them
     * together.
     */
    static class ResultGameAndSats {
        final ArchiveStatsBlock_ archiveStatsBlock;
        final GamesPage archiveGamesBlock;

        public ResultGameAndSats(ArchiveStatsBlock_ archiveStatsBlock,
                                 GamesPage archiveGamesBlock) {
            this.archiveStatsBlock = archiveStatsBlock;
            this.archiveGamesBlock = archiveGamesBlock;
        }
    }

    /**
     * Returns the last posted list, or a new empty list before the first post arrives.
     */
    public List<StatsSpareCombinations_> getSparesCombinations() {
        if (statsSpareCombinationsItems.getValue() != null) {
            return statsSpareCombinationsItems.getValue();
        }

        return new ArrayList<>();
    }

    /**
     * Without the games-limit feature the count is capped at 6: 30 → 6, 4 → 4. With the feature it
     * passes through unchanged.
     */
    public int getMaxAllowedGames(int gamesFiltered) {
        if (isAllowedToFilterByGames())
            return gamesFiltered;
        return Math.min(gamesFiltered, DEFAULT_GAMES_FILTER_FREE_PLAN);
    }

    public int getResultsFilterAmount() {
        if (isAllowedToFilterByGames())
            return DEFAULT_GAMES_FILTER_SUBSCRIBER_PLAN;

        return DEFAULT_GAMES_FILTER_FREE_PLAN;
    }

    public boolean isSubscriber() {
        return authenticationManager.isCurrentUserSubscriber();
    }

    /**
     * True when the logged-in user is the owner of the profile whose stats this view model loads.
     */
    public boolean showingCurrentUserStats() {
        return authenticationManager.getUserId() == userId;
    }

    public int currentUserIdentifier() {
        return authenticationManager.getUserId();
    }

    /**
     * True when a date-range filter is selected by a user who is not a subscriber.
     */
    public boolean isNotSubscriberAndPressDate() {
        return (filterType == FilterType.PERIOD && !isSubscriber());
    }

    /**
     * Only sets the field: no snapshot is published and no load starts.
     */
    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public void setGoToMorePinLeavesView() {
        navigationDestinationStateMutableLiveData.setValue(NavigationDestinationState.pinLeaves());
    }

    /**
     * Returns the internal list itself, or an immutable empty list when no tags are set.
     */
    public List<Tag> getTagList() {
        return this.tags == null ? Collections.emptyList() : this.tags;
    }
    /**
     * Returns the internal list itself, or an immutable empty list when no balls are set.
     */
    public List<ArsenalBallData> getArsenalList() {
        return this.arsenalBallList == null ? Collections.emptyList() : this.arsenalBallList;
    }

    /**
     * Converts each selected ball for the shared filter-chip UI; with no selection it returns an
     * immutable empty list.
     */
    public List<SimpleItem> getArsenalListAsSimpleItems() {
        if (this.arsenalBallList == null) {
            return Collections.emptyList();
        } else {
            return getSimpleItemsFromArsenal();
        }
    }

    private List<SimpleItem> getSimpleItemsFromArsenal() {
        List<SimpleItem> simpleItems = new ArrayList<>();

        for (ArsenalBallData data : this.arsenalBallList) {
            simpleItems.add(ArsenalExtensionsKt.asSimpleItem(data));
        }
        return simpleItems;
    }

    /**
     * Converts each selected tag for the shared filter-chip UI; with no selection it returns an
     * immutable empty list.
     */
    public List<SimpleItem> getTagListAsSimpleItems() {
        if (this.tags == null) {
            return Collections.emptyList();
        } else {
            return getSimpleItemsFromTags();
        }
    }

    private List<SimpleItem> getSimpleItemsFromTags() {
        List<SimpleItem> simpleItems = new ArrayList<>();

        for (Tag tag : this.tags) {
            simpleItems.add(TagExtensionsKt.asSimpleItem(tag));
        }
        return simpleItems;
    }

    /**
     * Null and empty both clear the filter, so isAnyFilterApplied never counts an empty selection.
     * A non-empty list is copied into a new LinkedList, so later changes to the caller's list do
     * not reach this selection.
     */
    public void setTagList(List<Tag> tagList) {
        if (tagList == null || tagList.isEmpty()) {
            this.tags = null;
        } else {
            this.tags = new LinkedList<>(tagList);
        }

        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
    }

    /**
     * Same rules as setTagList: empty means no arsenal filter, and a non-empty list is copied
     * before it is stored.
     */
    public void setArsenalList(List<ArsenalBallData> arsenalList) {
        if (arsenalList == null || arsenalList.isEmpty()) {
            this.arsenalBallList = null;
        } else {
            this.arsenalBallList = new LinkedList<>(arsenalList);
        }

        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
    }

    /**
     * Routes through setBowlingCenterUuidToFilter so the cleared selection is republished like any
     * other change.
     */
    public void resetCenter() {
        setBowlingCenterUuidToFilter(null);
    }

    public void resetTags() {
        setTagList(null);
    }

    public void resetArsenal() {
        setArsenalList(null);
    }

    /**
     * Joins the tag ids in selection order, for example ids 4 and 9 → "4,9"; null when no tags are
     * selected.
     */
    public String getTagsAsString() {
        if (this.tags == null || this.tags.isEmpty()) {
            return null;
        } else {
            List<String> ids = new ArrayList<>();

            for (Tag tag : this.tags) {
                ids.add(String.valueOf(tag.getId()));
            }

            return TextUtils.join(",", ids);
        }
    }

    /**
     * Same format as getTagsAsString, built from the arsenal ball ids; null when no balls are
     * selected.
     */
    public String getArsenalListAsString() {
        if (this.arsenalBallList == null || this.arsenalBallList.isEmpty()) {
            return null;
        } else {
            List<String> ids = new ArrayList<>();

            for (ArsenalBallData ball : this.arsenalBallList) {
                ids.add(String.valueOf(ball.getId()));
            }

            return TextUtils.join(",", ids);
        }
    }

    private boolean anyTags() {
        return this.tags != null;
    }

    /**
     * Flips between collapsed and expanded; currentState is non-null because the constructor sets
     * it.
     */
    public void switchMoreStatsState() {
        if (currentState.showAsExpanded()) {
            setCollapsedStateForMoreStats();
            return;
        }
        setExpandedStateForMoreStats();
    }

    public void setCollapsedStateForMoreStats() {
        currentState = MoreStatsUiState.collapsed();

        moreStatsUIStateMutableLiveData.setValue(currentState);
    }

    /**
     * The expanded state is built from moreStatsItems, which userProfileStats fills after each
     * successful load.
     */
    public void setExpandedStateForMoreStats() {
        currentState = MoreStatsUiState.expanded(moreStatsItems);

        moreStatsUIStateMutableLiveData.setValue(currentState);
    }

    public void setGoToSearchFriendsView() {
        navigationDestinationStateMutableLiveData.setValue(NavigationDestinationState.searchFriends());
    }

    /**
     * These comparison and filter checks return the raw policy so the caller can decide what to
     * show for each outcome.
     */
    public SubscriptionsManager.SubscriptionPolicy compareWithPlayer() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(COMPARE_STATS_BY_USERS);
    }

    public SubscriptionsManager.SubscriptionPolicy compareWithInterval() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(COMPARE_STATS_BY_INTERVALS);
    }

    public SubscriptionsManager.SubscriptionPolicy compareWithTags() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(COMPARE_STATS_BY_TAGS);
    }

    public SubscriptionsManager.SubscriptionPolicy filterByTags() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(FILTERS_STATS_BY_TAGS);
    }

    public SubscriptionsManager.SubscriptionPolicy filterByArsenal() {
        return subscriptionsManager.getPolicyDependingOfTheFeature(FILTERS_STATS_BY_ARSENAL);
    }

    public LiveData<RadarChartValues> getRadarChartValuesMutableLiveData() {
        return radarChartValuesMutableLiveData;
    }

    public LiveData<RadarChartNextTierValues> getYouVsNextTierRadarChartValuesMutableLiveData() {
        return youVsNextTierRadarChartMutableLiveData;
    }

    public LiveData<StatisticsProgressValues> getUserStatisticsProgressValues() {
        return userStatisticsProgressValues;
    }

    public LiveData<ChartValues> getChartValuesMutableLiveData() {
        return chartValuesMutableLiveData;
    }

    public LiveData<List<StatsSpareCombinations_>> getStatsSpareCombinationsItems() {
        return statsSpareCombinationsItems;
    }

    public LiveData<ProfileViewState> getViewStateMutableLiveData() {
        return profileViewStateMutableLiveData;
    }

    public LiveData<List<OverviewData>> getOverViewCards() {
        return overViewCards;
    }

    public LiveData<Banner[]> getBannerUrlLiveData() {
        return bannerUrlLiveData;
    }

    public LiveData<Boolean> getFilteringErrorLiveData() {
        return filteringErrorLiveData;
    }

    public LiveData<Boolean> getImportedScoresMessage() {
        return importedScoresMessage;
    }

    public LiveData<Boolean> getHasFilter() {
        return hasFilter;
    }

    public LiveData<FiltersViewState> getNavigationState() {
        return navigationState;
    }

    public LiveData<BottomSheetViewState> getBottomSheetStateMutableLiveData() {
        return bottomSheetStateMutableLiveData;
    }

    public LiveData<FilterBottomSheetUiState> getFilterBottomSheetUiStateMutableLiveData() {
        return filterBottomSheetUiStateMutableLiveData;
    }

    public LiveData<FilterData> getFilterDataLiveData() {
        return filterDataLiveData;
    }

    public LiveData<NavigationDestinationState> getNavigationDestinationStateMutableLiveData() {
        return navigationDestinationStateMutableLiveData;
    }

    public LiveData<Boolean> getTooltipIsVisible() {
        return tooltipIsVisible;
    }

    public LiveData<MoreStatsUiState> getMoreStatsUIStateMutableLiveData() {
        return moreStatsUIStateMutableLiveData;
    }

    /**
     * Restores the stored filter only for a subscriber on their own profile who has one saved;
     * every other case resets. Tags, arsenal, games count and center are restored only when their
     * feature is allowed, and otherwise keep their current values. Period, dates and filter type
     * are restored unconditionally, and folders keep the current selection.
     */
    public void updateFilters() {
        // lastFilterApplied keeps the stored value even when the branch below resets the other
        // fields.
        lastFilterApplied = sharedPrefsFilterStorage.getFilterData();

        if (userId != authenticationManager.getUserId() || lastFilterApplied == null || !isSubscriber()) {
            resetFilters();
        } else {
            period = lastFilterApplied.periodFilter;

            if (isAllowedToFilterByTags())
                tags = lastFilterApplied.tags;

            if (isAllowedToFilterByArsenal())
                arsenalBallList = lastFilterApplied.arsenal;

            if (isAllowedToFilterByGames())
                gamesFilter = lastFilterApplied.games;

            if (isAllowedToFilterByCenters()) {
                center = lastFilterApplied.center;
            }

            this.dateFrom = lastFilterApplied.dateFrom;
            this.dateTo = lastFilterApplied.dateTo;
            this.filterType = lastFilterApplied.filterType;

            filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, this.center, filterType));
        }
    }

    private boolean isAllowedToFilterByCenters() {
        return this.subscriptionsManager.getPolicyDependingOfTheFeature(FILTER_STATS_BY_CENTER) == ALLOW_TO_CONTINUE;
    }

    /**
     * Keeps only the uuid, which is sent with requests, and the company name; null clears the
     * center filter.
     */
    public void setBowlingCenterUuidToFilter(BowlingCenter_ centerData) {
        if (centerData != null) {
            center = new FilterData.CenterForFilter(centerData.getUuid(), centerData.getCompanyName());
        } else {
            center = null;
        }

        filterDataLiveData.setValue(new FilterData(folders, tags, arsenalBallList, period, gamesFilter, dateFrom, dateTo, center, filterType));
    }

    public LiveData<Boolean> getBlurredChartVisibilityLiveData() {
        return blurredChartVisibilityLiveData;
    }

    public boolean displayNextAvgTierSection() {
        return settingsManager.displayYouVsNextAvgTierStats();
    }

    /**
     * Reads the nextTierAvg field of the last next-tier radar value; null before any next-tier
     * data has arrived.
     */
    public String getNextTierName() {
        RadarChartNextTierValues value = youVsNextTierRadarChartMutableLiveData.getValue();
        return value != null ? value.nextTierAvg : null;
    }

    public LiveData<Boolean> getImportedBallsMessage() {
        return importedBallsMessage;
    }

    public void importedBallsMessageWasShown() {
        settingsManager.setBallsRecentlyAdded(false);
        importedBallsMessage.postValue(false);
    }

    /**
     * Reads both "recently added" flags from settings so the matching messages can be shown.
     */
    public void checkMessages() {
        importedScoresMessage.setValue(settingsManager.getGamesRecentlyClaimed());
        importedBallsMessage.setValue(settingsManager.getBallsRecentlyAdded());
    }

    /**
     * Builds the six more-stats rows in a fixed order: strike after strike, strike after open,
     * single pins, multi pins, nine or better, makeable spares. Each row pairs a title and a
     * subtitle resource with its truncated rate.
     */
    private ArrayList<Object> getUIDataForMoreStats(int strikeOnStrikeRate,
                                                    int strikeOnOpenRate,
                                                    int singlePinsRate,
                                                    int multiPinsRate,
                                                    int nineOrBetter,
                                                    int makableRate) {
        ArrayList<Object> result = new ArrayList<>();

        result.add(
                new SingleStat(
                        R.string.profile_statistics_strike_by_strike_title,
                        R.string.profile_statistics_strike_by_strike_subtitle,
                        strikeOnStrikeRate
                )
        );

        result.add(
                new SingleStat(
                        R.string.profile_statistics_strike_by_open_title,
                        R.string.profile_statistics_strike_by_open_subtitle,
                        strikeOnOpenRate
                )
        );

        result.add(
                new SingleStat(
                        R.string.profile_statistics_first_shot_single_pins_title,
                        R.string.profile_statistics_first_shot_single_pins_subtitle,
                        singlePinsRate
                )
        );

        result.add(
                new SingleStat(
                        R.string.profile_statistics_first_shot_multi_pins_title,
                        R.string.profile_statistics_first_shot_multi_pins_subtitle,
                        multiPinsRate
                )
        );

        result.add(
                new SingleStat(
                        R.string.profile_statistics_nine_or_better_title,
                        R.string.profile_statistics_nine_or_better_subtitle,
                        nineOrBetter
                )
        );

        result.add(
                new SingleStat(
                        R.string.profile_statistics_makeable_spares_title,
                        R.string.profile_statistics_converted_subtitle,
                        makableRate
                )
        );

        return result;
    }
}
