/*
 * Shows a list of arsenal balls in a profile tab and sends each per-ball action (details, weight,
 * used-since, tags, removal, stats, comparison) to a bottom sheet, a dialog or another screen.
 * Data flows in a loop. MyArsenalViewModel exposes UI, dialog and banner LiveData, which
 * afterOnViewCreated observes. User actions call back into the view model, which answers through
 * the dialog LiveData handled by handleState. Child sheets report back through fragment results
 * and an EventBus event, and both paths can reopen the ball details sheet. When nested in
 * HomeFragment, the fragment also keeps its bottom button row aligned with the host app bar.
 */
package com.telvolin.view.profile.main.tabs.arsenal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.FragmentMyArsenalBinding;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.model.Banner;
import com.telvolin.model.Feature;
import com.telvolin.view.home.HomeFragment;
import com.telvolin.view.home.HomeFragmentListener;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.ball_stock.BallStockFragment;
import com.telvolin.view.profile.compare.new_.ComparisonActivity;
import com.telvolin.view.profile.compare.new_.ComparisonType;
import com.telvolin.view.profile.compare.new_.balls.bottom_sheet.SelectArsenalBallBottomSheet;
import com.telvolin.view.profile.main.tabs.ProfileTabFragment;
import com.telvolin.view.profile.main.tabs.arsenal.ball_stats.ArsenalBallStatsFragment;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.BallDetailsBottomSheet;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.NotUsedBallBottomSheet;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.used_since.UsedSinceBottomSheet;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.weight.BallWeightBottomSheet;
import com.telvolin.view.profile.main.tabs.arsenal.list.ArsenalAdapter;
import com.telvolin.view.profile.main.tabs.arsenal.list.TitleDecoration;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.ExpandedItemViewHolder;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.ArsenalBallProvider;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.MyArsenalViewModel;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.MyArsenalViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.tag.views.base.TagListArgs;
import com.telvolin.view.tag.views.modify_entity.arsenal_ball.ArsenalBallTagsBottomSheet;
import com.telvolin.view.tag.views.modify_entity.arsenal_ball.ArsenalBallTagsBottomSheetKt;
import com.telvolin.widgets.ViewUtils;
import com.telvolin.widgets.banners.BannerDecorator;

import java.util.HashSet;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for expanded list items and, as HomeFragmentListener, receives app
 * bar offsets from the host.
 */
public class MyArsenalFragment extends ProfileTabFragment implements ExpandedItemViewHolder.ClickListener, HomeFragmentListener {
    /**
     * Request key and Bundle keys of the fragment result that asks this fragment to open a sheet;
     * the ball and the MyArsenalBottomSheetState travel as Serializable values.
     */
    public final static String MY_ARSENAL_BALL_OPENED = "MY_ARSENAL_BALL_OPENED";
    public final static String MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY = "MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY";
    public final static String MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY = "MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY";
    private MyArsenalViewModel mViewModel;
    private FragmentMyArsenalBinding binding;

    /**
     * Holds at most one dialog at a time: each show method dismisses the previous one first, and
     * hideDialogIfNeeded resets it to null.
     */
    private Dialog dialog;
    private UsedSinceBottomSheet usedSinceBottomSheet;
    private BallWeightBottomSheet ballWeightBottomSheet;

    /**
     * Last app bar offset received, kept even when it cannot be applied yet so onResume and the
     * ready state can reapply it.
     */
    private int verticalOffset;
    private BallDetailsBottomSheet ballDetailsBottomSheet;
    /**
     * SystemClock.elapsedRealtime milliseconds of the last click accepted by isClickAllowed;
     * starting at 0 lets the first click through.
     */
    private long lastTimeClicked = 0;
    /**
     * View from the hosting activity's layout when it has one; it outlives this fragment's views,
     * which is why onDestroyView clears its listener.
     */
    private View addToArsenalButton;
    private NotUsedBallBottomSheet notUsedBallBottomSheet;

    private BaseNavigator baseNavigator;

    public static MyArsenalFragment newInstance() {
        return new MyArsenalFragment();
    }

