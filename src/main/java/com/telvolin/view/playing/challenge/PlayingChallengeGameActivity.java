/*
 * Hosts the challenge-game screen. On first creation the navigator shows the game view; once views
 * exist, app-bar scrolling and tab taps are passed on as events and the view model's timers start.
 * The observed current game drives the toolbar: while it is null a loading title shows, otherwise
 * the standings view opens and the title cycles through four strings on a self-rescheduling timer.
 * Inactivity events open at most one dialog at a time, and its result either finishes the activity
 * or allows the dialog again.
 */
package com.telvolin.view.playing.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.ixrilix.declex.event.UpdateScroll_;
import com.ixrilix.declex.event.UpdateTab_;
import com.dueeeke.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.manager.PlayingChallengeManager;
import com.telvolin.model.games.Game_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.playing.challenge.inactive.MatchInactivityDialog;
import com.telvolin.view.playing.challenge.inactive.MatchInactivityDialog_;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.widgets.SegmentTabLayout;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.TransitionManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;

@EActivity(R.layout.activity_playing_challenge_game)
@EBinder
public class PlayingChallengeGameActivity extends BaseActivity {

    @ViewById
    View currentGameInformationBar;

    @StringRes(R.string.play_connected_status)
    String playConnectedStatus;

    @Bean
    PlayingNavigator navigator;

    @Bean
    PlayingChallengeGameViewModel viewModel;

    @Bean
    BaseNotifier notifier;

    @ViewById
    View rootPlayingView;

    @ViewById
    TextView titleOfToolbar;

    @ViewById
    ViewGroup transitionsContainer;

    @Bean
    PlayingChallengeManager playingChallengeManager;

    @StringArrayRes(R.array.play_challenge_game_details_pager_titles)
    String[] pagerChallengesTitles;

    @StringRes(R.string.play_match_confirm_unclaim)
    String confirmText;
    @StringRes(R.string.yes)
    String removeText;
    @StringRes(R.string.cancel)
    String cancelText;


    /**
     * The four toolbar strings cycled by scheduleNewTransition; null until the first non-null game
     * arrives, which also signals that rotation has not started yet.
     */
    String[] textToShow;
    /**
     * Set while the inactivity dialog is open so repeated inactivity events do not stack dialogs;
     * onActivityResult clears it.
     */
    boolean showingInactiveDialog = false;
    /**
     * Index in textToShow of the string last shown; starting at -1 makes the first tick show index
     * 0.
     */
    int currentIndex = -1;

    @AfterViews
    void initializeViews(final AppBarLayout appBarLayout, final SegmentTabLayout segmentTabLayout) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int lastOffset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Repeated callbacks with an unchanged offset post nothing.
                if( verticalOffset != lastOffset )
                    UpdateScroll_.post();

                lastOffset = verticalOffset;
            }
        });

        segmentTabLayout.setTabData(pagerChallengesTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 posts UpdateTab with false and tab 1 with true; any other position posts
                // nothing.
                switch (position){
                    case 0: {
                        UpdateTab_.create(false).postEvent();
                        break;
                    }
                    case 1:{
                        UpdateTab_.create(true).postEvent();
                        break;
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewModel.initializeTimers();
    }

    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        ((CoordinatorLayout) rootPlayingView).setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);

        // The initial view is shown only on first creation, not again when the activity is
        // restored from saved state.
        if (savedInstanceState == null)
            navigator.showPlayingChallengeGameView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled once the navigator has gone back.
        navigator.goBack();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @OnEvent(UpdateDependencies_.class)
    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @Click
    public void finishMatch() {
        Action.$AlertDialog().message(confirmText).positiveButton(removeText).negativeButton(cancelText).cancelable(false);
        // The unclaim runs only when the user confirms with the positive button; the dialog is set
        // non-cancelable, so one of its buttons must be chosen.
        if (Action.$AlertDialog.PositiveButtonPressed) {
            viewModel.unclaimGame();
        }
    }

    @Observer
    public void currentGame(Game_ game) {
        if (game == null) {
            titleOfToolbar.setText(R.string.play_matches_loading_game);
        } else {
            navigator.showStandingsChallengeGameView();

            // A non-null textToShow means a rotation loop is already running; the array is still
            // replaced so that loop picks up the new strings, but no second loop is scheduled.
            boolean rotationStarted = textToShow != null;
            textToShow = new String[]{playConnectedStatus,
                    viewModel.getBowlingCenterCompany(),
                    viewModel.getLaneNumber(),
                    viewModel.getFormattedNameAndLane()};

            titleOfToolbar.setText(playConnectedStatus);
            titleOfToolbar.setSelected(true);
            if (!rotationStarted)
                scheduleNewTransition(3000);

            // Tapping the game information bar navigates back.
            currentGameInformationBar.setOnClickListener((view) -> navigator.goBack());
        }
    }

    /**
     * Each tick moves currentIndex through 0 to 3, shows that string and schedules the next tick,
     * until the activity is finishing. The status string at index 0 always stays 3000 ms. Other
     * strings under 30 characters also get 3000 ms, 30 to 49 characters get 140 ms per character,
     * and 50 or more get 180 ms per character. So a 40-character name stays 5600 ms and a
     * 60-character one stays 10800 ms.
     */
    public void scheduleNewTransition(int time) {
        titleOfToolbar.postDelayed(() -> {
            if(isFinishing())
                return;

            currentIndex++;
            // Wraps at 4 to match the four entries of textToShow.
            if (currentIndex == 4)
                currentIndex = 0;

            String str = textToShow[currentIndex];

            int timeUntilNextTransition = 3000;
            // A null entry keeps the 3000 ms default and is still passed to updateText.
            if (str != null && currentIndex != 0 && str.length() >= 30) {
                if (str.length() < 50) {
                    timeUntilNextTransition = str.length() * 140;
                } else {
                    timeUntilNextTransition = str.length() * 180;
                }
            }

            updateText(str);
            scheduleNewTransition(timeUntilNextTransition);

        }, time);
    }


    @Event
    public void onInactivityDetected(StandingsAdapter.LeaderBoardPlayer player){
        if(!showingInactiveDialog) {
            MatchInactivityDialog_.intent(this).player(player).startForResult(MatchInactivityDialog.INACTIVITY_DIALOG_REQUEST_CODE);
            // Passing 0, 0 opens the dialog activity without a transition animation.
            overridePendingTransition(0, 0);
            showingInactiveDialog = true;
        }
    }

    @UiThread
    public void updateText(String str) {

        TransitionManager.beginDelayedTransition(
                transitionsContainer, new ChangeText().setChangeBehavior(2).setDuration(400));
        // The status string at index 0 is shown fully opaque and the rotating details at 60%
        // opacity; the text change animates over 400 ms inside transitionsContainer.
        if (currentIndex == 0)
            titleOfToolbar.setAlpha(1f);
        else
            titleOfToolbar.setAlpha(.6f);

        titleOfToolbar.setText(str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a close result from the inactivity dialog ends the activity; any other result, from
        // any request, allows the dialog to open again.
        if ((requestCode == MatchInactivityDialog.INACTIVITY_DIALOG_REQUEST_CODE) && (resultCode == MatchInactivityDialog.RESULT_CODE_CLOSE)) {
            finish();
        } else {
            showingInactiveDialog = false;
        }
    }

}
