/*
 * Screen that lets the user pick a WebSocket URL with radio buttons. initializeViews connects the
 * data binding to the view model and hides the action bar's home and title. It expects binding and
 * viewModel to be set before it runs. save hands the chosen URL to the view model, and cancel or
 * up-navigation closes the screen.
 */
package com.telvolin.view.main.url.ws;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.telvolin.databinding.ActivityChangeWsBinding;

public class DialogChangeWsActivity extends AppCompatActivity {

    ActivityChangeWsBinding binding;

    DialogChangeWsViewModel viewModel;

    void initializeViews() {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public void save(RadioGroup radioApi) {
        // The checked button's label text is itself the URL that gets stored.
        RadioButton radio = findViewById(radioApi.getCheckedRadioButtonId());
        String url = radio.getText().toString();

        viewModel.setWebSocketUrl(url);
    }

    public void cancel() {
        finish();
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up navigation closes the screen the same way cancel does, and returning true marks the
        // event as handled.
        cancel();
        return true;
    }
}
