/*
 * Screen for choosing the API URL from radio buttons. The binding receives the view model and this
 * activity as lifecycle owner. The action bar loses its home button and title, and the
 * logInBeforeContinue flag is passed on to the view model. Saving hands the checked button's text
 * to the view model, while cancelling or navigating up closes the screen.
 */
package com.telvolin.view.main.url;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;

import com.telvolin.databinding.ActivityChangeUrlBinding;
import com.telvolin.view.base.BaseActivity;

public class DialogChangeUrlActivity
        extends BaseActivity
{

    boolean logInBeforeContinue;
    ActivityChangeUrlBinding binding;
    DialogChangeUrlViewModel viewModel;

    void updateDependencies() {
        viewModel.setLogInBeforeContinue(logInBeforeContinue);
    }

    void initializeViews() {

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setHomeButtonEnabled(false);
            toolbar.setDisplayShowHomeEnabled(false);
            toolbar.setDisplayShowTitleEnabled(false);
        }
    }

    public void cancel() {
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        cancel();
        return true;
    }

    /** The checked button's label is the new API URL, as in the WebSocket URL dialog. */
    public void save(RadioGroup radioApi) {
        RadioButton radio = findViewById(radioApi.getCheckedRadioButtonId());
        viewModel.saveNewUrl(radio.getText().toString());
    }
}
