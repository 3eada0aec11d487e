/*
 * Shows one leaderboard player's standing in a dialog-styled activity and lets the user continue
 * or quit the active match. The player arrives as an intent extra, and bindPlayerDataToViews
 * copies it into the views after layout and again on each new intent. Continue finishes with
 * RESULT_CODE_CONTINUE. Quit hides the buttons and asks ChallengesManager to forfeit the user's
 * active challenge, then waits for a ForfeitMatchCallback method. That callback either closes with
 * RESULT_CODE_CLOSE after clearing the cached game, or restores the buttons and shows the error.
 */
package com.telvolin.view.playing.challenge.inactive;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.annotation.RunWith;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;

@EActivity(R.layout.match_inactivity_dialog)
public class MatchInactivityDialog extends BaseActivity implements ChallengesManager.ForfeitMatchCallback{
    public static final int INACTIVITY_DIALOG_REQUEST_CODE=1;
    /**
     * Reported whenever the screen closes through quit: after a successful forfeit, when no
     * challenge was active, or when the server says the match is no longer being played.
     */
    public static final int RESULT_CODE_CLOSE=987;
    /**
     * Private, so callers can tell a continue apart only by its differing from RESULT_CODE_CLOSE.
     */
    private static final int RESULT_CODE_CONTINUE=123;

    /**
     * Filled from the player extra before the views are bound; bindPlayerDataToViews dereferences
     * it without a null check, so the extra must be present.
     */
    @Extra
    StandingsAdapter.LeaderBoardPlayer player;

    @ViewById
    View continueButton;
    @ViewById
    View quitButton;
    @ViewById
    View loading;
    @ViewById
    ImageView userImage;
    @ViewById
    ImageView positionUserIndicator;
    @ViewById
    MaterialLetterIcon userInitialsAvatar;
    @ViewById
    TextView place;
    @ViewById
    TextView userName;
    @ViewById
    TextView points;
    @ViewById
    TextView currentGameIndicator;

    @DrawableRes(R.drawable.selector_background_underline)
    Drawable selectorBackgroundUnderline;
    @DrawableRes(R.drawable.arrow_up)
    Drawable arrow_up;

    @DrawableRes(R.drawable.arrow_up_copy)
    Drawable arrow_down;

    @Bean
    GamesManager gamesManager;
    @Bean
    ChallengesManager challengesManager;
    @Bean
    UsersManager usersManager;
    @Bean
    ChallengesHelper challengesHelper;


    /**
     * Runs during onCreate, so a tap outside the dialog window cannot dismiss it and the user has
     * to pick continue or quit.
     */
    @RunWith("onCreate")
    public void disableFinishTouchOutside(){
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent re-reads the player extra, so the rebind below shows the new
        // player rather than the one from the first launch.
        setIntent(intent);
        bindPlayerDataToViews();

    }

    @AfterViews
    public void setUpViews() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        bindPlayerDataToViews();
    }

    private void bindPlayerDataToViews() {
        userName.setText(player.getPlayerName());

        userName.setTag(player.getPlayerId());

        currentGameIndicator.setText(challengesHelper.getCurrentPlayingGameNumber(player.getGame(),player.getTotalGames()));

        points.setText(String.valueOf(player.getScore()));

        // The image target is kept in the ImageView's tag, so repeated binds reuse one target
        // instead of creating another each time.
        StandingsAdapter.PlayerImageTarget userImageTarget = (StandingsAdapter.PlayerImageTarget) userImage.getTag();

        if (userImageTarget == null) {
            userImageTarget = new StandingsAdapter.PlayerImageTarget(userImage, userInitialsAvatar);
            userImage.setTag(userImageTarget);
        }
        userImageTarget.setPlayerName(player.getPlayerName());

        usersManager.cancelCalls();
        usersManager.loadAvatarForUser(player.getPlayerId(), userImageTarget);

        place.setText(String.valueOf(player.getPosition()));

        final StandingsAdapter.UserArrowPosition userArrowPosition = new StandingsAdapter.UserArrowPosition();
        userArrowPosition.position = player.getPosition();
        // A positionChange of -1 shows the down arrow, 0 hides the indicator while keeping its
        // space, and 1 shows the up arrow; any other value leaves the indicator as the previous
        // bind set it.
        switch (player.getPositionChange()) {
            case -1:
                positionUserIndicator.setImageDrawable(arrow_down);
                positionUserIndicator.setVisibility(View.VISIBLE);
                userArrowPosition.arrowPosition = "down";
                break;
            case 0:
                positionUserIndicator.setVisibility(View.INVISIBLE);
                userArrowPosition.arrowPosition = "equal";
                break;
            case 1:
                positionUserIndicator.setImageDrawable(arrow_up);
                positionUserIndicator.setVisibility(View.VISIBLE);
                userArrowPosition.arrowPosition = "up";
                break;
        }
    }

    @Click
    public void continueButton() {
        setResult(RESULT_CODE_CONTINUE);
        finish();
    }

    @Click
    public void quitButton() {
        // The buttons are hidden before the request, so a second tap cannot start another forfeit
        // while one is pending.
        disableButtons();
        unclaimGames();
    }

    private void unclaimGames() {
        MatchTournamentEvent challenge = gamesManager.getChallengeActiveForUser();

        // With no active challenge there is nothing to forfeit, so the screen closes at once with
        // the same result as a successful forfeit.
        if (challenge != null) {
            // This activity is the callback, so the outcome arrives in onMatchForfeited or
            // onFailToForfeitMatch.
            challengesManager.forfeit(challenge, this, "INACTIVITY_DIALOG");
        } else {
            setResult(RESULT_CODE_CLOSE);
            finish();
        }
    }

    @Override
    public void onMatchForfeited() {
        setResult(RESULT_CODE_CLOSE);
        gamesManager.clearGameInCache();
        finish();
    }

    @Override
    public void onFailToForfeitMatch(String message) {
        // A failure whose message contains this phrase is handled like a success: the screen
        // closes with RESULT_CODE_CLOSE and the cached game is cleared. Any other failure,
        // including a null message, brings the buttons back and shows the message after the
        // localized prefix.
        if (message != null && message.contains("you can only forfeit a match while playing it")) {
            setResult(RESULT_CODE_CLOSE);
            gamesManager.clearGameInCache();
            finish();
            return;
        }
        enableButtons();
        Toast.makeText(this, getString(R.string.play_couldnot_forfeit_match) + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Swaps both buttons for the loading indicator; enableButtons below is its exact reverse.
     */
    private void disableButtons() {
        continueButton.setVisibility(View.INVISIBLE);
        quitButton.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
    }

    private void enableButtons() {
        continueButton.setVisibility(View.VISIBLE);
        quitButton.setVisibility(View.VISIBLE);
        loading.setVisibility(View.INVISIBLE);
    }

}
