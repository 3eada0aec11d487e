/*
 * Lists a user's arsenal balls in a bottom sheet and lets one be picked to complete a two-ball
 * comparison. The comparison data and an optional ball being replaced come in through arguments,
 * and both the already chosen ball and the replaced one are handed to the view model so they are
 * left out of the list. The view model's UI state installs the list adapter when ready, and typing
 * in the search field feeds the view model's delayed search. A pick builds new comparison data,
 * checks the subscription policy for the feature, and either opens the comparison screen or shows
 * an upgrade sheet; dismissing sends an empty fragment result.
 */
package com.telvolin.view.profile.compare.new_.balls.bottom_sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSelectArsenalBallBottomSheetBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.SubscriptionsManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.model.Feature;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.UpgradeAdvancedPlanBottomSheet;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.subscription.pro.UpgradeProPlanBottomSheet;
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallAdapter;
import com.telvolin.view.scorecard.add_balls.list.ArsenalBallSmallerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectArsenalBallBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = SelectArsenalBallBottomSheet.class.getSimpleName();
    /**
     * Key of the empty result posted to the parent fragment manager whenever the sheet is
     * dismissed while its state is not yet saved, so listeners can react to the sheet closing.
     */
    public static final String SOME_REQUEST_KEY = "SOME_REQUEST_KEY";
    public static final String ARSENAL_BALL_ARG = "arsenal_ball";

    /**
     * Kept so the show listener can reach the sheet container and resize it.
     */
    private BottomSheetDialog bottomSheetDialog;

    private ComparisonActivity.BallsComparisonData ballsComparisonData;
    private ArsenalBall ballToReplace;

    private FragmentSelectArsenalBallBottomSheetBinding binding;

    private SelectArsenalBallViewModel viewModel;

    /**
     * elapsedRealtime of the last accepted pick; starting at 0 lets the first click through unless
     * the device booted less than a second ago.
     */
    private long lastTimeClicked = 0;

    public SelectArsenalBallBottomSheet() {
    }

    /**
     * No ball is being replaced, so only the ball already in the comparison is hidden from the
     * list.
     */
    public static SelectArsenalBallBottomSheet newInstance(final ComparisonActivity.BallsComparisonData ball) {
        return newInstance(ball, null);
    }

    public static SelectArsenalBallBottomSheet newInstance(final ComparisonActivity.BallsComparisonData ball, ArsenalBall ballToReplace) {
        SelectArsenalBallBottomSheet fragment = new SelectArsenalBallBottomSheet();
        Bundle bundle = new Bundle();
        // The literal "BALLS" key is read back in onCreate and is also the extra name used when
        // opening ComparisonActivity.
        bundle.putSerializable("BALLS", ball);
        bundle.putSerializable(ARSENAL_BALL_ARG, ballToReplace);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
        // ballToReplace may be null when the single-argument newInstance was used.
        ballsComparisonData = (ComparisonActivity.BallsComparisonData) requireArguments().getSerializable("BALLS");
        ballToReplace = (ArsenalBall) requireArguments().getSerializable(ARSENAL_BALL_ARG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Resizing waits for the show callback, when the dialog's content, including the sheet
        // container, is in place.
        bottomSheetDialog.setOnShowListener(di -> setFullHeight(bottomSheetDialog));
        return bottomSheetDialog;
    }

    // Expands the bottom sheet to the full screen height
    private void setFullHeight(final BottomSheetDialog bottomSheetDialog) {
        // Any failure is reported to Crashlytics and leaves the sheet at its default height
        // instead of crashing.
        try {
            View bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // The existing params object is edited in place rather than replaced.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectArsenalBallBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only one side of the comparison is expected to be filled; if both are, ball1 is the one
        // hidden. Example: ball1 null and ball2 X, so X is hidden and the pick later becomes
        // ball1.
        final ArsenalBall selectedBall = ballsComparisonData.ball1 != null ? ballsComparisonData.ball1 : ballsComparisonData.ball2;
        // Room for at most the replaced ball and the chosen ball.
        List<ArsenalBall> ballsToHide = new ArrayList<>(2);
        if (ballToReplace != null) {
            ballsToHide.add(ballToReplace);
        }
        if (selectedBall != null) {
            ballsToHide.add(selectedBall);
        }
        // This fragment is passed as the store owner, and the hidden balls go in as an array for
        // the factory's varargs.
        viewModel = new SelectArsenalBallViewModelFactory(this, requireContext(), ballsComparisonData.userId, ballsToHide.toArray(new ArsenalBall[0])).getViewModel();
        // After a restore, loading is not restarted; only a first creation calls start.
        if (savedInstanceState == null)
            viewModel.start();
        // Listeners are set before observing, so the retry and search views work as soon as the
        // first state arrives.
        setViewListeners();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUiState(uiState);
            // A new adapter is installed for every ready state, because each successful first-page
            // load creates a new provider, for example after a search changes.
            if (uiState.isReady) {
                binding.list.setAdapter(new ArsenalBallAdapter(getViewLifecycleOwner(), viewModel.getProvider(), new ArsenalBallSmallerViewHolder.SelectStockBallListener() {
                    @Override
                    public void onClicked(ArsenalBall ball, int position) {
                        // Fills ball1 first, otherwise ball2, in a copy of the comparison data
                        // that was passed in.
                        ComparisonActivity.BallsComparisonData picked = ballsComparisonData.ball1 == null
                                ? new ComparisonActivity.BallsComparisonData(ball, ballsComparisonData.ball2, ballsComparisonData.userId)
                                : new ComparisonActivity.BallsComparisonData(ballsComparisonData.ball1, ball, ballsComparisonData.userId);
                        // The pick goes through the click throttle and subscription check before
                        // any screen opens.
                        navigateToCompare(picked);
                    }

                    @Override
                    public void onLongClicked(ArsenalBall ball) {
                    }
                }));
            }
            // The keyboard is hidden on error so it does not cover the error section and retry
            // button.
            if (uiState.isError)
                DeviceManager.hideKeyboardFrom(requireContext(), binding.getRoot());
        });
    }

    private void setViewListeners() {
        // Retry reruns start, which reloads from page one with the current search name.
        binding.errorSection.retryButton.setOnClickListener(view -> viewModel.start());
        binding.closeButton.setOnClickListener(view -> dismiss());
        // The sheet is closed before navigating to the results view, so it does not stay on top of
        // it.
        binding.buildArsenal.setOnClickListener(view -> {
            dismiss();
            goToGamesTab();
        });
        setSearchViewListeners();
    }

    private void goToGamesTab() {
        MainNavigator_.getInstance_(requireContext()).goToResultsView();
    }

    private void setSearchViewListeners() {
        binding.searchView.clearTextButton.setOnClickListener(view -> {
            // Setting empty text fires the watcher below, which hides this button and sends an
            // empty search that clears the filter.
            binding.searchView.textInput.setText("");
            DeviceManager_.getInstance_(requireContext()).hideKeyboard();
        });

        binding.searchView.textInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Visibility uses the raw text while the search uses the trimmed text, so "  "
                // shows the clear button but searches as no filter.
                binding.searchView.clearTextButton.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                viewModel.onSearchedNameChange(s.toString().trim());
            }
        });
    }

    /**
     * Opens the comparison for the given data only when the click passes the throttle and the
     * subscription policy for comparing arsenal items allows it; any other policy is handed to
     * handlePolicy.
     */
    public void navigateToCompare(ComparisonActivity.BallsComparisonData ballsComparisonData) {
        if (isClickAllowed()) {
            SubscriptionsManager subscriptionsManager = SubscriptionsManager_.getInstance_(requireContext());
            SubscriptionsManager.SubscriptionPolicy policy = subscriptionsManager.getPolicyDependingOfTheFeature(Feature.COMPARE_ARSENAL_ITEMS);
            if (SubscriptionsManager.SubscriptionPolicy.ALLOW_TO_CONTINUE == policy) {

                Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
                intent.putExtra("comparisonType", ComparisonType.TYPE_ARSENAL_BALL);
                // True when the loaded list holds more than one item.
                intent.putExtra("allow_ball_selection", viewModel.moreThanOneItem());
                intent.putExtra("current_player_id", AuthenticationManager_.getInstance_(requireActivity()).getCurrentUser().getUserIdentification());
                intent.putExtra("BALLS", ballsComparisonData);

                // Dismissing first sends the fragment result from onDismiss before the new
                // activity starts.
                dismiss();
                requireActivity().startActivity(intent);
                // When the sheet was opened from a comparison screen, that screen is finished so
                // the new one replaces it instead of stacking.
                if (requireActivity() instanceof ComparisonActivity) {
                    requireActivity().finish();
                }
            } else {
                handlePolicy(policy);
            }
        }
    }

    /**
     * Policies other than the two upgrade cases show nothing.
     */
    private void handlePolicy(SubscriptionsManager.SubscriptionPolicy policy) {
        switch (policy) {
            case SHOW_PRO_BOTTOM_SHEET:
                new UpgradeProPlanBottomSheet().show(getParentFragmentManager(), null);
                break;
            case SHOW_ADVANCED_BOTTOM_SHEET:
                new UpgradeAdvancedPlanBottomSheet().show(getParentFragmentManager(), null);
                break;
        }
    }

    // Ignores clicks that follow the previous accepted one within a second
    private boolean isClickAllowed() {
        long current = SystemClock.elapsedRealtime();
        // Example: accepted click at 5000 ms, a click at 5600 is refused and lastTimeClicked stays
        // 5000, so one at 6100 is allowed (1100 ≥ 1000).
        if (current - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // No result is sent when the dismiss comes after the fragment's state was saved.
        if (!isStateSaved())
            getParentFragmentManager().setFragmentResult(SOME_REQUEST_KEY, new Bundle());
    }
}
