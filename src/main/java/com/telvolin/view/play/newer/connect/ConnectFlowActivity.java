/*
 * Hosts a step-by-step flow for connecting at a bowling center. A view model emits the current
 * step, and each change swaps in the matching fragment with a sliding animation. The activity also
 * watches player-selection outcomes to show or clear a single dialog. It finishes or launches a
 * game screen when the view model signals it. Back and Up both go through navigateUp, which either
 * ends the activity at the first step or asks the view model to step back. The launch intent must
 * carry both the bowling center and the folder key.
 */
package com.telvolin.view.play.newer.connect;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.gms.common.util.CollectionUtils;
import com.telvolin.R;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.play.newer.connect.steps.ConfirmPlayerFragment;
import com.telvolin.view.play.newer.connect.steps.SelectLaneFragment;
import com.telvolin.view.play.newer.connect.steps.checklist.CheckListReminderFragment;
import com.telvolin.view.play.newer.connect.steps.selectplayer.InvalidPlayerNameDialog;
import com.telvolin.view.play.newer.connect.steps.selectplayer.SelectPlayerFragment;
import com.telvolin.view.play.newer.connect.viewmodel.ConnectingViewModelFactory;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;
import com.telvolin.view.play.newer.connect.viewmodel.impl.PlayerState;
import com.telvolin.view.play.newer.connect.viewmodel.states.Step;
import com.telvolin.view.playing.main.PlayingGameActivity_;
import com.telvolin.view.playing.match.PlayMatchActivity;

public class ConnectFlowActivity extends BaseActivity {

    /**
     * Extra keys shared by getIntent and onCreate; the bowling center travels as JSON text under
     * this one.
     */
    private static final String BOWLING_CENTER_KEY = "bowling_center";

    private static final String FOLDER_KEY = "folder_key";
    SettingsManager settings;
    private FragmentManager fragmentManager;

    /**
     * The one dialog currently shown, if any; showDialog and hideDialogIfNeeded keep at most one
     * open at a time.
     */
    private Dialog dialog;

    /**
     * Last step received from the view model and set only by showViewForStep; navigateUp reads it
     * to choose between finishing and stepping back.
     */
    private Step lastStep = null;


    private ConnectingViewModel viewModel;