    //    Life-cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseNavigator = BaseNavigator_.getInstance_(requireActivity());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        this.binding = FragmentMyArsenalBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }


    @Override
    public void afterOnViewCreated(View view, Bundle savedInstanceState) {
        // Both result listeners are bound to the view lifecycle owner, so they are dropped with
        // the view and registered again on each view creation.
        initFragmentManagerListener();

        // Goes through the replaceable provider singleton, so a different provider set with
        // setInstance_ changes which view model is used.
        mViewModel = DependenciesProvider_.getInstance_()
                .getMyArsenalViewModel(this, requireActivity());

        // The title decoration is added once here; addBanners only removes BannerDecorator
        // instances, so this one stays.
        binding.myBalls.addItemDecoration(new TitleDecoration(requireContext(),
                R.string.profile_arsenal_title));

        mViewModel.getUiStateMutableLiveData()
                .observe(getViewLifecycleOwner(), uiState -> {
                    binding.setUiState(uiState);

                    // Each ready state posts a sticky visibility event, so subscribers registering
                    // later still get the latest value, and installs a fresh adapter over the
                    // state's ball provider.
                    if (uiState.ready) {
                        EventBus.getDefault().postSticky(new ActionButtonVisibility(true));
                        binding.myBalls.setAdapter(new ArsenalAdapter(getViewLifecycleOwner(),
                                uiState.arsenalBallProvider, this));
                        // Only under HomeFragment: pending bindings are flushed and the offset is
                        // reapplied on the next frame, after layout, so setButtonSectionY sees a
                        // non-zero list height.
                        if (getParentFragment() instanceof HomeFragment) {
                            binding.executePendingBindings();
                            binding.getRoot().post(() -> onAppBarOffsetChanged(verticalOffset, 0));
                        }
                    } else {
                        EventBus.getDefault().postSticky(new ActionButtonVisibility(false));
                    }
                });

        mViewModel.getDialogStateMutableLiveData()
                .observe(getViewLifecycleOwner(), dialogState -> {
                    handleState(dialogState, dialogState.getDialogType());
                });

        mViewModel.getBannerLiveData().observe(getViewLifecycleOwner(), banners -> {
            if (banners != null)
                addBanners(banners);
        });

        binding.errorLayout.retryButton.setOnClickListener(v -> mViewModel.start());
        mViewModel.start();

        setClickListeners();
    }

    /**
     * Replaces earlier banner decorations instead of stacking them. The loop runs from the last
     * index down so removing one does not shift indices still to visit, and each decorator's touch
     * listener is removed along with it.
     */
    private void addBanners(Banner[] banners) {
        if (banners != null) {
            for (int i = binding.myBalls.getItemDecorationCount() - 1; i >= 0; i--) {
                final RecyclerView.ItemDecoration itemDecorationAt = binding.myBalls.getItemDecorationAt(i);
                if (itemDecorationAt instanceof BannerDecorator) {
                    binding.myBalls.removeItemDecoration(itemDecorationAt);
                    binding.myBalls.removeOnItemTouchListener(((BannerDecorator) itemDecorationAt).getOnItemTouchListener());
                }
            }
            int bannerNumber = 1;
            for (final Banner banner : banners) {
                // The first argument grows by 6 per banner, giving 6, 12 and 18 for three banners;
                // tapping a banner opens its link through the navigator.
                BannerDecorator decorator = new BannerDecorator(bannerNumber++ * 6,
                        banner.imageUrl,
                        requireContext(),
                        () -> baseNavigator.navigateToLink(banner.linkUrl), 9, 9, 6, 6);
                binding.myBalls.addItemDecoration(decorator);
            }
        }
    }


