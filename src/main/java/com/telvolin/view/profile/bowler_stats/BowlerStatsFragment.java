/*
 * Shows another bowler's profile screen: a profile header child fragment, a four-tab pager,
 * follow, compare and block actions, and upgrade bottom sheets and tooltips. onViewCreated runs
 * the setup in a fixed order, and the two view models are first assigned in setUpBottomActionBar,
 * so anything that touches viewModel must run after that call. LiveData observers drive the UI
 * from then on. Visual state sets the follow button and may show dialogs or finish the activity,
 * while statistics state opens upgrade sheets or pushes the pin-leaves screen. The player id read
 * from the arguments is passed to every child fragment, both view models and the comparison
 * activity.
 */
package com.telvolin.view.profile.bowler_stats;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvolin.R;
import com.telvolin.databinding.FragmentBowlerStatsBinding;
import com.telvolin.helper.FriendshipState;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.profile.bowler_stats.arsenal.BowlerArsenalFragment;
import com.telvolin.view.profile.bowler_stats.feed.BowlerStatsFeedbackListFragment;
import com.telvolin.view.profile.bowler_stats.matches.BowlerStatsMatchesFragment;
import com.telvolin.view.profile.bowler_stats.vmodel.BowlerStatsViewModel;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.BottomSheetViewState;
import com.telvolin.view.profile.main.NavigationDestinationState;
import com.telvolin.view.profile.main.tabs.my_stats.MyStatsFragment;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModel;
import com.telvolin.view.profile.main.tabs.my_stats.StatisticsViewModelFactory;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.PinLeavesFragment;
import com.telvolin.view.profile.user_data.NewUserProfileDataFragment;
import com.telvolin.widgets.FollowButton;
import com.telvolin.widgets.ViewUtils;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.List;

public class BowlerStatsFragment extends Fragment {
    /**
     * The same key is used for the arguments bundle and for the Intent extra sent to
     * ComparisonActivity.
     */
    public static final String PLAYER_ID_ARG = "playerId";

    /**
     * Stays 0 when the arguments are missing or lack the key.
     */
    private int playerId;

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it is only usable while the
     * view exists.
     */
    private FragmentBowlerStatsBinding binding;

    private BowlerStatsViewModel viewModel;
    private StatisticsViewModel statisticsViewModel;
    /**
     * Both sheets are created again on each view creation and then reused; the isAdded checks keep
     * each one from being shown twice.
     */
    private UpgradeAdvancedPlanBottomSheet upgradeAdvancedPlanBottomSheet;
    private UpgradeProPlanBottomSheet upgradeProPlanBottomSheet;

    public BowlerStatsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param playerId player identifier to show the stats.
     * @return A new instance of fragment BowlerStatsFragment.
     */
    public static BowlerStatsFragment newInstance(int playerId) {
        BowlerStatsFragment fragment = new BowlerStatsFragment();
        Bundle args = new Bundle();
        args.putInt(PLAYER_ID_ARG, playerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (getArguments().containsKey(PLAYER_ID_ARG)) {
                // newInstance stores the value with putInt, and it is read back here as a boxed
                // Integer through getSerializable, then unboxed.
                playerId = (Integer) getArguments().getSerializable(PLAYER_ID_ARG);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bowler_stats, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The shared toolbar's block icon is made visible on this screen; its click handler is set
        // in setUpClickListeners.
        binding.commonToolbar.blockImageView.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBottomSheets();
        // After recreation the child fragment manager restores the header fragment by itself, so
        // it is only created on a first creation.
        if (savedInstanceState == null) {
            createUserProfileDataFragment(getChildFragmentManager());
        }
        setUpTabs();
        setUpBottomActionBar();
        setUpClickListeners();
        // viewModel is first assigned in setUpBottomActionBar, so this call must stay after that
        // step.
        viewModel.registerWithEventBusIfNeeded();
    }

    private void initBottomSheets() {
        upgradeAdvancedPlanBottomSheet = new UpgradeAdvancedPlanBottomSheet();
        upgradeProPlanBottomSheet = new UpgradeProPlanBottomSheet();
    }

    private void setUpBottomActionBar() {
        // The activity is passed both as ViewModelStoreOwner and as Context, so these view models
        // are tied to the activity rather than to this fragment.
        viewModel = DependenciesProvider_.getInstance_().getBowlerStatsViewModel(requireActivity(), requireActivity(), playerId);
        statisticsViewModel = DependenciesProvider_.getInstance_().getStatisticsViewModel(requireActivity(), requireActivity(), playerId);

        statisticsViewModel.getTooltipIsVisible().observe(getViewLifecycleOwner(), this::showTooltipIfNeeded);
        // showBottomSheet acts only on the two upgrade states, so a null or any other result shows
        // nothing.
        statisticsViewModel.getBottomSheetStateMutableLiveData().observe(getViewLifecycleOwner(), state -> showBottomSheet(state.getStateIfNotHandled()));
        statisticsViewModel.getNavigationDestinationStateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            NavigationDestinationState.Destination destination = state.getDestinationIfNotHandled();
            if (NavigationDestinationState.Destination.PIN_LEAVES == destination) {
                // Any destination other than PIN_LEAVES, including null, is ignored.
                goToMorePinLeavesView(statisticsViewModel.getSparesCombinations());
            }
        });
        statisticsViewModel.getViewStateMutableLiveData().observe(getViewLifecycleOwner(), viewState -> {
            binding.setEmptyStats(viewState.isOtherUserEmptyState());
            binding.executePendingBindings();
        });
        viewModel.getVisualState().observe(getViewLifecycleOwner(), visualState -> {
            // The button is reset to NOT_FOLLOWING first and then may be overridden, and the order
            // of the checks decides which flag wins. For example, loading and following both true
            // shows LOADING. A blocked state whose event was already handled falls through to the
            // later checks, and error finishes the activity.
            binding.followUnfollowButton.setVisualState(FriendshipState.NOT_FOLLOWING);
            if (visualState.userBlocked && !visualState.eventWasHandled()) {
                showBlockedUserDialog();
            } else if (visualState.loading) {
                binding.followUnfollowButton.setVisualState(FriendshipState.LOADING);
            } else if (visualState.error) {
                requireActivity().finishAfterTransition();
            } else if (visualState.userNotFound && !visualState.eventWasHandled()) {
                showUserNotFoundMessageDialog();
            } else if (visualState.following) {
                binding.followUnfollowButton.setVisualState(FriendshipState.FOLLOWING);
            }
        });
        viewModel.getUserBlockedTooltipIsVisible().observe(getViewLifecycleOwner(), this::showBlockedUserTooltipIfNeeded);
    }


