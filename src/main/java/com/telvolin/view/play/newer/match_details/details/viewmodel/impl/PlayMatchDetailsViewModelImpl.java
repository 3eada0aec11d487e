/*
 * Backs a match or tournament details screen. It loads details by id through the repository, turns
 * them into a MatchDetails with a use case, and publishes the result as UI state, one-off dialog
 * messages and navigation events. A play request passes through a chain of use cases: can-play
 * check, play-flow preparation, division selection, play, start-flow decision and connect. Each
 * returns a result object that is checked with instanceof and mapped to one navigation event. The
 * matchToPlay field holds an event whose play paused for agreement signing or restrictions, and is
 * kept in a Bundle so onAgreementResult or onSettingsUpdated can resume it.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel.impl;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.HcpData;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.Converter;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.tournament.TournamentMatch;
import com.telvolin.view.play.newer.match_details.MatchUtils;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.match_details.details.domain.PlayMatchRepository;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.AgreementResult;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.BuildMatchDetailsUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.CanPlayUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.DivisionSelectionResult;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.GetTournamentMatchUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.GetUnlimitedAttemptsUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.HandleAgreementResultUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.HandleDivisionSelectionUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.HandleInvitationUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.IsLeaderboardAllowedUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.MatchDetailsUseCases;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PlayFlowResult;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PlayMatchUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PlayResult;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PrepareAgreementNavigationUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.PreparePlayFlowUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.StartFlowDecision;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.StartFlowDecisionUseCase;
import com.telvolin.view.play.newer.match_details.details.domain.matchdetails.usecases.StartFlowToConnectUseCase;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsUIState;
import com.telvolin.view.play.newer.match_details.details.viewmodel.NavigationData;
import com.telvolin.view.play.newer.match_details.details.viewmodel.PlayMatchDetailsViewModel;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning;

import java.util.List;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

/**
 * Most members read match, which stays null until a load callback or setMatchDetails assigns it.
 * refreshState has to complete before getUrl, share, accepting or declining invitations, or
 * division play are used.
 */
public class PlayMatchDetailsViewModelImpl extends ViewModel implements PlayMatchDetailsViewModel {

    /**
     * Bundle key that saveState writes and restoreState reads for the paused matchToPlay event.
     */
    public static final String INSTANCE_STATE_MATCH_TO_PLAY = "matchToPlay";

    private final int matchId;
    private final boolean isATournament;
    private final MutableLiveData<MatchDetailsUIState> viewStateLiveData = new MutableLiveData<>();
    /**
     * Declared as MutableLiveData but created as a SingleLiveEvent, the same class used for
     * navigation.
     */
    private final MutableLiveData<DialogMessage> dialogNotifier = new SingleLiveEvent<>();
    private final SingleLiveEvent<NavigationData> navigation = new SingleLiveEvent<>();
    /**
     * One-shot flag: when true, the first successful load starts play at once. The load callbacks
     * then clear it so later reloads only refresh the screen.
     */
    private boolean performNavigationDirectlyToPlay;

    private MatchDetails match;
    /**
     * Event waiting to be played after agreement signing or a settings change. It is assigned only
     * by the SignAgreement and Restrictions branches of play, by onAgreementResult, by
     * restoreState and by setMatchPlay.
     */
    private MatchTournamentEvent matchToPlay;

    private final BuildMatchDetailsUseCase buildMatchUseCase;
    private final HandleAgreementResultUseCase handleAgreementResultUseCase;
    private final IsLeaderboardAllowedUseCase isLeaderboardAllowedUseCase;
    private final CanPlayUseCase canPlayUseCase;
    private final PreparePlayFlowUseCase preparePlayFlowUseCase;
    private final PlayMatchUseCase playMatchUseCase;
    private final StartFlowDecisionUseCase startFlowDecisionUseCase;
    private final PrepareAgreementNavigationUseCase prepareAgreementNavigationUseCase;
    private final StartFlowToConnectUseCase startFlowToConnectUseCase;
    private final HandleInvitationUseCase handleInvitationUseCase;
    private final GetTournamentMatchUseCase getTournamentMatchUseCase;
    private final HandleDivisionSelectionUseCase handleDivisionSelectionUseCase;
    private final GetUnlimitedAttemptsUseCase getUnlimitedAttemptsUseCase;
    private final PlayMatchRepository playMatchRepository;

