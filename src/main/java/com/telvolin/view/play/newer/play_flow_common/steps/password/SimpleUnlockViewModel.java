/*
 * Holds the state of a code-entry unlock step. join sends a match id and the typed code to
 * ChallengesManager and turns each of the three callback outcomes into a UIState, posted on one
 * LiveData that the screen observes. A loading state is posted before the request starts. A
 * successful call also keeps the returned MatchTournamentEvent, which getMatchEvent exposes, so a
 * caller reads it after it sees a success state.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.MatchUtils;
import com.telvolin.view.play.newer.match_details.password.viewmodel.NextScreen;
import com.telvolin.view.play.newer.match_details.password.viewmodel.UIState;

public class SimpleUnlockViewModel extends ViewModel {
    /**
     * Written with setValue, which the LiveData library allows only on the main thread, so join
     * and the callbacks must run there. Exposed read-only through getUiState.
     */
    final MutableLiveData<UIState> uiStateMutableLiveData = new MutableLiveData<>();
    final GamesManager gamesManager;
    final AgreementManager agreementManager;
    final ChallengesManager challengesManager;
    final AuthenticationManager authenticationManager;

    /**
     * Null until a join succeeds; each later success replaces it.
     */
    private MatchTournamentEvent matchTournamentEvent;

    public SimpleUnlockViewModel(GamesManager gamesManager, AgreementManager agreementManager, ChallengesManager challengesManager, AuthenticationManager authenticationManager) {
        this.gamesManager = gamesManager;
        this.agreementManager = agreementManager;
        this.challengesManager = challengesManager;
        this.authenticationManager = authenticationManager;
    }
    public void join(int matchId, String code) {
        uiStateMutableLiveData.setValue(UIState.loading());

        challengesManager.joinOrAcceptChallenges(matchId, code, new com.telvolin.manager.ChallengesManager.ChallengeOperationCallback() {
            @Override
            public void onChallengeOperation(MatchTournamentEvent matchTournamentEvent) {
                // The event is stored before success is posted, so an observer reacting to the
                // success state already finds it through getMatchEvent.
                SimpleUnlockViewModel.this.matchTournamentEvent = matchTournamentEvent;
                uiStateMutableLiveData.setValue(UIState.success(NextScreen.NONE));
            }

            @Override
            public void onChallengeOperationFailed() {
                uiStateMutableLiveData.setValue(UIState.error(UIState.ErrorType.TRANSIENT, R.string.error_handling_try_again_later_network_error));

            }

            @Override
            public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
                // Only ACCESS_DENIED becomes a transient error, which lets the user retry. Every
                // other restriction becomes permanent. The message resource comes from MatchUtils
                // for that restriction.
                UIState.ErrorType errorState = (errorType == ChallengesManager.MatchRestriction.ACCESS_DENIED) ? UIState.ErrorType.TRANSIENT : UIState.ErrorType.PERMANENT;
                uiStateMutableLiveData.setValue(UIState.error(errorState, MatchUtils.getMessageForErrorType(errorType)));
            }
        });
    }

    public LiveData<UIState> getUiState() {
        return uiStateMutableLiveData;
    }

    public MatchTournamentEvent getMatchEvent() {
        return matchTournamentEvent;
    }
}
