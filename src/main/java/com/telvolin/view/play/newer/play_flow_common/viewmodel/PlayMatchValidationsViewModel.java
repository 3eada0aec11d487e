/*
 * Drives the screen flow for starting a match by turning each MatchValidator verdict into a
 * StepInfo, which a subclass publishes through setStep. Every step change goes through
 * setStepInternal, which keeps the step field in sync so goBack can tell whether the user is still
 * on match selection. setMatch must be called first. play, onUnlocked, onUserDataUpdated and
 * onAgreementResult each re-run the full validation on the stored match, so after every user
 * action the flow moves to the next blocking step or to READY_TO_PLAY.
 */
package com.telvolin.view.play.newer.play_flow_common.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.model.tournament.AgreementStatus;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.password.MatchToUnlockData;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.DataForAgreementSigning;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.PlayMatchValidationStep;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.model.StepInfo;
import com.telvolin.view.util.NativeText;

public abstract class PlayMatchValidationsViewModel extends ViewModel {

    private final MatchValidator matchValidator;

    /**
     * Null until setMatch or onUnlocked stores one; play, getMatchToUnlock and
     * getDataForSigningAgreement dereference it.
     */
    protected MatchTournamentEvent match;
    /**
     * The last step passed to setStep, kept so goBack can tell whether there is anywhere to return
     * to.
     */
    protected PlayMatchValidationStep step;

    public PlayMatchValidationsViewModel(MatchValidator matchValidator) {
        this.matchValidator = matchValidator;
    }

    /**
     * Returns true when it handled the back action by returning to match selection with goingBack
     * set, and false when already there so the caller can handle back itself.
     */
    public boolean goBack() {
        if (step != PlayMatchValidationStep.SELECT_MATCH) {
            setStepInternal(new StepInfo(PlayMatchValidationStep.SELECT_MATCH, true));
            return true;
        } else {
            return false;
        }
    }

    public void setMatch(MatchTournamentEvent match) {
        this.match = match;
        // This bare assignment does not notify the subclass; only the setStepInternal call below
        // publishes a step.
        step = PlayMatchValidationStep.SELECT_MATCH;
        MatchValidator.ValidationResult validationResult = matchValidator.getPlayabilityStatusOfMatch(match);
        setStepInternal(getStepInfoFromValidationResult(validationResult));
    }

    public void play() {
        MatchValidator.ValidationResult validationResult = matchValidator.getPlayabilityStatusOfMatch(match);
        setStepInternal(getStepInfoFromValidationResult(validationResult));
    }

    public void onUnlocked(MatchTournamentEvent match) {
        // The match passed in replaces the stored one before revalidation, so the checks run
        // against it rather than the earlier copy.
        this.match = match;
        MatchValidator.ValidationResult validationResult = matchValidator.getPlayabilityStatusOfMatch(match);
        setStepInternal(getStepInfoFromValidationResult(validationResult));
    }

    /**
     * Returns to selection flagged as going back, as goBack does, while errorMessageShown and a
     * declined agreement return without that flag.
     */
    public void onFailedToUnlock() {
        setStepInternal(new StepInfo(PlayMatchValidationStep.SELECT_MATCH, true));
    }

    /**
     * Updates the field before calling setStep, so anything setStep triggers already sees the new
     * step through goBack.
     */
    private void setStepInternal(StepInfo step) {
        this.step = step.step;
        setStep(step);
    }

    public abstract void setStep(StepInfo step);

    public void errorMessageShown() {
        setStepInternal(new StepInfo(PlayMatchValidationStep.SELECT_MATCH));
    }

    public void onUserDataUpdated() {
        MatchValidator.ValidationResult validationResult = matchValidator.getPlayabilityStatusOfMatch(match);
        setStepInternal(getStepInfoFromValidationResult(validationResult));
    }

    /**
     * Marking the stored agreement as signed lets the rerun pass the UNSIGNED_AGREEMENT check and
     * move on; this needs a non-null agreement status, which holds when SIGN_AGREEMENT was reached
     * through that check.
     */
    public void onAgreementResult(boolean wasSigned) {
        if (wasSigned) {
            match.getAgreementStatus().setSigned(true);
            MatchValidator.ValidationResult validationResult = matchValidator.getPlayabilityStatusOfMatch(match);
            setStepInternal(getStepInfoFromValidationResult(validationResult));
        } else {
            setStepInternal(new StepInfo(PlayMatchValidationStep.SELECT_MATCH));
        }
    }

    /**
     * Already-playing, no-attempts, restriction-not-met and inactive results each carry a string
     * resource and become ERROR_MESSAGE, with age and gender failures sharing one message; the
     * other outcomes map to their own steps.
     */
    public StepInfo getStepInfoFromValidationResult(MatchValidator.ValidationResult validationResult) {
        switch (validationResult) {
            case OK:
                return new StepInfo(PlayMatchValidationStep.READY_TO_PLAY);
            case ALREADY_PLAYING:
                return getStepInfoAlreadyPlaying();
            case LOCKED:
                return new StepInfo(PlayMatchValidationStep.UNLOCK_MATCH);
            case NO_ATTEMPTS_LEFT:
                return getStepInfoNoAttemptsLeft();
            case UNSIGNED_AGREEMENT:
                return new StepInfo(PlayMatchValidationStep.SIGN_AGREEMENT);
            case MISSING_DATA_FOR_RESTRICTION_CHECK:
                return new StepInfo(PlayMatchValidationStep.PROVIDE_USER_DATA);
            case AGE_RESTRICTION_NOT_MET:
            case GENDER_RESTRICTION_NOT_MET:
                return getStepInfoRestrictionNotMet();
            case INACTIVE:
                return getStepInfoInactive();
            default:
                return new StepInfo(PlayMatchValidationStep.UNDEFINED);
        }
    }

    private StepInfo getStepInfoInactive() {
        int resourceId = R.string.play_connect_match_not_active;
        return getStepInfoWithErrorMessage(resourceId);
    }

    private StepInfo getStepInfoAlreadyPlaying() {
        int resourceId = R.string.complete_ongoing_attempt;
        return getStepInfoWithErrorMessage(resourceId);
    }

    private StepInfo getStepInfoNoAttemptsLeft() {
        int resourceId = R.string.matches_details_all_attempts_bowled;
        return getStepInfoWithErrorMessage(resourceId);
    }

    private StepInfo getStepInfoRestrictionNotMet() {
        int resourceId = R.string.play_match_settings_subtitle_restricted;
        return getStepInfoWithErrorMessage(resourceId);
    }

    private StepInfo getStepInfoWithErrorMessage(int resourceId) {
        return new StepInfo(PlayMatchValidationStep.ERROR_MESSAGE, new NativeText.Resource(resourceId));
    }

    /**
     * Packs the stored match's id, title, image and local flag for the unlock screen.
     */
    public MatchToUnlockData getMatchToUnlock() {
        return new MatchToUnlockData(
                match.getId(),
                match.getTitle(),
                match.getFixedImageUrl(),
                match.isLocal(),
                null);
    }

    public MatchTournamentEvent getMatch() {
        return match;
    }

    /**
     * Needs the stored match to have a non-null agreement status, as it does when the flow is at
     * SIGN_AGREEMENT.
     */
    public DataForAgreementSigning getDataForSigningAgreement() {
        AgreementStatus agreementStatus = match.getAgreementStatus();
        return new DataForAgreementSigning(
                agreementStatus.getId(),
                agreementStatus.getUrl(),
                match.getFixedImageUrl()
        );
    }
}