    /**
     * Receives non-tournament loads from refreshState. Accepting an invitation also reuses it to
     * rebuild the screen from the accepted challenge.
     */
    private final ChallengesManager.MatchDetailsLoadedCallback matchDetailsLoadedCallback = new ChallengesManager.MatchDetailsLoadedCallback() {

        @Override
        public void onChallengeLoaded(MatchTournamentEvent challenge) {
            match = buildMatchUseCase.invoke(challenge, isATournament);

            // The ready state is emitted before play runs, so the screen shows the loaded details
            // before any navigation event that play produces.
            viewStateLiveData.setValue(MatchDetailsUIStateImpl.ready(match, isATournament));

            if (performNavigationDirectlyToPlay) {
                // Plays the raw loaded event rather than the built MatchDetails. The flag is
                // cleared afterwards, so a later refreshState, for example from
                // onOperationNotAllowed, does not start play again.
                play(challenge);
                performNavigationDirectlyToPlay = false;
            }
        }

        @Override
        public void onMatchNotFound() {
            viewStateLiveData.setValue(MatchDetailsUIStateImpl.error());
        }

        @Override
        public void onPaymentRequired() {
            navigation.setValue(NavigationDataImpl.paymentRequired());
        }
    };

    /**
     * Result of acceptInvitation. Success is applied locally, while a refusal triggers a full
     * reload.
     */
    private final ChallengesManager.ChallengeOperationCallback challengeOperationCallback = new ChallengesManager.ChallengeOperationCallback() {
        @Override
        public void onChallengeOperation(MatchTournamentEvent challenge) {
            // Marks the user as accepted on the returned event before reusing the load path, so
            // the rebuilt details show the acceptance without another fetch.
            challenge.setMyStatus(ChallengePosition.StatusEnum.accepted);

            matchDetailsLoadedCallback.onChallengeLoaded(challenge);
        }

        @Override
        public void onChallengeOperationFailed() {
            resetStateAndShowAndShowErrorDialog();
        }

        @Override
        public void onOperationNotAllowed(ChallengesManager.MatchRestriction errorType) {
            // Shows the restriction message, then reloads. refreshState first emits the loading
            // state and then replaces it with fresh details or an error.
            dialogNotifier.setValue(new DialogMessage(MatchUtils.getMessageForErrorType(errorType)));
            refreshState();
        }
    };

    private final ChallengesManager.DeclineMatchOperationCallback declineMatchOperationCallback = new ChallengesManager.DeclineMatchOperationCallback() {
        @Override
        public void onDeclineSucceeded(MatchTournamentEvent challenge) {
            // Only a navigation event is sent. Neither match nor the UI state is changed, because
            // the screen is expected to leave.
            navigation.setValue(NavigationDataImpl.matchDeclined());
        }

        @Override
        public void onDeclineFailed() {
            resetStateAndShowAndShowErrorDialog();
        }
    };

    /**
     * Copies each use case out of the bundle once. Nothing is loaded here; the caller has to
     * invoke refreshState.
     */
    public PlayMatchDetailsViewModelImpl(int matchId, PlayMatchRepository playMatchRepository, boolean performNavigationDirectlyToPlay, boolean isATournament, final MatchDetailsUseCases detailUseCases) {

        this.matchId = matchId;
        this.playMatchRepository = playMatchRepository;
        this.performNavigationDirectlyToPlay = performNavigationDirectlyToPlay;
        this.isATournament = isATournament;
        this.buildMatchUseCase = detailUseCases.getBuildMatch();
        this.handleAgreementResultUseCase = detailUseCases.getHandleAgreementResult();
        this.isLeaderboardAllowedUseCase = detailUseCases.isLeaderboardAllowed();
        this.canPlayUseCase = detailUseCases.getCanPlay();
        this.preparePlayFlowUseCase = detailUseCases.getPreparePlayFlow();
        this.playMatchUseCase = detailUseCases.getPlayMatch();
        this.startFlowDecisionUseCase = detailUseCases.getStartFlowDecision();
        this.prepareAgreementNavigationUseCase = detailUseCases.getPrepareAgreementNavigation();
        this.startFlowToConnectUseCase = detailUseCases.getStartFlowToConnect();
        this.handleInvitationUseCase = detailUseCases.getHandleInvitation();
        this.getTournamentMatchUseCase = detailUseCases.getGetTournamentMatch();
        this.handleDivisionSelectionUseCase = detailUseCases.getHandleDivisionSelection();
        this.getUnlimitedAttemptsUseCase = detailUseCases.getGetUnlimitedAttempts();
    }

