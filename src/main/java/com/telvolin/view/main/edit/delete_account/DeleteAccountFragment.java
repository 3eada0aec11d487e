/*
 * Lets the user confirm account deletion in two steps. Typing the required phrase enables the
 * delete button. A yes/no dialog then follows, and its yes button asks the view model to delete
 * the account. DeleteAccountFragment_ fills in the fields before these methods run, and a failure
 * reported back is shown through the notifier.
 */
package com.telvolin.view.main.edit.delete_account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.app.AppConfig;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.main.base.BaseNotifier;

import java.util.Locale;

public class DeleteAccountFragment extends Fragment {

    DeleteAccountViewModel viewModel;

    BaseNotifier notifier;

    EditText phrase;

    TextView deleteAccount;

    String deleteAccountPhrase;
    String deleteAccountIncorrectPhrase;

    Drawable inactiveButton;
    Drawable activeButton;

    int colorMiddle;
    int colorDarkest;

    Dialog dialog;

    void initializeViews() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.profile_setting_delete_account);
        }

        // On an emulator the phrase is prefilled, and the text watchers then call updateButton, so
        // the button becomes active without typing.
        if (AppConfig.isEmulator()) {
            phrase.setText(deleteAccountPhrase);
        }
    }

    void hideKeyboard() {
        DeviceManager.hideKeyboardFrom(getContext(), getView());
    }

    public void updateButton() {
        // Only the typed text is trimmed, and both sides are lowercased with Locale.ROOT. If the
        // phrase resource were "Delete", an input of "  delete " would match and enable the
        // button.
        if (!TextUtils.isEmpty(phrase.getText()) && phrase.getText().toString().toLowerCase(Locale.ROOT).trim().equals(deleteAccountPhrase.toLowerCase(Locale.ROOT))) {
            deleteAccount.setBackground(activeButton);
            deleteAccount.setTextColor(colorDarkest);
            deleteAccount.setEnabled(true);
        } else {
            deleteAccount.setBackground(inactiveButton);
            deleteAccount.setTextColor(colorMiddle);
            deleteAccount.setEnabled(false);
        }
    }

    public void deleteAccount() {
        // The dialog is built once and reused; the isShowing check keeps repeated taps from
        // stacking it.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getContext()).setTitle(R.string.profile_setting_delete_account)
                    .setMessage(R.string.profile_settings_delete_account_text)
                    .setPositiveButton(R.string.yes, (di, i) -> viewModel.deleteAccount())
                    .setNegativeButton(R.string.no, null)
                    .create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    public void deleteAccountFailed(String errorMessage) {
        notifier.notify(errorMessage);
    }
}
