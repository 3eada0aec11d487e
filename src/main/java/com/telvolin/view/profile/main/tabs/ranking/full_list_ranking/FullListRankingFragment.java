/*
 * Displays one ranking category as a full list, with an overlay for status messages and bottom
 * sheets for player actions and plan upgrades. onCreate restores the ranking data from the
 * arguments, and onCreateView then passes it to DependenciesProvider_ to get the view model. In
 * onViewCreated the fragment registers a child fragment result listener, wires clicks, observers
 * and the upgrade sheets, and only then calls viewModel.start(). Tapping a row opens
 * PlayerOptionsBottomSheet. Its choices come back through that listener, either as a bottom-sheet
 * state that opens an upgrade sheet or as a player action (compare, stats, follow, unfollow).
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.R;
import com.telvolin.databinding.FragmentEnduranceListBinding;
import com.telvolin.model.Feature;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.matches.details.leaderboard.new_.list.FinalLeaderboardFloatingView;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.tabs.friends.list.vmodel.Message;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.ranking.RankingFragment;
import com.telvolin.view.profile.main.tabs.ranking.filter.PlayerOptionsBottomSheet;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.FullListRankingAdapter;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.FullListRankingListViewModel;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.FullListViewModelFactory;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.UIState;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.ViewUtils;

public class FullListRankingFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the ranking data and onCreate reads it back.
     */
    public static final String ARG_FULL_RANKING_DATA = "ARG_FULL_RANKING_DATA";

    private FullListRankingListViewModel viewModel;
    private FragmentEnduranceListBinding binding;

    /**
     * Set in onCreate from the arguments and stays null if none were given; onViewCreated reads
     * its category and getAdapter reads showFilterText.
     */
    @Nullable
    private FullListRankingListViewModel.FullRankingData fullRankingData;

    /**
     * Null until the first row tap; showPlayerDetails replaces it with a fresh instance each time.
     */
    private PlayerOptionsBottomSheet playerOptionsBottomSheet;

    /**
     * Assigned in initBottomSheets, either to a sheet restored by the child fragment manager or to
     * a new one.
     */
    private UpgradeAdvancedPlanBottomSheet upgradeAdvancedPlanBottomSheet;
    private UpgradeProPlanBottomSheet upgradeProPlanBottomSheet;

    /**
     * Data travels in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment; it must therefore be Serializable.
     */
    public static FullListRankingFragment newInstance(FullListRankingListViewModel.FullRankingData fullRankingData) {
        FullListRankingFragment fragment = new FullListRankingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FULL_RANKING_DATA, fullRankingData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            fullRankingData = (FullListRankingListViewModel.FullRankingData) getArguments().getSerializable(ARG_FULL_RANKING_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEnduranceListBinding.inflate(inflater, container, false);
        // Built here rather than in onCreate because it needs fullRankingData, which onCreate has
        // already restored; the fragment itself is the ViewModelStoreOwner.
        viewModel = DependenciesProvider_.getInstance_().getFullRankingListViewModel(this, requireActivity(), fullRankingData);
        // Lets the layout's data-binding expressions observe LiveData against this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the view lifecycle owner, so the listener is dropped with the view and never
        // touches a null binding. One bundle may carry both keys. The sheet state is then handled
        // before the player action.
        getChildFragmentManager().setFragmentResultListener("SHOW_BOTTOM_SHEET_REQUEST_KEY", getViewLifecycleOwner(), (requestKey, bundle) -> {
            if ("SHOW_BOTTOM_SHEET_REQUEST_KEY".equals(requestKey)) {
                if (bundle.containsKey("BOTTOM_SHEET_KEY")) {
                    RankingFragment.RankingBottomSheetState bottomSheetState = (RankingFragment.RankingBottomSheetState) bundle.getSerializable("BOTTOM_SHEET_KEY");
                    showBottomSheet(bottomSheetState);
                }
                if (bundle.containsKey("PLAYER_DETAILS_ACTION")) {
                    PlayerOptionsBottomSheet.PlayerDetailsData data = (PlayerOptionsBottomSheet.PlayerDetailsData) bundle.getSerializable("PLAYER_DETAILS_ACTION");
                    handleAction(data);
                }
            }
        });

        binding.titleTextView.setText(NativeTextKt.toCharSequence(FullListRankingListViewModel.getCategoryName(fullRankingData.getCategory()), requireContext()));

        setClickListeners();
        initObservers();
        initBottomSheets();

        // Called last, after the observers and the upgrade sheet fields are in place, so whatever
        // the view model emits on start has somewhere to go.
        viewModel.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here; any later access to
        // binding would throw.
        binding.unbind();
        binding = null;
    }

    private void showBottomSheet(@NonNull RankingFragment.RankingBottomSheetState bottomSheetState) {
        // Closes all three sheets first so that at most one is visible. A state not matched by the
        // switch only dismisses.
        ViewUtils.dismissBottomSheets(upgradeAdvancedPlanBottomSheet, upgradeProPlanBottomSheet, playerOptionsBottomSheet);
        switch (bottomSheetState) {
            case UPGRADE_TO_ADVANCED:
                showUpgradeAdvancedBottomSheet();
                break;
            case UPGRADE_TO_PRO:
                showUpgradeProBottomSheet();
                break;
        }
    }

    /**
     * After recreation the child fragment manager may already hold a restored sheet under its tag.
     * Reusing it keeps the isAdded checks in the show methods accurate and avoids a duplicate.
     * These tags must match the ones passed to showNow.
     */
    private void initBottomSheets() {
        final FragmentManager fragmentManager = getChildFragmentManager();

        @Nullable
        UpgradeProPlanBottomSheet existUpgradeProPlanBottomSheet = (UpgradeProPlanBottomSheet) fragmentManager.findFragmentByTag("UpgradeProPlanBottomSheet");
        upgradeProPlanBottomSheet = existUpgradeProPlanBottomSheet != null ? existUpgradeProPlanBottomSheet : new UpgradeProPlanBottomSheet();

        @Nullable
        UpgradeAdvancedPlanBottomSheet existUpgradeAdvancedPlanBottomSheet = (UpgradeAdvancedPlanBottomSheet) fragmentManager.findFragmentByTag("UpgradeAdvancedPlanBottomSheet");
        upgradeAdvancedPlanBottomSheet = existUpgradeAdvancedPlanBottomSheet != null ? existUpgradeAdvancedPlanBottomSheet : new UpgradeAdvancedPlanBottomSheet();
    }

    private void initObservers() {
        viewModel.getUiState().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUiState(uiState);
            if (uiState.isReady) {
                // A new adapter, and with it a new floating-view decoration, is created on every
                // ready state, not only the first.
                binding.rankingListRecyclerView.setAdapter(getAdapter(uiState));
            }
        });
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::handleMessage);
        viewModel.getFollowingActionInProgress().observe(getViewLifecycleOwner(), this::handleFollowingActionInProgress);
    }

    private void handleFollowingActionInProgress(Boolean followingActionInProgress) {
        binding.unfollowingInProgress.setVisibility(followingActionInProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * A null message is the signal to hide the overlay; any other value shows it.
     */
    private void handleMessage(@Nullable Message message) {
        if (message == null) {
            binding.snackBarLikeErrorContainer.setVisibility(View.GONE);
        } else {
            showMessage(message);
        }
    }

    private void showMessage(Message message) {
        binding.snackBarLikeErrorContainer.setVisibility(View.VISIBLE);
        SpannableString spannable = new SpannableString(NativeTextKt.toCharSequence(message.nativeText, requireActivity()));
        if (message.messageType == Message.MessageType.SUCCESS) {
            // Only success messages get the bold name; errors keep plain text.
            boldPlayerName(message, spannable);
        }
        binding.snackBarLikeErrorText.setText(spannable);
        setColors(message.messageType);
    }

    /**
     * Finds the first occurrence of the name in the resolved text. For example, "You now follow
     * Ann" with name "Ann" gives start 15 and end 18, so characters 15 to 17 become bold.
     */
    private void boldPlayerName(Message message, Spannable spannable) {
        int startIndex = NativeTextKt.toCharSequence(message.nativeText, requireActivity()).toString().indexOf(message.playerName);
        int endIndex = startIndex + message.playerName.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setColors(Message.MessageType messageType) {
        // Error messages use a dark background with light text and icon; every other type uses
        // light green with dark text and icon.
        binding.snackBarLikeErrorContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), messageType == Message.MessageType.ERROR ? R.color.colorDarkest : R.color.green_light_games));
        binding.snackBarLikeErrorText.setTextColor(ContextCompat.getColor(requireContext(), messageType == Message.MessageType.ERROR ? R.color.colorLightest : R.color.colorDarkest));
        binding.closeErrorButton.setColorFilter(ContextCompat.getColor(requireContext(), messageType == Message.MessageType.ERROR ? R.color.colorLightest : R.color.colorDarkest));
    }

    private void setClickListeners() {
        binding.backArrowImageView.setOnClickListener(view -> requireActivity().onBackPressed());
        // The view model decides what closing means; the overlay hides only when the message
        // LiveData then emits null.
        binding.closeErrorButton.setOnClickListener(view -> viewModel.closeError());
    }

    /**
     * Any action not matched here is ignored.
     */
    private void handleAction(PlayerOptionsBottomSheet.PlayerDetailsData data) {
        if (data.action == PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.COMPARE) {
            openComparison(data.playerId, data.playerName);
        } else if (data.action == PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.STATS) {
            openPlayerStats(data.playerId);
        } else if (data.action == PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.FOLLOW) {
            viewModel.followUser(data.playerId, data.playerName);
        } else if (data.action == PlayerOptionsBottomSheet.PlayerDetailsData.PlayerDetailsAction.UNFOLLOW) {
            viewModel.unfollowUser(data.playerId, data.playerName);
        }
    }

    private void openComparison(int playerId, String playerName) {
        // Wrapped in a Runnable and handed to BaseNavigator.checkPermissionsAndActAccordingly
        // along with the COMPARE_STATS_BY_USERS feature, which gets to decide whether it runs.
        Runnable goToComparison = () -> {
            Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
            intent.putExtra("playerId", playerId);
            intent.putExtra("current_player_id", viewModel.currentUserIdentifier());
            intent.putExtra("comparingSectionName", playerName);
            intent.putExtra("comparisonType", ComparisonType.TYPE_FRIEND);
            requireActivity().startActivity(intent);
        };

        BaseNavigator.checkPermissionsAndActAccordingly(Feature.COMPARE_STATS_BY_USERS, goToComparison, requireContext(), getChildFragmentManager());
    }

    private void openPlayerStats(int playerId) {
        // Uses the fragment's own startActivity, unlike openComparison, which goes through the
        // activity.
        Intent intent = new Intent(getContext(), BowlerStatsActivity.class);
        intent.putExtra("profileId", playerId);
        startActivity(intent);
    }

    private void showUpgradeAdvancedBottomSheet() {
        // showNow commits synchronously, so a second rapid request sees isAdded as true and the
        // same instance is not added twice.
        if (!upgradeAdvancedPlanBottomSheet.isAdded()) {
            upgradeAdvancedPlanBottomSheet.showNow(getChildFragmentManager(), "UpgradeAdvancedPlanBottomSheet");
        }
    }

    private void showUpgradeProBottomSheet() {
        if (!upgradeProPlanBottomSheet.isAdded()) {
            upgradeProPlanBottomSheet.showNow(getChildFragmentManager(), "UpgradeProPlanBottomSheet");
        }
    }

    private void showPlayerDetails(int playerId, String playerName) {
        // Row taps are ignored while a follow or unfollow is running; a null value counts as not
        // running.
        if (viewModel.getFollowingActionInProgress().getValue() != null && viewModel.getFollowingActionInProgress().getValue()) {
            return;
        }

        ViewUtils.dismissBottomSheets(upgradeAdvancedPlanBottomSheet, upgradeProPlanBottomSheet, playerOptionsBottomSheet);

        // A new sheet is built on each tap so it carries this player's current follow state from
        // the view model.
        playerOptionsBottomSheet = PlayerOptionsBottomSheet.newInstance(new PlayerOptionsBottomSheet.PlayerDetailsData(playerId, playerName, viewModel.isFollowedByCurrentUser(playerId)));
        playerOptionsBottomSheet.showNow(getChildFragmentManager(), "BowlingCentersBottomSheet");
    }

    private FullListRankingAdapter getAdapter(UIState uiState) {
        // showPlayerDetails is passed in as the row-click callback, which is how taps on list
        // items reach this fragment.
        FullListRankingAdapter adapter = new FullListRankingAdapter(uiState.fullListRankingProvider, getViewLifecycleOwner(), this::showPlayerDetails, fullRankingData.showFilterText);
        FinalLeaderboardFloatingView floatingView = new FinalLeaderboardFloatingView(adapter, binding.holderForFloatingView);
        // Removes the decoration at index 0 before adding the new floating view so that repeated
        // ready states do not stack decorations; this relies on the floating view being the only
        // decoration.
        if (binding.rankingListRecyclerView.getItemDecorationCount() > 0) {
            binding.rankingListRecyclerView.removeItemDecorationAt(0);
        }
        binding.rankingListRecyclerView.addItemDecoration(floatingView);
        return adapter;
    }

    /**
     * Lazily created static instance that supplies the view model. setInstance_ lets another
     * provider, such as a subclass overriding getFullRankingListViewModel, take its place.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public FullListRankingListViewModel getFullRankingListViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, FullListRankingListViewModel.FullRankingData fullRankingData) {
            // Creates a new factory on every call and returns whatever its getViewModel yields for
            // this store owner, context and data.
            return new FullListViewModelFactory(viewModelStoreOwner, context, fullRankingData).getViewModel();
        }
    }
}
