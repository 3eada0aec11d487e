/*
 * Shows a player's name, avatar, game count, score and standing, and offers to continue or quit.
 * Continue finishes at once with RESULT_CODE_CONTINUE. Quit hides the buttons behind a loading
 * view and asks ChallengesManager to forfeit the active challenge, with this activity as the
 * callback. The callbacks then either close with RESULT_CODE_CLOSE after clearing the cached game,
 * or restore the buttons and show a toast.
 */
package com.telvolin.view.playing.match.inactive;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.playing.match.inactive.InactivityUtils.PlayerImageTarget;
import com.telvolin.view.playing.match.inactive.InactivityUtils.UserArrowPosition;
import com.telvolin.view.util.ToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;

@EActivity(R.layout.activity_match_inactivity_dialog)
public class MatchInactivityDialog extends BaseActivity implements ChallengesManager.ForfeitMatchCallback {

    /**
     * Request code that callers use when they launch this dialog for a result; the result codes
     * below are what the dialog reports back.
     */
    public static final int INACTIVITY_DIALOG_REQUEST_CODE = 1;
    private static final int RESULT_CODE_CONTINUE = 123;
    public static final int RESULT_CODE_CLOSE = 987;

    /**
     * Filled from the launch intent extra and kept in the saved instance state, so it survives
     * recreation. A null value makes the dialog finish as soon as it binds.
     */
    @InstanceState
    @Extra
    PlayerData player;

    @ViewById
    TextView userName;
    @ViewById
    ImageView positionUserIndicator;
    @ViewById
    TextView currentGameIndicator;
    @ViewById
    TextView place;
    @ViewById
    TextView points;
    @ViewById
    ImageView userImage;
    @ViewById
    MaterialLetterIcon userInitialsAvatar;
    @ViewById
    View continueButton;
    @ViewById
    View quitButton;
    @ViewById
    View loading;
    @DrawableRes(R.drawable.selector_background_underline)
    Drawable selectorBackgroundUnderline;
    @DrawableRes(R.drawable.arrow_up)
    Drawable arrow_up;
    @DrawableRes(R.drawable.arrow_down)
    Drawable arrow_down;

    @Bean
    UsersManager usersManager;
    @Bean
    GamesManager gamesManager;
    @Bean
    ChallengesHelper challengesHelper;
    @Bean
    ChallengesManager challengesManager;

    /**
     * Runs on the UI thread and keeps the dialog open when the user touches outside its window.
     */
    @UiThread
    public void disableFinishTouchOutside() {
        setFinishOnTouchOutside(false);
    }

    /**
     * The stored intent is replaced before rebinding, so later getIntent calls see the newest one.
     * The views are then refilled from the player field.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        bindPlayerDataToViews();
    }

    @AfterViews
    public void setUpViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        bindPlayerDataToViews();
    }

    private void bindPlayerDataToViews() {
        if (player == null) {
            finish();
            return;
        }
        userName.setText(player.name);
        userName.setTag(player.userId);
        currentGameIndicator.setText(challengesHelper.getCurrentPlayingGameNumber(player.game, player.totalGames));
        points.setText(player.score);

        // The target is cached in the image view's tag, so repeated binds reuse one instance. Each
        // bind only updates the name used for the letter-icon fallback.
        PlayerImageTarget underlineAndImage = (PlayerImageTarget) userImage.getTag();
        if (underlineAndImage == null) {
            underlineAndImage = new PlayerImageTarget(userImage, userInitialsAvatar);
            userImage.setTag(underlineAndImage);
        }
        underlineAndImage.setPlayerName(player.name);
        usersManager.cancelCalls();
        usersManager.loadAvatarForUser(player.userId, underlineAndImage);

        place.setText(player.position);

        // Maps positionChange onto the indicator. -1 shows the down arrow, 1 shows the up arrow,
        // and 0 hides the arrow while keeping its space. Any other value leaves the indicator as
        // the previous bind set it.
        final UserArrowPosition arrowPosition = new UserArrowPosition();
        switch (player.positionChange) {
            case -1:
                positionUserIndicator.setImageDrawable(arrow_down);
                positionUserIndicator.setVisibility(View.VISIBLE);
                arrowPosition.arrowPosition = "down";
                break;
            case 0:
                positionUserIndicator.setVisibility(View.INVISIBLE);
                arrowPosition.arrowPosition = "equal";
                break;
            case 1:
                positionUserIndicator.setImageDrawable(arrow_up);
                positionUserIndicator.setVisibility(View.VISIBLE);
                arrowPosition.arrowPosition = "up";
                break;
        }

    }

    @Click
    public void continueButton() {
        setResult(RESULT_CODE_CONTINUE);
        finish();
    }

    /**
     * The buttons are hidden first, so a second tap cannot start another forfeit while one is
     * pending.
     */
    @Click
    public void quitButton() {
        disableButtons();
        unclaimGames();
    }

    /**
     * With no active challenge there is nothing to forfeit, so the dialog closes at once with the
     * same result as a successful forfeit.
     */
    private void unclaimGames() {
        MatchTournamentEvent match = gamesManager.getChallengeActiveForUser();
        if (match != null) {
            challengesManager.forfeit(match, this, "INACTIVITY_DIALOG");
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

    /**
     * A failure whose message says a match can only be forfeited while playing is handled like a
     * success: close result, cleared cache, finish. Any other failure restores the buttons and
     * shows the localized error text followed by the message.
     */
    @Override
    public void onFailToForfeitMatch(String message) {
        if (message != null && message.contains("you can only forfeit a match while playing it")) {
            setResult(RESULT_CODE_CLOSE);
            gamesManager.clearGameInCache();
            finish();
        } else {
            enableButtons();
            ToastUtil.showToast(this,
                    getString(R.string.play_couldnot_forfeit_match) + message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Swaps the two buttons for the loading view; enableButtons reverses exactly these three
     * changes.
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
