/*
 * Shows the game the user is playing. Until the view model reports a selected game, the screen
 * stays in a loading state. Once a game arrives, the toolbar title starts cycling through four
 * status strings with fade transitions, and a two-page pager is set up whose second page posts
 * leaderboard load events. Back, finish and summary navigation all go through PlayingNavigator,
 * while the view model supplies the center, lane and player texts. A waiting dialog, when one is
 * set, is dismissed when live scores arrive or when the game is finished.
 */
package com.telvolin.view.playing.main;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.declex.event.LoadLeaderboard_;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.databinding.ActivityPlayingGameBinding;
import com.telvolin.model.games.GameLiveScoresLane_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.playing.main.adapter.PreviousCompletedGamesPagerAdapter;

public class PlayingGameActivity extends BaseActivity {
    /**
     * True once the leaderboard page has posted its first load since the user was last on page 0.
     * Page 0 resets it, so the next visit to page 1 posts LoadLeaderboard_ with true again.
     */
    boolean topScoresAdded;

    CoordinatorLayout rootPlayingView;
    View loadingView;
    View playContainer;
    TextView titleOfToolbar;
    TextView stop;
    ViewGroup transitionsContainer;

    TabLayout tabs;
    ViewPager2 pager;

    PlayingNavigator navigator;
    PlayingGameViewModel viewModel;
    BaseNotifier notifier;

    String[] pagerTitles;

    Dialog waitingCurrentGameDialog = null;
    /**
     * Index in textToShow of the title last shown. It starts at -1 so that the first tick of
     * scheduleNewTransition pre-increments it to 0.
     */
    int currentIndex = -1;
    /**
     * Four title strings shown in order: connected status, center company, lane, and name with
     * lane. The array is rebuilt on every non-null gameSelected call.
     */
    String [] textToShow ;

    String inactiveMessage;
    String inactiveMessageGameFinished;
    String inactiveMessageGameNotFinished;

    int colorDark;
    int selectedColor;

    String removeText;
    String cancelText;
    String waitingDialogTitle;
    String confirmText ;
    String playConnectedStatus;


