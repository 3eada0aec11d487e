/*
 * Drives the add-games flow as a step machine on top of the shared match-validation view model:
 * each setter stores a choice and picks the next AddGamesStep, and step changes go through one
 * private setStep that updates the step field and posts to LiveData. State is restored from
 * PersistentStorage in the constructor and written back only when saveState is called. Validation
 * results from the base class arrive as StepInfo and are translated into AddGamesStep values.
 */
package com.telvolin.view.games.tournaments.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model.GameSelectionPolicy;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.PlayMatchValidationsViewModel;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.PlayMatchValidationStep;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.StepInfo;
import com.telvolin.view.util.NativeText;

import java.util.List;
import java.util.Objects;

public class AddGamesFlowViewModel extends PlayMatchValidationsViewModel {

    /**
     * Snapshot of the flow written and read by PersistentStorage; equality compares steps and
     * policy with == and match and blocks with equals.
     */
    public static class State {

        public final AddGamesStep step;
        public final MatchTournamentEvent match;
        public final GameSelectionPolicy policy;
        public final List<GameBlock> gameBlocks;
        public final AddGamesStep stepToReturnTo;


        public State(AddGamesStep step, MatchTournamentEvent match, GameSelectionPolicy policy, List<GameBlock> gameBlocks, AddGamesStep stepToReturnTo) {
            this.step = step;
            this.match = match;
            this.policy = policy;
            this.gameBlocks = gameBlocks;
            this.stepToReturnTo = stepToReturnTo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof State)) return false;
            State state = (State) o;
            return step == state.step &&
                    Objects.equals(match, state.match) &&
                    policy == state.policy &&
                    Objects.equals(gameBlocks, state.gameBlocks) &&
                    stepToReturnTo == state.stepToReturnTo;
        }

        @Override
        public int hashCode() {
            return Objects.hash(step, match, policy, gameBlocks, stepToReturnTo);
        }
    }

    /**
     * Storage contract: getState must return a non-null State, since the constructor reads its
     * fields directly.
     */
    public interface PersistentStorage {
        State getState();

        void saveState(State state);

        void clear();
    }

    /**
     * Fixed for the life of the view model; goBack always jumps here rather than one step back.
     */
    private final AddGamesStep stepToReturnTo;
    private final PersistentStorage persistentStorage;

    final MutableLiveData<AddGamesStepInfo> addGamesStepMutableLiveData = new MutableLiveData<>();

    List<GameBlock> gameBlocks;
    AddGamesStep step;
    GameSelectionPolicy gameSelectionPolicy;

    /**
     * Event posted to observers: the target step, whether it comes from going back, and an
     * optional error text; constructors without those arguments leave goingBack false and
     * errorMessage null.
     */
    public static class AddGamesStepInfo {
        public final AddGamesStep step;
        public final boolean goingBack;
        public final NativeText errorMessage;

        public AddGamesStepInfo(AddGamesStep step) {
            this.step = step;
            goingBack = false;
            errorMessage = null;
        }

        public AddGamesStepInfo(AddGamesStep step, boolean goingBack) {
            this.step = step;
            this.goingBack = goingBack;
            errorMessage = null;
        }

        public AddGamesStepInfo(AddGamesStep step, NativeText errorMessage) {
            this.step = step;
            this.errorMessage = errorMessage;
            goingBack = false;
        }

        public AddGamesStepInfo(AddGamesStep step, boolean goingBack, NativeText errorMessage) {
            this.step = step;
            this.goingBack = goingBack;
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddGamesStepInfo)) return false;
            AddGamesStepInfo that = (AddGamesStepInfo) o;
            return goingBack == that.goingBack &&
                    step == that.step &&
                    Objects.equals(errorMessage, that.errorMessage);
        }

        @Override
        public int hashCode() {
            return Objects.hash(step, goingBack, errorMessage);
        }
    }

    public enum AddGamesStep {
        UNDEFINED,
        ERROR_MESSAGE,
        SELECT_MATCH,
        VALIDATE_MATCH,
        PROVIDE_USER_DATA,
        UNLOCK_MATCH,
        SIGN_AGREEMENT,
        SELECT_GAME_BLOCK,
        SELECT_POLICY,
        ADD_GAMES,
        GAMES_ADDED,
    }

    public AddGamesFlowViewModel(PersistentStorage persistentStorage, MatchValidator matchValidator) {
        super(matchValidator);

        this.persistentStorage = persistentStorage;

        State s = persistentStorage.getState();
        this.gameBlocks = s.gameBlocks;
        // match is a field inherited from the base view model.
        this.match = s.match;
        this.gameSelectionPolicy = s.policy;
        this.step = s.step;
        this.stepToReturnTo = s.stepToReturnTo;
    }

    @Override
    public boolean goBack() {
        // Returns true when it handled the back action; when already at stepToReturnTo it returns
        // false and posts nothing, leaving back handling to the caller.
        if (step != stepToReturnTo) {
            setStep(new AddGamesStepInfo(stepToReturnTo, true));
            return true;
        }
        return false;
    }

    public void start() {
        // A fresh flow starts at match selection, or at game block selection when a restored match
        // exists; a restored step is posted again so observers show it.
        if (step == null || step == AddGamesStep.UNDEFINED) {
            if (match == null) {
                setStep(new AddGamesStepInfo(AddGamesStep.SELECT_MATCH));
            } else {
                setStep(new AddGamesStepInfo(AddGamesStep.SELECT_GAME_BLOCK));
            }
        } else {
            setStep(new AddGamesStepInfo(step));
        }
    }

    @Override
    public void setMatch(MatchTournamentEvent match) {
        this.match = match;
        // Game blocks not chosen yet lead to SELECT_GAME_BLOCK; otherwise both inputs exist and
        // the flow moves on to SELECT_POLICY.
        setStep(new AddGamesStepInfo(gameBlocks == null ? AddGamesStep.SELECT_GAME_BLOCK : AddGamesStep.SELECT_POLICY));
    }

    public void setGameBlocks(List<GameBlock> gameBlocks) {
        this.gameBlocks = gameBlocks;
        // Mirror of setMatch: without a match the flow goes to SELECT_MATCH, otherwise to
        // SELECT_POLICY.
        setStep(new AddGamesStepInfo(match == null ? AddGamesStep.SELECT_MATCH : AddGamesStep.SELECT_POLICY));
    }

    public void setGameSelectionPolicy(GameSelectionPolicy policy) {
        // A null policy is treated as a cancel and goes back; a chosen policy is stored before
        // play() runs, so getGameSelectionPolicy already returns it during that call.
        if (policy == null) {
            goBack();
        } else {
            this.gameSelectionPolicy = policy;
            play();
        }
    }

    @Override
    public StepInfo getStepInfoFromValidationResult(MatchValidator.ValidationResult validationResult) {
        // INACTIVE is treated as ready to play, which fromStepToStep turns into ADD_GAMES; every
        // other result uses the base mapping.
        if (validationResult == MatchValidator.ValidationResult.INACTIVE) {
            return new StepInfo(PlayMatchValidationStep.READY_TO_PLAY);
        }
        return super.getStepInfoFromValidationResult(validationResult);
    }

    @Override
    public void setStep(StepInfo stepInfo) {
        // Validation steps from the base class are converted here so all step changes reach the
        // single AddGamesStepInfo LiveData.
        setStep(fromStepToStep(stepInfo));
    }

    private AddGamesStepInfo fromStepToStep(StepInfo stepInfo) {
        // Keeps goingBack and the error text, changing only the step type.
        return new AddGamesStepInfo(fromStepToStep(stepInfo.step), stepInfo.goingBack, stepInfo.errorMessage);
    }

    AddGamesStep fromStepToStep(PlayMatchValidationStep validationStep) {
        switch (validationStep) {
            case UNLOCK_MATCH:
                return AddGamesStep.UNLOCK_MATCH;
            case PROVIDE_USER_DATA:
                return AddGamesStep.PROVIDE_USER_DATA;
            case SELECT_MATCH:
                return AddGamesStep.SELECT_MATCH;
            case READY_TO_PLAY:
                return AddGamesStep.ADD_GAMES;
            case SIGN_AGREEMENT:
                return AddGamesStep.SIGN_AGREEMENT;
            case ERROR_MESSAGE:
                return AddGamesStep.ERROR_MESSAGE;
            case UNDEFINED:
                return AddGamesStep.UNDEFINED;
            // Any other validation step falls back to UNDEFINED, which start() treats like a fresh
            // flow.
            default:
                return AddGamesStep.UNDEFINED;
        }
    }

    private void setStep(AddGamesStepInfo stepInfo) {
        // step changes at once while postValue delivers on the main thread later; several posts
        // before delivery reach observers only as the last value, so getStep can be ahead of what
        // observers have seen.
        this.step = stepInfo.step;
        addGamesStepMutableLiveData.postValue(stepInfo);
    }

    public AddGamesStep getStep() {
        return step;
    }

    public GameSelectionPolicy getGameSelectionPolicy() {
        return gameSelectionPolicy;
    }

    public List<GameBlock> getGameBlocks() {
        return gameBlocks;
    }

    public LiveData<AddGamesStepInfo> getStepLiveData() {
        return addGamesStepMutableLiveData;
    }

    public void onGameSetClaimed() {
        setStep(new AddGamesStepInfo(AddGamesStep.GAMES_ADDED));
    }

    public void onGameSetClaimNotPossible() {
        // Returns the user to stepToReturnTo; does nothing if already there.
        goBack();
    }

    public void saveState() {
        // Must be called explicitly to persist progress; no step change in this class saves on its
        // own.
        persistentStorage.saveState(new State(
                step,
                match,
                gameSelectionPolicy,
                gameBlocks,
                stepToReturnTo
        ));
    }
}