    private void initFragmentManagerListener() {
        ArsenalBallTagsBottomSheetKt.setResultListener(getChildFragmentManager(), getViewLifecycleOwner(),
                (integer, result) -> {

                    // A tag edit or removal reloads the whole list; a returned ball is then
                    // written into the view model and its details sheet reopened.
                    if (result != null) {
                        if (result.getDidEditOrRemoveATag()) mViewModel.start();
                        ArsenalBall ball = result.getEntity();
                        if (ball != null) {
                            mViewModel.updateBall(ball);
                            showBottomSheet(MyArsenalBottomSheetState.BALL_DETAILS, ball);
                        }
                    }
                    // The Kotlin function type expects a Unit result.
                    return Unit.INSTANCE;
                });

        FragmentResultListener fragmentResultListener = getFragmentResultListener();

        // Child fragments set a result under this key to switch to another sheet for a ball.
        getChildFragmentManager().setFragmentResultListener(MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY,
                getViewLifecycleOwner(), fragmentResultListener);
    }

    private FragmentResultListener getFragmentResultListener() {
        return (requestKey, result) -> {
            if (MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY.equals(requestKey)) {
                // Either value becomes null when its key is absent from the result Bundle.
                ArsenalBall arsenalBall = result.containsKey(MY_ARSENAL_BALL_OPENED) ? (ArsenalBall) result.getSerializable(MY_ARSENAL_BALL_OPENED) : null;
                MyArsenalBottomSheetState sheetState = result.containsKey(MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY) ? (MyArsenalBottomSheetState) result.getSerializable(MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY) : null;
                showBottomSheet(sheetState, arsenalBall);
            }
        };
    }

    private void handleStatsNavigation(ArsenalBall ball) {
        Runnable navigateIfPossible = () -> navigateToBallStats(ball);

        // navigateToBallStats runs only through checkPermissionsAndActAccordingly for
        // ARSENAL_VIEW_ITEM_STATS, which decides what happens when the feature is not allowed.
        BaseNavigator.checkPermissionsAndActAccordingly(Feature.ARSENAL_VIEW_ITEM_STATS, navigateIfPossible, requireContext(), getChildFragmentManager());
    }

    private void navigateToBallStats(ArsenalBall ball) {
        final ArsenalBallStatsFragment fragment = ArsenalBallStatsFragment.newInstance(getBallDataFromBall(ball));
        BaseNavigator_.navigateToFragment(fragment, requireActivity().getSupportFragmentManager());
    }


    /**
     * Maps each dialog state from the view model to one UI action; a state without a type is
     * ignored.
     */
    private void handleState(DialogState dialogState, DialogState.DialogType dialogType) {
        if (dialogType == null)
            return;
        switch (dialogType) {
            case DIALOG:
                showDialog(dialogState.getMessageRes());
                break;
            case PROGRESS:
                showProgressDialog();
                break;
            case CONFIRMATION:
                showConfirmationDialog(dialogState.getArsenalBall());
                break;
            // SAVED and NONE both just close the current dialog.
            case SAVED:
            case NONE:
                hideDialogIfNeeded();
                break;
            // Turns an open progress dialog into an error message; with no progress dialog
            // showing, nothing appears.
            case ERROR:
                updateDialogState(R.string.general_error);
                break;
            case SELECT_BALL:
                openSelectBottomSheet(dialogState.getArsenalBall());
                break;
            // A progress dialog is shown and immediately switched to its message view; Dialog.show
            // runs onCreate, so the views setMessageState needs exist by then.
            case NO_ARSENAL_TO_COMPARE:
                showProgressDialog();
                updateDialogState(R.string.arsenal_cant_compare);
                break;
            case COMPARE_BALL:
                navigateToCompare(dialogState.getArsenalBall(), dialogState.getBallToCompareOrNull());
                break;
            case NOT_USED_BALL:
                showBallNotUsedBottomSheet();
                break;
        }
    }

    /**
     * Builds the stats screen arguments; a ball without a manufacturer gets an empty manufacturer
     * name.
     */
    private ArsenalBallStatsFragment.ArsenalBallDataForStats getBallDataFromBall(ArsenalBall ball) {
        String manufacturer = ball.getManufacturer() != null ? ball.getManufacturer().getName() : "";
        return new ArsenalBallStatsFragment.ArsenalBallDataForStats(ball.getId(), ball.getName(),
                ball.getBallNumber(), manufacturer, ball.getImageUrl(),
                ball.getUsedSinceInSeconds(), true);
    }