    @Override
    public MatchTournamentEvent getMatch() {

        // Returns null before any load instead of throwing, so callers such as playDivision may
        // receive null.
        return match == null ? null : match.getCurrentEvent();
    }

    @Override
    public String getUrl() {
        // Needs a loaded match, unlike getMatch.
        return match.getCurrentEvent().getWebUrl();
    }

    @Override
    public void onUnlocked(MatchTournamentEvent unlockMatch) {
        // After an unlock, the unlocked event goes through the whole play dispatch again, and this
        // time it may pass the lock check.
        play(unlockMatch);
    }

    @Override
    public void onFailedToUnlock() {

    }

    @Override
    public void onAgreementResult(boolean signed) {
        // Passes matchToPlay as it stands. It was set by the SignAgreement branch of play or by
        // restoreState, and is null if neither happened.
        AgreementResult result = handleAgreementResultUseCase.invoke(matchToPlay, signed);

        if (result instanceof AgreementResult.StartMatch) {
            AgreementResult.StartMatch start = (AgreementResult.StartMatch) result;
            // Keeps the event returned by the use case, not the old one, so a further pause still
            // refers to the latest event.
            matchToPlay = start.getMatch();
            play(matchToPlay);

        } else if (result instanceof AgreementResult.ResetUI) {
            navigation.setValue(NavigationDataImpl.resetPlayButton());
        }
    }

    @Override
    public void onSettingsUpdated() {
        // Resumes play only when an earlier play call stopped and stored an event. Otherwise a
        // settings update does nothing.
        if (matchToPlay == null) {
            return;
        }
        play(matchToPlay);
    }

    @Override
    public void saveState(Bundle outState) {
        if (matchToPlay == null) {
            return;
        }
        // When matchToPlay is null nothing is written, and restoreState then leaves the field as
        // it is.
        outState.putSerializable(INSTANCE_STATE_MATCH_TO_PLAY, matchToPlay);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // A null bundle or a missing key keeps the current matchToPlay, for example one set by
        // setMatchPlay.
        if (savedInstanceState == null || !savedInstanceState.containsKey(INSTANCE_STATE_MATCH_TO_PLAY)) {
            return;
        }
        matchToPlay = (MatchTournamentEvent) savedInstanceState.getSerializable(INSTANCE_STATE_MATCH_TO_PLAY);
    }

    @Override
    public boolean isLeaderboardAllowed() {
        return isLeaderboardAllowedUseCase.invoke(match);
    }

    @Override
    public void playClicked() {
        // When the check fails, the only effect is a reset-play-button event, so the button leaves
        // its pressed state.
        if (canPlayUseCase.invoke(match)) {
            playMatchOrDivision();
        } else {
            navigation.setValue(NavigationDataImpl.resetPlayButton());
        }
    }

    private void playMatchOrDivision() {
        // Only the Divisions and PlaySingle results act. Any other result type ends the click
        // silently.
        PlayFlowResult result = preparePlayFlowUseCase.invoke(match);

        if (result instanceof PlayFlowResult.Divisions) {
            handleDivisions(((PlayFlowResult.Divisions) result).getDivisions());

        } else if (result instanceof PlayFlowResult.PlaySingle) {
            play(((PlayFlowResult.PlaySingle) result).getEvent());
        }
    }

    @Override
    public void refreshState() {
        // Loading is emitted before the request. The callback chosen by isATournament later
        // replaces it with a ready or error state, or sends a payment-required navigation event.
        emitLoadingState();

        if (isATournament) {
            playMatchRepository.loadTournamentsDetailsById(matchId, tournamentDetailsCallback);
        } else {
            playMatchRepository.loadMatchDetailsById(matchId, matchDetailsLoadedCallback);
        }
    }

