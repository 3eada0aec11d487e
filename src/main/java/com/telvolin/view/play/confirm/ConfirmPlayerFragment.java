/*
 * Shows the connecting screen for a chosen game and bowling center, switching between a loading
 * state and a retry state driven by ConfirmPlayerViewModel LiveData. setInformation receives the
 * center and game as fragment arguments, and on resume they are handed to the view model. The view
 * model's loading flag picks the UI, and its start-play flag schedules confirmPlayer after two
 * seconds. In the retry state a six-second countdown ends by calling loadGames, and onPause
 * cancels it. The title TextView comes from the options-menu action view, so title updates are
 * skipped until the menu exists.
 */
package com.telvolin.view.play.confirm;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrilix.declex.annotation.RunWith;
import com.telvolin.R;
import com.telvolin.databinding.FragmentConfirmPlayerBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.games.Game_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@SuppressWarnings({"ConstantConditions", "unused", "UnusedReturnValue", "SpellCheckingInspection"})
@DataBound
@EFragment(R.layout.fragment_confirm_player)
@OptionsMenu(R.menu.play_pretty_text)
@EBinder
public class ConfirmPlayerFragment extends Fragment {

    @StringRes(R.string.play_confirm_player_button_inactive)
    String chooseGameModeTopBarTitle;
    @StringRes(R.string.play_confirm_player)
    String confirmPlayerTopbarText;

    @Bean
    SelectGameNavigator navigator;

    @ViewModel
    ConfirmPlayerViewModel viewModel;

    @ViewById
    LinearLayout linearLayoutFailedContainer;

    @ViewById
    TextView playerSelected;

    @ViewById
    TextView retryTime;

    TextView titleTextView;

    Game_ gameSelected;

    BowlingCenter_ bowlingCenter;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    CountDownTimer timer;

    public ConfirmPlayerFragment() { }

    @BindingObject
    void initializeBinding(FragmentConfirmPlayerBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    // Both values must be set before onResume and before either display method, since resumeViews
    // and getPrincipalText read them without null checks.
    public void setInformation(@FragmentArg BowlingCenter_ bowlingCenter, @FragmentArg Game_ gameSelected) {
        this.bowlingCenter = bowlingCenter;
        this.gameSelected = gameSelected;
    }

    // Fills the resource with player name, lane number as text and company name; the display
    // methods later search this string for those same pieces.
    private String getPrincipalText() {
        return getString(
            R.string.play_connect_play_connecting_you_to, gameSelected.getPlayerName(),
            String.valueOf(gameSelected.getLaneNumber()), bowlingCenter.getCompanyName()
        );
    }

    // Runs on every resume, so the view model receives the center and game again each time the
    // fragment returns to the foreground.
    @RunWith("onResume")
    public void resumeViews() {
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.setInformation(bowlingCenter, gameSelected);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // true shows the loading view and false the retry view, so each false emission restarts
        // the countdown through displayErrorMessageUI.
        viewModel.getLoadingViewVisibility().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) displayLoadingViewUI();
            else displayErrorMessageUI();
        });

        viewModel.getGoToStartPlayLiveData().observe(getViewLifecycleOwner(), goToStartPlay -> {
            // Ignores false emissions, so only a true value triggers a start attempt.
            if (!goToStartPlay) return;

            attemptStartPlayGame();
        });
    }

    private void attemptStartPlayGame() {
        // Handler() binds to the calling thread's looper, here the main thread, because LiveData
        // observers run there.
        new Handler().postDelayed(() -> viewModel.confirmPlayer(), 2000);
    }

    private void displayErrorMessageUI() {
        if (titleTextView != null)
            titleTextView.setText(R.string.play_confirm_player_connection_error);

        linearLayoutFailedContainer.setVisibility(View.VISIBLE);
        String principalText = getPrincipalText();
        SpannableString spannableString = new SpannableString(principalText);
        // Colors the whole sentence with one span from 0 to its length, unlike the loading view,
        // which highlights three separate parts.
        spannableString.setSpan(
            new ForegroundColorSpan(Color.parseColor("#30FFFFFF")), 0,
            principalText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        playerSelected.setText(spannableString);

        startCountDown();
    }

    private void displayLoadingViewUI() {
        if (titleTextView != null)
            titleTextView.setText(getString(R.string.play_confirm_player_button_inactive));

        linearLayoutFailedContainer.setVisibility(View.GONE);
        String principalText = getPrincipalText();
        SpannableString spannableString = new SpannableString(principalText);
        int greenColor = Color.parseColor("#00FF85");

        // indexOf returns the first match, so if the player name also occurs earlier in the
        // sentence, that earlier occurrence is highlighted; -1 means the piece is absent and its
        // span is skipped.
        int playerNameIndex = principalText.indexOf(gameSelected.getPlayerName());
        // Searches for the lane label, a space and the number, so a label L and lane 7 give "L 7";
        // the span end is computed from the same concatenation.
        int laneNumberIndex = principalText.indexOf(
            getString(R.string.play_lane_alone_text) + " " + gameSelected.getLaneNumber()
        );
        int bowlingCenterIndex = principalText.indexOf(bowlingCenter.getCompanyName());

        if (playerNameIndex != -1)
            spannableString.setSpan(
                new ForegroundColorSpan(greenColor), playerNameIndex,
                playerNameIndex + gameSelected.getPlayerName().length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

        if (laneNumberIndex != -1)
            spannableString.setSpan(
                new ForegroundColorSpan(greenColor), laneNumberIndex,
                laneNumberIndex + (
                    getString(R.string.play_lane_alone_text) + " " +
                    gameSelected.getLaneNumber()
                ).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

        if (bowlingCenterIndex != -1)
            spannableString.setSpan(
                new ForegroundColorSpan(greenColor), bowlingCenterIndex,
                bowlingCenterIndex + bowlingCenter.getCompanyName().length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

        playerSelected.setText(spannableString);
    }

    private void startCountDown() {
        // Cancels any running timer first, so repeated error emissions never leave two countdowns
        // writing to retryTime.
        if (timer != null) timer.cancel();

        // Six seconds with one-second ticks; each tick turns the remaining milliseconds into whole
        // seconds, so 4980 ms gives 4980 / 1000 = 4, and % 60 keeps the value under a minute.
        timer = new CountDownTimer(6000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("0");
                long seconds = (millisUntilFinished / 1000) % 60;
                retryTime.setText(String.format(getString(R.string.play_retry_in), f.format(seconds)));
            }

            @Override
            public void onFinish() { viewModel.loadGames(); }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling and clearing the timer here means a resumed fragment runs no countdown until
        // the next error state.
        if (timer == null) return;
        timer.cancel();
        timer = null;
    }

    // Sets up the shared action view for this screen so that only the back container and title
    // stay visible, and captures titleTextView for the display methods.
    @OptionsMenuItem(R.id.action_add_infoChallenge)
    void addChallengeMenuInjection(MenuItem item) {
        View addMatch = item.getActionView().findViewById(R.id.addMatch);
        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        View save = item.getActionView().findViewById(R.id.save);
        View shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        FollowView_ follow = item.getActionView().findViewById(R.id.follow);
        follow.setVisibility(View.GONE);

        titleTextView = item.getActionView().findViewById(R.id.title);
        titleTextView.setText(R.string.play_confirm_player_button_inactive);
        save.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);
        backContainer.setVisibility(View.VISIBLE);
        updateLanes.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);

        // Back hands off to the activity's own back handling.
        backContainer.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

}
