/*
 * Shows one scorecard in three tabs (games, statistics, report), with a claim/unclaim button,
 * share and Pro buttons, and error, loading and payment states. onCreate takes its data from one
 * of two argument sets: a full search-block result or only a block ID. onViewCreated wires
 * listeners, tabs and LiveData observers, then starts the view model with whichever source was
 * given. Three view-model streams drive the screen: scorecard state, dialog state and navigation.
 * Only one stored dialog is held at a time. Closing through back, or through a dialog flagged to
 * close, hands the view model's item game back as the activity result and finishes the activity.
 */
package com.telvolin.view.scorecard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvolin.R;
import com.telvolin.databinding.FragmentScorecardBinding;
import com.telvolin.model.Feature;
import com.telvolin.model.games.scorecard.ItemGame;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.matches.share.DialogShareScorecardActivity_;
import com.telvolin.view.profile.main.NavigationDestinationState;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.PinLeavesFragment;
import com.telvolin.view.scorecard.tabs.games.ScorecardGamesFragment;
import com.telvolin.view.scorecard.tabs.report.ScorecardReportFragment;
import com.telvolin.view.scorecard.tabs.stats.ScorecardStatsFragment;
import com.telvolin.view.scorecard.vmodel.ScorecardDialogState;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModel;
import com.telvolin.view.scorecard.vmodel.ScorecardViewModelFactory;
import com.telvolin.widgets.ClaimUnclaimButton;

import java.util.List;

/**
 * Reads its own arguments, so it must be created through one of the newInstance factories; with
 * neither source present it finishes the host activity.
 */
public class ScorecardFragment extends Fragment {

    /**
     * Key written by the block-ID factory and checked second in onCreate.
     */
    public static final String ARG_BLOCK_ID = "arg_block_id";

    /**
     * The dialog currently on screen; each show method dismisses it before replacing it, and
     * hideDialogIfNeeded clears it to null.
     */
    private Dialog dialog;
    private FragmentScorecardBinding binding;
    /**
     * Assigned in onCreateView, so it is null until the view has been inflated.
     */
    ScorecardViewModel viewModel;
    /**
     * Refreshed from each scorecard state that carries a scorecard; while true, tabs past the
     * first are blocked. It starts false, so every tab can be picked before the first scorecard
     * arrives.
     */
    boolean isStatsNull = false;
    /**
     * Wall-clock time, in milliseconds, of the last Pro tap that was accepted.
     */
    long lastClickTime = 0;


    /**
     * Start frame for the loading animation; only the first factory sets it, so the block-ID path
     * leaves it at 0.
     */
    private int lottieAnimationFrame;
    private boolean displayUnclaimAllGamesButton;
    private boolean displayArsenalOptions;
    private ScorecardSearchBlockResult_ scorecardSearchBlockResult;
    private ItemGame itemGame;
    private String blockId;