    private void showBottomSheet(BottomSheetViewState.State sheetState) {
        // Any other state, including null, does nothing.
        if (sheetState == BottomSheetViewState.State.UPGRADE_TO_ADVANCED) {
            showUpgradeAdvancedBottomSheet();
        } else if (sheetState == BottomSheetViewState.State.UPGRADE_TO_PRO) {
            showUpgradeProBottomSheet();
        }
    }

    private void showUpgradeAdvancedBottomSheet() {
        // The other sheet is dismissed first so only one upgrade sheet is on screen. showNow
        // commits synchronously, so isAdded is true as soon as it returns.
        if (!upgradeAdvancedPlanBottomSheet.isAdded()) {
            ViewUtils.dismissBottomSheets(upgradeProPlanBottomSheet);
            upgradeAdvancedPlanBottomSheet.showNow(getChildFragmentManager(), "UpgradeAdvancedPlanBottomSheet");
        }
    }

    private void showUpgradeProBottomSheet() {
        if (!upgradeProPlanBottomSheet.isAdded()) {
            ViewUtils.dismissBottomSheets(upgradeAdvancedPlanBottomSheet);
            upgradeProPlanBottomSheet.showNow(getChildFragmentManager(), "UpgradeProPlanBottomSheet");
        }
    }

    private void setUpTabs() {
        FragmentStateAdapter pagerAdapter = new TabsAdapter(this, playerId);
        // Swiping is turned off, so pages change only through the tab strip. With a limit of 1,
        // one page on each side of the current page is kept alive.
        binding.tabsContent.setUserInputEnabled(false);
        binding.tabsContent.setOffscreenPageLimit(1);
        binding.tabsContent.setAdapter(pagerAdapter);

        // The mediator builds one tab per adapter item and titles it with getTitleAt. The margin
        // loop below depends on those tabs existing, so it must run after attach.
        new TabLayoutMediator(binding.tabs, binding.tabsContent, (tab, position) -> {
            tab.setText(((TabsAdapter) pagerAdapter).getTitleAt(position));
        }).attach();
        binding.tabs.addOnTabSelectedListener(listener);

        // The first tab gets an 8dp left margin and the last an 8dp right margin, with 4dp
        // everywhere else. With four tabs that gives 8/4, 4/4, 4/4 and 4/8. Child 0 of the
        // TabLayout is the strip that holds the tab views.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            int leftMargin = i == 0 ? 8 : 4;
            int rightMargin = i == binding.tabs.getTabCount() - 1 ? 8 : 4;
            View tab = ((ViewGroup) binding.tabs.getChildAt(0)).getChildAt(i);
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            layoutParams.setMargins(ScreenUtilities.dpToPx(leftMargin), 0, ScreenUtilities.dpToPx(rightMargin), 0);
            tab.requestLayout();
        }
    }

    private void setUpClickListeners() {
        binding.compareButton.setOnClickListener(v -> {
            // compareWithPlayer returns a policy. ALLOW_TO_CONTINUE opens the comparison screen,
            // and any other policy is handed to handlePolicy.
            SubscriptionsManager.SubscriptionPolicy policy = statisticsViewModel.compareWithPlayer();
            if (SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE == policy) {
                final Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
                intent.putExtra(PLAYER_ID_ARG, playerId);
                intent.putExtra("current_player_id", statisticsViewModel.currentUserIdentifier());
                intent.putExtra("comparingSectionName", viewModel.getUserName());
                intent.putExtra("comparisonType", ComparisonType.TYPE_FRIEND);
                requireActivity().startActivity(intent);
            } else {
                handlePolicy(policy);
            }
        });

        binding.commonToolbar.blockImageView.setOnClickListener(v -> showConfirmBlockDialog());
        binding.commonToolbar.backArrowImageView.setOnClickListener(v -> requireActivity().onBackPressed());

        binding.followUnfollowButton.setListener(new FollowButton.FollowingButtonActions() {
            @Override
            public void onFollow() {
                viewModel.follow();
            }

            @Override
            public void onUnfollow() {
                // Following happens at once, but unfollowing goes through a confirmation dialog
                // first.
                requestConfirmUnfollowUser();
            }
        });

        binding.closeIcon.setOnClickListener(v -> hideLimitedGamesTooltip());
        binding.closeBlockedUserIcon.setOnClickListener(v -> hideBlockedUserTooltip());
    }

    private void handlePolicy(SubscriptionsManager.SubscriptionPolicy subscriptionPolicy) {
        // Setting the state fires the bottom-sheet observer in setUpBottomActionBar, which shows
        // the matching sheet. Policies other than these two cases do nothing.
        switch (subscriptionPolicy) {
            case SHOW_PRO_BOTTOM_SHEET:
                statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.UPGRADE_TO_PRO);
                break;
            case SHOW_ADVANCED_BOTTOM_SHEET:
                statisticsViewModel.setBottomSheetState(BottomSheetViewState.State.UPGRADE_TO_ADVANCED);
                break;
        }
    }

    private void hideLimitedGamesTooltip() {
        binding.limitedGamesTooltip.setVisibility(View.GONE);
    }

    private void hideBlockedUserTooltip() {
        binding.blockedUserTooltip.setVisibility(View.GONE);
    }


    /**
     * Only shows the tooltip; it is hidden by its close icon or by selecting a tab other than the
     * first.
     */
    public void showTooltipIfNeeded(boolean showTooltip) {
        if (showTooltip && binding.limitedGamesTooltip.getVisibility() == View.GONE) {
            binding.limitedGamesTooltip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * This resets the follow button to NOT_FOLLOWING only when the tooltip is requested.
     */
    public void showBlockedUserTooltipIfNeeded(boolean showTooltip) {
        if (showTooltip) {
            binding.followUnfollowButton.setVisualState(FriendshipState.NOT_FOLLOWING);
        }
        // The title is set only when the tooltip goes from GONE to VISIBLE, using the user name
        // known at that moment.
        if (showTooltip && binding.blockedUserTooltip.getVisibility() == View.GONE) {
            binding.blockedUserTooltip.setVisibility(View.VISIBLE);
            binding.blockedUserTooltipTitle.setText(requireContext().getString(R.string.bowler_stats_blocked_player_tooltip, viewModel.getUserName()));
        }
    }

    @Override
    public void onDestroyView() {
        // The view models outlive this view, so the tooltip flag is cleared here. Otherwise the
        // tooltip observer would reshow the limited-games tooltip as soon as a new view observes
        // again.
        statisticsViewModel.updateTooltipState(false);
        statisticsViewModel.setCollapsedStateForMoreStats();
        super.onDestroyView();
        binding.unbind();
        // Clearing the binding is what the tab listener's null check relies on after the view is
        // gone.
        binding = null;
    }

    private void createUserProfileDataFragment(FragmentManager fragmentManager) {
        final NewUserProfileDataFragment newUserProfileDataFragment = NewUserProfileDataFragment.newInstance(playerId);
        // commitNow attaches the header synchronously, before the tabs and observers are set up.
        fragmentManager.beginTransaction().replace(R.id.userProfileInfoContainer, newUserProfileDataFragment).commitNow();
    }

    /**
     * A field, so the listener can outlive the view; hence the null check on binding.
     */
    private final TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (binding != null) {
                // The app bar is fully scrolled away when its y is at or above minus its height.
                // It is then expanded with animation so the header shows after a tab switch.
                if (binding.profileAppBarLayout.getY() <= -binding.profileAppBarLayout.getHeight()) {
                    binding.profileAppBarLayout.setExpanded(true, true);
                }
                // Both tooltips are hidden on every tab except position 0.
                if (tab.getPosition() != 0) {
                    binding.limitedGamesTooltip.setVisibility(View.GONE);
                    binding.blockedUserTooltip.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // no-op
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // no-op
        }
    };

    /**
     * The page count comes from the titles array, so with no context there are zero pages.
     */
    static class TabsAdapter extends FragmentStateAdapter {
        private final int playerId;

        /**
         * Null when the fragment had no context. Its four titles are in the same order as the
         * pages in createFragment.
         */
        String[] tabs;

        public TabsAdapter(Fragment fragment, int playerId) {
            super(fragment);
            this.playerId = playerId;
            Context context = fragment.getContext();
            if (context != null) {
                tabs = new String[]{
                        context.getString(R.string.statistics_user_profile_title),
                        context.getString(R.string.matches),
                        context.getString(R.string.profile_arsenal_tab),
                        context.getString(R.string.bowler_stats_posts)
                };
            }
        }

        public String getTitleAt(int position) {
            // No bounds check is done, so positions must come from the range given by
            // getItemCount.
            return tabs != null ? tabs[position] : "";
        }

        @Override
        public Fragment createFragment(int position) {
            // Positions 0 to 2 map directly; any other position, which in practice is 3, gets the
            // feedback list.
            switch (position) {
                case 0:
                    return MyStatsFragment.newInstance(playerId);
                case 1:
                    return BowlerStatsMatchesFragment.newInstance(playerId);
                case 2:
                    return BowlerArsenalFragment.newInstance(playerId);
                default:
                    return BowlerStatsFeedbackListFragment.newInstance(playerId);
            }
        }

        @Override
        public int getItemCount() {
            return tabs != null ? tabs.length : 0;
        }
    }

    private void goToMorePinLeavesView(List<StatsSpareCombinations_> sparesCombinations) {
        final FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        // Committing after the state is saved throws IllegalStateException, so in that case the
        // navigation is dropped.
        if(supportFragmentManager.isStateSaved()){
            return;
        }
        // Added on top of the activity's container and put on the back stack, so pressing back
        // returns here with the reverse animations.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity,
                        R.anim.move_right_out_activity
                )
                .add(
                        R.id.container,
                        PinLeavesFragment.newInstance(sparesCombinations, statisticsViewModel.getShareModel(ShareOptions.CategoryType.PIN_LEAVES), R.string.statistics_user_profile_title, true),
                        null
                )
                .addToBackStack(null)
                .commit();
    }

    public void showBlockedUserDialog() {
        // Showing a dialog on a finishing or destroyed activity fails, so it is only logged then.
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            // Not cancelable, so the user must either unblock or close the activity.
            new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.profile_compare_dialog_the_user_is_blocked)
                    .setPositiveButton(R.string.profile_compare_unblock_user, (dialog, which) -> viewModel.unblockUser())
                    .setNegativeButton(R.string.close, (dialog, which) -> requireActivity().finish())
                    .setCancelable(false)
                    .show();
        } else {
            Log.w("BowlerStatsActivity", "There is not activity to attach the dialog");
        }
    }

    public void showConfirmBlockDialog() {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            String message = requireContext().getString(R.string.bowler_stats_block_player_message, viewModel.getUserName());
            new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.bowler_stats_block_player_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.bowler_stats_block, (dialog, which) -> viewModel.blockUser())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
        } else {
            Log.w("BowlerStatsActivity", "There is not activity to attach the dialog");
        }
    }

    /**
     * This dialog is cancelable, and OK navigates back.
     */
    void showUserNotFoundMessageDialog() {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.user_not_found)
                    .setPositiveButton(R.string.ok, (dialog, which) -> requireActivity().onBackPressed())
                    .create()
                    .show();
        } else {
            Log.w("BowlerStatsActivity", "There is not activity to attach the dialog");
        }
    }


    /**
     * Declining leaves the follow state unchanged; the empty negative handler just lets the dialog
     * close.
     */
    void requestConfirmUnfollowUser() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_compare_stop_follow_title)
                .setMessage(R.string.profile_compare_stop_follow_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> viewModel.unfollow())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setCancelable(false)
                .create()
                .show();
    }


    /**
     * Lazily created shared instance. After setInstance_, every later getInstance_ call returns
     * the given provider, which changes how both view models are obtained.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Builds a new factory on each call; which view model instance comes back depends on that
         * factory and the given owner.
         */
        public StatisticsViewModel getStatisticsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new StatisticsViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }

        public BowlerStatsViewModel getBowlerStatsViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, int playerId) {
            return new BowlerStatsViewModelFactory(viewModelStoreOwner, context, playerId).getViewModel();
        }
    }

}
