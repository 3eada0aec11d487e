/*
 * Drives a sign-up form with first name, last name, gender and yob fields. It styles the next-step
 * button, recolors each name field's bottom line as focus changes, and enables the button only
 * while all four fields hold text. On next step, length checks on both names decide whether the
 * names go to the view model, with a loading image replacing the button; userAuthenticationFailed
 * reverses that swap. Year selection opens a date picker capped by the view model's minimum age
 * and passes the formatted pick back to it. recoverValues registers the view model's event
 * subscription and unregisterEventSubscriber drops it.
 */
package com.telvolin.view.signup_email.settings;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.widgets.shadow.ShadowView;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.Calendar;

import pl.droidsonroids.gif.GifImageView;

public class UserSettingsFragment extends Fragment {

    /**
     * Error texts shown under the name inputs when checkFirstName or checkLastName rejects a
     * value, so they need to be set before goToNextStep runs.
     */
    public String lastNameRestrinction;
    public String firstNameRestrinction;

    /**
     * Color ints applied to field backgrounds and bottom lines by the focus listeners and checks;
     * any that is never set stays 0.
     */
    int colorDarkest;
    int colorFocusedEditText;
    int colorLightest;
    int colorMain;
    int colorMiddle;
    int colorRedError;
    int colorTransparent;

    ShadowView goToNextStep;

    @NotEmpty
    TextInputEditText lastName;

    @NotEmpty
    TextInputEditText firstName;

    @NotEmpty
    TextInputEditText gender;

    @NotEmpty
    TextInputEditText yob;

    View lastNameBottomLine;

    View firstNameBottomLine;

    View genderBottomLine;

    GifImageView loadingImage;

    TextInputLayout firstNameInputLayout;

    TextInputLayout lastNameInputLayout;

    TextInputLayout genderInputLayout;

    DeviceManager deviceManager;

    UserSettingsViewModel viewModel;

    /**
     * Shows step 2 in the menu's step counter and makes the back container trigger the activity's
     * back press; the item must have an action view with both ids.
     */
    void addChallengeMenuInjection(final MenuItem titleActions) {
        TextView stepCounter = (TextView) titleActions.getActionView().findViewById(R.id.stepCounter);
        View backContainer = titleActions.getActionView().findViewById(R.id.backContainer);
        stepCounter.setText(requireContext().getString(R.string.sign_up_3steps_counter, 2));
        backContainer.setOnClickListener(v -> getActivity().onBackPressed());
    }

    void initializeViews(){
        goToNextStep.setShadowColor(Color.BLACK);
        goToNextStep.setShadowRadius(50);
        goToNextStep.setShadowDx(-6);
        goToNextStep.setBackgroundClr(colorMain);
        goToNextStep.setShadowDy(40);
        goToNextStep.setShadowMarginBottom(150);
        goToNextStep.setShadowMarginRight(55);
        goToNextStep.setShadowMarginTop(44);
        goToNextStep.setShadowMarginLeft(55);

        // A focused field gets the highlight background and the lightest line. On blur the
        // background goes transparent, and the line turns the main color if the field is empty or
        // stays lightest if it has text, so empty fields stay marked.
        lastName.setOnFocusChangeListener((View view, boolean hasFocus) ->{
            if(hasFocus){
                lastName.setBackgroundColor(colorFocusedEditText);
                lastNameBottomLine.setBackgroundColor(colorLightest);
            }else if(this.lastName != null){
                this.lastName.setBackgroundColor(colorTransparent);
                if(this.lastName.getText().toString().isEmpty()) {
                    lastNameBottomLine.setBackgroundColor(colorMain);
                }else{
                    lastNameBottomLine.setBackgroundColor(colorLightest);
                }
            }
        });
        // Same focus styling as the last-name listener, applied to the first-name field and its
        // line.
        firstName.setOnFocusChangeListener((View view, boolean hasFocus) ->{
            if(hasFocus){
                firstName.setBackgroundColor(colorFocusedEditText);
                firstNameBottomLine.setBackgroundColor(colorLightest);
            }else if(this.firstName != null){
                this.firstName.setBackgroundColor(colorTransparent);
                if(this.firstName.getText().toString().isEmpty()) {
                    firstNameBottomLine.setBackgroundColor(colorMain);
                }else{
                    firstNameBottomLine.setBackgroundColor(colorLightest);
                }
            }
        });

        // Loads the minimum age that selectYear later reads as minimumAgeAllowed.
        viewModel.loadMinimumAge();
    }


