/*
 * Immutable snapshot of the confirm screen that the view model produces through five factories and
 * the activity binds to the layout. Each factory sets at most one of loading, error and the two
 * after-updating outcomes. The age and gender flags mark which restrictions are still open.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm;

public class SettingConfirmUIState {
    public final boolean loading;
    public final boolean ageRestrictionNotMet;
    public final boolean genderRestrictionNotMet;
    public final boolean error;
    public final boolean restrictionsNotMetAfterUpdating;
    public final boolean restrictionsMetAfterUpdating;


    public static SettingConfirmUIState readyState(boolean ageRestrictionNotMet, boolean genderRestrictionNotMet){
        return new SettingConfirmUIState(false, ageRestrictionNotMet , genderRestrictionNotMet, false, false, false);
    }

    public static SettingConfirmUIState errorState(boolean ageRestrictionNotMet, boolean genderRestrictionNotMet){
        return new SettingConfirmUIState(false, ageRestrictionNotMet , genderRestrictionNotMet, true, false, false);
    }

    /**
     * Used after a save that still fails validation, and the view model passes false for both
     * flags here.
     */
    public static SettingConfirmUIState stillAreRestrictionsNotMetAfterUpdating(boolean ageRestrictionNotMet, boolean genderRestrictionNotMet){
        return new SettingConfirmUIState(false, ageRestrictionNotMet , genderRestrictionNotMet, false, true, false);
    }

    /**
     * The loading state carries no restriction flags, so it holds nothing restriction-specific
     * while the minimum age is fetched.
     */
    public static SettingConfirmUIState loadingState(){
        return new SettingConfirmUIState(true, false, false, false, false, false);
    }

    public static SettingConfirmUIState restrictionsMetAfterUpdating(){
        return new SettingConfirmUIState(false, false, false, false, false, true);
    }


    /**
     * Parameter order differs from assignment order. Callers pass loading, age, gender, error,
     * still-not-met, then met.
     */
    public SettingConfirmUIState(boolean loading, boolean ageRestrictionNotMet, boolean genderRestrictionNotMet, boolean error, boolean restrictionsNotMetAfterUpdating, boolean restrictionsMetAfterUpdating) {
        this.ageRestrictionNotMet = ageRestrictionNotMet;
        this.genderRestrictionNotMet = genderRestrictionNotMet;
        this.loading = loading;
        this.error = error;
        this.restrictionsNotMetAfterUpdating = restrictionsNotMetAfterUpdating;
        this.restrictionsMetAfterUpdating = restrictionsMetAfterUpdating;
    }
}