    /**
     * The Bundle keys written here must match the ones onCreate reads. The result is stored as
     * Serializable and the item game as Parcelable.
     */
    public static ScorecardFragment newInstance(ScorecardSearchBlockResult_ scorecardSearchBlockResult,
                                                ItemGame itemGame, boolean displayUnclaimAllGamesButton,
                                                boolean displayArsenalOptions, int lottieAnimationFrame) {
        ScorecardFragment fragment = new ScorecardFragment();
        Bundle args = new Bundle();
        args.putSerializable("scorecard_search_block_result", scorecardSearchBlockResult);
        args.putParcelable("item_game_to_refresh", itemGame);
        args.putBoolean("display_unclaim_button", displayUnclaimAllGamesButton);
        args.putBoolean("display_arsenal_options", displayArsenalOptions);
        args.putInt("ARGUMENT_LOTTIE_ANIMATION_FRAME", lottieAnimationFrame);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries no item game and no animation frame, so onViewCreated later calls
     * viewModel.init(blockId).
     */
    public static ScorecardFragment newInstance(String blockId, boolean displayUnclaimAllGamesButton,
                                                boolean displayArsenalOptions) {
        ScorecardFragment fragment = new ScorecardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BLOCK_ID, blockId);
        args.putBoolean("display_unclaim_button", displayUnclaimAllGamesButton);
        args.putBoolean("display_arsenal_options", displayArsenalOptions);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * comes back through the arguments Bundle.
     */
    public ScorecardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full result is checked first, so it wins if both keys are present. With no
        // arguments, or neither key, every source field stays null and onViewCreated starts
        // nothing.
        if (getArguments() != null && getArguments().getSerializable("scorecard_search_block_result") != null) {
            scorecardSearchBlockResult = (ScorecardSearchBlockResult_) getArguments().getSerializable("scorecard_search_block_result");
            itemGame = getArguments().getParcelable("item_game_to_refresh");
            displayUnclaimAllGamesButton = getArguments().getBoolean("display_unclaim_button");
            displayArsenalOptions = getArguments().getBoolean("display_arsenal_options");
            lottieAnimationFrame = getArguments().getInt("ARGUMENT_LOTTIE_ANIMATION_FRAME");
        } else if (getArguments() != null && getArguments().getSerializable(ARG_BLOCK_ID) != null) {
            blockId = getArguments().getString(ARG_BLOCK_ID);
            displayUnclaimAllGamesButton = getArguments().getBoolean("display_unclaim_button");
            displayArsenalOptions = getArguments().getBoolean("display_arsenal_options");
        } else {
            // finishAfterTransition does not destroy the fragment at once, so the view can still
            // be created; the null sources keep init from running.
            requireActivity().finishAfterTransition();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentScorecardBinding.inflate(inflater, container, false);
        // The view model comes through a factory built on the activity and context. Because it is
        // obtained here, code that runs before onCreateView must not touch it.
        ScorecardViewModelFactory viewModelFactory = new ScorecardViewModelFactory(requireActivity(), requireContext());
        viewModel = viewModelFactory.getViewModel();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Bound to the view lifecycle owner, so the callback is removed with the view. While it is
        // active, back returns the item game as a result instead of taking the default back
        // behaviour.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                updateArgumentAndCloseActivity();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners, tabs and observers are all in place before init starts loading, so the first
        // states it publishes find the views and observers ready.
        setOnClickListeners();
        setUpTabs();
        setUpNavigation();
        // Mirrors the choice made in onCreate; when both sources are null, nothing is loaded.
        if (scorecardSearchBlockResult != null)
            viewModel.init(scorecardSearchBlockResult, itemGame, displayUnclaimAllGamesButton);
        else if (blockId != null)
            viewModel.init(blockId);
    }

    private void setUpNavigation() {
        viewModel.getScorecardMutableLiveData().observe(getViewLifecycleOwner(), scorecardState -> {
            // UNAVAILABLE hides the button; any other state shows it and passes that state on as
            // its look.
            if (scorecardState.getButtonState() == ClaimUnclaimButton.ButtonState.UNAVAILABLE)
                binding.claimUnclaimButton.setVisibility(View.GONE);
            else {
                binding.claimUnclaimButton.setVisibility(View.VISIBLE);
                binding.claimUnclaimButton.setVisualState(scorecardState.getButtonState());
            }
            binding.setError(scorecardState.isError());
            binding.setLoading(scorecardState.isLoading());
            binding.setPaymentRequired(scorecardState.isPaymentRequired());
            // Every loading state jumps the animation to the stored frame and resumes it from
            // there.
            if (scorecardState.isLoading()) {
                binding.loadingData.setFrame(lottieAnimationFrame);
                binding.loadingData.resumeAnimation();
            }
            // A state without a scorecard leaves the previous isStatsNull value in place.
            if (scorecardState.getScorecard() != null)
                isStatsNull = scorecardState.getScorecard().getStatistics() == null;

        });

        viewModel.getScorecardDialogStateMutableLiveData().observe(getViewLifecycleOwner(), scorecardDialogState -> {
            ScorecardDialogState.DialogType dialogType = scorecardDialogState.getDialogType();
            // A state with no dialog type changes nothing, so any dialog already shown stays up.
            if (dialogType == null)
                return;
            switch (dialogType) {
                case DIALOG:
                    showDialog(scorecardDialogState.getTitleRes(), scorecardDialogState.getMessageRes(),
                            scorecardDialogState.closeWhenDismissed());
                    break;
                case PROGRESS:
                    showProgressDialog(scorecardDialogState.getTitleRes());
                    break;
                case UNCLAIM_GAME_CONFIRMATION:
                    showConfirmationDialog(scorecardDialogState.getGameId(), scorecardDialogState.getFolderId());
                    break;
                // NONE is how the view model removes the current dialog, including the
                // non-cancelable progress dialog.
                case NONE:
                    hideDialogIfNeeded();
                    break;
            }
        });

        viewModel.getNavigationDestinationStateMutableLiveData().observe(getViewLifecycleOwner(), navState -> {
            NavigationDestinationState.Destination destination = navState.getDestinationIfNotHandled();
            // Only PIN_LEAVES leads anywhere; the view model supplies the list shown on the new
            // screen.
            if (NavigationDestinationState.Destination.PIN_LEAVES == destination)
                goToMorePinLeavesView(viewModel.getSpareCombinationsList());
        });
    }


    /**
     * Adds the pin-leaves screen over R.id.container in the activity's fragment manager and puts
     * it on the back stack, so back pops it. The isStateSaved check skips the move because a
     * commit after state is saved throws IllegalStateException.
     */
    private void goToMorePinLeavesView(List<StatsSpareCombinations_> spareCombinationsList) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (fragmentManager.isStateSaved())
            return;
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                .add(R.id.container, PinLeavesFragment.newInstance(spareCombinationsList, null,
                        R.string.scorecard_title, false), null)
                .addToBackStack(null)
                .commit();
    }

