/*
 * Hosts the main screen: a bottom navigation bar, a current-game bar and a scrim over the fragment
 * area, with MainViewModel deciding what is shown and MainNavigator opening screens. At start-up,
 * initializeDependencies waits for both the view model's game load and currentUserLive. Only then
 * does showContent hand the pending deep link and post to the view model and clear them;
 * resumeDependencies then starts periodic updates. Tab taps and displayState keep currentStatus
 * and the checked menu item in step, and a tap that switches tabs clears the back stack first. A
 * sticky EventBus claim status blocks touches and back presses while a claim runs, and
 * NavigationEvent posts deliver later deep links.
 */
package com.telvolin.view.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ClaimProcessStatus;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.billing.TelvolinBillingManager;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.model.User_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.language.LanguageAvailableDialog;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.manual_entry.ManualEntryContainerFragment;
import com.telvolin.view.manual_entry.edit.EditManualGameFragment;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.animation.BaseAnimationListener;
import com.telvolin.widgets.util.ScreenUtilities;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private static final String TAG = MainActivity.class.getName();
    /**
     * Request code matched in onActivityResult for the result of the subscription list.
     */
    public static final int REQUEST_CODE_SUBSCRIPTION_LIST = 2;

    /**
     * Cleared while a claim is in progress, from ClaimProcessStatus; while false, back presses are
     * ignored and showContent drops pending deep links.
     */
    boolean isUserInteractionEnabled = true;

    public enum NavigationStatus { HOME, PROFILE, PLAY, RESULTS, LIVESCORING, LEAGUE }

    /**
     * Tab last navigated to. A tab tap only navigates when it differs from this, and displayState
     * rewrites it to match the view model's state.
     */
    NavigationStatus currentStatus = NavigationStatus.HOME;

    /**
     * Pending deep link and post, handed to the view model by showContent and then nulled so they
     * are applied once; also dropped when the activity is recreated with no fragments.
     */
    DeepLinkingData deepLinkingData;
    Feed_ postToCreate;

    View barsContainers;
    View navBarSeparator;
    BottomNavigationView bottomNavigationView;
    ViewGroup currentGameInformationBar;
    View scrimView;

    MainViewModel viewModel;

    MainNavigator navigator;
    BaseNotifier notifier;
    AuthenticationManager authenticationManager;
    TelvolinBillingManager telvolinBillingManager;

    int colorLightest;

    String messagePressAgainToExit;
    String noDeepLinksWhileClaiming;

    private LanguageAvailableDialog newAvailableLanguageDialog;

    /**
     * Start-up gates: showContent runs from currentUserLive only once userWasLoaded and
     * gamesLoaded are both true, viewWasCreated is still false and restored is false, so whichever
     * of the user or the games finishes last triggers it.
     */
    boolean userWasLoaded;
    private boolean gamesLoaded;
    boolean viewWasCreated;
    private boolean restored;

    int selectedColor;

    int active, inactive;

    /**
     * Action bar height in pixels, read from the theme in initializeDependencies.
     */
    private int containerTopMargin;

    /**
     * EventBus payload that carries a deep link to onNavigationEvent, which forwards it with no
     * post.
     */
    public static class NavigationEvent {
        public final DeepLinkingData deepLinkData;

        public NavigationEvent(final DeepLinkingData deepLinkData) {
            this.deepLinkData = deepLinkData;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    void initializeDependencies(Bundle savedInstanceState) {
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
        // The dimension resolves to pixels; the TypedArray is recycled right after because it
        // comes from a shared pool.
        containerTopMargin = (int) typedArray.getDimension(0, 0);
        typedArray.recycle();
        TelvolinBillingManager_.getInstance_(getApplicationContext()).observeLifecycle(getLifecycle());
        // Reads the claim state now so showContent, which may be called below, already sees a
        // claim in progress; with no sticky event the flag keeps its default of true.
        updateUserInteractionStatus();

        // Any fragment attaching hides the scrim; resumeDependencies treats a still-visible scrim
        // as nothing having been attached.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            scrimView.setVisibility(View.GONE);
        });

        //Make sure all data sources are loaded before loading the bar data
        if(!viewModel.activeMatchFinishedLoading) {
            // The callback may arrive after the activity is gone, hence the isActivityActive
            // check. If the user arrived first, currentUserLive runs again so the gate is
            // re-evaluated. E.g. the user loads while gamesLoaded is false, so no content; then
            // the games load, gamesLoaded becomes true and this second call shows content. It also
            // repeats viewModel.currentUserLive.
            viewModel.load(() -> {
                if (isActivityActive()) {
                    gamesLoaded = true;
                    if (userWasLoaded) currentUserLive(authenticationManager.getCurrentUser());
                }
            });
        } else {
            gamesLoaded = true;
        }

        // On a fresh start, content is shown at once if both sources are ready; otherwise
        // viewWasCreated stays false so currentUserLive shows it later. When recreated with
        // fragments, restored blocks showContent so the pending deep link is not reapplied over
        // the restored screens. When recreated without fragments, the pending deep link and post
        // are discarded.
        if(savedInstanceState == null){
            if(userWasLoaded && viewModel.activeMatchFinishedLoading) {
                showContent();
            } else {
                viewWasCreated = false;
            }
        } else {
            if (getSupportFragmentManager().getFragments().size() > 0) {
                restored = true;
                scrimView.setVisibility(View.GONE);
            } else {
                deepLinkingData = null;
                postToCreate = null;
            }
        }

        handleManualGameDraft();
        viewModel.onBoardingFinished();
    }

    /**
     * Binds the draft alert: tapping it resumes the draft, and the view model's draft type drives
     * its visibility, with a null or NONE type hiding it.
     */
    private void handleManualGameDraft() {
        final View unfinishedManualEntryAlertView = findViewById(R.id.alert_container);
        TextView alterTextView = findViewById(R.id.alert_text);

        if (unfinishedManualEntryAlertView != null) {
            unfinishedManualEntryAlertView.setOnClickListener(clickedView -> onManualGameDraftAlertClicked(unfinishedManualEntryAlertView));
        }


        viewModel.getUnfinishedManualEntryAlertLiveData().observe(this, (manualGameDraftType) -> {
            if (manualGameDraftType == null || manualGameDraftType == MainViewModel.ManualGameDraftType.NONE) {
                unfinishedManualEntryAlertView.setVisibility(View.GONE);
            } else {
                setUpManualGameDraftAlert(unfinishedManualEntryAlertView, alterTextView, manualGameDraftType);
            }
        });
    }

    /**
     * Shows the resume alert only when neither an EditManualGameFragment nor a
     * ManualEntryContainerFragment is among the fragments. The first of them found in list order
     * decides and stops the scan: an edit fragment gives edit=false and add=true, so nothing is
     * shown. When the alert is not shown its visibility is left as it was, and the text is the
     * same resume title for every draft type.
     */
    private void setUpManualGameDraftAlert(View unfinishedManualEntryAlertView, TextView alterTextView,
                                           MainViewModel.ManualGameDraftType manualGameDraftType) {
        //if we are in the process of editing them let's not show the alert
        boolean displayEditGameAlert = true;
        boolean displayAddGameAlert = true;

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EditManualGameFragment) {
                displayEditGameAlert = false;
                displayAddGameAlert = true;
                break;
            } else if (fragment instanceof ManualEntryContainerFragment) {
                displayEditGameAlert = true;
                displayAddGameAlert = false;
                break;
            }
        }

        if (displayEditGameAlert && displayAddGameAlert) {
            unfinishedManualEntryAlertView.setVisibility(View.VISIBLE);
            if (alterTextView != null) {
                alterTextView.setText(R.string.resume_game_entry_notification_title);
            }
        }
    }

    /**
     * Hides the alert, moves the view model to the results tab, then resumes the draft matching
     * the current type: edit, append with the view model's block id, or add. A null type navigates
     * nowhere, but alertClosed still runs.
     */
    private void onManualGameDraftAlertClicked(View unfinishedManualEntryAlertView) {
        unfinishedManualEntryAlertView.setVisibility(View.GONE);
        //make sure we are on the right tab
        viewModel.setNavigationState(MainViewDisplayState.RESULTS);
        //continue the manual game entry
        MainViewModel.ManualGameDraftType manualGameDraftTypeToContinueCopy = viewModel.getUnfinishedManualEntryAlertLiveData().getValue();
        if (manualGameDraftTypeToContinueCopy != null) {
            switch (manualGameDraftTypeToContinueCopy) {
                case EDIT_MANUAL_GAME:
                    navigator.navigateResumeEditingManualGame();
                    break;

                case APPEND_GAME:
                    navigator.navigateAppendGame(viewModel.getAppendBlockId());
                    break;

                case ADD_MANUAL_GAME:
                    navigator.navigateToAddGames();
                    break;
            }
        }

        viewModel.alertClosed();
    }

    /**
     * True until the activity starts finishing or is destroyed; used to ignore late callbacks.
     */
    public boolean isActivityActive() {
        return !this.isFinishing() && !this.isDestroyed();
    }

    private void updateUserInteractionStatus() {
        // Read the last posted claim status, if any.
        ClaimProcessStatus stickyEvent = EventBus.getDefault().getStickyEvent(ClaimProcessStatus.class);
        if (stickyEvent != null) {
            isUserInteractionEnabled = !stickyEvent.isClaimInProgress();
        }
    }

    /**
     * Hands the pending deep link and post to the view model, then clears both. During a claim
     * both are nulled first and a toast is shown, yet setDeepLinkingData still runs with nulls.
     * Marking the view as created stops the start-up gate from calling this again.
     */
    private void showContent() {
        // Ignore deep links while a claim is in progress.
        if (!isUserInteractionEnabled) {
            deepLinkingData = null;
            postToCreate = null;
            ToastUtil.showToast(this, noDeepLinksWhileClaiming, Toast.LENGTH_SHORT);
        }

        viewModel.setDeepLinkingData(deepLinkingData, postToCreate);

        //No longer need it
        deepLinkingData = null;
        postToCreate = null;

        viewWasCreated = true;
    }

    /**
     * Runs on resume. If the view model asks for a restart, only the restart dialog is shown, and
     * periodic updates, the game status refresh and the activity check are all skipped.
     */
    void resumeDependencies() {
        if(viewModel.checkForRestart()) {
            showRestartAppDialog();
            return;
        }
        viewModel.clearDialogFlag();
        viewModel.startPeriodicUpdates();
        viewModel.updatePlayingGameStatus();

        // Content was shown, but no fragment ever attached: the scrim is still up and the manager
        // holds none. So an empty deep link is pushed to the view model again.
        if (scrimView.getVisibility() != View.GONE && viewWasCreated && getSupportFragmentManager().getFragments().size() == 0) {
            viewModel.setDeepLinkingData(null, null);
        }

        viewModel.checkUserActivityStatus();
    }

    /**
     * Keeps one language dialog at a time by dismissing any earlier one, and shows it only while
     * the activity is alive. OK with several languages opens settings; with exactly one, it saves
     * that language and restarts the app once the save completes; with none, it does nothing. Each
     * showing is recorded in the settings for the current user id.
     */
    void showLanguageAvailableDialog(final Set<String> languages) {
        if(newAvailableLanguageDialog != null){
            newAvailableLanguageDialog.dismiss();
        }
        if(!isDestroyed() && !isFinishing()) {
            newAvailableLanguageDialog = new LanguageAvailableDialog(
                    this,
                    new LanguageAvailableDialog.DialogOptionSelectedCallback() {
                        @Override
                        public void onOk() {
                            if(languages.size() > 1){
                                navigator.navigateToSettings(1, true);
                            } else if(!languages.isEmpty()){
                                String iso = languages.iterator().next();
                                viewModel.saveUserLanguage(iso, () -> BaseNavigator.restartApp(MainActivity.this));
                            }
                        }

                        @Override
                        public void onCancel() {
                            viewModel.languageDialogCancelled();
                        }
                    },
                    CountryManager.getDisplayNameForMultiplesLanguages(languages, this));
            newAvailableLanguageDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_dark_bkg);

            newAvailableLanguageDialog.setOnDismissListener(dialog -> {
                viewModel.onLanguageDialogDismissed();
            });

            newAvailableLanguageDialog.show();

            new SettingsManager_(this).setLanguageDialogShown(authenticationManager.getUserId());
        }
    }


    /**
     * Wires tab taps. Until the user is loaded, a tap is accepted by returning true but navigates
     * nowhere. After that, the bar is reset to the dark theme, and a tap on a tab other than
     * currentStatus clears the back stack and asks the view model to navigate; League then
     * switches to the light theme and hides the separator. Unknown ids return false, so the item
     * is not shown as selected.
     */
    void initializeViews() {
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {

            if(userWasLoaded) {
                setNavBarThemeColors(R.color.colorNearDarker,
                        R.drawable.bottom_navigation_color, View.VISIBLE);
            }else{
                return true;
            }
            switch (item.getItemId()){
                case R.id.actionFeedback:
                    if(!currentStatus.equals(NavigationStatus.HOME)){
                        currentStatus = NavigationStatus.HOME;
                        clearBackStack();
                    Log.d("MainActivity", "goToFeedbackView: IM CALLING FEEDBACK");
                        viewModel.navigateToHome(postToCreate);
                    }
                    break;

                case R.id.actionLeague:
                    if(!currentStatus.equals(NavigationStatus.LEAGUE)){
                        currentStatus = NavigationStatus.LEAGUE;
                        clearBackStack();
                        viewModel.navigateToLeague();
                        setNavBarThemeColors(R.color.colorLightest,
                                R.drawable.bottom_navigation_colors_light_theme, View.GONE);
                    }
                    break;
                case R.id.actionPlay:
                    if(!currentStatus.equals(NavigationStatus.PLAY)){
                        clearBackStack();
                        currentStatus = NavigationStatus.PLAY;
                        viewModel.navigateToSelectOption();
                    }
                    break;
                case R.id.actionProfile:
                    if(!currentStatus.equals(NavigationStatus.PROFILE)){
                        clearBackStack();
                        currentStatus = NavigationStatus.PROFILE;
                        viewModel.navigateToUserProfile();
                    }
                    break;
                case R.id.actionResults:
                    if(!currentStatus.equals(NavigationStatus.RESULTS)){
                        currentStatus = NavigationStatus.RESULTS;
                        clearBackStack();
                        viewModel.navigateToResults();
                    }
                    break;
                case R.id.actionLiveScoring:
                    if(!currentStatus.equals(NavigationStatus.LIVESCORING)){
                        currentStatus = NavigationStatus.LIVESCORING;
                        clearBackStack();
                        viewModel.navigateToLiveScoring();
                    }
                    break;
                default:
                    return false;
            }
            return true;            }
        );
    }

    /**
     * Applies one background to the items and one colour state list to both text and icons, and
     * shows or hides the separator line with it.
     */
    private void setNavBarThemeColors(int background, int color, int visibility) {
        bottomNavigationView.setItemBackgroundResource(background);
        bottomNavigationView.setItemTextColor(getResources().getColorStateList(color));
        bottomNavigationView.setItemIconTintList(getResources().getColorStateList(color));

        navBarSeparator.setVisibility(visibility);
    }

    void onUpdateNavigationBarVisibility(boolean displayState){
        if(displayState) barsContainers.setVisibility(View.VISIBLE);
        else barsContainers.setVisibility(View.GONE);
    }

    void showNotification(final RemoteMessage remoteMessage){
        notifier.showNotification(remoteMessage);
    }

    /**
     * Maps the view model's display states onto the bar. Tabs are tested in a fixed order (HOME,
     * PROFILE, RESULTS, SELECT_GAME_OPTIONS, LEAGUE, LIVE_SCORING) and the first one present wins:
     * a set holding RESULTS and HOME marks Home. NO_NAVIGATION_BAR hides the bar only if no tab
     * state is present.
     */
    public void displayState(final Set<MainViewDisplayState> displayStates){
        int coloredIcon = 0;

        bottomNavigationView.setVisibility(View.VISIBLE);
        setNavBarThemeColors(R.color.colorNearDarker,
                R.drawable.bottom_navigation_color, View.VISIBLE);

        if(displayStates.contains(MainViewDisplayState.HOME)){
            coloredIcon = R.id.actionFeedback;
            currentStatus = NavigationStatus.HOME;
        } else if(displayStates.contains(MainViewDisplayState.PROFILE)){
            coloredIcon = R.id.actionProfile;
            currentStatus = NavigationStatus.PROFILE;
        } else if(displayStates.contains(MainViewDisplayState.RESULTS)){
            coloredIcon = R.id.actionResults;
            currentStatus = NavigationStatus.RESULTS;
        } else if(displayStates.contains(MainViewDisplayState.SELECT_GAME_OPTIONS)){
            coloredIcon = R.id.actionPlay;
            currentStatus = NavigationStatus.PLAY;
        } else if(displayStates.contains(MainViewDisplayState.LEAGUE)){
            coloredIcon = R.id.actionLeague;
            currentStatus = NavigationStatus.LEAGUE;
            setNavBarThemeColors(R.color.colorLightest,
                    R.drawable.bottom_navigation_colors_light_theme, View.GONE);
        } else if(displayStates.contains(MainViewDisplayState.LIVE_SCORING)){
            coloredIcon = R.id.actionLiveScoring;
            currentStatus = NavigationStatus.LIVESCORING;
        } else if(displayStates.contains((MainViewDisplayState.NO_NAVIGATION_BAR))){
            bottomNavigationView.setVisibility(View.GONE);
        }

        // With no tab matched, all five items are checked in turn. League is not among them.
        // League is not in the bar (it holds five items at most): its screen, from the
        // leaguesTab link, leaves the bar's selection as it is.
        if(coloredIcon != 0) {
            if (bottomNavigationView.getMenu().findItem(coloredIcon) != null) bottomNavigationView.getMenu().findItem(coloredIcon).setChecked(true);
        } else {
            bottomNavigationView.getMenu().findItem(R.id.actionFeedback).setChecked(true);
            bottomNavigationView.getMenu().findItem(R.id.actionProfile).setChecked(true);
            bottomNavigationView.getMenu().findItem(R.id.actionPlay).setChecked(true);
            bottomNavigationView.getMenu().findItem(R.id.actionResults).setChecked(true);
            bottomNavigationView.getMenu().findItem(R.id.actionLiveScoring).setChecked(true);
        }

        // Sizing waits for the next layout pass. The listener removes itself so it runs once, and
        // each displayState call adds a fresh one. The bar gets 88 dp converted to pixels when
        // DISPLAY_GAME_INFORMATION is present; otherwise it is hidden.
        currentGameInformationBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (currentGameInformationBar == null) {
                    return;
                }
                currentGameInformationBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if(!displayStates.contains(MainViewDisplayState.DISPLAY_GAME_INFORMATION)){
                    currentGameInformationBar.setVisibility(View.GONE);
                } else {
                    currentGameInformationBar.getLayoutParams().height = ScreenUtilities.convertDpToPixel(88, MainActivity.this);
                    currentGameInformationBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Entry point for the loaded user. It marks the user loaded and shows content if the games are
     * loaded too and content has been neither shown nor restored. It then lets the view model
     * handle the user, passing showLanguageAvailableDialog as its language callback.
     */
    void currentUserLive(final User_ user){
        userWasLoaded = true;

        if(gamesLoaded && !viewWasCreated && !restored) showContent();

        viewModel.currentUserLive(user, this::showLanguageAvailableDialog);
    }

    void currentGameInformationBarClicked(){

        // While a version check runs, the tap only shows a toast; otherwise the bar collapses
        // first, and navigation to the playing view starts when the animation ends.
        if(viewModel.isVersionCheckInProgress()) {
                ToastUtil.showToast(this, "Can't show the playing view now. Try again in a few seconds.", Toast.LENGTH_SHORT);
        } else {
            Animations.collapse(currentGameInformationBar, 5).setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    viewModel.navigateToPlayGames();
                }
            });
        }
    }

    public void showToastToExit(Boolean showToastToExit) {
        if(showToastToExit){
            ToastUtil.showToast(this, messagePressAgainToExit, Toast.LENGTH_LONG);
        }
    }

    public void finishActivityAndGoToWelcomeScreen(Boolean finishActivityAndGoToWelcomeScreen) {
        if(finishActivityAndGoToWelcomeScreen)
            finishAfterTransition();
    }

    /**
     * Calls the platform back handling directly, bypassing this class's onBackPressed and so its
     * claim and task-root checks.
     */
    public void goBack(Boolean goBack) {
        if(goBack) super.onBackPressed();
    }

    public void exit(Boolean exit) {
        Log.d(TAG, "exit: " + exit);
        if(exit) finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like platform back, again without the claim check.
        super.onBackPressed();
        return true;
    }

    /**
     * The language was changed in the settings: the app starts again in it (the launcher clears
     * the restart flag).
     */
    void showRestartAppDialog() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.language_restart_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> BaseNavigator.restartApp(this))
                .show();
    }

    /**
     * Dismisses every added dialog fragment, allowing state loss so this works even after state is
     * saved. It then pops back to and including the first entry, which empties the stack. The pop
     * is skipped when the stack is empty or state is already saved, since popping then would throw
     * IllegalStateException.
     */
    public void clearBackStack(){
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f :
                fragments) {
            if(f instanceof DialogFragment && f.isAdded()){
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
        }
        if(fm.isStateSaved() || fm.getBackStackEntryCount() <= 0){
            return;
        }
        fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the subscription list sets the view model's static popUpShownAlready,
        // whatever the result; only result code 20 goes on to open subscriptions.
        if(requestCode == REQUEST_CODE_SUBSCRIPTION_LIST){
            MainViewModel.popUpShownAlready = true;
            if(resultCode == 20){
                navigator.navigateToSubscriptions(true);
            }
        } else if(requestCode == 2024) {
            navigator.goToResultsView();
        }
    }

    public void displayNewVersionAvailableDialog() {
    }

    /**
     * Ignored entirely during a claim. At the task root the view model decides what back does;
     * otherwise the platform default runs.
     */
    @Override
    public void onBackPressed() {
        if (!isUserInteractionEnabled)
            return;

        Log.d(TAG, "onBackPressed, isTaskRoot: " + isTaskRoot());

        if(isTaskRoot()) viewModel.backPressed();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so it does not outlive the activity's window; then the view
        // model's callbacks are cleared and queued Mixpanel events are flushed before the platform
        // teardown.
        if(newAvailableLanguageDialog != null){
            newAvailableLanguageDialog.dismiss();
        }
        viewModel.clearCallbacks();
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true).flush();
        super.onDestroy();
    }

    /**
     * Sticky, so the last posted claim status is also delivered on registration, always on the
     * main thread. A claim in progress sets FLAG_NOT_TOUCHABLE, so the window ignores touches, and
     * clears isUserInteractionEnabled; the end of the claim reverses both.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onClaimProcessChange(final ClaimProcessStatus event) {
        boolean claimInProgress = event.isClaimInProgress();

        isUserInteractionEnabled = !claimInProgress;

        if (!claimInProgress) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Deep links posted while the activity is subscribed go straight to the view model, with no
     * post to create.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigationEvent(final NavigationEvent event) {
        if (event != null) {
            Log.d(BaseNavigator.TAG, "Handling the deeplink event.");
            viewModel.setDeepLinkingData(event.deepLinkData, null);
        }
    }

    public void hideBottomNav() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    public void showBottomNav() {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    /**
     * Unspecified lets the system choose the orientation; lockPortrait below pins it to portrait.
     */
    public void enableRotation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    static class TopBarSearchAction {
        String filter;
    }
}
