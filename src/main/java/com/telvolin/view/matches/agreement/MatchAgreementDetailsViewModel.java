/*
 * Holds the agreement screen's actions: loading the match cover, opening the terms view, and
 * signing the agreement before starting the match game. The fragment calls setMatchSelected on
 * resume, so match is normally set before openSelectGameView runs. The signing callback uses that
 * field to mark the match as the user's active challenge and then navigates to the game view.
 */
package com.telvolin.view.matches.agreement;

import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.Agreement_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.challenge.ChallengesNavigator;

public class MatchAgreementDetailsViewModel extends ViewModel {

    /**
     * None of these collaborators is assigned in this class; each one must be set before any
     * method that uses it is called.
     */
    ChallengesNavigator navigator;
    ChallengesManager challengesManager;
    GamesManager gamesManager;
    AuthenticationManager authenticationManager;
    AgreementManager agreementManager;

    MatchTournamentEvent match;

    public void setMatchSelected(MatchTournamentEvent match) {
        this.match = match;
    }

    /**
     * Passes the match's fixed image URL and a default match drawable to the manager along with
     * the target view.
     */
    public void loadMatchImage(MatchTournamentEvent challenge, ImageView challengeCoverImageTarget) {
        challengesManager.loadChallengesImageFromUrl(challenge.getFixedImageUrl(), R.drawable.ic_default_match_foreground, challengeCoverImageTarget);
    }

    public void goToTermsView(String agreementName, String titleForHeader) {
        navigator.goToTermsView(agreementName, titleForHeader);
    }

    /**
     * All work happens only after signing succeeds. If the active game belongs to the current
     * user, it returns without changing state or navigating. Otherwise it sets the challenged
     * flag, the active challenge and the "Match" mode before navigating, so the game view starts
     * with them in place.
     */
    public void openSelectGameView(String agreement) {

        agreementManager.signAgreement(agreement, new AgreementManager.SignAgreementCallback() {
            @Override
            public void onAgreementSigned(Agreement_ agreement) {
                Game_ challengedGame = gamesManager.getGameActiveForUser();
                boolean isAlreadyChallenged = challengedGame != null && (challengedGame.getUserId() == authenticationManager.getUserId());
                if (isAlreadyChallenged) return;
                gamesManager.setChallengedGame(true);
                gamesManager.setChallengeActiveForUser(match);
                gamesManager.setGameMode("Match");
                navigator.doGoToGameView(true);
            }

            @Override
            public void onFailedToSignAgreement() {

            }
        });
    }

}