    void initializeBinding(ActivityPlayingGameBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    void initializeViews(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_expand);
        }
    }

    /**
     * A null game switches to the loading state and returns before the title loop and tabs are
     * touched. A real game hides the loading view, starts the title rotation and builds the tabs.
     */
    public void gameSelected(Game_ gameSelected) {
        if(gameSelected == null){
            titleOfToolbar.setText(R.string.play_matches_loading_game);
            loadingView.setVisibility(View.VISIBLE);
            stop.setVisibility(View.GONE);
            return;
        }

        titleOfToolbar.setText(R.string.play_connected_status);
        loadingView.setVisibility(View.GONE);
        stop.setVisibility(View.VISIBLE);

        // Exactly four entries, matching the wrap at 4 in scheduleNewTransition. updateText skips
        // an entry that is null.
        textToShow = new String[]{playConnectedStatus,viewModel.getBowlingCenterCompany(),viewModel.getLaneNumber(),
                viewModel.getFormattedNameAndLane()};

        // The first title change happens 3000 ms from now. Each tick then schedules the next one
        // itself.
        scheduleNewTransition(3000);
        titleOfToolbar.setSelected(true);

        setupTabs(tabs,pager);
    }

    /**
     * Stores the views and attaches an adapter keyed by the selected game's bowling center uuid.
     * getBowlingCenterUuid has no null check, so this needs a selected game.
     */
    private void setupTabs(TabLayout tabs, ViewPager2 pager) {
        this.tabs = tabs;
        this.pager = pager;
        pager.setAdapter(new PreviousCompletedGamesPagerAdapter(this, viewModel.getBowlingCenterUuid()));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 clears the flag. Page 1 posts LoadLeaderboard_ with true on its first
                // selection after page 0, and with false on any later selection while the flag
                // stays set.
                if(position == 0){
                    topScoresAdded = false;
                }else if(position == 1){
                    if(!topScoresAdded){
                        LoadLeaderboard_.create(true).postEvent();
                        topScoresAdded = true;
                    }else{
                        LoadLeaderboard_.create(false).postEvent();
                    }
                }
            }
        });

        pager.setOffscreenPageLimit(2);
        // Position 0 gets pagerTitles[0] and every other position gets pagerTitles[1], so
        // pagerTitles needs at least two entries.
        new TabLayoutMediator(tabs, pager, (tab, position) -> {
            if(position == 0){
                tab.setText(pagerTitles[0]);
            }else{
                tab.setText(pagerTitles[1]);
            }
        }).attach();
        pager.setCurrentItem(0);
    }

    /**
     * Each posted tick stops if the activity is finishing. Otherwise it advances currentIndex with
     * a wrap from 3 to 0, shows that string, and posts the next tick with a delay derived from the
     * string.
     */
    public void scheduleNewTransition(int delayedTime){
        titleOfToolbar.postDelayed(() -> {
            if(isFinishing())
                return;

            currentIndex = ++currentIndex == 4 ? 0 : currentIndex;
            String text = textToShow[currentIndex];

            int delayedTime1;
            // Index 0, null, or fewer than 30 characters gives 3000 ms. 30 to 49 characters gives
            // 140 ms each, so 40 characters gives 5600 ms. 50 or more gives 180 ms each, so 60
            // characters gives 10800 ms.
            if(currentIndex == 0 || text == null || text.length() < 30){
                delayedTime1 = 3000;
            }else{
                if(text.length() < 50){
                    delayedTime1 = text.length() * 140;
                }else{
                    delayedTime1 = text.length() * 180;
                }
            }
            updateText(text);
            scheduleNewTransition(delayedTime1);
        }, delayedTime);
    }

    /**
     * Skips null text and text equal to what is already shown. Otherwise the title is blanked and
     * hidden before beginDelayedTransition captures the start state, so the new text fades in over
     * 1000 ms.
     */
    public void updateText(String text) {
        if(text == null || text.contentEquals(titleOfToolbar.getText()))
            return;
        titleOfToolbar.setVisibility(View.INVISIBLE);
        titleOfToolbar.setText("");

        // Configure a new transition
        TransitionManager.beginDelayedTransition(transitionsContainer,
                new AutoTransition()
                        .setDuration(1000L));

        // The connected status at index 0 is shown fully opaque; every other string is shown at
        // 0.6 alpha.
        if(currentIndex == 0){
            titleOfToolbar.setAlpha(1);
        }else{
            titleOfToolbar.setAlpha(0.6f);
        }
        titleOfToolbar.setText(text);
        titleOfToolbar.setVisibility(View.VISIBLE);
    }

    void initializeFragment(Bundle savedInstance) {
        // Adds the playing fragment only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, so adding it again would create a second copy.
        if (savedInstance == null)
            navigator.showPlayingGameView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        return true;
    }

    public void currentGameNotExists() {
        finishCurrentGame();
    }

    public void parseLiveScores(GameLiveScoresLane_ liveScoresLane) {
        // The first live scores end the wait, so the dialog is dismissed and cleared before the
        // arrival time is logged.
        if(waitingCurrentGameDialog !=null) {
            waitingCurrentGameDialog.dismiss();
            waitingCurrentGameDialog = null;
        }
        Log.i("Game Time: ", System.currentTimeMillis() + " ms");
    }

    public void finishInactiveGame(boolean finishGame,boolean wasGameFinished) {}

    public void loadCompleteGames(ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        navigator.finish();
    }

    /**
     * INVISIBLE keeps the stop button's layout space while the loading view shows and the summary
     * is requested.
     */
    public void stop() {
        loadingView.setVisibility(View.VISIBLE);
        stop.setVisibility(View.INVISIBLE);
        viewModel.stopAndShowSummary();
    }

    public void currentGameInformationBar() {
        navigator.goBack();
    }

    public void onDeleteGame() {}

    public void finishCurrentGame() {
        // The dialog is dismissed before the activity finishes so it is not left showing over a
        // closing window.
        if(waitingCurrentGameDialog !=null) {
            waitingCurrentGameDialog.dismiss();
            waitingCurrentGameDialog = null;
        }
        navigator.finish();
    }
}
