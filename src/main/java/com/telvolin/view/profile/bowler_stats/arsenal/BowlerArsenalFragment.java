/*
 * Shows one player's bowling-ball arsenal as a paged list and routes list events to stats screens,
 * comparison screens and bottom sheets. The player id comes from the fragment arguments and is
 * fixed before the view model is built in afterOnViewCreated. Two LiveData streams drive the
 * screen: UI state binds the layout and installs a fresh ArsenalAdapter once data is ready, while
 * dialog state is dispatched by handleState to the select-ball sheet, the comparison activity or
 * the not-used sheet. The initial load and the error retry button both call start on the view
 * model.
 */
package com.telvolin.view.profile.bowler_stats.arsenal;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.databinding.FragmentBowlerArsenalBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.Feature;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.bowler_stats.arsenal.list.ArsenalAdapter;
import com.telvolin.view.profile.bowler_stats.arsenal.viewmodel.BowlerArsenalViewModel;
import com.telvolin.view.profile.bowler_stats.arsenal.viewmodel.BowlerArsenalViewModelFactory;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.compare.new_.balls.bottom_sheet.SelectArsenalBallBottomSheet;
import com.telvolin.view.profile.main.tabs.ProfileTabFragment;
import com.telvolin.view.profile.main.tabs.arsenal.DialogState;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.ArsenalBallStatsFragment;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.NotUsedBallBottomSheet;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

public class BowlerArsenalFragment extends ProfileTabFragment {
    private FragmentBowlerArsenalBinding binding;
    private BowlerArsenalViewModel mViewModel;

    private NotUsedBallBottomSheet notUsedBallBottomSheet;

    private long lastTimeClicked = 0;

    private long userId;

    public static BowlerArsenalFragment newInstance(long userId) {
        BowlerArsenalFragment fragment = new BowlerArsenalFragment();
        Bundle bundle = new Bundle();
        // The key "playerId" must match the one read back in onCreate, or userId silently stays 0.
        bundle.putLong("playerId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("playerId")) {
            // Without arguments or the key, userId keeps its default of 0, and that 0 is then
            // passed to the view model factory and into every BallsComparisonData.
            userId = arguments.getLong("playerId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = FragmentBowlerArsenalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void afterOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here rather than in onCreate, so userId from the arguments is already set when the
        // factory receives it.
        mViewModel = new BowlerArsenalViewModelFactory(this, requireActivity(), userId).getViewModel();

        mViewModel.getUiStateMutableLiveData().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUiState(uiState);
            if (uiState.ready) {
                // A new adapter is created on every ready emission; it subscribes to the
                // provider's LiveData with the view lifecycle owner, so those subscriptions end
                // when the view is destroyed.
                binding.myBalls.setAdapter(new ArsenalAdapter(getViewLifecycleOwner(), uiState.arsenalBallProvider));
            }
        });

        // Assumes every emitted dialogState is non-null, since getDialogType is called on it
        // before handleState runs.
        mViewModel.getDialogStateMutableLiveData().observe(getViewLifecycleOwner(), dialogState -> handleState(dialogState, dialogState.getDialogType()));

        binding.errorLayout.retryButton.setOnClickListener(v -> mViewModel.start());
        mViewModel.start();
    }

    private void handleStatsNavigation(ArsenalBall ball) {
        if (isClickAllowed()) {
            Runnable launchClick = () -> navigateToBallStats(ball);
            BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.ARSENAL_VIEW_ITEM_STATS, launchClick, requireContext(), getChildFragmentManager());
        }
    }

    private void handleCompareNavigation(ArsenalBall ball) {
        if (isClickAllowed()) {
            Runnable launchClick = () -> mViewModel.attemptToCompare(ball);
            BaseNavigator.checkPermissionsAndActAccordingly(
                    Feature.COMPARE_ARSENAL_ITEMS, launchClick, requireContext(), getChildFragmentManager());
        }
    }

    private void navigateToBallStats(ArsenalBall ball) {
        BaseNavigator_.navigateToFragment(
                ArsenalBallStatsFragment.newInstance(getBallDataFromBall(ball)),
                requireActivity().getSupportFragmentManager()
        );
    }

    private void handleState(DialogState dialogState, DialogState.DialogType dialogType) {
        // A null dialog type shows nothing, and the switch has no default, so any unlisted type is
        // ignored too.
        if (dialogType != null) {
            switch (dialogType) {
                case SELECT_BALL:
                    openSelectBottomSheet(dialogState.getArsenalBall());
                    break;
                case COMPARE_BALL:
                    navigateToCompare(dialogState.getArsenalBall(), dialogState.getBallToCompareOrNull());
                    break;
                case NOT_USED_BALL:
                    showBallNotUsedBottomSheet();
                    break;
            }
        }
    }

    private ArsenalBallStatsFragment.ArsenalBallDataForStats getBallDataFromBall(ArsenalBall ball) {
        // A ball without a manufacturer gets an empty manufacturer name instead of failing on
        // getName.
        String manufacturerName = ball.getManufacturer() != null ? ball.getManufacturer().getName() : "";
        return new ArsenalBallStatsFragment.ArsenalBallDataForStats(
                ball.getId(),
                ball.getName(),
                ball.getBallNumber(),
                manufacturerName,
                ball.getImageUrl(),
                ball.getUsedSinceInSeconds(),
                false
        );
    }

    private boolean isClickAllowed() {
        // mis-clicking prevention, using threshold of 1000ms
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private void openSelectBottomSheet(ArsenalBall ball) {
        // The second ball is null because the user has not picked one yet; showNow adds the sheet
        // synchronously under the given tag.
        SelectArsenalBallBottomSheet.newInstance(new ComparisonActivity.BallsComparisonData(ball, null, userId))
                .showNow(requireActivity().getSupportFragmentManager(), "SelectArsenalBallBottomSheet");
    }

    private void navigateToCompare(ArsenalBall ball1, ArsenalBall ball2) {
        Intent intent = new Intent(requireActivity(), ComparisonActivity.class);
        intent.putExtra("comparisonType",ComparisonType.TYPE_ARSENAL_BALL);
        // This is the signed-in user's id, which can differ from userId, the profile owner, who
        // travels inside BallsComparisonData instead.
        intent.putExtra("current_player_id",AuthenticationManager_.getInstance_(requireActivity()).getCurrentUser().getUserIdentification());
        intent.putExtra("BALLS",new ComparisonActivity.BallsComparisonData(ball1,ball2,userId));
        requireActivity().startActivity(intent);
    }

    private void showBallNotUsedBottomSheet() {
        // The sheet is created lazily once and then reused, so later NOT_USED_BALL states re-show
        // the same instance.
        if(notUsedBallBottomSheet == null) {
            notUsedBallBottomSheet = NotUsedBallBottomSheet.newInstance(false);
        }
        notUsedBallBottomSheet.show(getParentFragmentManager(), null);
    }
}
