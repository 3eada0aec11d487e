/*
 * Holds the filter, sort and paging state for the list of the current user's games and publishes
 * what the screen should show through LiveData. Each filter setter updates plain fields and pushes
 * a flag to that filter's LiveData. A MediatorLiveData listens to all of those flags and
 * recomputes whether any filter is applied. filter() and sort() emit a loading state and request
 * page 1 from ArchivesManager through a ListenableFuture, and a successful result becomes a
 * GamesUIState that wraps a GamesProvider, which loads later pages through the same future.
 * filter() and gatherPreviousFilterValues() take a snapshot of the filters so that
 * restorePreviousFilters() can roll back edits that were never applied.
 */
package com.telvolin.view.games.vmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.BannerManager;
import com.telvolin.model.Banner;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.scorecard.GamesPage;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScorecardGame;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.util.UiThreadExecutor;
import com.telvolin.view.games.bottom_sheet.filters.tags.ArsenalExtensionsKt;
import com.telvolin.view.games.bottom_sheet.filters.tags.SimpleItem;
import com.telvolin.view.games.bottom_sheet.filters.tags.TagExtensionsKt;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.view.tag.data.Tag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GamesViewModel extends ViewModel {
    /**
     * Formats the date as four-digit year, then two-digit month and day, joined by dashes.
     * Calendar.MONTH is zero-based, so 1 is added. When the day does not exist in the previous
     * month, Calendar.add clamps it to that month's last day.
     */
    public String getOneMonthAgoDate() {
        Calendar prevCalendar = Calendar.getInstance();
        prevCalendar.add(Calendar.MONTH, -1);
        return String.format("%02d-%02d-%02d", prevCalendar.get(prevCalendar.YEAR), prevCalendar.get(prevCalendar.MONTH)+1, prevCalendar.get(prevCalendar.DATE));
    }

    /**
     * Gives the upper bound for the LAST_MONTH and YEAR_TO_DATE periods, in the same text format
     * as the lower bounds.
     */
    public String getTodayDate() {
        Calendar todayCalendar = Calendar.getInstance();
        return String.format("%02d-%02d-%02d", todayCalendar.get(todayCalendar.YEAR), todayCalendar.get(todayCalendar.MONTH)+1, todayCalendar.get(todayCalendar.DATE));
    }

    /**
     * Moves back one calendar year. A leap day is clamped to the last day of February.
     */
    public String getOneYearAgoDate() {
        Calendar prevCalendar = Calendar.getInstance();
        prevCalendar.add(Calendar.YEAR, -1);
        return String.format("%02d-%02d-%02d", prevCalendar.get(prevCalendar.YEAR), prevCalendar.get(prevCalendar.MONTH)+1, prevCalendar.get(prevCalendar.DATE));

    }

    /**
     * 0 and 300 are the bounds that isAScoresFilterApplied treats as no filter. The false flag
     * makes the mediator recompute; no games are reloaded here.
     */
    public void resetScoreFilter() {
        minScore = 0;
        maxScore = 300;
        scoreAveToShow = null;
        scoreFilterLiveData.setValue(false);
    }

    /**
     * Sets the fields directly instead of going through setPeriodFilter, so the period goes back
     * to ALL_TIME with no dates.
     */
    public void resetPeriodFilter() {
        dateFrom = null;
        dateTo = null;
        periodFilter = initialPeriodFilter;
        periodFilterLiveData.setValue(false);
    }

    /**
     * Passing null clears the filter. The published flag is simply whether a center is set.
     */
    public void setBowlingCenterUuidToFilter(BowlingCenter_ bowlingCenter) {
        bowlingCenterToFilter = bowlingCenter;
        bowlingCenterFilterLiveData.setValue(bowlingCenter != null);
    }

    public void resetBowlingCenter() {
        setBowlingCenterUuidToFilter(null);
    }

    public void resetTags() {
        setTagList(null);
    }

    public void resetArsenal() {
        setArsenalList(null);
    }

    /**
     * Each step pushes to its own LiveData, so the mediator can recompute once per step. Nothing
     * reloads until filter() or sort() is called.
     */
    public void resetAllFilters() {
        resetScoreFilter();
        resetBowlingCenter();
        resetPeriodFilter();
        resetTags();
        resetArsenal();
        resetGameType();
    }


    /**
     * The label is returned only while the bounds differ from 0 and 300. A label left over with
     * full-range bounds therefore yields null.
     */
    public String getScoreAveToShowOrNull() {
        if(isAScoresFilterApplied()) {
            return scoreAveToShow;
        } else
            return null;
    }

    /**
     * ALL means no game-type filter, so only another value raises the flag.
     */
    public void setGameType(GameType gameType) {
        this.gameType = gameType;
        isGameTypeFilterLiveData.setValue(gameType != GameType.ALL);
    }

    public GameType getGameType() {
        return gameType;
    }

    /**
     * Reads every filter field at call time, whatever LiveData fired. A CUSTOM period counts only
     * when both dates are set, while any other period except ALL_TIME counts even without dates.
     * The arsenal check can test for null because setArsenalList never stores an empty list.
     */
    private boolean isAnyFilterApplied() {
        boolean dateIsApplied = dateFrom != null && dateTo != null;
        boolean scoreFilterApplied = isAScoresFilterApplied();
        boolean hasPeriodApplied = periodFilter == SelectPeriodViewModel.PeriodFilter.CUSTOM
                ? dateIsApplied
                : periodFilter != SelectPeriodViewModel.PeriodFilter.ALL_TIME;
        boolean hasBowlingCenterApplied = bowlingCenterToFilter != null;
        boolean hasTagsApplied = anyTags();
        boolean hasGameTypeApplied = gameType != GameType.ALL;

        return hasBowlingCenterApplied || scoreFilterApplied || hasPeriodApplied || hasTagsApplied || arsenalBallList != null || hasGameTypeApplied;
    }

    /**
     * For example, min 0 and max 250 counts as a filter, while exactly 0 and 300 does not.
     */
    private boolean isAScoresFilterApplied() {
        return minScore != 0 || maxScore != 300;
    }

    /**
     * Only a sort order other than the default most-recent-first counts.
     */
    private boolean isSortingCriteriaApplied() {
        return sortingFilter != SortingFilter.MOST_RECENT_FIRST;
    }

    public LiveData<Boolean> isScoreFilter() { return scoreFilterLiveData; }

    public LiveData<Boolean> anyFilterApplied() { return isAnyFilterAppliedLiveData; }

    public LiveData<Boolean> isPeriodFilterLiveData() {
        return periodFilterLiveData;
    }

    public LiveData<Boolean> isBowlingCenterFilter() { return bowlingCenterFilterLiveData; }

    public LiveData<Boolean> isTagsFilter() { return tagsFilterLiveData; }

    /**
     * value is the game-type argument sent to loadGamesData. ALL sends null and AUTO sends three
     * comma-separated types.
     */
    public enum GameType {
        ALL(null),
        MANUAL("manual"),
        AUTO("training,competition,matches");

        final String value;

        GameType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * value is the sort argument sent to loadGamesData.
     */
    public enum SortingFilter {
        MOST_RECENT_FIRST("most_recent"),
        OLDER_FIRST("older"),
        HIGHEST_AVE_FIRST("highest_first"),
        LOWEST_AVE_FIRST("lowest_first");

        final String value;

        SortingFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Screen state. It is written with setValue, so every write must run on the main thread, which
     * uiThreadExecutor provides for future callbacks.
     */
    private final MutableLiveData<GamesUIState> uiState = new MutableLiveData<>();

    /**
     * Null until the first non-empty page arrives, and replaced on every such page.
     * removeDeletedScorecard and updateScorecard check it for null.
     */
    private GamesProvider gamesProvider;

    private final AuthenticationManager authenticationManager;
    private final ArchivesManager archivesManager;
    private final BannerManager bannerManager;
    private final UiThreadExecutor uiThreadExecutor;
    final Locale currentLocale;
    final ChallengesHelper challengesHelper;

    private final FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Baseline period. setPeriodFilter compares the chosen period against it to set the period
     * flag.
     */
    public final static SelectPeriodViewModel.PeriodFilter initialPeriodFilter = SelectPeriodViewModel.PeriodFilter.ALL_TIME;

    SelectPeriodViewModel.PeriodFilter periodFilter = initialPeriodFilter;
    /**
     * The previous* fields hold the last snapshot taken by filter() or
     * gatherPreviousFilterValues().
     */
    SelectPeriodViewModel.PeriodFilter preivousPeriodFilter = initialPeriodFilter;
    SortingFilter sortingFilter = SortingFilter.MOST_RECENT_FIRST;
    /**
     * Passed unchanged to loadGamesData. Null means that side of the range is unbounded.
     */
    public String dateFrom = null;
    public String previousDateFrom = null;
    public String dateTo = null;
    public String previousDateTo = null;
    public BowlingCenter_ bowlingCenterToFilter = null;
    public BowlingCenter_ previousBowlingCenterToFilter = null;
    public String scoreAveToShow = null;
    public String previousScoreAveToShow = null;
    /**
     * Null means no tag filter. setTagList never stores an empty list.
     */
    private List<Tag> tags = null;
    private List<Tag> previousTags = null;
    private List<ArsenalBallData> arsenalBallList = null;
    private List<ArsenalBallData> previousArsenalBallList = null;
    private GameType gameType = GameType.ALL;
    private GameType previousGameType = GameType.ALL;


    /**
     * The score, center and period flags start with no value. The tags, arsenal and game-type
     * flags start as false.
     */
    private final MutableLiveData<Boolean> scoreFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bowlingCenterFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> periodFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tagsFilterLiveData = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> arsenalFilterLiveData = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isGameTypeFilterLiveData = new MutableLiveData<>(false);
    /**
     * Recomputed through isAnyFilterApplied() whenever any per-filter flag changes.
     */
    private final MediatorLiveData<Boolean> isAnyFilterAppliedLiveData = new MediatorLiveData<>();

    /**
     * Set by filter() and cleared by sort() or by a successful first page. It marks the ready
     * state as the result of filtering only while a filter is still applied.
     */
    private boolean filtering;
    /**
     * 0 to 300 is the full score range and is sent as-is to loadGamesData.
     */
    public int minScore = 0;
    public int previousMinScore = 0;
    public int maxScore = 300;
    public int previousMaxScore = 300;

    /**
     * Written with postValue, because the banner callback is not guaranteed to run on the main
     * thread.
     */
    private final MutableLiveData<Banner[]> bannerLiveData = new MutableLiveData<>();

    public GamesViewModel(AuthenticationManager authenticationManager, ArchivesManager uploadMatchManager, Locale currentLocale, ChallengesHelper challengesHelper, BannerManager bannerManager) {
        this.authenticationManager = authenticationManager;
        this.archivesManager = uploadMatchManager;
        this.bannerManager = bannerManager;
        uiThreadExecutor = new UiThreadExecutor();
        this.currentLocale = currentLocale;
        this.challengesHelper = challengesHelper;

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Each source ignores the value it receives and re-evaluates all filters, so one flag
        // changing cannot leave the combined flag stale.
        isAnyFilterAppliedLiveData.addSource(scoreFilterLiveData, isScoreFilterApplied -> isAnyFilterAppliedLiveData.setValue(isAnyFilterApplied()));
        isAnyFilterAppliedLiveData.addSource(bowlingCenterFilterLiveData, isBowlingCenterFilterApplied -> isAnyFilterAppliedLiveData.setValue(isAnyFilterApplied()));
        isAnyFilterAppliedLiveData.addSource(periodFilterLiveData, isPeriodFilterApplied -> isAnyFilterAppliedLiveData.setValue(isAnyFilterApplied()));
        isAnyFilterAppliedLiveData.addSource(tagsFilterLiveData, isTagsFilterApplied -> isAnyFilterAppliedLiveData.setValue(isAnyFilterApplied()));
        isAnyFilterAppliedLiveData.addSource(arsenalFilterLiveData, isArsenalFilterApplied -> isAnyFilterAppliedLiveData.setValue(isAnyFilterApplied()));
        isAnyFilterAppliedLiveData.addSource(isGameTypeFilterLiveData, isGameTypeFilterApplied -> isAnyFilterAppliedLiveData.setValue(isAnyFilterApplied()));
    }

    /**
     * Non-subscribers get the free-user state and trigger neither a games load nor a banner load.
     */
    public void emitLoadingStateAndLoadFirstPage() {
        if (isFreeUser()) {
            uiState.setValue(GamesUIState.freeUserSection());
        } else {

            uiState.setValue(GamesUIState.loading());
            doLoadPage(1);
            // A banner error posts an empty array, so observers always receive a value.
            bannerManager.getGameTabBanner(new BannerManager.BannerCallback() {
                @Override
                public void onSuccess(Banner[] banner) {
                    bannerLiveData.postValue(banner);
                }

                @Override
                public void onError(String exception) {
                    bannerLiveData.postValue(new Banner[0]);
                }
            });

        }
    }

    /**
     * The callback runs on uiThreadExecutor, which is what allows setValue here. It is used for
     * page 1; later pages go through the loader that GamesProvider holds.
     */
    public void doLoadPage(int page) {
        Futures.addCallback(getFutureGames(page), new FutureCallback<GamesPage>() {
            @Override
            public void onSuccess(GamesPage result) {
                if (result.isEmpty()) {
                    // An empty page with a filter applied shows the empty-results state. An empty
                    // page with no filter shows the no-games state, greeting the user by first
                    // name.
                    GamesUIState state = isAnyFilterApplied() ? GamesUIState.empty(isSortingCriteriaApplied()) : GamesUIState.userHasNoGames(authenticationManager.getCurrentUser().getFirstName());
                    filtering = false;
                    uiState.setValue(state);
                } else {
                    GamesPage gamesPage = result;
                    // A raw list is used because the marker item added below is not a game block.
                    // It is copied so the appended marker does not modify the page's own list.
                    List items = new LinkedList<>(gamesPage.getGameBlocks());
                    boolean gameBlocksLimited = mFirebaseRemoteConfig.getBoolean("gameBlocksLimited");
                    boolean isUserSubscriber = authenticationManager.isCurrentUserSubscriber();

                    // Non-subscribers get a trailing marker item when remote config limits game blocks
                    if (gameBlocksLimited && !isUserSubscriber) {
                        items.add(new GamesProvider.LimitedGameBlocksItem());
                    }

                    // The provider gets a loader for further pages. The first-game value is
                    // multiplied by 1000 in long arithmetic, so the product cannot overflow an
                    // int.
                    gamesProvider = new GamesProvider(getFinishedMatchesPageLoader(), items, authenticationManager.getCurrentUser().getFirstGameLogged() * 1000L);
                    // For example, calling filter() with every filter at its default gives false
                    // for the last argument, because no filter is applied.
                    GamesUIState state = GamesUIState.ready(gamesProvider, isAnyFilterApplied(), isSortingCriteriaApplied(), filtering && isAnyFilterApplied());
                    filtering = false;
                    uiState.setValue(state);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Neither the filtering flag nor the existing gamesProvider is changed on failure.
                uiState.setValue(GamesUIState.errorLoadingGames());
            }
        }, uiThreadExecutor);
    }

    /**
     * The loader calls getFutureGames, which reads the filter fields when each page is requested.
     * Changing filters without reloading therefore changes the query for later pages.
     */
    private GamesPageLoader getFinishedMatchesPageLoader() {
        return new GamesPageLoader(uiThreadExecutor) {

            @Override
            protected ListenableFuture<GamesPage> doLoadPage(int currentPage) {
                return getFutureGames(currentPage);
            }
        };
    }

    /**
     * Adapts ArchivesManager's callback to a ListenableFuture. Any load error becomes a generic
     * Exception. CallbackToFutureAdapter calls attachCompleter right away, so the request starts
     * as soon as this returns.
     */
    private ListenableFuture<GamesPage> getFutureGames(int currentPage) {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<GamesPage>() {

            @Override
            public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<GamesPage> completer) {

                ArchivesManager.LoadGamesDataCallback callback = new ArchivesManager.LoadGamesDataCallback() {
                    @Override
                    public void onLoaded(GamesPage gamesPage) {
                        completer.set(gamesPage);
                    }

                    @Override
                    public void onError() {
                        completer.setException(new Exception("error"));
                    }
                };
                // Note the argument order, with maxScore before minScore. No center means a null
                // UUID.
                archivesManager.loadGamesData(currentPage, dateFrom, dateTo, maxScore, minScore, bowlingCenterToFilter != null ? bowlingCenterToFilter.getUuid() : null, sortingFilter.getValue(), getTagsAsStringOrNull(), getArsenalAsStringOrNull(), gameType.getValue(), callback, currentLocale);

                // The returned string is only the future's debug label, shown in its toString.
                return "load games";
            }
        });
    }

    /**
     * Returns the stored list itself when tags are set, or an immutable empty list when none are.
     */
    public List<Tag> getTagList() {
        return tags == null ? Collections.<Tag>emptyList() : tags;
    }

    /**
     * Each tag is converted by TagExtensionsKt.asSimpleItem.
     */
    public List<SimpleItem> getTagListAsSimpleItems() {
        return tags == null ? Collections.<SimpleItem>emptyList() : getSimpleItems();
    }

    public List<ArsenalBallData> getArsenalList() {
        return arsenalBallList == null ? Collections.<ArsenalBallData>emptyList() : arsenalBallList;
    }

    public List<SimpleItem> getArsenalListAsSimpleItems() {
        return arsenalBallList == null ? Collections.<SimpleItem>emptyList() : getSimpleItemsFromArsenal();
    }

    private List<SimpleItem> getSimpleItemsFromArsenal() {
        List<SimpleItem> list = new ArrayList<>();
        for (ArsenalBallData model: arsenalBallList) {
            list.add(ArsenalExtensionsKt.asSimpleItem(model));
        }
        return list;
    }

    private List<SimpleItem> getSimpleItems() {
        List<SimpleItem> list = new ArrayList<>();
        for (Tag model: tags) {
            list.add(TagExtensionsKt.asSimpleItem(model));
        }
        return list;
    }

    /**
     * The list is copied, so later changes to the caller's list do not alter the filter. A null or
     * empty list clears the filter.
     */
    public void setTagList(List<Tag> list) {
        if (list == null || list.isEmpty()) {
            this.tags = null;
        } else {
            this.tags = new LinkedList<>(list);
        }
        tagsFilterLiveData.setValue(anyTags());
    }


    /**
     * Same rules as setTagList: the list is copied, and null or empty clears the filter.
     */
    public void setArsenalList(List<ArsenalBallData> list) {
        if (list == null || list.isEmpty()) {
            this.arsenalBallList = null;
        } else {
            this.arsenalBallList = new LinkedList<>(list);
        }
        arsenalFilterLiveData.setValue(arsenalBallList != null);
    }

    /**
     * Joins the tag ids with commas; ids 3 and 7 give "3,7". Returns null when there are no tags,
     * so no tag argument is sent.
     */
    public String getTagsAsStringOrNull() {
        if (this.tags == null || this.tags.isEmpty()) {
            return null;
        }

        List<String> stringValues = new ArrayList<>();

        for (Tag tag: this.tags) {
            stringValues.add(String.valueOf(tag.getId()));
        }

        return TextUtils.join(",", stringValues);
    }

    public String getArsenalAsStringOrNull() {
        if (this.arsenalBallList == null || this.arsenalBallList.isEmpty()) {
            return null;
        }

        List<String> stringValues = new ArrayList<>();

        for (ArsenalBallData ball: this.arsenalBallList) {
            stringValues.add(String.valueOf(ball.getId()));
        }

        return TextUtils.join(",", stringValues);
    }

    /**
     * A null check is enough because setTagList stores null instead of an empty list.
     */
    private boolean anyTags() {
        return this.tags != null;
    }

    /**
     * The published flag follows whether the label is non-null, while isAnyFilterApplied follows
     * the bounds. setScoreFilter(0, 300, "x") therefore emits true even though the score filter
     * does not count as applied.
     */
    public void setScoreFilter(int minScore, int maxScore, String scoreAveToShow) {
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.scoreAveToShow = scoreAveToShow;
        scoreFilterLiveData.setValue(scoreAveToShow != null);
    }

    /**
     * ALL_TIME clears the dates. LAST_MONTH and YEAR_TO_DATE recompute both dates from the current
     * clock. Any other period, such as CUSTOM, keeps whatever dateFrom and dateTo already hold.
     */
    public void setPeriodFilter(SelectPeriodViewModel.PeriodFilter value) {
        periodFilter = value;
        switch (periodFilter) {
            case ALL_TIME:
                resetDates();
                break;
            case LAST_MONTH:
                dateFrom = getOneMonthAgoDate();
                dateTo = getTodayDate();
                break;
            case YEAR_TO_DATE:
                dateFrom = getOneYearAgoDate();
                dateTo = getTodayDate();
                break;
            default:
                break;
        }
        periodFilterLiveData.setValue(periodFilter != initialPeriodFilter);
    }

    private void resetDates() {
        dateFrom = null;
        dateTo = null;
    }

    public SelectPeriodViewModel.PeriodFilter getPeriodFilter() {
        return periodFilter;
    }

    /**
     * Used only by resetAllFilters. It clears the game type and pushes false so the mediator
     * recomputes.
     */
    private void resetGameType() {
        gameType = GameType.ALL;
        isGameTypeFilterLiveData.setValue(false);
    }

    /**
     * Returns an empty string when there is no center or the center has no company name.
     */
    public String getBowlingCenterCompanyName() {

        return bowlingCenterToFilter != null && bowlingCenterToFilter.getCompanyName() != null ? bowlingCenterToFilter.getCompanyName(): "";
    }


    public LiveData<GamesUIState> getUiState() {
        return uiState;
    }

    /**
     * The cast requires the item's data to be an ItemScorecardGame; any other type throws
     * ClassCastException. The current user is passed through its copy() result.
     */
    public ScorecardSearchBlockResult_ getConvertedItem(ItemGame itemGame, String serverUUID, String playerName, int folderId) {
        return (((ItemScorecardGame)itemGame.getData())
                .convertToScorecardModel(
                        serverUUID,
                        playerName,
                        authenticationManager.getCurrentUser().copy(),
                        folderId));
    }

    /**
     * When the last item is removed, the state switches to no-games even if a filter is applied.
     */
    public void removeDeletedScorecard(int index) {
        if (gamesProvider != null && index > -1) {
            gamesProvider.removeItemAtPosition(index);
            if (gamesProvider.emptyGamesData()) {
                uiState.setValue(GamesUIState.userHasNoGames(authenticationManager.getCurrentUser().getFirstName()));
            }
        }
    }

    public void updateScorecard(int index, ItemGame itemGame) {
        if (gamesProvider != null && index > -1) {
            gamesProvider.updateItemAtPosition(index, itemGame);
        }
    }

    /**
     * Clears filtering so the sorted result is not flagged as a filter result. It takes no
     * snapshot of the filters.
     */
    public void sort(SortingFilter sortingFilter) {
        this.sortingFilter = sortingFilter;
        filtering = false;
        emitLoadingStateAndLoadFirstPage();
    }

    /**
     * The snapshot is taken before loading, so restorePreviousFilters later returns to exactly
     * what this query used.
     */
    public void filter() {
        filtering = true;

        previousGameType = gameType;
        preivousPeriodFilter = periodFilter;
        previousDateFrom = dateFrom;
        previousDateTo = dateTo;
        previousBowlingCenterToFilter = bowlingCenterToFilter;
        previousTags = tags;
        previousArsenalBallList = arsenalBallList;
        previousMinScore = minScore;
        previousMaxScore = maxScore;
        previousScoreAveToShow = scoreAveToShow;

        emitLoadingStateAndLoadFirstPage();
    }

    public SortingFilter getSortingFilter() {
        return sortingFilter;
    }

    public LiveData<Boolean> isArsenalFilters() {
        return arsenalFilterLiveData;
    }

    public LiveData<Boolean> isGameTypeFilterLiveData() { return isGameTypeFilterLiveData; }

    /**
     * Each block assigns the saved fields and then calls the matching setter, which stores the
     * values again and re-emits that filter's flag. A restored LAST_MONTH or YEAR_TO_DATE period
     * recomputes its dates from the current clock, not the saved ones. Nothing is reloaded.
     */
    public void restorePreviousFilters() {
        minScore = previousMinScore;
        maxScore = previousMaxScore;
        scoreAveToShow = previousScoreAveToShow;
        setScoreFilter(minScore, maxScore, scoreAveToShow);

        periodFilter = preivousPeriodFilter;
        dateFrom = previousDateFrom;
        dateTo = previousDateTo;
        setPeriodFilter(periodFilter);

        bowlingCenterToFilter = previousBowlingCenterToFilter;
        setBowlingCenterUuidToFilter(bowlingCenterToFilter);

        tags = previousTags;
        setTagList(tags);

        arsenalBallList = previousArsenalBallList;
        setArsenalList(arsenalBallList);

        gameType = previousGameType;
        setGameType(gameType);
    }

    /**
     * Takes the same snapshot as filter() but without loading. Call it before the user starts
     * editing filters that may be discarded.
     */
    public void gatherPreviousFilterValues() {
        previousGameType = gameType;
        preivousPeriodFilter = periodFilter;
        previousDateFrom = dateFrom;
        previousDateTo = dateTo;
        previousBowlingCenterToFilter = bowlingCenterToFilter;
        previousTags = tags;
        previousArsenalBallList = arsenalBallList;
        previousMinScore = minScore;
        previousMaxScore = maxScore;
        previousScoreAveToShow = scoreAveToShow;
    }

    /**
     * Any user who is not a subscriber counts as free.
     */
    public boolean isFreeUser() {
        return !authenticationManager.isCurrentUserSubscriber();
    }

    public LiveData<Banner[]> getBannerLiveData() {
        return bannerLiveData;
    }
}