    /**
     * Restores the stored values before registering for events; unregisterEventSubscriber undoes
     * the registration.
     */
    void recoverValues(){
        viewModel.recoverValues();
        viewModel.updateRegisterToEventSubscriber(true);
    }

    public void unregisterEventSubscriber(){
        viewModel.updateRegisterToEventSubscriber(false);
    }

    public void updateButton(){
        // The button may not be bound yet when this is called, so nothing happens then.
        if(goToNextStep == null){
            return;
        }
        // All four fields must exist and hold text: the button then is opaque and enabled,
        // otherwise half transparent and disabled.
        if(     firstName != null && !TextUtils.isEmpty(firstName.getText()) &&
                lastName  != null && !TextUtils.isEmpty(lastName.getText()) &&
                yob       != null && !TextUtils.isEmpty(yob.getText()) &&
                gender    != null && !TextUtils.isEmpty(gender.getText()) ) {
            goToNextStep.setAlpha(1f);
            goToNextStep.setEnabled(true);
        }else {
            goToNextStep.setAlpha(0.5f);
            goToNextStep.setEnabled(false);
        }
    }

    public void goToNextStep(){
        // && short-circuits, so an overlong first name stops the last-name check and its error
        // styling from running until the first name passes.
        if(checkFirstName() && checkLastName()) {
            // The loading image takes the button's place until userAuthenticationFailed swaps them
            // back.
            loadingImage.setVisibility(View.VISIBLE);
            goToNextStep.setVisibility(View.GONE);
            deviceManager.hideKeyboard();
            viewModel.setUpdatedValues(
                    firstName.getText().toString(),
                    lastName.getText().toString()
            );
        }
    }

    private boolean checkFirstName(){
        // Counts String length, so 15 characters pass and 16 fail. A failure sets the error text,
        // error styles and a red line.
        if(firstName.getText().toString().length() > 15){
            firstNameInputLayout.setError(firstNameRestrinction);
            firstNameInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
            firstNameBottomLine.setBackgroundColor(colorRedError);
            firstNameInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
            return false;
        }else{
            // Passing clears any earlier error and restores the normal hint style and line color.
            firstNameInputLayout.setError(null);
            firstNameBottomLine.setBackgroundColor(colorLightest);
            firstNameInputLayout.setHintTextAppearance(R.style.LoginEditHint);
            return true;
        }
    }

    private boolean checkLastName(){
        // Same rule as the first name with a limit of 20: 20 characters pass, 21 fail.
        if(lastName.getText().toString().length() > 20){
            lastNameInputLayout.setError(lastNameRestrinction);
            lastNameInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
            lastNameBottomLine.setBackgroundColor(colorRedError);
            lastNameInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
            return false;
        }else{
            lastNameInputLayout.setError(null);
            lastNameBottomLine.setBackgroundColor(colorLightest);
            lastNameInputLayout.setHintTextAppearance(R.style.LoginEditHint);
            return true;
        }
    }

    /**
     * The picker opens on today's date, and its max date is today moved back minimumAgeAllowed
     * years. With a minimum of 18, nothing later than the same day 18 years ago can be picked.
     */
    void selectYear(){
        Calendar calendar = Calendar.getInstance();
        Calendar maximumCalendar = Calendar.getInstance();
        maximumCalendar.add(Calendar.YEAR, -viewModel.minimumAgeAllowed);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),  (view, theYear, monthOfYear, dayOfMonth) -> {
            // The callback's month is zero-based, hence +1; monthOfYear 2 with dayOfMonth 7 gives
            // a string ending in -03-07.
            String birthday =  String.format("%02d-%02d-%02d", theYear, (monthOfYear+1), dayOfMonth);
            viewModel.selectYear(birthday);
        }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(maximumCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    void selectGender(){

    }

    String[] genders;

    void selectCountry(){

    }

    /**
     * Undoes the loading swap from goToNextStep so the user can try again, then passes the message
     * on.
     */
    void userAuthenticationFailed(String errorMessage) {
        loadingImage.setVisibility(View.GONE);
        goToNextStep.setVisibility(View.VISIBLE);
        viewModel.userAuthenticationFailed(errorMessage);
    }
}
