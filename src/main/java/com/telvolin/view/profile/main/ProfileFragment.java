/*
 * Shows a player's profile screen: a header fragment with the player's data, a three-page
 * ViewPager2 (stats, ranking, arsenal) tied to a TabLayout, and two bottom action bars that follow
 * the pager. A StatisticsViewModel is set up in setUpBottomActionBar, and its LiveData observers
 * drive the stats action bar, the limited-games tooltip, the filter flag, the import message bars,
 * the bottom sheets and navigation to other screens. Button clicks push a bottom-sheet state into
 * that model, and its observer opens the matching sheet or screen. Results from child sheets come
 * back through fragment result listeners, which update the model and reopen the filter or compare
 * sheet. Between onResume and onPause, EventBus events from the arsenal tab set the arsenal action
 * bar's visibility.
 */
package com.telvolin.view.profile.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvolin.R;
import com.telvolin.databinding.FragmentProfileBinding;
import com.telvolin.logging.storage.ArsenalDbManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.friends.search.SearchFriendsFragment;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.comparison.type.selector.CompareToolsBottomSheet;
import com.telvolin.view.profile.main.tabs.PlaceHolderHomeCenterTab;
import com.telvolin.view.profile.main.tabs.arsenal.MyArsenalFragment;
import com.telvolin.view.profile.main.tabs.my_stats.MyStatsFragment;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.coming_soon.ComingSoonBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.FilterBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.filter.model.ArsenalBallData;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.PinLeavesFragment;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.profile.setup.SetupProfileActivity_;
import com.telvolin.view.profile.share.ShareFragment;
import com.telvolin.view.profile.user_data.NewUserProfileDataFragment;
import com.telvolin.view.tag.data.Tag;
import com.telvolin.view.tag.views.select.SelectTagsBottomSheetKt;
import com.telvolin.widgets.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends Fragment {
    /**
     * Key for the optional ProfileTab, stored as a Serializable and read back in onCreate.
     */
    public static final String TAB_ARG = "tabArg";
    public static final String PLAYER_ID_ARG = "playerId";
    /**
     * Pager positions are the enum ordinals, so the order of ProfileTab must match the order in
     * TabsAdapter.createFragment: 0 stats, 1 ranking, 2 arsenal.
     */
    public static final int MY_STATS_TAB_INDEX = ProfileTab.STATS.ordinal();

    public static final int ARSENAL_TAB_INDEX = ProfileTab.ARSENAL.ordinal();
    public static final String SHOW_LIMITED_GAMES_TOOLTIP_KEY = "show_limited_games_tooltip";

    /**
     * These sheets are rebuilt in initBottomSheets on every onViewCreated, and showFilters
     * replaces the filter sheet whenever it is not added.
     */
    private ComingSoonBottomSheet comingSoonBottomSheet;
    private UpgradeAdvancedPlanBottomSheet upgradeAdvancedPlanBottomSheet;

    private UpgradeProPlanBottomSheet upgradeProPlanBottomSheet;
    private FilterBottomSheet filterBottomSheet;
    private FragmentProfileBinding binding;
    private SettingsManager_ settingsManager;
    private StatisticsViewModel statisticsViewModel;

    // tab to select when the view is created, if any
    private ProfileTab tabToOpen;
    /**
     * Read from the arguments in onCreate and left at 0 when there is no argument. Passed on to
     * the filter sheet, the tabs, the view model and the profile header.
     */
    private int playerId;

    /**
     * Expands the app bar with animation when a tab is picked while the bar is fully scrolled
     * away. For example, with height 200 and y at -200 the condition holds. The null check covers
     * callbacks that arrive after onDestroyView clears the binding.
     */
    private final TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (binding != null && binding.profileAppBarLayout.getY() <= -binding.profileAppBarLayout.getHeight()) {
                binding.profileAppBarLayout.setExpanded(true, true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Elapsed-realtime time of the last share click that was accepted, used with defaultInterval
     * to drop clicks less than 1000 ms apart.
     */
    private long lastTimeClicked = 0;
    private final long defaultInterval = 1000;

    /**
     * Sets no initial tab, so the pager stays on its first page.
     */
    public static ProfileFragment newInstance(int playerId) {
        return newInstance(playerId, null);
    }

    /**
     * When tabToOpen is null, TAB_ARG is left out, so onCreate keeps tabToOpen null and setUpTabs
     * skips setCurrentItem.
     */
    public static ProfileFragment newInstance(int playerId, ProfileTab tabToOpen) {
        var fragment = new ProfileFragment();
        var args = new Bundle();
        args.putInt(PLAYER_ID_ARG, playerId);
        if (tabToOpen != null) {
            args.putSerializable(TAB_ARG, tabToOpen);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate. Fields stay at their defaults when there are
        // no arguments or a key is absent.
        Bundle args = getArguments();

        if (args != null) {
            if (args.containsKey(PLAYER_ID_ARG)) {
                // The value stored with putInt comes back from getSerializable as a boxed Integer,
                // and the cast unboxes it.
                this.playerId = (int) args.getSerializable(PLAYER_ID_ARG);
            }
            if (args.containsKey(TAB_ARG)) {
                tabToOpen = (ProfileTab) args.getSerializable(TAB_ARG);
            }
        }

        super.onCreate(savedInstanceState);
        this.settingsManager = new SettingsManager_(requireContext());
        // Sets the activity-wide navigation state to PROFILE. onResume repeats this so the state
        // is restored when the user returns to this fragment.
        updateNavigationState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Binding to the view lifecycle stops bound LiveData updates once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Opens profile setup on its first tab and then finishes the host activity, so pressing
        // back from setup does not return to this screen.
        binding.settingsAction.setOnClickListener(view -> {
            var intent = new Intent(requireActivity(), SetupProfileActivity_.class);
            intent.putExtra("selectedTab", 0);
            intent.putExtra("animateLanguageItem", false);
            requireActivity().startActivity(intent);
            requireActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheets must exist before setUpBottomActionBar registers the bottom-sheet observer,
        // which may show them right away.
        initBottomSheets();

        // The header fragment is added only on a fresh start. After a restore, the child fragment
        // manager re-creates it from saved state, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            createUserProfileDataFragment(getChildFragmentManager());
        }

        // Order matters here: setUpBottomActionBar assigns statisticsViewModel, which the result
        // listeners and the click listeners later use.
        setUpTabs();
        setUpBottomActionBar();
        initFragmentManagerListener();

        setUpClickListeners();
    }

    /**
     * Passes the app bar offset to each direct child fragment that implements
     * HomeFragmentListener, which includes the pager pages. The isAdded guard stops
     * getChildFragmentManager from throwing when the fragment is detached.
     */
    public void notifyAppBarOffsetChangeListeners(int verticalOffset, int totalScrollRange) {
        if (isAdded()) {
            var fragments = getChildFragmentManager().getFragments();

            for (Fragment childFragment : fragments) {
                if (childFragment instanceof HomeFragmentListener) {
                    ((HomeFragmentListener) childFragment).onAppBarOffsetChanged(verticalOffset, totalScrollRange);
                }
            }
        }
    }

    private void initBottomSheets() {
        filterBottomSheet = FilterBottomSheet.newInstance(playerId);
        upgradeProPlanBottomSheet = new UpgradeProPlanBottomSheet();
        upgradeAdvancedPlanBottomSheet = new UpgradeAdvancedPlanBottomSheet();
        comingSoonBottomSheet = new ComingSoonBottomSheet();
    }

    private void setUpBottomActionBar() {
        // Runs on every scroll frame. position is the page on the left, so on the stats page with
        // an offset of 300 px the bar moves to x = -300 and slides out with the page. On any other
        // page it is parked one full width to the left and made invisible.
        binding.tabsContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == MY_STATS_TAB_INDEX && isNotEmptyStats()) {
                    binding.bottomActionsContainer.setX(-positionOffsetPixels);
                    binding.bottomActionsContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomActionsContainer.setX(-binding.bottomActionsContainer.getWidth());
                    binding.bottomActionsContainer.setVisibility(View.INVISIBLE);
                }

                if (position == ARSENAL_TAB_INDEX) {
                    binding.bottomActionsContainerForArsenal.setX(-positionOffsetPixels);
                    // The arsenal bar's visibility comes from the most recent sticky
                    // ActionButtonVisibility event. With no event, the bar is hidden.
                    var event = EventBus.getDefault().getStickyEvent(MyArsenalFragment.ActionButtonVisibility.class);
                    boolean isVisible = event != null && event.isVisible;
                    binding.bottomActionsContainerForArsenal.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                } else {
                    // Leaving the arsenal page only moves the bar off-screen and does not change
                    // its visibility.
                    binding.bottomActionsContainerForArsenal.setX(-binding.bottomActionsContainerForArsenal.getWidth());
                }
            }
        });

        // The host activity is passed as both the ViewModelStoreOwner and the Context. The
        // provider can be swapped with setInstance_.
        statisticsViewModel = DependenciesProvider_
                .getInstance_()
                .getStatisticsViewModel(requireActivity(), requireActivity(), playerId);
        statisticsViewModel.checkMessages();

        statisticsViewModel.getViewStateMutableLiveData().observe(
                getViewLifecycleOwner(),
                viewState -> {
                    // The same loaded, non-empty test as isNotEmptyStats, plus the check that the
                    // pager is on the stats page.
                    boolean showBottom = viewState.state == ProfileViewState.State.LOADED
                            && binding.tabsContent.getCurrentItem() == MY_STATS_TAB_INDEX
                            && !viewState.isCurrentUserEmptyState();

                    binding.setShowBottomActionBar(showBottom);

                    // If the scroll callback parked the bar at exactly minus its width, it is
                    // moved back to 0 so it becomes visible when it should show.
                    if (showBottom && binding.bottomActionsContainer.getX() == -binding.bottomActionsContainer.getWidth()) {
                        binding.bottomActionsContainer.setX(0);
                    }

                    // Only ever shows the tooltip; a false value leaves the current visibility as
                    // it is.
                    showTooltipIfNeeded(viewState.showLimitedGamesTooltip);

                    binding.executePendingBindings();
                });

        statisticsViewModel.getTooltipIsVisible().observe(getViewLifecycleOwner(), this::showTooltipIfNeeded);

        statisticsViewModel.getBottomSheetStateMutableLiveData().observe(getViewLifecycleOwner(), e -> {
            // The state is read through getStateIfNotHandled, and showBottomSheet ignores a null
            // result.
            BottomSheetViewState.State data = e.getStateIfNotHandled();
            showBottomSheet(data);
        });

        // Starts without a filter indicator until getHasFilter emits a value.
        binding.setHasFilter(false);
        statisticsViewModel.getHasFilter().observe(getViewLifecycleOwner(), value -> binding.setHasFilter(value));

        statisticsViewModel.getNavigationDestinationStateMutableLiveData().observe(getViewLifecycleOwner(), d -> {
            // Only PIN_LEAVES and SEARCH_FRIENDS lead anywhere. Any other destination, including
            // null, does nothing.
            NavigationDestinationState.Destination destination = d.getDestinationIfNotHandled();

            if (NavigationDestinationState.Destination.PIN_LEAVES == destination) {
                goToMorePinLeavesView(statisticsViewModel.getSparesCombinations());
            } else if (NavigationDestinationState.Destination.SEARCH_FRIENDS == destination) {
                goToSearchFriendsView();
            }
        });

        statisticsViewModel.getFilteringErrorLiveData().observe(getViewLifecycleOwner(), error -> {
            binding.setShowFilteringError(error);
        });

        statisticsViewModel.getImportedScoresMessage()
                .observe(getViewLifecycleOwner(), hasNewData ->
                        binding.messageBar.getRoot().setVisibility(hasNewData ? View.VISIBLE : View.GONE)
                );

        statisticsViewModel.getImportedBallsMessage()
                .observe(getViewLifecycleOwner(), hasNewBalls ->
                        binding.arsenalMessageBar.getRoot().setVisibility(hasNewBalls ? View.VISIBLE : View.GONE)
                );

        // These buttons only tell the model that a message was seen. The bars are hidden by the
        // observers above, not directly by the buttons.
        binding.messageBar.closeErrorButton.setOnClickListener(v -> statisticsViewModel.importedScoresMessageWasShown());
        binding.arsenalMessageBar.closeErrorButton.setOnClickListener(v -> statisticsViewModel.importedBallsMessageWasShown());
        binding.closeFilteringErrorButton.setOnClickListener(v -> statisticsViewModel.filteringErrorWasShown());
        setUpMessageForRecentlyImportedGames();
        setUpMessageForRecentlyImportedBalls();
    }

    /**
     * Gives the shared message-bar layout a light green background, dark text and a dark close
     * icon for the imported-scores notice.
     */
    private void setUpMessageForRecentlyImportedGames() {
        binding.messageBar.getRoot().setBackgroundColor(requireActivity().getResources()
                .getColor(R.color.green_light_games));
        binding.messageBar.snackBarLikeErrorText.setTextColor(requireActivity().getResources()
                .getColor(R.color.colorDarkest));
        binding.messageBar.snackBarLikeErrorText.setText(R.string.imported_scores);
        binding.messageBar.closeErrorButton.setImageTintList(requireActivity().getResources()
                .getColorStateList(R.color.colorDarkest));
    }

    /**
     * Same styling as the scores bar, with the imported-bowling-balls text, applied to the arsenal
     * message bar.
     */
    private void setUpMessageForRecentlyImportedBalls() {
        binding.arsenalMessageBar.getRoot().setBackgroundColor(requireActivity().getResources()
                .getColor(R.color.green_light_games));
        binding.arsenalMessageBar.snackBarLikeErrorText.setTextColor(requireActivity().getResources()
                .getColor(R.color.colorDarkest));
        binding.arsenalMessageBar.snackBarLikeErrorText.setText(R.string.imported_bowling_balls);
        binding.arsenalMessageBar.closeErrorButton.setImageTintList(requireActivity().getResources()
                .getColorStateList(R.color.colorDarkest));
    }

    /**
     * Null-safe check used by the scroll callback, which can fire before statisticsViewModel is
     * assigned or before its view state has a value.
     */
    private boolean isNotEmptyStats() {
        return statisticsViewModel != null
                && statisticsViewModel.getViewStateMutableLiveData().getValue() != null
                && statisticsViewModel.getViewStateMutableLiveData().getValue().state == ProfileViewState.State.LOADED
                && !statisticsViewModel.getViewStateMutableLiveData().getValue().isCurrentUserEmptyState();
    }

    private void initFragmentManagerListener() {
        // The selected tags are copied into a new list for the model. The filter sheet is reopened
        // even when the result item is null.
        SelectTagsBottomSheetKt.setResultListener(getChildFragmentManager(), getViewLifecycleOwner(), item -> {
            if (statisticsViewModel != null && item != null) {
                ArrayList<Tag> tagList = new ArrayList<>(item.getSelectedTags().size());
                tagList.addAll(item.getSelectedTags());
                statisticsViewModel.setTagList(tagList);
            }

            showFilters();

            // The Kotlin listener type needs a Unit return value.
            return Unit.INSTANCE;
        });
        // Both request keys go to onFragmentResult, which branches on the key.
        getChildFragmentManager().setFragmentResultListener("SELECT_BALLS_REQUEST_KEY", getViewLifecycleOwner(), this::onFragmentResult);
        getChildFragmentManager().setFragmentResultListener("arg_caller", getViewLifecycleOwner(), this::onFragmentResult);
    }

    /**
     * Maps each state to its sheet or screen. A null state, or any state not listed, does nothing.
     */
    private void showBottomSheet(BottomSheetViewState.State state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case FILTERS:
                showFilters();
                break;
            case COMPARE:
                showCompareBottomSheet();
                break;
            case UPGRADE_TO_ADVANCED:
                showUpgradeAdvancedBottomSheet();
                break;
            case UPGRADE_TO_PRO:
                showUpgradeProBottomSheet();
                break;
            case SHARE:
                showShare();
                break;
        }
    }

    private void setUpTabs() {
        // With no signed-in user or no home center, the ranking tab gets an empty home center id.
        String homeBowlingCenterUuid = "";

        // Reads the signed-in user to find the home center that is passed to the ranking tab.
        var currentUser = AuthenticationManager_.getInstance_(requireContext()).getCurrentUser();
        if (currentUser != null && currentUser.getHomeBowlingCenter() != null) {
            homeBowlingCenterUuid = currentUser.getHomeBowlingCenter();
        }

        var adapter = new TabsAdapter(this, playerId, homeBowlingCenterUuid);
        // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
        binding.tabsContent.setUserInputEnabled(false);
        binding.tabsContent.setAdapter(adapter);

        // Tab titles come from the adapter. When the adapter has no titles, its item count is 0
        // and no tabs are created.
        new TabLayoutMediator(binding.tabs, binding.tabsContent,
                (tab, position) -> tab.setText(adapter.getTitleAt(position))
        ).attach();

        binding.tabs.addOnTabSelectedListener(listener);

        if (tabToOpen != null) {
            // Jumps straight to the page without animation. For example, ARSENAL goes to position
            // 2.
            binding.tabsContent.setCurrentItem(getTabIndex(), false);
        }
    }

    /**
     * Returns the ordinal of the requested tab, or 0 when no tab was requested.
     */
    private int getTabIndex() {
        if (tabToOpen == null) {
            return 0;
        }

        return tabToOpen.ordinal();
    }

    private void setUpClickListeners() {
        binding.compareButton.setOnClickListener(v -> {
            statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.COMPARE);
        });

        binding.filterButton.setOnClickListener(view -> {
            statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.FILTERS);
        });

        binding.shareButton.setOnClickListener(view -> {
            // Debounce example: an accepted click at 5000 ms followed by one at 5600 ms gives 600
            // < 1000, so the second is ignored; a click at 6100 gives 1100 and passes.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return;
            }
            lastTimeClicked = SystemClock.elapsedRealtime();
            statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.SHARE);
        });

        // Hides the tooltip only in the view. The model's tooltip state is reset in onDestroyView.
        binding.closeIcon.setOnClickListener(view -> hideLimitedGamesTooltip());

        // The cast selects the OnOffsetChangedListener overload, which a bare lambda could not
        // resolve.
        binding.profileAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            notifyAppBarOffsetChangeListeners(
                    verticalOffset,
                    appBarLayout.getTotalScrollRange()
            );
        });
    }

    /**
     * Closes the coming-soon and upgrade sheets. If the filter sheet is not added, a fresh
     * instance replaces the field and is shown synchronously. If it is already added nothing
     * happens, so repeated requests do not stack sheets.
     */
    private void showFilters() {
        ViewUtils.dismissBottomSheets(comingSoonBottomSheet, upgradeAdvancedPlanBottomSheet);
        if (!filterBottomSheet.isAdded()) {
            filterBottomSheet = FilterBottomSheet.newInstance(playerId);
            filterBottomSheet.showNow(getChildFragmentManager(), "FilterBottomSheet");
        }
    }

    /**
     * Adds the share screen to the activity's container above the profile, with a back-stack entry
     * so back returns here. It is skipped when state is already saved, because committing then
     * would throw.
     */
    private void showShare() {
        ViewUtils.dismissBottomSheets(filterBottomSheet, upgradeAdvancedPlanBottomSheet);
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.move_right_in_activity,
                R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity);

        ft.setReorderingAllowed(true)
                .add(R.id.container,
                        ShareFragment.newInstance(statisticsViewModel.getShareModel(ShareOptions.CategoryType.MY_STATS)),
                        null)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shows the same instance each time, created in initBottomSheets.
     */
    private void showUpgradeAdvancedBottomSheet() {
        upgradeAdvancedPlanBottomSheet.showNow(getChildFragmentManager(), "UpgradeAdvancedPlanBottomSheet");
    }

    private void showUpgradeProBottomSheet() {
        upgradeProPlanBottomSheet.showNow(getChildFragmentManager(),"UpgradeProPlanBottomSheet");
    }

    /**
     * Dismisses the four other sheets before showing a new compare sheet each time.
     */
    private void showCompareBottomSheet() {
        ViewUtils.dismissBottomSheets(filterBottomSheet, comingSoonBottomSheet, upgradeAdvancedPlanBottomSheet, upgradeProPlanBottomSheet);
        CompareToolsBottomSheet compareBottomSheet = new CompareToolsBottomSheet();
        compareBottomSheet.showNow(getChildFragmentManager(), "CompareToolsBottomSheet");
    }

    private void hideLimitedGamesTooltip() {
        binding.limitedGamesTooltip.setVisibility(View.GONE);
    }

    /**
     * Public so it can also be called from outside. It only ever shows the tooltip, and only when
     * it is currently GONE.
     */
    public void showTooltipIfNeeded(boolean showTooltip) {
        if (showTooltip && binding.limitedGamesTooltip.getVisibility() == View.GONE) {
            binding.limitedGamesTooltip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNavigationState();

        // Registered only while resumed and paired with the unregister in onPause. Calling
        // register twice without unregistering in between would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateArsenalActionButtonVisibility(MyArsenalFragment.ActionButtonVisibility event) {
        if (binding.tabsContent.getCurrentItem() == ARSENAL_TAB_INDEX) {
            binding.bottomActionsContainerForArsenal.setVisibility(event.isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Resets the tooltip and the more-stats collapse state in the model before the view goes
        // away. Both run while statisticsViewModel is still set.
        statisticsViewModel.updateTooltipState(false);
        statisticsViewModel.setCollapsedStateForMoreStats();
        super.onDestroyView();
        binding.unbind();
        // Cleared so that late callbacks, such as the tab listener, can detect that the view is
        // gone.
        binding = null;
    }

    private void createUserProfileDataFragment(FragmentManager fm) {
        var fragment = NewUserProfileDataFragment.newInstance(playerId);
        // commitNow attaches the header synchronously, while onViewCreated is still running.
        fm.beginTransaction().replace(R.id.userProfileInfoContainer, fragment).commitNow();
    }

    private void updateNavigationState() {
        // The MainViewModel_ is scoped to the activity, so the host sees the same instance.
        var mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        mainViewModel.setNavigationState(MainViewDisplayState.PROFILE);
    }

    /**
     * Opens the pin-leaves screen above the profile with the given spare combinations and a
     * pin-leaves share model. Skipped when state is already saved, as in showShare.
     */
    private void goToMorePinLeavesView(List<StatsSpareCombinations_> data) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.move_right_in_activity,
                R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .add(R.id.container, PinLeavesFragment.newInstance(
                        data, statisticsViewModel.getShareModel(ShareOptions.CategoryType.PIN_LEAVES), R.string.statistics_user_profile_title, true), null)
                .addToBackStack(null).commit();
    }

    /**
     * Opens friend search above the profile, with the same animations and back-stack handling as
     * the other screens.
     */
    private void goToSearchFriendsView() {
        FragmentManager fm = requireActivity().getSupportFragmentManager();

        if (fm.isStateSaved()) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.move_right_in_activity,
                R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .add(R.id.container, SearchFriendsFragment.newInstance(), null)
                .addToBackStack(null).commit();
    }

    /**
     * For the balls key, the selected balls are read from the arsenal database on the calling
     * thread instead of from the bundle, passed to the model, and the filter sheet is reopened.
     * For arg_caller, the bundle names the sheet to reopen; any other caller value does nothing.
     */
    private void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        if ("SELECT_BALLS_REQUEST_KEY".equals(requestKey)) {
            List<ArsenalBallData> result = ArsenalDbManager.getInstance_(requireContext())
                    .getDb().arsenalDao()
                    .getSelected();

            statisticsViewModel.setArsenalList(result);
            showFilters();
        } else if ("arg_caller".equals(requestKey)) {
            String caller = bundle.getString("arg_caller");

            switch (caller) {
                case "CALLER_COMPARE_BOTTOM_SHEET":
                    showCompareBottomSheet();
                    return;
                case "filter_bs":
                    showFilters();
                    return;
            }
        }
    }

    /**
     * Holds a lazily created static instance. setInstance_ replaces the instance that getInstance_
     * returns, which changes how the view model is built.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ i) {
            instance = i;
        }

        /**
         * Builds a new factory on every call and returns the view model it gives.
         */
        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new StatisticsViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }
    }

    /**
     * Supplies the three profile pages. Titles are set only when the fragment has a Context at
     * construction time.
     */
    static class TabsAdapter extends FragmentStateAdapter {
        String[] tabs;
        private final int playerId;
        private final String homeCenterUuid;

        public TabsAdapter(@NonNull Fragment fragment, int playerId, String homeCenterUuid) {
            super(fragment);
            this.playerId = playerId;
            this.homeCenterUuid = homeCenterUuid;
            if (fragment.getContext() != null) {
                tabs = new String[]{
                        fragment.getContext().getString(R.string.statistics_user_profile_title),
                        fragment.getContext().getString(R.string.ranking),
                        fragment.getContext().getString(R.string.profile_arsenal_tab)
                };
            }
        }

        /**
         * Returns an empty title when the titles could not be loaded.
         */
        public String getTitleAt(int i) {
            if (tabs != null) {
                return tabs[i];
            } else {
                return "";
            }
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions match the ProfileTab ordinals. Any other position gets a placeholder tab.
            switch (position) {
                case 0:
                    return MyStatsFragment.newInstance(playerId);
                case 1:
                    return RankingFragment.newInstance(playerId, homeCenterUuid);
                case 2:
                    return MyArsenalFragment.newInstance();
                default:
                    return new PlaceHolderHomeCenterTab();
            }
        }

        /**
         * Returns 3 when the titles were loaded and 0 otherwise, which leaves the pager empty.
         */
        @Override
        public int getItemCount() {
            if (tabs != null) {
                return tabs.length;
            } else {
                return 0;
            }
        }
    }

    /**
     * The declaration order sets the pager positions through ordinal(), so reordering these
     * constants changes which page each tab opens.
     */
    public enum ProfileTab {
        STATS,
        RANKING,
        ARSENAL
    }
}