    /**
     * Uses the hosting activity's add button when its layout has R.id.add_to_arsenal_button;
     * otherwise this fragment reveals its own bottom action row and wires that button instead.
     */
    private void setClickListeners() {
        binding.buildArsenal.setOnClickListener(v -> navigateToBallStock());
        addToArsenalButton = requireActivity().findViewById(R.id.add_to_arsenal_button);
        if (addToArsenalButton != null) {
            addToArsenalButton.setOnClickListener(v -> navigateToBallStock());
        } else {
            binding.myBottomActionsContainerForArsenal.setVisibility(View.VISIBLE);
            binding.addToArsenalButton.setOnClickListener(v -> navigateToBallStock());
        }
    }

    private void navigateToBallStock() {
        // Gated so repeated taps within a second push only one ball stock screen.
        if (isClickAllowed())
            BaseNavigator.navigateToFragment(BallStockFragment.newInstance(),
                    requireActivity().getSupportFragmentManager());
    }

    //    Bottom Sheets
    public void onWeightClicked(ArsenalBall ball) {
        if (isClickAllowed()) {
            // Kept in a field so showBottomSheet and updateItem can dismiss it or show an error on
            // it; showNow adds it synchronously.
            ballWeightBottomSheet = BallWeightBottomSheet.newInstance(ball);
            ballWeightBottomSheet.showNow(getChildFragmentManager(), "BallWeightBottomSheet");
        }
    }

    public void onUsedSinceClicked(ArsenalBall ball) {
        if (isClickAllowed()) {
            // Kept for the same dismiss and error paths as the weight sheet.
            usedSinceBottomSheet = UsedSinceBottomSheet.newInstance(ball);
            usedSinceBottomSheet.showNow(getChildFragmentManager(), "UsedSinceBottomSheet");
        }
    }

    public void onEditTagClicked(ArsenalBall item) {
        if (isClickAllowed())
            handleEditBallTagsAction(item);
    }

    public void onShowRemoveConfirmationDialog(ArsenalBall item) {
        if (isClickAllowed())
            mViewModel.confirmBallDeletion(item);
    }

    /**
     * Dismisses any open arsenal sheet before opening the requested one, so at most one of them is
     * visible. The weight, used-since, tags and remove branches pass through the click gate, so
     * they do nothing within one second of another gated action; the details branch opens
     * directly.
     */
    private void showBottomSheet(MyArsenalBottomSheetState sheetState, ArsenalBall ball) {

        ViewUtils.dismissBottomSheets(ballWeightBottomSheet, usedSinceBottomSheet,
                ballDetailsBottomSheet, notUsedBallBottomSheet);

        switch (sheetState) {
            case EDIT_USED_SINCE:
                onUsedSinceClicked(ball);
                break;
            case EDIT_WEIGHT:
                onWeightClicked(ball);
                break;
            case ADD_TAGS:
                onEditTagClicked(ball);
                break;
            case BALL_DETAILS:
                openBallDetailsBottomSheet(ball);
                break;
            case REMOVE_BALL:
                onShowRemoveConfirmationDialog(ball);
            case NONE:
            default:
                break;
        }
    }

    private void onCompareBallClicked(ArsenalBall item) {
        mViewModel.attemptToCompare(item);
    }


