/*
 * Holds the confirm screen's working state and publishes it through three LiveData streams that
 * the activity observes. That state covers which restrictions apply, the picked birth date and
 * gender, and the minimum age. The constructor reads the current user and restriction type; if age
 * is restricted, it loads the minimum age before announcing a ready state. The activity feeds
 * picks into setDOB and setGender, which also enable or disable continue. saveUser applies the
 * picks to a user from getCurrentUser().copy(), sends the difference, then revalidates the
 * restrictions to pick the outcome state.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.model.User;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.Restrictions;
import com.telvolin.model.challenge.Restrictions_;
import com.telvolin.view.play.newer.play_flow_common.viewmodel.MatchValidator;

import java.util.Calendar;
import java.util.Locale;

public class SettingConfirmViewModel extends ViewModel {
    private final AuthenticationManager authenticationManager;
    private final UsersAgeManager usersAgeManager;
    private final MatchValidator matchValidator;
    private final MutableLiveData<SettingConfirmUIState> viewStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<User.SexEnum> genderLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoadingButtonState> buttonStateMutableLiveData = new MutableLiveData<>();

    /**
     * This stays zero until loadMinimumAge answers, or for good when age is not restricted. While
     * it is zero, the picker's default and maximum date are today.
     */
    private int minimumAge = 0;
    private User.SexEnum selectedGender = null;

    private DateOfBirth selectedDate;
    /**
     * Snapshot taken at construction, which saveUser compares the edited user against.
     */
    private User_ user;
    final Restrictions_ restrictions;

    private boolean ageRestrictionNotMet;
    private boolean genderRestrictionNotMet;

    public SettingConfirmViewModel(AuthenticationManager authenticationManager,
                                   UsersAgeManager usersAgeManager,
                                   MatchValidator matchValidator,
                                   Restrictions_ restrictions) {
        this.authenticationManager = authenticationManager;
        this.usersAgeManager = usersAgeManager;
        this.matchValidator = matchValidator;
        this.restrictions = restrictions;
        init();
    }

    private void init(){
        user = authenticationManager.getCurrentUser();

        Restrictions.RestrictionType restrictionType = restrictions.getRestrictionType();
        // BOTH sets both flags; AGE, for example, gives age true and gender false. Any other type
        // leaves both false.
        ageRestrictionNotMet = restrictionType == Restrictions.RestrictionType.BOTH || restrictionType == Restrictions.RestrictionType.AGE;
        genderRestrictionNotMet = restrictionType == Restrictions.RestrictionType.BOTH || restrictionType == Restrictions.RestrictionType.GENDER;

        // Only the age case needs loaded data. The loading state lasts until setMinimumAge
        // publishes a ready state.
        if (ageRestrictionNotMet){
            viewStateLiveData.setValue(SettingConfirmUIState.loadingState());
            usersAgeManager.loadMinimumAge(this::setMinimumAge);
        }else{
            viewStateLiveData.setValue(SettingConfirmUIState.readyState(false, genderRestrictionNotMet));
        }

        // Continue starts disabled until a date or a gender is picked.
        buttonStateMutableLiveData.setValue(LoadingButtonState.disabledState(R.string.continue_button));
    }

    public void closeErrorContainer(){
        viewStateLiveData.setValue(SettingConfirmUIState.readyState(ageRestrictionNotMet, genderRestrictionNotMet));
    }

    public void saveUser(){
        buttonStateMutableLiveData.setValue(LoadingButtonState.loadingState());

        // Unpicked fields keep the current user's values, since only non-null picks are applied.
        User_ user = authenticationManager.getCurrentUser().copy();
        if (selectedDate != null){
            user.setBirthdate(selectedDate.getFormattedDateToSave());
        }

        if (selectedGender != null){
            user.setSex(selectedGender);
        }

        authenticationManager.updateUserAge(this.user.changedDataIn(user), new AuthenticationManager.UserSavedCallback() {
            @Override
            public void onUserUpdated() {
                // Restrictions are revalidated after the update. If any still fails, both flags
                // are cleared and the button reads back, which the activity pairs with a back
                // action.
                if (anyRestrictionNotMet()){
                    viewStateLiveData.postValue(SettingConfirmUIState.stillAreRestrictionsNotMetAfterUpdating(false, false));
                    buttonStateMutableLiveData.postValue(LoadingButtonState.enabledState(R.string.back));
                }else{
                    viewStateLiveData.postValue(SettingConfirmUIState.restrictionsMetAfterUpdating());
                }
            }

            @Override
            public void onFailToUpdate(String message) {
                // On failure the restriction flags are kept so the form stays, and continue is
                // re-enabled for a retry.
                viewStateLiveData.postValue(SettingConfirmUIState.errorState(ageRestrictionNotMet, genderRestrictionNotMet));
                buttonStateMutableLiveData.setValue(LoadingButtonState.enabledState(R.string.continue_button));
            }
        });
    }

    private boolean anyRestrictionNotMet(){
        // Any result other than OK counts as unmet.
        MatchValidator.ValidationResult result = matchValidator.getRestrictionsResult(restrictions);
        return result != MatchValidator.ValidationResult.OK;
    }

    /**
     * Receives the loaded minimum age, which getMinAllowedTimeInMillis and getSelectedDate then
     * subtract from today.
     */
    private void setMinimumAge(int minimumAge) {
        this.minimumAge = minimumAge;
        viewStateLiveData.setValue(SettingConfirmUIState.readyState(ageRestrictionNotMet, genderRestrictionNotMet));
    }

    public void setDOB(DateOfBirth dateOfBirth) {
        this.selectedDate = dateOfBirth;
        buttonStateMutableLiveData.setValue(LoadingButtonState.enabledState(R.string.continue_button));
    }

    // Choosing the already selected gender again clears the selection
    public void setGender(User.SexEnum sexEnum) {
        // After a toggle-off, continue stays enabled only if a date is already picked. For
        // example, with a date picked and male chosen, tapping male again clears the gender but
        // keeps continue enabled.
        if (selectedGender == sexEnum){
            sexEnum = null;
            buttonStateMutableLiveData.setValue(selectedDate == null ? LoadingButtonState.disabledState(R.string.continue_button) : LoadingButtonState.enabledState(R.string.continue_button));
        }else{
            buttonStateMutableLiveData.postValue(LoadingButtonState.enabledState(R.string.continue_button));
        }

        selectedGender = sexEnum;
        genderLiveData.setValue(selectedGender);
    }

    /**
     * Returns now minus minimumAge years. With minimumAge 18, the latest pickable birth date is
     * today's day and month, 18 years back.
     */
    public long getMinAllowedTimeInMillis() {
        Calendar minimumAllowedDate = Calendar.getInstance();
        minimumAllowedDate.add(Calendar.YEAR, -minimumAge);
        return minimumAllowedDate.getTimeInMillis();
    }

    /**
     * Without a pick, this defaults to the latest allowed birth date, so the picker opens on that
     * boundary.
     */
    public DateOfBirth getSelectedDate(){
        if (selectedDate != null){
            return selectedDate;
        }else{
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -minimumAge);
            return new DateOfBirth(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * The month is zero-based like Calendar's, and both formatters add one.
     */
    public static class DateOfBirth {
        final int year, month, day;

        public DateOfBirth(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public String getFormattedDateToShow() {
            // Pads day and month to two digits and prints the year in full, using the default
            // locale.
            return String.format("%02d/%02d/%02d", day, month + 1, year);
        }

        public String getFormattedDateToSave() {
            // The saved form is year-month-day with Locale.US, so the digits stay ASCII whatever
            // the device locale.
            return String.format(Locale.US, "%02d-%02d-%02d", year, month + 1, day);
        }
    }

    public LiveData<LoadingButtonState> getButtonStateMutableLiveData() {
        return buttonStateMutableLiveData;
    }

    public LiveData<User.SexEnum> getGenderLiveData() { return genderLiveData; }

    public LiveData<SettingConfirmUIState> getViewStateLiveData() { return viewStateLiveData; }
}
