/*
 * Screen that asks the user for a birth date and gender when a match's restrictions require them,
 * then saves the user and reports back to the caller. Callers build the launch intent with
 * getIntent. onCreate reads the restrictions and image URL from the extras, and initialize creates
 * the view model, wires clicks to it and observes its three LiveData streams. The view model
 * drives what changes: UI state goes to the binding, gender to the selection buttons and button
 * state to the continue button. The caller gets RESULT_SETTING_UPDATED when restrictions pass
 * after saving, and RESULT_CANCELED when the user backs out.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvolin.R;
import com.telvolin.databinding.ActivityConfirmSettingsBinding;
import com.telvolin.model.User;
import com.telvolin.model.challenge.Restrictions_;
import com.telvolin.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingConfirmActivity extends BaseActivity {
    private ActivityConfirmSettingsBinding binding;

    public static final String RESTRICTIONS_ARG = "restrictions_arg";
    public static final String IMG_ARG = "img_arg";
    private Restrictions_ restrictions;
    List<View> genderViews;

    private String matchImageUrl;
    private SettingConfirmViewModel viewModel;

    public final static int RESULT_SETTING_UPDATED = 2256;

    /**
     * Restrictions travel as a Serializable extra. The image URL may be null and is bound as
     * given.
     */
    public static Intent getIntent(Activity activity, Restrictions_ restrictions, String matchImageUrl){
        Bundle args = new Bundle();
        args.putSerializable(RESTRICTIONS_ARG, restrictions);
        args.putString(IMG_ARG, matchImageUrl);
        Intent intent = new Intent(activity, SettingConfirmActivity.class);
        intent.putExtras(args);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityConfirmSettingsBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());

        // Both extras are optional, and a missing key leaves its field null. Only missing
        // restrictions stop the screen.
        if (getIntent() != null && getIntent().getExtras() != null){
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey(RESTRICTIONS_ARG)){
                restrictions = (Restrictions_) getIntent().getExtras().getSerializable(RESTRICTIONS_ARG);
            }

            if (bundle.containsKey(IMG_ARG)){
                matchImageUrl = getIntent().getStringExtra(IMG_ARG);
            }
        }
        // The image is bound before the restrictions check, so it is set even if the screen then
        // finishes at once.
        binding.setImageMatch(matchImageUrl);

        // Without restrictions there is nothing to confirm. The screen closes before initialize,
        // so no view model or listeners are created.
        if (restrictions == null){
            finishAfterTransition();
            return;
        }

        initialize();
    }

    private void initialize(){
        viewModel = new SettingConfirmViewModelFactory(this, this, restrictions).getViewModel();
        // The buttons are kept in a list so updateSelectedGender can walk them and set each one's
        // selected state by its id.
        genderViews = new ArrayList<>(Arrays.asList(binding.notToSayButton, binding.femaleButton, binding.maleButton));

        setUpClickListeners();
        setObservers();
    }

    private void setUpClickListeners() {
        binding.commonToolbar.backButton.setOnClickListener(view -> onBackPressed());
        binding.textBirthday.setOnClickListener(view -> openBirthday(viewModel.getSelectedDate()));
        binding.maleButton.setOnClickListener(view -> viewModel.setGender(User.SexEnum.male));
        binding.femaleButton.setOnClickListener(view -> viewModel.setGender(User.SexEnum.female));
        binding.notToSayButton.setOnClickListener(view -> viewModel.setGender(User.SexEnum.notToSay));
        // setObservers replaces this listener with a back action once a save leaves the
        // restrictions still unmet.
        binding.continueButton.getRoot().setOnClickListener(view -> viewModel.saveUser());
        binding.closeIcon.setOnClickListener(view -> viewModel.closeErrorContainer());
    }

    /**
     * A null gender clears all three buttons, which is how the view model's toggle-off reaches the
     * UI.
     */
    private void updateSelectedGender(User.SexEnum selectedGender){
        for (View view : genderViews) {
            if (view.getId() == R.id.notToSayButton) {
                view.setSelected(selectedGender == User.SexEnum.notToSay);
            } else if (view.getId() == R.id.femaleButton) {
                view.setSelected(selectedGender == User.SexEnum.female);
            } else if (view.getId() == R.id.maleButton) {
                view.setSelected(selectedGender == User.SexEnum.male);
            }
        }
    }

    /**
     * The picker opens at the given date, with a zero-based month as used by Calendar and
     * DatePickerDialog. A picked date goes to the view model, which enables continue, and is
     * written into the birthday text as day/month/year.
     */
    private void openBirthday(SettingConfirmViewModel.DateOfBirth dateOfBirthUtil) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(SettingConfirmActivity.this,
            (view, year, monthOfYear, dayOfMonth) -> {
                SettingConfirmViewModel.DateOfBirth dateOfBirth = new SettingConfirmViewModel.DateOfBirth(year, monthOfYear, dayOfMonth);
                viewModel.setDOB(dateOfBirth);
                binding.textBirthday.setText(dateOfBirth.getFormattedDateToShow());
            }, dateOfBirthUtil.year, dateOfBirthUtil.month, dateOfBirthUtil.day);

        // Only birth dates old enough for the minimum age can be picked
        datePickerDialog.getDatePicker().setMaxDate(viewModel.getMinAllowedTimeInMillis());
        datePickerDialog.show();
    }

    private void setObservers(){
        viewModel.getViewStateLiveData().observe(this, uiState -> {
            binding.setUIState(uiState);

            // A successful save that still fails the restrictions turns continue into a back
            // action, which returns RESULT_CANCELED. When the restrictions pass, the caller gets
            // RESULT_SETTING_UPDATED and the screen closes.
            if (uiState.restrictionsNotMetAfterUpdating){
                binding.continueButton.getRoot().setOnClickListener(view -> onBackPressed());
            }else if (uiState.restrictionsMetAfterUpdating){
                setResult(RESULT_SETTING_UPDATED, new Intent());
                finish();
            }
        });

        viewModel.getGenderLiveData().observe(this, this::updateSelectedGender);

        viewModel.getButtonStateMutableLiveData().observe(this, state -> binding.setButtonState(state));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