    /**
     * Builds the launch intent. The bowling center is serialized with toJson here and rebuilt with
     * fromJson in onCreate.
     */
    public static Intent getIntent(Activity activity, BowlingCenter_ bowlingCenter_, String folderKey) {
        Bundle bundle = new Bundle();
        bundle.putString(BOWLING_CENTER_KEY, bowlingCenter_.toJson());
        bundle.putString(FOLDER_KEY, folderKey);
        Intent intent = new Intent(activity, ConnectFlowActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_flow_activity);
        // A non-null saved state means the system recreated the activity; the flow is not
        // restored, and the activity simply closes.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        String bcJson = getIntent().getStringExtra(BOWLING_CENTER_KEY);
        String folderKey = getIntent().getStringExtra(FOLDER_KEY);
        // Without both extras the flow cannot start, so the activity closes before any view model
        // is created.
        if (folderKey == null || bcJson == null) {
            finish();
            return;
        }
        settings = new SettingsManager_(this);
        fragmentManager = getSupportFragmentManager();
        BowlingCenter_ bowlingCenter = BowlingCenter_.fromJson(bcJson);
        ConnectingViewModelFactory connectingViewModelFactory = new ConnectingViewModelFactory(this, this);
        viewModel = connectingViewModelFactory.getConnectingViewModel();
        viewModel.setInformation(bowlingCenter, folderKey);
        // lastStep is still null at this point in onCreate, so initNavigation runs before the
        // observers below are attached.
        if (lastStep == null) {
            viewModel.initNavigation();
        }
        // Each emitted pair carries the step to show and whether the move goes backwards, which
        // picks the slide direction.
        viewModel.getCurrentStep().observe(this, stepBooleanPair -> showViewForStep(stepBooleanPair.first, stepBooleanPair.second));
        viewModel.getPlayerStateMutableLiveData().observe(this, new Observer<PlayerState>() {
            @Override
            public void onChanged(PlayerState playerState) {
                ConnectingViewModel.SelectPlayerState selectPlayerState = playerState.getPlayerState();
                // Three selection outcomes open a dialog, replacing any open one; every other
                // value dismisses the dialog that is showing.
                switch (selectPlayerState) {
                    case EXPIRED_GAME:
                        showDialog(getAlertDialog(R.string.play_lane_inactive_message));
                        break;
                    case THIRD_FRAME_PASSED:
                        showDialog(getAlertDialog(R.string.play_select_lane_more_than_3_frames_played));
                        break;
                    case INCORRECT_NAME_AT_LANE:
                        showDialog(getInvalidPlayerNameDialog());
                        break;
                    default:
                        hideDialogIfNeeded();
                        break;
                }
            }
        });

        // The emitted match id picks the target: a positive id opens the challenge match screen,
        // and zero or a negative id opens the regular game screen.
        viewModel.getShouldNavigateToActivity().observe(this, this::navigateToGameActivity);
        viewModel.getShouldFinishActivity().observe(this, shouldFinish -> {
            if (shouldFinish) {
                finish();
            }
        });
        // The layout's toolbar becomes the action bar with its title hidden and the Up arrow
        // shown; taps on that arrow reach onSupportNavigateUp.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Replaces any open dialog with the given one. If the activity is finishing or destroyed, the
     * dialog is dropped with a warning instead of being shown.
     */
    public void showDialog(final Dialog dialog) {
        if (isFinishing() || isDestroyed()) {
            Log.w(this.getClass().getSimpleName(), "There is not activity to attach the dialog");
            return;
        }
        hideDialogIfNeeded();
        this.dialog = dialog;
        dialog.show();
    }

    public Dialog getInvalidPlayerNameDialog() {
        final Dialog dialog = new InvalidPlayerNameDialog(this);
        // The window background is set right after construction, before the dialog is shown.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_dark_bkg);
        return dialog;
    }

    /**
     * Plain message dialog with a single OK button that dismisses it; the caller shows it through
     * showDialog.
     */
    public AlertDialog getAlertDialog(@StringRes int message) {
        return new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
                .create();
    }

    /**
     * Dismisses and forgets the tracked dialog; with nothing tracked it does nothing.
     */
    private void hideDialogIfNeeded() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    private void navigateToGameActivity(int matchId) {
        if (matchId > 0) {
            goToPlayingChallengeGameView(matchId);
        } else {
            goToPlayingGameView();
        }
    }

    /**
     * Records the step, then skips the transaction when the last fragment already has the target
     * class, so a repeated emission of the same step does not recreate it. The new fragment is
     * built by reflection through its no-argument constructor; if that fails, the error is only
     * printed and the old fragment stays.
     */
    private void showViewForStep(Step nextStep, boolean isNavigatingUp) {
        lastStep = nextStep;
        Class newFragmentClass = getNewFragmentClass(nextStep);
        Fragment oldFragment = getCurrentFragment();
        if (oldFragment != null && newFragmentClass.equals(oldFragment.getClass())) {
            return;
        }
        try {
            Fragment fragment = (Fragment) newFragmentClass.newInstance();
            doTransaction(isNavigatingUp, fragment);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forward moves slide in from the right. For backward moves the second setCustomAnimations
     * call overrides the first and reverses the direction. replace drops the old fragment and
     * nothing goes on the back stack, so Back is handled by navigateUp rather than by the fragment
     * manager.
     */
    private void doTransaction(boolean navigateBack, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        if (navigateBack) {
            transaction.setCustomAnimations(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        }
        transaction.replace(R.id.container, fragment, null)
                .commit();
    }

    /**
     * Maps each of the four steps to its fragment class; any other value throws.
     */
    private Class getNewFragmentClass(Step nextStep) {
        switch (nextStep) {
            case CHECKLIST:
                return CheckListReminderFragment.class;
            case SELECT_LANE:
                return SelectLaneFragment.class;
            case SELECT_PLAYER:
                return SelectPlayerFragment.class;
            case CONFIRM_PLAYER:
                return ConfirmPlayerFragment.class;
            default:
                throw new RuntimeException("Unknown step: " + Step.class);
        }
    }

    /**
     * Treats the last fragment in the manager's list as the one on screen; an empty or missing
     * list gives null, which lets the first step always be shown.
     */
    private Fragment getCurrentFragment() {
        if (CollectionUtils.isEmpty(fragmentManager.getFragments())) {
            return null;
        }
        return fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
    }

    /**
     * Starts the game screen with a slide-up animation and closes this flow, so going back does
     * not return to it.
     */
    public void goToPlayingGameView() {
        startActivity(new Intent(this, PlayingGameActivity_.class));
        overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
        finish();
    }

    /**
     * Repeats the positive-id check from navigateToGameActivity, so a direct call with zero or a
     * negative id does nothing.
     */
    public void goToPlayingChallengeGameView(int challengeMatchId) {
        if (challengeMatchId <= 0) {
            return;
        }
        startActivity(new Intent(this, PlayMatchActivity.class));
        overridePendingTransition(R.anim.move_up_in_activity, R.anim.without_anim);
        finish();
    }

    /**
     * Closes the flow when no step has been shown yet, on the checklist, or on lane selection when
     * settings say the checklist is not shown, because lane selection then counts as the first
     * step. Otherwise the view model is asked to move back from the last step; for example, on
     * SELECT_PLAYER it calls viewModel.navigateUp(SELECT_PLAYER).
     */
    private void navigateUp() {
        if (lastStep == null || lastStep == Step.CHECKLIST || (lastStep == Step.SELECT_LANE && !settings.getShouldShowChecklist())) {
            finish();
        } else {
            viewModel.navigateUp(lastStep);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigateUp();
        return true;
    }

    /**
     * Back goes through the same logic as Up; super is not called, so the default finish only
     * happens when navigateUp chooses it.
     */
    @Override
    public void onBackPressed() {
        navigateUp();
    }
}