    @Override
    public void playDivision(SelectDivisionDialog.DivisionData divisionSelected) {
        // Looks up the selected division id inside the loaded match. A null result means no match
        // for that id, and the selection is dropped without feedback.
        TournamentMatch newTMatch = getTournamentMatchUseCase.invoke(match, divisionSelected.getId());
        if (newTMatch == null) {
            return;
        }
        // Builds the playable event from the tournament match together with the current event
        // returned by getMatch.
        MatchTournamentEvent event = Converter.matchTournamentEventFrom(newTMatch, getMatch());
        play(event);
    }

    private void handleDivisions(List<SelectDivisionDialog.DivisionData> divisions) {
        // The use case either narrows the list to one event to play directly or asks for the
        // selector dialog.
        DivisionSelectionResult result = handleDivisionSelectionUseCase.invoke(divisions, match);

        if (result instanceof DivisionSelectionResult.PlaySingle) {
            play(((DivisionSelectionResult.PlaySingle) result).getEvent());

        } else if (result instanceof DivisionSelectionResult.ShowSelector) {
            showDivisionSelector(((DivisionSelectionResult.ShowSelector) result).getDivisions());
        }
    }

    @Override
    public void play(MatchTournamentEvent event) {
        // Maps each PlayResult to exactly one action. Only the SignAgreement and Restrictions
        // branches store matchToPlay, because only they expect a later callback to continue.
        // Unknown result types do nothing.
        PlayResult result = playMatchUseCase.invoke(event);

        if (result instanceof PlayResult.StartFlow) {
            PlayResult.StartFlow startFlow = (PlayResult.StartFlow) result;
            startFlowToConnectToPlayOrShowOptions(startFlow.getEvent());

        } else if (result instanceof PlayResult.Locked) {
            PlayResult.Locked locked = (PlayResult.Locked) result;
            navigation.setValue(NavigationDataImpl.locked(locked.getEvent()));

        } else if (result instanceof PlayResult.Error) {
            int messageResId = ((PlayResult.Error) result).getMessageResId();
            navigation.setValue(NavigationDataImpl.errorMessage(messageResId));

        } else if (result instanceof PlayResult.ResetButton) {
            navigation.setValue(NavigationDataImpl.resetPlayButton());

        } else if (result instanceof PlayResult.SignAgreement) {
            PlayResult.SignAgreement signAgreement = (PlayResult.SignAgreement) result;
            // Stored before navigating, so onAgreementResult and saveState can use it after the
            // agreement screen returns.
            matchToPlay = signAgreement.getEvent();
            goToSignAgreement(signAgreement.getEvent());

        } else if (result instanceof PlayResult.Restrictions) {
            PlayResult.Restrictions restrictions = (PlayResult.Restrictions) result;
            // Stored so onSettingsUpdated can replay this event once the restriction settings have
            // changed.
            matchToPlay = restrictions.getEvent();
            navigation.setValue(NavigationDataImpl.restrictionsGame(restrictions.getEvent()));
        }
    }

    @Override
    public HcpData getHcpData() {
        return playMatchRepository.getCurrentUserHcpData();
    }

    @Override
    public void share() {
        MatchTournamentEvent match = getMatch();
        // Needs a loaded match, because getMatch returns null before loading.
        playMatchRepository.share(match.getId(), match.getTitle(), "matchDetails");
    }

    @Override
    public void leaderboardLink() {
        // Uses the constructor's id, so it works before details have loaded.
        playMatchRepository.copyLinkToClipboard(matchId);
    }

    @Override
    public LiveData<MatchDetailsUIState> getUiStateLiveData() {
        return viewStateLiveData;
    }

    @Override
    public LiveData<DialogMessage> getDialogStateLiveData() {
        return dialogNotifier;
    }

    @Override
    public SingleLiveEvent<NavigationData> getNavigationLiveData() {
        return navigation;
    }

    @Override
    public void declineInvitation(int id) {
        // Marks the invitation action as in progress before the asynchronous call. This needs
        // match to be loaded, because updateAcceptDeclineVisualState reads it.
        updateAcceptDeclineVisualState(true);
        handleInvitationUseCase.decline(id, declineMatchOperationCallback);
    }

    @Override
    public void acceptInvitation(int id) {
        updateAcceptDeclineVisualState(true);
        handleInvitationUseCase.accept(id, challengeOperationCallback);
    }

// HELPERS

