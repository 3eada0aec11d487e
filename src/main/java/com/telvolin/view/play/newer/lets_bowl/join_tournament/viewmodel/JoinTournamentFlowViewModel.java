/*
 * Holds the join-tournament flow state and publishes each step through a single LiveData that the
 * container fragment observes. A match that passes validation gets a fresh trace id before it is
 * stored. Reaching READY_TO_PLAY marks the game as a challenge for that match in GamesManager_
 * before the step is emitted.
 */
package com.telvolin.view.play.newer.lets_bowl.join_tournament.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.helper.StringUtils;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.PlayMatchValidationsViewModel;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.PlayMatchValidationStep;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.StepInfo;

public class JoinTournamentFlowViewModel extends PlayMatchValidationsViewModel {
    /**
     * This LiveData is the only channel for steps; setValue requires callers to be on the main
     * thread.
     */
    final MutableLiveData<StepInfo> addGamesStepMutableLiveData = new MutableLiveData<>();

    final GamesManager_ gamesManager;
    private final MatchValidator matchValidator;
    private final SettingsManager settingsManager;


    public JoinTournamentFlowViewModel(GamesManager_ gameManager, MatchValidator matchValidator, SettingsManager settingsManager) {
        super(matchValidator);
        this.gamesManager = gameManager;
        this.matchValidator = matchValidator;
        this.settingsManager = settingsManager;
    }

    public void playFlowStarted() {
        // Both the inherited step field and the LiveData are set, so the base class and the
        // observer agree on the current step.
        step = PlayMatchValidationStep.SELECT_MATCH;
        addGamesStepMutableLiveData.setValue(new StepInfo(PlayMatchValidationStep.SELECT_MATCH));
    }

    @Override
    public void setMatch(MatchTournamentEvent match) {
        // The trace id is generated only when the validator allows play, and always before
        // super.setMatch stores the match.
        if (matchValidator.canStartPlaying(match)) {
            final String traceId = StringUtils.getTraceIdUUID();
            settingsManager.setTraceId(traceId);
        }
        super.setMatch(match);
    }

    @Override
    public void setStep(StepInfo step) {
        // The games manager is configured before emitting, so the observer that navigates to the
        // game view sees a ready challenge.
        if (step.step == PlayMatchValidationStep.READY_TO_PLAY) {
            getReadyToStartToPlay();
        }

        addGamesStepMutableLiveData.setValue(step);
    }

    private void getReadyToStartToPlay() {
        gamesManager.setChallengedGame(true);
        // Uses the inherited match field, so setMatch must have been called earlier in the flow.
        gamesManager.setChallengeActiveForUser(match);
        gamesManager.setGameMode("Match");
    }

    public MutableLiveData<StepInfo> getStepLiveData() {
        return addGamesStepMutableLiveData;
    }
}
