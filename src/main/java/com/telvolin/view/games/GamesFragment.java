/*
 * Shows a scrollable list of games and matches, loaded by GamesViewModel, with sort, filter and
 * per-item option sheets and links to scorecard details, leaderboards, manual entry and a flow for
 * adding games. onViewCreated gets the view model, starts the first load and wires observers that
 * rebuild the list adapter whenever the UI state carries a provider. Tapping an item stores it in
 * shared fields (model, scorecardSearchBlockResult, openedItemPosition, matchId) and opens an
 * options sheet. The chosen option comes back as a child fragment result and acts on those stored
 * fields. When the scorecard screen returns a change code, the item at the stored position is
 * updated or removed.
 */
package com.telvolin.view.games;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telvolin.R;
import com.telvolin.databinding.FragmentGamesBinding;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.model.Feature;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.games.scorecard.ItemScorecardMatch;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.scorecard.ScorecardSearchGame_;
import com.telvolin.view.games.bottom_sheet.UpgradePlanBottomSheet;
import com.telvolin.view.games.bottom_sheet.filters.FiltersGamesBottomSheet;
import com.telvolin.view.games.bottom_sheet.sort.SortBottomSheet;
import com.telvolin.view.games.list.GamesItemDecorator;
import com.telvolin.view.games.list.adapter.GamesAdapter;
import com.telvolin.view.games.list.adapter.vholder.MatchViewHolder;
import com.telvolin.view.games.list.adapter.vholder.ScorecardViewHolder;
import com.telvolin.view.games.options.GameOptions;
import com.telvolin.view.games.options.GameOptionsBottomSheet;
import com.telvolin.view.games.options.MatchOptionsBottomSheet;
import com.telvolin.view.games.tournaments.AddGamesFlowContainerFragment;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.Game;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.games.tournaments.viewmodel.GameListConverter;
import com.telvolin.view.games.vmodel.GamesViewModel;
import com.telvolin.view.games.vmodel.GamesViewModelFactory;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.matches.details.leaderboard.new_.FinalLeaderboardFragment;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel.SelectPeriodViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.view.scorecard.ScorecardDetailsActivity;
import com.telvolin.view.tag.views.select.SelectTagsBottomSheetKt;
import com.telvolin.widgets.ViewUtils;
import com.telvolin.widgets.banners.BannerDecoratorKt;
import com.telvolin.widgets.banners.DefaultPositionProvider;
import com.telvolin.widgets.banners.MarginProvider;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class GamesFragment extends Fragment {

    private static final String OPTIONS_BOTTOM_SHEET_TAG = "options_bottom_sheet";
    /**
     * Result code that the launcher callback below checks for. Any other code returned by the
     * scorecard screen is ignored.
     */
    public static final int RESULT_SCORECARD_CHANGED = 19088;

    /**
     * Formats the custom period for display in the device's default locale. The parser below reads
     * the view model's fixed yyyy-MM-dd strings in US locale, so parsing does not depend on the
     * device's locale.
     */
    private final DateFormat filtersDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

    private final SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private FragmentGamesBinding binding;
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    private SortBottomSheet sortBottomSheet;
    private FiltersGamesBottomSheet filtersGamesBottomSheet;
    private ViewTreeObserver viewTreeObserver;
    /**
     * Block result for the item that was opened last. It is set by setDataForNavigation or
     * scorecardFromItemGame and read later by goToScoreCard and startAddGamesFlow, so it stays
     * null until an item has been tapped.
     */
    private ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    /**
     * Item that was opened last. It is set together with scorecardSearchBlockResult and is also
     * passed to the scorecard screen.
     */
    private ItemGame model;
    private GamesViewModel viewModel;
    /**
     * Adapter position of the item that was opened last, or -1 before any tap. The activity result
     * callback uses it to pick which row to update or remove.
     */
    int openedItemPosition = -1;
    /**
     * Id of the match that was tapped last. It is read only when the match options sheet returns
     * SEE_LEADERBOARD.
     */
    private int matchId;
    /**
     * Time of the last accepted click, on the SystemClock.elapsedRealtime scale; used by
     * isClickAllowed.
     */
    private long lastTimeClicked = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the activity-scoped MainViewModel_ as showing RESULTS. onResume calls this again,
        // so returning from another screen restores the state.
        updateNavigationState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentGamesBinding.inflate(inflater, container, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setup calls read binding, so they must run after onCreateView has inflated it.
        setUpFloatingViews();
        setUpBackgroundImage();
        viewModel = DependenciesProvider_.getInstance_().getViewModel(requireActivity(), requireContext());
        // The view model must exist before setObservers, setClickListener and the result
        // listeners, because each of them dereferences it.
        viewModel.emitLoadingStateAndLoadFirstPage();
        initBottomSheets();
        setObservers();
        setClickListener();
        initFragmentManagerListener();
    }

    private void initFragmentManagerListener() {
        // Tag sheet result: if a tag was edited or removed, the list is reloaded from the first
        // page. Otherwise the selected tags are copied into the view model's filter. In both cases
        // the filters sheet is reopened, so the user lands back where they started.
        SelectTagsBottomSheetKt.setResultListener(getChildFragmentManager(), getViewLifecycleOwner(), res -> {
            if (res != null && res.getDidEditOrRemoveATag()) {
                viewModel.emitLoadingStateAndLoadFirstPage();
            } else {
                if (res != null && viewModel != null) {
                    ArrayList tagList = new ArrayList<>(res.getSelectedTags());
                    viewModel.setTagList(tagList);
                }
            }
            showFilters();
            return Unit.INSTANCE;
        });
        // One listener serves all four request keys and picks its branch by key. Registering with
        // the view lifecycle owner drops the listeners together with the view.
        FragmentResultListener resultListener = getResultListener();
        getChildFragmentManager().setFragmentResultListener("REQ_GAME_OPTION", getViewLifecycleOwner(),
                resultListener);
        getChildFragmentManager().setFragmentResultListener("SELECT_BALLS_REQUEST_KEY", getViewLifecycleOwner(),
                resultListener);
        getChildFragmentManager().setFragmentResultListener("REQ_MATCH_OPTION", getViewLifecycleOwner(),
                resultListener);
        getChildFragmentManager().setFragmentResultListener("arg_caller", getViewLifecycleOwner(),
                resultListener);
    }

    private FragmentResultListener getResultListener() {
        return (requestKey, bundle) -> {
            // Only SEE_SCORECARD and USE_GAMES_IN_TOURNAMENTS are handled for game options. Other
            // GameOptions values do nothing.
            if ("REQ_GAME_OPTION".equals(requestKey)) {
                GameOptions action = (GameOptions) bundle.getSerializable("REQ_GAME_OPTION");
                switch (action) {
                    case SEE_SCORECARD:
                        goToScoreCard();
                        break;
                    case USE_GAMES_IN_TOURNAMENTS:
                        tryToStartAddGamesFlow();
                        break;
                }
            }
            // Match options act on matchId and the block result stored by
            // prepareMatchDataForNavigation.
            if ("REQ_MATCH_OPTION".equals(requestKey)) {
                GameOptions action = (GameOptions) bundle.getSerializable("REQ_MATCH_OPTION");
                switch (action) {
                    case SEE_SCORECARD:
                        goToScoreCard();
                        break;
                    case SEE_LEADERBOARD:
                        navigateToLeaderboards(matchId);
                        break;
                }
            }
            // The selected balls are read again from the local arsenal database rather than from
            // the bundle. The filters sheet is then reopened.
            if ("SELECT_BALLS_REQUEST_KEY".equals(requestKey)) {
                List<ArsenalBallData> arsenalBallDataList = ArsenalDbManager.getInstance_(requireContext()).getDb().arsenalDao().getSelected();
                viewModel.setArsenalList(arsenalBallDataList);
                showFilters();
            }
            if ("arg_caller".equals(requestKey)) {
                // Reopens the filters sheet only when the caller value equals "filter_games".
                if ("filter_games".equals(bundle.getString("arg_caller"))) {
                    showFilters();
                }
            }
        };
    }

    private void tryToStartAddGamesFlow() {
        startAddGamesFlow();
    }

    private void startAddGamesFlow() {
        // Relies on scorecardSearchBlockResult and model having been set by an earlier item tap.
        // Every game in every converted block gets the same manual flag as the opened item.
        List<GameBlock> gameBlockList = GameListConverter.getGameBlocksFromScorecardSearchBlockResult(
                scorecardSearchBlockResult, BowlingCentersManager_.getInstance_(requireContext()));
        for (GameBlock block : gameBlockList) {
            for (Game game : block.getGameList()) {
                game.setManual(model.isManual());
            }
        }
        AddGamesFlowContainerFragment fragment = AddGamesFlowContainerFragment
                .newInstance(gameBlockList, requireContext(), model.isManual());
        // Opens the flow in the activity's fragment manager, not the child one, so it replaces
        // this screen. The options sheet is removed afterwards.
        BaseNavigator.navigateToFragment(fragment, requireActivity().getSupportFragmentManager(), false);
        dismissGameOptionsBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNavigationState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer captured at setup may have died by now, so the window's current observer is
        // used. Removing a listener from a dead observer throws, which is why isAlive is checked first.
        viewTreeObserver = requireActivity().getWindow().getDecorView().getViewTreeObserver();
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener);
        }
        viewTreeObserver = null;
        // Listeners registered in setUpBackgroundImage and setUpFloatingViews may still fire. They
        // check binding for null, which is why it is cleared here.
        binding.unbind();
        //noinspection AssignmentToNull
        binding = null;
    }

    private void setUpBackgroundImage() {
        // Parallax for the background image. Its Y follows the app bar's Y minus the scroll
        // offset. For example, with the app bar at Y 0 and a scroll of 120, the image moves to
        // -120.
        onScrollChangedListener = () -> {
            if (isResumed() && binding != null) {
                binding.gamesBgImage.setY(-binding.nestedScrollView.getScrollY() + binding.gamesAppBarLayout.getY());
            }
        };
        viewTreeObserver = binding.nestedScrollView.getViewTreeObserver();
        viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener);

        // Same positioning driven by app bar collapse. For example, an offset of -50 with no
        // scroll puts the image at -50.
        binding.gamesAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (isResumed() && binding != null) {
                int scroll = binding.nestedScrollView.getScrollY();
                binding.gamesBgImage.setY(verticalOffset - scroll);
            }
        });
    }

    private void setUpFloatingViews() {
        binding.gamesAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // A factor of 7 makes the curve x^14, so the overlays stay almost transparent until
            // the bar is nearly collapsed.
            final AccelerateInterpolator interpolator = new AccelerateInterpolator(7.0F);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (binding != null) {
                    float abs = (float) Math.abs(verticalOffset);
                    // Fraction collapsed, from 0 when expanded to 1 when fully collapsed. At 0.5
                    // the alpha is about 0.00006; at 0.9 it is about 0.23; at 1 it is 1.
                    float f2 = abs / (float) appBarLayout.getTotalScrollRange();
                    float n2 = interpolator.getInterpolation(f2);
                    binding.background.setAlpha(n2);
                    binding.gamesScrim.setAlpha(n2);
                }
            }
        });
    }

    private void initBottomSheets() {
        // Removes any options sheet still registered under the tag, for example one that the child
        // fragment manager restored. Its actions would rely on fields that are not set again after
        // recreation.
        dismissGameOptionsBottomSheet();
        sortBottomSheet = new SortBottomSheet();
        filtersGamesBottomSheet = new FiltersGamesBottomSheet();
    }


    private void dismissGameOptionsBottomSheet() {
        Fragment bottomSheetFragment = getChildFragmentManager().findFragmentByTag(OPTIONS_BOTTOM_SHEET_TAG);
        if (bottomSheetFragment != null) {
            getChildFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        }
    }

    private void setObservers() {
        viewModel.getUiState().observe(getViewLifecycleOwner(), state -> {

            // Every state is pushed to the data-binding layout. The adapter is rebuilt only when
            // the state carries a provider.
            binding.setUiState(state);
            if (state.getProvider() != null) {
                GamesAdapter adapter = new GamesAdapter(getViewLifecycleOwner(), matchItemClickListener,
                        scorecardItemClickListener, this::navigateToSubscriptions, state.getProvider());
                // Each rebuild adds a new GamesItemDecorator, so the old ones are removed first.
                // Otherwise the spacing would stack with every emission.
                clearGamesItemDecoration();
                // Stops one multi-touch gesture from reaching two rows at once, which could open
                // two items together.
                binding.recyclerView.setMotionEventSplittingEnabled(false);
                binding.recyclerView.addItemDecoration(new GamesItemDecorator(requireContext(), adapter));
                binding.recyclerView.setAdapter(adapter);
            }

            // The visibility set here is always overridden by the next block. This block decides
            // only the summary text and the filter icon.
            if (state.filtersApplied()) {
                binding.filterText.setText(getFiltersText(viewModel.getPeriodFilter()));
                binding.filterButtonIcon.setImageResource(R.drawable.ic_filter_active);
                binding.filtersAppliedContainer.setVisibility(View.VISIBLE);
            } else {
                binding.filterButtonIcon.setImageResource(R.drawable.ic_filter_inactive);
                binding.filtersAppliedContainer.setVisibility(View.GONE);
            }

            if (state.filterAppliedShouldBeShown()) {
                binding.filtersAppliedContainer.setVisibility(View.VISIBLE);
            } else {
                binding.filtersAppliedContainer.setVisibility(View.GONE);
            }

            if (state.sortingApplied()) {
                binding.sortButtonIcon.setImageResource(R.drawable.ic_sort_active);
            } else {
                binding.sortButtonIcon.setImageResource(R.drawable.ic_sort_inactive);
            }
        });

        viewModel.getBannerLiveData().observe(getViewLifecycleOwner(), banners -> {
            // Banners are inserted into the list with the fixed margins from getMarginProvider.
            BannerDecoratorKt.addBanners(banners, binding.recyclerView, BaseNavigator_.getInstance_(requireActivity()),
                    requireContext(), new DefaultPositionProvider(), getMarginProvider());
        });
    }

    private void navigateToSubscriptions() {
        Intent intent = new Intent(requireContext(), SubscriptionsActivityCompose.class);
        // Extra read by the subscriptions screen; its meaning is defined there.
        intent.putExtra("send_mixpanel_event", true);
        requireActivity().startActivity(intent);
    }

    @NonNull
    private static MarginProvider getMarginProvider() {
        // Returns the same margins for every position: 8 at the bottom, 9 on the left and right,
        // and 0 at the top.
        return new MarginProvider() {
            @Override
            public int getBottomMargin(int pos) {
                return 8;
            }

            @Override
            public int getLeftMargin(int pos) {
                return 9;
            }

            @Override
            public int getRightMargin(int pos) {
                return 9;
            }

            @Override
            public int getTopMargin(int pos) {
                return 0;
            }
        };
    }

    private void clearGamesItemDecoration() {
        // Matches are collected first and removed afterwards. Removing during the indexed loop
        // would shift later decorations down and skip some of them.
        List<GamesItemDecorator> markedForRemoval = new ArrayList<>();
        for(int i = 0; i < binding.recyclerView.getItemDecorationCount(); i ++) {
            RecyclerView.ItemDecoration decoration = binding.recyclerView.getItemDecorationAt(i);
            if (decoration instanceof GamesItemDecorator) {
                markedForRemoval.add((GamesItemDecorator) decoration);
            }
        }
        for(GamesItemDecorator decorator : markedForRemoval) {
            binding.recyclerView.removeItemDecoration(decorator);
        }
    }


    /**
     * Stores the tapped scorecard item for later actions. The block result is built by the view
     * model from the item and the three values the view holder passes in.
     */
    private void setDataForNavigation(String bowlingCentreUuid, String playerName, int setFolderId, ItemGame item, int position) {
        this.openedItemPosition = position;
        this.scorecardSearchBlockResult = viewModel.getConvertedItem(item, bowlingCentreUuid, playerName, setFolderId);
        this.model = item;
    }

    private void setClickListener() {
        // All three add buttons lead to the same permission-checked manual entry.
        binding.addGamesButton.setOnClickListener((v) -> {
            navigateToStartGame();
        });

        binding.addGamesButton2.setOnClickListener((v) -> {
            navigateToStartGame();
        });

        binding.startButton.setOnClickListener((v) -> {
            navigateToStartGame();
        });

        binding.sortButton.setOnClickListener((v) -> {
            showSort();
        });

        binding.filterButton.setOnClickListener((v) -> {
            // The current filter values are captured before the sheet opens, presumably so the
            // sheet can compare against them.
            viewModel.gatherPreviousFilterValues();
            showFilters();
        });

        binding.retryButton.setOnClickListener((v) -> {
            viewModel.emitLoadingStateAndLoadFirstPage();
        });

        binding.closeFiltersAppliedContainer.setOnClickListener((v) -> {
            // Hides the summary only until the next UI state, which sets its visibility again.
            binding.filtersAppliedContainer.setVisibility(View.GONE);
        });

        binding.proButton.setOnClickListener(view -> navigateToProDetails());
    }

    private void navigateToProDetails() {
        BaseNavigator nav = BaseNavigator_.getInstance_(requireContext());
        nav.navigateToSubscriptions(true);
    }

    private void showFilters() {
        // Closes the sort sheet first, so only one sheet is open. Free users get the upgrade sheet
        // instead of filters.
        ViewUtils.dismissBottomSheets(sortBottomSheet);
        if (viewModel.isFreeUser()) {
            UpgradePlanBottomSheet upgradePlanBottomSheet = UpgradePlanBottomSheet.newInstance("");
            upgradePlanBottomSheet.show(getChildFragmentManager(), "UpgradeAdvancedPlanBottomSheet");
        } else {
            // A fresh instance is used for each showing. showNow commits right away, so isAdded is
            // already true if a second request arrives before the sheet closes.
            if (!filtersGamesBottomSheet.isAdded()) {
                filtersGamesBottomSheet = new FiltersGamesBottomSheet();
                filtersGamesBottomSheet.showNow(getChildFragmentManager(), "FiltersGamesBottomSheet");
            }
        }
    }

    private void showSort() {
        // Mirror of showFilters: closes the filters sheet, sends free users to the upgrade sheet
        // and guards against double showing in the same way.
        ViewUtils.dismissBottomSheets(filtersGamesBottomSheet);
        if (viewModel.isFreeUser()) {
            UpgradePlanBottomSheet upgradePlanBottomSheet = UpgradePlanBottomSheet.newInstance("");
            upgradePlanBottomSheet.show(getChildFragmentManager(), "UpgradeAdvancedPlanBottomSheet");
        } else {
            if (!sortBottomSheet.isAdded()) {
                sortBottomSheet = new SortBottomSheet();
                sortBottomSheet.showNow(getChildFragmentManager(), "SortBottomSheet");
            }
        }
    }

    private void navigateToStartGame() {
        // Navigation runs only if the permission check for retroactive game claiming passes. It
        // opens manual entry in the activity's fragment manager.
        BaseNavigator_.checkPermissionsAndActAccordingly(Feature.CLAIM_GAMES_RETROACTIVELY, new Runnable() {
            @Override
            public void run() {
                BaseNavigator.navigateToFragment(new ManualEntryContainerFragment(),
                        GamesFragment.this.requireActivity().getSupportFragmentManager());
            }
        }, requireContext(), getChildFragmentManager());
    }

    private void showMatchOptions(int matchId, ItemGame item, int position) {
        // Debounced. The item's data must be an ItemScorecardMatch, because its leaderboard flag
        // decides what the sheet offers.
        if (isClickAllowed()) {
            prepareMatchDataForNavigation(matchId, item, position);
            MatchOptionsBottomSheet.newInstance(((ItemScorecardMatch) item.getData()).showLeaderboard())
                    .show(getChildFragmentManager(), OPTIONS_BOTTOM_SHEET_TAG);
        }
    }

    private void prepareMatchDataForNavigation(int matchId, ItemGame item, int position) {
        // Sets model, scorecardSearchBlockResult, openedItemPosition and matchId, which the later
        // match actions read.
        scorecardFromItemGame(item);
        openedItemPosition = position;
        this.matchId = matchId;
    }

    private void scorecardFromItemGame(ItemGame item) {
        model = item;
        // Builds a minimal block result straight from the match item. Each game carries only its
        // id. For example, game ids 11, 12 and 13 give three ScorecardSearchGame_ entries with no
        // other data.
        scorecardSearchBlockResult = new ScorecardSearchBlockResult_();
        scorecardSearchBlockResult.setBowlingCenterUuid(item.getBowlingCenterUuid());
        scorecardSearchBlockResult.setPlayerName(item.getPlayerName());
        scorecardSearchBlockResult.setFolderId(item.getFolderId());
        scorecardSearchBlockResult.setTotal(item.getData().getTotalScore());
        ArrayList<ScorecardSearchGame_> list = new ArrayList<>();
        for (Long gameId : ((ItemScorecardMatch) item.getData()).getGameIds()) {
            ScorecardSearchGame_ game = new ScorecardSearchGame_();
            game.setId(gameId);
            list.add(game);
        }
        scorecardSearchBlockResult.setGames(list);
    }

    private void navigateToLeaderboards(int matchId) {
        Fragment frag = new FinalLeaderboardFragment();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        Bundle bundle = new Bundle();
        // Sends no center uuid, -1 as the user position and non-tournament mode.
        bundle.putInt("matchId", matchId);
        bundle.putString("centerUuid", null);
        bundle.putInt("userPosition", -1);
        bundle.putBoolean("isTournament", false);
        frag.setArguments(bundle);

        // Replaces the activity's container and adds the change to the back stack, so Back returns
        // to this list.
        fragmentManager.beginTransaction()
                .replace(R.id.container, frag, null)
                .addToBackStack(null)
                .commit();
    }

    protected void showScoreCardOptions(ItemGame item, String bowlingCentreUuid, String playerName, int setFolderId, int position) {
        // Debounced. Data is stored before the sheet opens because the sheet's result handler
        // reads it.
        if (isClickAllowed()) {
            setDataForNavigation(bowlingCentreUuid, playerName, setFolderId, item, position);
            GameOptionsBottomSheet bottomSheetFragment = new GameOptionsBottomSheet();
            bottomSheetFragment.show(getChildFragmentManager(), OPTIONS_BOTTOM_SHEET_TAG);
        }
    }

    private void goToScoreCard() {
        // Opens the screen through the launcher so that changes come back to the callback below.
        // The options sheet is then removed.
        Intent intent = ScorecardDetailsActivity.getScorecardDetailsIntent(requireActivity(),
                scorecardSearchBlockResult, model, true, true, 0);
        activityResultLauncher.launch(intent);
        dismissGameOptionsBottomSheet();
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    final
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_SCORECARD_CHANGED) {
                    Intent intent = result.getData();
                    ItemGame refreshedItem = intent.getParcelableExtra("item_game_to_refresh");
                    // A change result without a refreshed item means the scorecard was deleted, so
                    // that row is removed. Otherwise the row at the stored position is replaced.
                    if (refreshedItem == null) {
                        viewModel.removeDeletedScorecard(openedItemPosition);
                    } else {
                        viewModel.updateScorecard(openedItemPosition, refreshedItem);
                    }
                }
            });

    private StringBuilder getFiltersText(SelectPeriodViewModel.PeriodFilter selectedPeriod) {
        // Joins the non-empty parts with " · ". For example, a last-month period, an average of
        // 180 and the Manual type give "Last month · 180 · Manual". If the period part is null,
        // the first part that is added gets no leading separator.
        StringBuilder builder = new StringBuilder();
        appendTimeText(selectedPeriod, builder);
        appendText(viewModel.getScoreAveToShowOrNull(), builder);
        appendText(viewModel.getBowlingCenterCompanyName(), builder);
        appendText(getTypeText(viewModel.getGameType()), builder);
        return builder;
    }

    @Nullable
    private String getTypeText(GamesViewModel.GameType gameType) {
        // Any GameType other than the three listed yields null, which appendText skips.
        switch (gameType) {
            case MANUAL:
                return getString(R.string.manual);
            case AUTO:
                return getString(R.string.auto);
            case ALL:
                return getString(R.string.leaderboard_all_title);
            default:
                return null;
        }

    }

    private void appendText(String text, StringBuilder builder) {
        if (text != null && !text.isEmpty()) {
            // A separator is added only between parts, never before the first one.
            if (builder.length() > 0) {
                builder.append(" \u00B7 ");
            }
            builder.append(text);
        }
    }

    private void appendTimeText(SelectPeriodViewModel.PeriodFilter selectedPeriod, StringBuilder builder) {
        // A null period adds nothing; the first part appended later then starts the text.
        String periodStr = getPeriodText(selectedPeriod);
        if (periodStr != null) {
            builder.append(periodStr);
        }
    }

    @Nullable
    private String getPeriodText(SelectPeriodViewModel.PeriodFilter selectedPeriod) {
        switch (selectedPeriod) {
            case LAST_MONTH:
                return getString(R.string.users_stats_last_month);
            case YEAR_TO_DATE:
                return getString(R.string.a_year_ago);
            case CUSTOM:
                // CUSTOM needs both date strings. If either is missing or fails to parse, control
                // falls through to return null and no period is shown.
                if (viewModel.dateFrom != null && viewModel.dateTo != null) {
                    try {
                        Date dateFrom = dateParser.parse(viewModel.dateFrom);
                        Date dateTo = dateParser.parse(viewModel.dateTo);
                        //noinspection ConstantConditions
                        return filtersDateFormat.format(dateFrom) + " - " + DateFormat.getDateInstance(DateFormat.MEDIUM)
                                .format(dateTo);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
        }
        // Reached by LAST_MONTH and YEAR_TO_DATE only through their own returns, so null here
        // means no period text.
        return null;
    }

    /**
     * These single instances are passed to every adapter that setObservers creates.
     */
    private final MatchViewHolder.MatchItemClickListener matchItemClickListener = new MyMatchItemClickListener();
    private final ScorecardViewHolder.ScorecardItemClickListener scorecardItemClickListener = new MyScorecardItemClickListener();

    public class MyMatchItemClickListener implements MatchViewHolder.MatchItemClickListener {
        @Override
        public void onMatchClicked(int matchId, ItemGame item, int absolutePositionInTheAdapter) {
            showMatchOptions(matchId, item, absolutePositionInTheAdapter);
        }

        @Override
        public void onTagAndArsenalSectionClicked(int matchId, ItemGame item, int absolutePositionInTheAdapter) {
            // The debounce slot is used even if the permission check then blocks. On success, the
            // scorecard opens directly without the options sheet.
            if (isClickAllowed()) {
                BaseNavigator.checkPermissionsAndActAccordingly(Feature.MANAGE_GAMES_TAGS, () -> {
                    prepareMatchDataForNavigation(matchId, item, absolutePositionInTheAdapter);
                    goToScoreCard();
                }, requireContext(), getChildFragmentManager());
            }
        }
    }

    private class MyScorecardItemClickListener implements ScorecardViewHolder.ScorecardItemClickListener {
        @Override
        public void onScorecardClicked(String bowlingCentreUuid, String playerName, int setFolderId, ItemGame item, int absolutePositionInTheAdapter) {
            showScoreCardOptions(item, bowlingCentreUuid, playerName, setFolderId, absolutePositionInTheAdapter);
        }

        @Override
        public void onTagAndArsenalSectionClicked(String bowlingCentreUuid, String playerName, int setFolderId, ItemGame item, int absolutePositionInTheAdapter) {
            // Same as the match variant, except that the stored data comes from
            // setDataForNavigation.
            if (isClickAllowed()) {
                BaseNavigator.checkPermissionsAndActAccordingly(Feature.MANAGE_GAMES_TAGS, () -> {
                    setDataForNavigation(bowlingCentreUuid, playerName, setFolderId, item, absolutePositionInTheAdapter);
                    goToScoreCard();
                }, requireContext(), getChildFragmentManager());
            }
        }
    }

    /**
     * Debounces clicks: allows at most one handled click per second.
     */
    private boolean isClickAllowed() {
        // A rejected click does not move lastTimeClicked. For example, with clicks at 5000 and
        // 5600 ms, the second is rejected and a click at 6000 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private void updateNavigationState() {
        // Uses the activity-scoped instance, so the state is shared with the activity and its
        // other fragments. The local name hides the viewModel field.
        MainViewModel_ viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        viewModel.setNavigationState(MainViewDisplayState.RESULTS);
    }

    /**
     * Lazily created process-wide provider. setInstance_ lets tests swap in their own provider, so
     * getViewModel can return a different view model.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        @VisibleForTesting
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public GamesViewModel getViewModel(ViewModelStoreOwner owner, Context context) {
            // A new factory is built on each call; onViewCreated calls this once per view.
            return new GamesViewModelFactory(owner, context).getViewModel();
        }
    }
}