    private void setOnClickListeners() {
        // Routes through the activity's back handling, so the callback registered in onCreateView
        // closes the screen with a result.
        binding.backButton.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.shareButton.setOnClickListener(view -> showSharingOptionsDialog());
        binding.proButton.setOnClickListener(view -> {
            navigateToPro();
        });
        binding.claimUnclaimButton.setListener(new ClaimUnclaimButton.ClaimUnClaimButtonActions() {
            @Override
            public void onClaim() {
                // The claim is wrapped in a Runnable and handed to BaseNavigator_'s permission
                // check for CLAIM_GAMES_RETROACTIVELY, together with the activity and the child
                // fragment manager.
                BaseNavigator_.checkPermissionsAndActAccordingly(Feature.CLAIM_GAMES_RETROACTIVELY, new Runnable() {
                    @Override
                    public void run() {
                        viewModel.claimAllGames();
                    }
                }, requireActivity(), getChildFragmentManager());
            }

            @Override
            public void onUnClaim() {
                if (requireActivity().isFinishing() || requireActivity().isDestroyed())
                    return;
                // This confirmation is not stored in the dialog field, so hideDialogIfNeeded and
                // onDestroyView do not dismiss it. Only Yes removes all games.
                new AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.series_remove_game_title)
                        .setMessage(R.string.series_remove_game_message)
                        .setPositiveButton(R.string.yes, (di, i) -> {
                            viewModel.removeAllGames();
                        })
                        .setNegativeButton(R.string.no, (di, i) -> di.dismiss())
                        .show();
            }
        });
        // Retry leaves recovery to the view model; the observer then updates the error and loading
        // flags.
        binding.retryButton.setOnClickListener(view -> viewModel.reload());
    }

    private void navigateToPro() {
        // Taps within 1000 ms of the last accepted tap are dropped. For example, after an accepted
        // tap at 5000, a tap at 5600 is ignored and one at 6100 goes through. lastClickTime moves
        // only on accepted taps.
        if (System.currentTimeMillis() - lastClickTime < 1000)
            return;
        lastClickTime = System.currentTimeMillis();
        BaseNavigator_.getInstance_(requireContext()).navigateToSubscriptions(true);
    }


    private void setUpTabs() {
        TabsAdapter tabsAdapter = new TabsAdapter(this, displayUnclaimAllGamesButton,
                displayArsenalOptions);
        // Swiping is turned off, so pages change only through the tab strip, where the listener
        // below can block them.
        binding.tabsContent.setUserInputEnabled(false);
        binding.tabsContent.setAdapter(tabsAdapter);
        // Tab titles come from the adapter, which returns an empty string when it could not load
        // them.
        new TabLayoutMediator(
                binding.tabs,
                binding.tabsContent,
                (tab, position) ->
                        tab.setText(tabsAdapter.getTitleAt(position))
        ).attach();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Without statistics only the first tab is available; offer Pro and switch back
                if (tab.getPosition() != 0 && isStatsNull) {
                    showProBottomSheet();
                    // Posted so the return to the first tab runs after the current selection
                    // callback finishes, not inside it. The pager is moved without animation.
                    binding.tabs.post(() -> {
                        binding.tabs.selectTab(binding.tabs.getTabAt(0));
                        binding.tabsContent.setCurrentItem(0, false);
                    });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showProBottomSheet() {
        // The tag lookup stops repeated taps on locked tabs from stacking several sheets.
        if (getChildFragmentManager().findFragmentByTag("proCTA") == null)
            UpgradeProPlanBottomSheet.newInstance("scorecard").show(getChildFragmentManager(), "proCTA");
    }

    public void showDialog(int titleRes, int messageRes, boolean closeWhenDismissed) {
        // Each show method bails out on a finishing or destroyed activity, logs a warning, and
        // leaves the current dialog untouched.
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        hideDialogIfNeeded();
        // When closeWhenDismissed is set, any dismissal, OK included, ends the activity with a
        // result.
        dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setOnDismissListener(di -> {
                    if (closeWhenDismissed)
                        updateArgumentAndCloseActivity();
                })
                .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
                .show();
    }

    public void showProgressDialog(int messageRes) {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        hideDialogIfNeeded();
        // Non-cancelable, so back and outside taps cannot remove it; only a later dialog state
        // does, either NONE or another dialog.
        dialog = new ProgressDialog(requireActivity(), messageRes);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_dark_bkg);
        dialog.show();
    }

    private void showConfirmationDialog(Long gameId, int folderId) {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        hideDialogIfNeeded();
        // Choosing entry 0 of the options array removes the single game with its folder; any other
        // entry does nothing more.
        dialog = new AlertDialog.Builder(requireActivity())
                .setItems(R.array.delete_single_game_series, (dialog, which) -> {
                    if (which == 0)
                        viewModel.removeSingleGame(gameId, folderId);
                })
                .show();
    }

    private void showSharingOptionsDialog() {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        hideDialogIfNeeded();
        dialog = new AlertDialog.Builder(requireActivity())
                .setItems(R.array.share_scorecard_options, (dialog, which) -> {
                    // Entry 0 opens the share activity and entry 1 shares a web link; any other
                    // index does nothing.
                    switch (which) {
                        case 0:
                            navigateToShareActivity();
                            break;
                        case 1:
                            viewModel.shareWebLink();
                            break;
                    }
                })
                .show();
    }

    /**
     * Setting the field to null makes repeated calls harmless.
     */
    private void hideDialogIfNeeded() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void navigateToShareActivity() {
        // With no share data from the view model, the tap does nothing and no activity opens.
        String scorecardToShare = viewModel.getSharingPhotoWithStatsData();
        if (scorecardToShare == null)
            return;
        Intent intent = new Intent(requireActivity(), DialogShareScorecardActivity_.class);
        intent.putExtra("matchId", -1);
        intent.putExtra("scorecardToShare", scorecardToShare);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so its window does not outlive the activity. The dismiss
        // listener is dropped first so teardown does not close the activity.
        if (dialog != null)
            dialog.setOnDismissListener(null);
        // Binding is released and set to null, so observer callbacks must not arrive after this
        // point; they are tied to the view lifecycle owner.
        hideDialogIfNeeded();
        binding.unbind();
        binding = null;
    }

    /**
     * Three fixed pages whose count follows the titles array. Without a context at construction,
     * the count is 0 and no pages are made.
     */
    static class TabsAdapter extends FragmentStateAdapter {

        String[] tabs;
        private final boolean displayUnclaimAllGamesButton;
        private final boolean displayArsenalOptions;

        public TabsAdapter(Fragment fragment, boolean displayUnclaimAllGamesButton,
                           boolean displayArsenalOptions) {
            super(fragment);
            this.displayUnclaimAllGamesButton = displayUnclaimAllGamesButton;
            this.displayArsenalOptions = displayArsenalOptions;
            if (fragment.getContext() != null)
                tabs = new String[]{
                        fragment.getContext().getString(R.string.games_series_tab),
                        fragment.getContext().getString(R.string.statistics_user_profile_title),
                        fragment.getContext().getString(R.string.series_report)
                };
        }

        public String getTitleAt(int position) {
            // Position must be 0 to 2 when titles exist; with no titles, every position gives an
            // empty string.
            return tabs != null ? tabs[position] : "";
        }

        @Override
        public Fragment createFragment(int position) {
            // Any position other than 0 and 1 gives the report page; with three items, that is
            // only position 2.
            switch (position) {
                case 0:
                    return ScorecardGamesFragment.newInstance(displayUnclaimAllGamesButton,
                            displayArsenalOptions);
                case 1:
                    return ScorecardStatsFragment.newInstance();
                default:
                    return ScorecardReportFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            return tabs != null ? tabs.length : 0;
        }

    }

    /**
     * Shared exit path for the back callback and for dialogs that close when dismissed. It puts
     * the view model's current item game into the result intent, sets result code 19088 and
     * finishes the activity.
     */
    private void updateArgumentAndCloseActivity() {
        Intent intent = new Intent();
        intent.putExtra("item_game_to_refresh", viewModel.getItemGame());
        getActivity().setResult(19088, intent);
        getActivity().finish();
    }

}
