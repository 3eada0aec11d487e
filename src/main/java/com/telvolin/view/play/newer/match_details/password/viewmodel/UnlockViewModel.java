/*
 * Runs the unlock flow and exposes its progress as UIState LiveData. join posts loading and asks
 * ChallengesManager to join the match with the code. On success the event is stored: without an
 * agreement it configures GamesManager and posts success toward play, and with one it loads the
 * agreement for the current user id through AgreementManager. Each failure posts a transient or
 * permanent error. LiveData.setValue must run on the main thread, so every callback here is
 * expected to arrive there.
 */
package com.telvolin.view.play.newer.match_details.password.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.Agreement_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.MatchUtils;

public class UnlockViewModel extends ViewModel {
    final MutableLiveData<UIState> uiStateMutableLiveData;
    final GamesManager gamesManager;
    final AgreementManager agreementManager;
    final ChallengesManager challengesManager;
    final AuthenticationManager authenticationManager;
    /**
     * Set by the join callback before any success state is posted, so the fragment can read it
     * while navigating.
     */
    private MatchTournamentEvent matchTournamentEvent;
    /**
     * Only set on the paths that post NextScreen.AGREEMENT.
     */
    private String agreementName;

    public UnlockViewModel(
        @NonNull GamesManager gamesManager,
        @NonNull AgreementManager agreementManager,
        @NonNull ChallengesManager challengesManager,
        @NonNull AuthenticationManager authenticationManager) {
        this.uiStateMutableLiveData = new MutableLiveData<>();
        this.gamesManager = gamesManager;
        this.agreementManager = agreementManager;
        this.challengesManager = challengesManager;
        this.authenticationManager = authenticationManager;
    }

    public void join(int matchId, String code) {
        // Posted first so the fragment shows progress while the request is pending.
        uiStateMutableLiveData.setValue(UIState.loading());
        challengesManager.joinOrAcceptChallenges(matchId, code,
            new ChallengesManager.ChallengeOperationCallback() {
                @Override
                public void onChallengeOperation(MatchTournamentEvent matchEvent) {
                    // Stored before branching because goToSelectGameView and the fragment's
                    // agreement navigation both read it.
                    matchTournamentEvent = matchEvent;
                    if (matchEvent.getAgreement() != null) {
                        downloadAgreement(matchEvent.getAgreement());
                    } else {
                        goToSelectGameView();
                    }
                }

                @Override
                public void onChallengeOperationFailed() {
                    uiStateMutableLiveData.setValue(
                        UIState.error(
                            UIState.ErrorType.TRANSIENT, R.string.error_handling_try_again_later_network_error)
                    );
                }

                @Override
                public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
                    // ACCESS_DENIED maps to a transient error so the user can retry the code; any
                    // other restriction is permanent and closes the screen.
                    UIState.ErrorType type = errorType == ChallengesManager.MatchRestriction.ACCESS_DENIED
                        ? UIState.ErrorType.TRANSIENT : UIState.ErrorType.PERMANENT;
                    uiStateMutableLiveData.setValue(
                        UIState.error(type, MatchUtils.getMessageForErrorType(errorType))
                    );
                }
            });
    }

    /**
     * Marks the challenge state on GamesManager before posting success, so the game settings are
     * in place when the fragment navigates to play.
     */
    private void goToSelectGameView() {
        gamesManager.setChallengedGame(true);
        gamesManager.setChallengeActiveForUser(matchTournamentEvent);
        gamesManager.setGameMode("Match");
        uiStateMutableLiveData.setValue(UIState.success(NextScreen.CONNECT_TO_PLAY));
    }

    private void downloadAgreement(String agreement) {
        agreementManager.loadPBAAgreementName(authenticationManager.getUserId(), agreement, loadAgreementCallback);
    }

    /**
     * One shared callback; each of its methods posts exactly one state.
     */
    private final AgreementManager.LoadAgreementCallback loadAgreementCallback = new AgreementManager.LoadAgreementCallback() {

        @Override
        public void onAgreementLoaded(Agreement_ agreement, String agreementName) {
            if (agreement == null) {
                uiStateMutableLiveData.setValue(UIState.error(UIState.ErrorType.PERMANENT, R.string.error_handling_error_occurred));
            } else if (agreement.getSigned() > 0) {
                goToSelectGameView();
            } else {
                UnlockViewModel.this.agreementName = agreementName;
                uiStateMutableLiveData.setValue(UIState.success(NextScreen.AGREEMENT));
            }
        }

        @Override
        public void onAgreementNotSigned(String agreementName) {
            UnlockViewModel.this.agreementName = agreementName;
            uiStateMutableLiveData.setValue(UIState.success(NextScreen.AGREEMENT));
        }

        @Override
        public void onFailedToLoadAgreement() {
            uiStateMutableLiveData.setValue(UIState.error(UIState.ErrorType.PERMANENT, R.string.error_handling_error_occurred));
        }
    };

    public LiveData<UIState> getUiState() {
        return uiStateMutableLiveData;
    }

    public MatchTournamentEvent getMatchEvent() {
        return matchTournamentEvent;
    }

    public String getAgreementName() {
        return agreementName;
    }
}
