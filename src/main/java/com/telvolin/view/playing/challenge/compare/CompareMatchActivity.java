/*
 * Hosts the compare-match screen. On first creation it asks the navigator to show the comparison
 * view for the user passed in, and it closes when the current challenge finishes. Event handlers
 * react to a finished challenge, to incoming push messages (handed to the notifier) and to
 * detected player inactivity (which opens an inactivity dialog for result). The
 * showingInactiveDialog flag is set when that dialog starts and is cleared when any other result
 * comes back, so repeated inactivity events open only one dialog at a time. A close result from
 * the dialog ends this activity with the same result code.
 */
package com.telvolin.view.playing.challenge.compare;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.ixrilix.declex.annotation.Event;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.CurrentChallengeFinished;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.model.User_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.playing.challenge.inactive.MatchInactivityDialog;
import com.telvolin.view.playing.challenge.inactive.MatchInactivityDialog_;
import com.telvolin.view.playing.challenge.standings.StandingsAdapter;
import com.telvolin.view.playing.main.PlayingNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_compare_match_game)
public class CompareMatchActivity extends BaseActivity {

    @Extra
    User_ userToCompare;

    @Bean
    PlayingNavigator navigator;
    @Bean
    BaseNotifier notifier;

    private boolean showingInactiveDialog;

    /**
     * Runs as part of onCreate. The comparison view is added only when savedInstanceState is null,
     * so a recreated activity keeps the state the system restored instead of adding a second view.
     */
    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        // getSupportActionBar returns null when the theme supplies no action bar, so every setting
        // below is skipped in that case.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            actionBar.setTitle(R.string.play_compare_title);
        }

        if (savedInstanceState == null) {
            navigator.showCompareMatchGameView(userToCompare);
        }
    }

    @OnEvent(CurrentChallengeFinished.class)
    public void challengeFinished(final MatchTournamentEvent challenge) {
        navigator.finish();
    }

    /**
     * Up navigation is left to the navigator; returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    //handling notifications received here
    @OnEvent(UpdateDependencies_.class)
    void showNotification(final RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @Event
    public void onInactivityDetected(StandingsAdapter.LeaderBoardPlayer player) {

        // While a dialog is pending, further inactivity events, even for other players, are
        // ignored until onActivityResult clears the flag.
        if (!showingInactiveDialog) {
            MatchInactivityDialog_.intent(this)
                    .player(player)
                    .startForResult(MatchInactivityDialog.INACTIVITY_DIALOG_REQUEST_CODE);
            // Passing 0 for both animations launches the dialog without a transition.
            overridePendingTransition(0, 0);

            showingInactiveDialog = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a close result from the inactivity dialog is passed on and ends this screen. Any
        // other pair, such as a cancel from the dialog or another request code, resets the flag so
        // a later inactivity event can show the dialog again.
        if (requestCode == MatchInactivityDialog.INACTIVITY_DIALOG_REQUEST_CODE && resultCode == MatchInactivityDialog.RESULT_CODE_CLOSE) {
            setResult(MatchInactivityDialog.RESULT_CODE_CLOSE);
            finish();
        } else {
            showingInactiveDialog = false;
        }
    }
}