    /**
     * Delivered on the main thread, and only while registered between onResume and onPause. A ball
     * in the event means an edit succeeded: open sheets close, the weight and used-since
     * references are dropped so later errors are not routed to them, the view model gets the new
     * ball, and its details sheet opens. A null ball means the edit failed, and whichever of those
     * two sheets is still referenced shows its error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItem(final ArsenalBallProvider.ArsenalBallEvent ballEvent) {
        if (ballEvent.arsenalBall != null) {

            ViewUtils.dismissBottomSheets(ballWeightBottomSheet, usedSinceBottomSheet,
                    ballDetailsBottomSheet, notUsedBallBottomSheet);

            ballWeightBottomSheet = null;
            usedSinceBottomSheet = null;

            mViewModel.updateBall(ballEvent.arsenalBall);
            showBottomSheet(MyArsenalBottomSheetState.BALL_DETAILS, ballEvent.arsenalBall);
        } else {
            if (ballWeightBottomSheet != null)
                ballWeightBottomSheet.showError();
            if (usedSinceBottomSheet != null)
                usedSinceBottomSheet.showError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so ball events reach this fragment only while it is
        // resumed.
        EventBus.getDefault().register(this);
        // Applies an offset that arrived while paused or before layout.
        if (getParentFragment() instanceof HomeFragment) {
            onAppBarOffsetChanged(this.verticalOffset, 0);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Allows at most one action per 1000 ms. With the last accepted click at 5000 ms, a click at
     * 5600 ms is rejected and leaves the timestamp unchanged; one at 6000 ms passes and moves it
     * to 6000.
     */
    private boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
            return false;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private void openBallDetailsBottomSheet(ArsenalBall item) {
        ballDetailsBottomSheet = BallDetailsBottomSheet.newInstance(item);
        ballDetailsBottomSheet.showNow(getChildFragmentManager(), "BallDetailsBottomSheet");
    }

    //    Ball comparison
    private void openSelectBottomSheet(ArsenalBall arsenalBall) {
        // The comparison data holds the chosen ball, no second ball and the current user's id; the
        // sheet is shown on the activity's fragment manager rather than this fragment's child
        // manager.
        final int playerId = AuthenticationManager_.getInstance_(requireActivity())
                .getCurrentUser().getUserIdentification();
        final SelectArsenalBallBottomSheet newInstance = SelectArsenalBallBottomSheet
                .newInstance(new ComparisonActivity.BallsComparisonData(arsenalBall, null, playerId));
        newInstance.showNow(requireActivity().getSupportFragmentManager(), "SelectArsenalBallBottomSheet");
    }

    private void navigateToCompare(ArsenalBall ballSelectedOne,
                                   ArsenalBall ballSelectedTwoOrNull) {
        // The comparison screen gets its type, the current player id and the BALLS comparison data
        // through these extras; the second ball may be null.
        final Intent result = new Intent(requireActivity(), ComparisonActivity.class);
        result.putExtra("comparisonType", ComparisonType.TYPE_ARSENAL_BALL);
        result.putExtra("current_player_id",
                AuthenticationManager_.getInstance_(requireActivity()).getCurrentUser().getUserIdentification());
        final ComparisonActivity.BallsComparisonData ballsComparisonData = new ComparisonActivity.BallsComparisonData(
                ballSelectedOne, ballSelectedTwoOrNull,
                AuthenticationManager_.getInstance_(requireActivity())
                        .getCurrentUser().getUserIdentification());
        result.putExtra("BALLS", ballsComparisonData);
        requireActivity().startActivity(result);
    }

    private void showBallNotUsedBottomSheet() {
        // Created once and reused for later calls; shown on the parent fragment manager without a
        // tag.
        if (notUsedBallBottomSheet == null)
            notUsedBallBottomSheet = NotUsedBallBottomSheet.newInstance(true);
        notUsedBallBottomSheet.show(getParentFragmentManager(), null);
    }

    public void handleEditBallTagsAction(ArsenalBall item) {
        Runnable navigateIfPossible = () -> {
            navigateToEditBallTags(item);
        };

        // navigateToEditBallTags runs only through the ADD_TAG_TO_ARSENAL_ITEM permission check.
        BaseNavigator.checkPermissionsAndActAccordingly(Feature.ADD_TAG_TO_ARSENAL_ITEM,
                navigateIfPossible, requireContext(), getChildFragmentManager());
    }