    void startFlowToConnectToPlayOrShowOptions(MatchTournamentEvent currentMatch) {
        // LetsBowl navigates straight away, while Connect must also pass the connect use case. Any
        // other decision produces no event.
        StartFlowDecision decision = startFlowDecisionUseCase.invoke(currentMatch);

        if (decision instanceof StartFlowDecision.LetsBowl) {
            MatchTournamentEvent event = ((StartFlowDecision.LetsBowl) decision).getEvent();
            navigation.setValue(NavigationDataImpl.letsBowl(event));

        } else if (decision instanceof StartFlowDecision.Connect) {
            MatchTournamentEvent startMatchEvent = ((StartFlowDecision.Connect) decision).getEvent();
            startFlowToConnectToPlay(startMatchEvent);
        }
    }

    /**
     * This function starts the flow for connecting the device with a lane.
     * It is done with the help of navigation.
     */
    void startFlowToConnectToPlay(MatchTournamentEvent currentMatch) {
        // When the use case returns false, no navigation is sent and the flow ends here.
        boolean canContinue = startFlowToConnectUseCase.invoke(currentMatch);
        if (!canContinue) {
            return;
        }
        navigation.setValue(NavigationDataImpl.selectGame());
    }

    private void showDivisionSelector(List<SelectDivisionDialog.DivisionData> divisions) {
        // Checks the loaded match, not the divisions, to decide whether the selector shows the
        // unlimited-attempts label.
        boolean showUnlimitedAttemptsLabel = getUnlimitedAttemptsUseCase.invoke(match);
        navigation.setValue(NavigationDataImpl.multipleDivisions(divisions, showUnlimitedAttemptsLabel));
    }

    void goToSignAgreement(MatchTournamentEvent currentMatch) {
        DataForAgreementSigning dataForAgreement = prepareAgreementNavigationUseCase.invoke(currentMatch);
        navigation.setValue(NavigationDataImpl.signAgreement(dataForAgreement));
    }

    void resetStateAndShowAndShowErrorDialog() {
        // Shared by the failures of both accept and decline. It shows a generic error and clears
        // the in-progress flag so the buttons can be used again.
        dialogNotifier.setValue(new DialogMessage(R.string.error_handling_an_error_occurred_try_again));
        updateAcceptDeclineVisualState(false);
    }

    /**
     * Tournament counterpart of matchDetailsLoadedCallback, with the same build, publish and
     * one-shot play steps, used when isATournament is true.
     */
    private final ChallengesManager.TournamentDetailsCallback tournamentDetailsCallback = new ChallengesManager.TournamentDetailsCallback() {
        @Override
        public void onTournamentLoaded(MatchTournamentEvent eventTournament) {
            match = buildMatchUseCase.invoke(eventTournament, isATournament);

            viewStateLiveData.setValue(MatchDetailsUIStateImpl.ready(match, isATournament));

            if (performNavigationDirectlyToPlay) {
                play(eventTournament);
                performNavigationDirectlyToPlay = false;
            }
        }

        @Override
        public void onTournamentNotFound() {
            viewStateLiveData.setValue(MatchDetailsUIStateImpl.error());
        }

        @Override
        public void onPaymentRequired() {
            navigation.setValue(NavigationDataImpl.paymentRequired());
        }
    };

    void updateAcceptDeclineVisualState(boolean inProgress) {
        // The MatchDetails returned by setExecutingPendingInvitationAction is what the ready state
        // receives. The match field itself is not reassigned here.
        viewStateLiveData.setValue(MatchDetailsUIStateImpl.ready(match.setExecutingPendingInvitationAction(inProgress), isATournament));
    }

    void emitLoadingState() {
        viewStateLiveData.setValue(MatchDetailsUIStateImpl.loading());
    }

    /**
     * Package-private accessors over matchToPlay and match. They apply no checks and bypass the
     * Bundle and load paths.
     */
    MatchTournamentEvent getMatchPlay() {
        return matchToPlay;
    }

    void setMatchPlay(MatchTournamentEvent tournamentEvent) {
        this.matchToPlay = tournamentEvent;
    }

    MatchDetails getMatchDetails() {
        return match;
    }

    void setMatchDetails(MatchDetails matchDetails) {
        this.match = matchDetails;
    }

}