    /**
     * Dismisses and forgets the current dialog; does nothing when none is held.
     */
    private void hideDialogIfNeeded() {

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void updateDialogState(int messageRes) {
        // Only a ProgressDialog can switch to a message; with any other dialog or none, the call
        // has no effect.
        if (dialog != null && dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessageState(messageRes);
        }
    }

    public void showConfirmationDialog(ArsenalBall item) {
        // Skipped with a warning while the activity is finishing or destroyed; otherwise any
        // current dialog closes first, and the positive button asks the view model to remove the
        // ball.
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            hideDialogIfNeeded();
            dialog = new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.remove_ball_confirmation_title)
                    .setMessage(R.string.remove_ball_confirmation_message)
                    .setPositiveButton(R.string.remove, (dialog, which) -> mViewModel.doRemoveBall(item))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
        } else {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    public void showProgressDialog() {

        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            hideDialogIfNeeded();
            ProgressDialog progressDialog = new ProgressDialog(requireActivity());
            // Back presses and outside touches do not close it; hideDialogIfNeeded or its own
            // close icon does.
            progressDialog.setCancelable(false);
            progressDialog.show();
            dialog = progressDialog;
        } else {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    public void showDialog(final int messageId) {
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            hideDialogIfNeeded();
            dialog = new AlertDialog.Builder(requireActivity())
                    .setMessage(messageId).setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).show();
        } else {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    private void navigateToEditBallTags(ArsenalBall clickedArsenalBall) {
        // Passes the ball's tags copied into a HashSet, so duplicates collapse; the sheet's result
        // returns through the listener set in initFragmentManagerListener.
        ArsenalBallTagsBottomSheet
                .newInstance(new TagListArgs(new HashSet<>(clickedArsenalBall.getTags())), clickedArsenalBall.getId())
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onClick(ExpandedItemViewHolder.ClickAction clickAction, ArsenalBall arsenalBall) {
        // None of these branches uses the one-second click gate, unlike the entry points called
        // from showBottomSheet.
        switch (clickAction) {
            case TAGS:
                handleEditBallTagsAction(arsenalBall);
                break;
            case BALL_INFO:
                showBottomSheet(MyArsenalBottomSheetState.BALL_DETAILS, arsenalBall);
                break;
            case COMPARE:
                onCompareBallClicked(arsenalBall);
                break;
            case STATS:
                handleStatsNavigation(arsenalBall);
                break;
        }
    }

    @Override
    public void onAppBarOffsetChanged(int verticalOffset, int maxScrollOffset) {
        // The offset is always stored but applied only when resumed, with a binding and a measured
        // list; otherwise the next onResume or ready state applies it.
        this.verticalOffset = verticalOffset;
        if (isResumed() && binding != null && binding.myBalls.getHeight() != 0) {
            setButtonSectionY(this.verticalOffset);
        }
    }

    private void setButtonSectionY(int verticalOffset) {
        // Places the row at the bottom of the list, shifted by the offset: list height 1000, row
        // height 150 and offset 50 give y = 1000 - 150 - 50 = 800.
        int bottomSectionY = binding.myBalls.getHeight()
                - binding.myBottomActionsContainerForArsenal.getHeight() - verticalOffset;
        binding.myBottomActionsContainerForArsenal.setY(bottomSectionY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity's button outlives this view, so its listener is cleared to drop the
        // reference to this fragment; binding is nulled so onAppBarOffsetChanged skips layout work
        // afterward.
        if (addToArsenalButton != null) addToArsenalButton.setOnClickListener(null);
        addToArsenalButton = null;
        hideDialogIfNeeded();
        binding = null;
    }

    /**
     * Posted as a sticky EventBus event: true once the list state is ready, false otherwise.
     */
    public static class ActionButtonVisibility {
        public final boolean isVisible;

        ActionButtonVisibility(boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    /**
     * The sheet a child fragment can request through MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY; NONE
     * only closes any open sheet.
     */
    public enum MyArsenalBottomSheetState {
        EDIT_USED_SINCE,
        EDIT_WEIGHT,
        ADD_TAGS,
        BALL_DETAILS,
        REMOVE_BALL,
        NONE
    }

    /**
     * Lazily created singleton that setInstance_ can replace; getMyArsenalViewModel builds a new
     * factory on each call and returns its view model.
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

        public DependenciesProvider_() {
        }

        public MyArsenalViewModel getMyArsenalViewModel(ViewModelStoreOwner viewModelStoreOwner,
                                                        Context context) {
            return new MyArsenalViewModelFactory(viewModelStoreOwner, context).getViewModel();
        }
    }
}
