/*
 * Base fragment for the set-new-password screen, with its views, strings and colors filled in from
 * outside. mockData styles the action bar, the save button's shadow and the password field's focus
 * colors. updateButton enables save only when text is present, and save checks the length before
 * asking the view model to reset.
 */
package com.telvolin.view.login.password;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.app.AppConfig;
import com.telvolin.widgets.shadow.ShadowView;

public class ResetPasswordFragment extends Fragment {
    EditText password;
    TextInputLayout passwordInputLayout;
    ShadowView save;
    View passwordBottomLine;
    ResetPasswordViewModel viewModel;

    String PasswordValidationMessage;

    int colorMiddle;
    int colorDarkest;
    int colorMain;
    int colorLightest;
    int colorRedError;
    int colorTransparent;
    int colorFocusedEditText;

    String topBarTitle;

    void mockData() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // Without a support action bar the bar setup is skipped, but getActivity() must be an
        // AppCompatActivity or the cast above throws.
        if (appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
            appCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(true);
            appCompatActivity.getSupportActionBar().setTitle("");
        }

        save.setShadowColor(Color.BLACK);
        save.setShadowRadius(50);
        save.setShadowDx(-6);
        save.setBackgroundClr(colorMain);

        save.setShadowDy(40);
        save.setShadowMarginBottom(150);
        save.setShadowMarginRight(55);
        save.setShadowMarginTop(44);
        save.setShadowMarginLeft(55);

        AppConfig.isEmulator();

        // When focused, the field and its bottom line take the focus colors. On losing focus the
        // background clears, and the line shows colorMain when the field is empty or colorLightest
        // when text remains, so a filled field keeps its highlighted line.
        password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                password.setBackgroundColor(colorFocusedEditText);
                passwordBottomLine.setBackgroundColor(colorLightest);
            } else if (password != null) {
                password.setBackgroundColor(colorTransparent);
                if (password.getText().toString().isEmpty()) {
                    passwordBottomLine.setBackgroundColor(colorMain);
                } else {
                    passwordBottomLine.setBackgroundColor(colorLightest);
                }
            }
        });
    }

    public void updateButton() {
        // Does nothing until save is bound.
        if (save == null) return;

        // An empty or null password dims save to half opacity and disables it; any character
        // enables it.
        if (password != null && !TextUtils.isEmpty(password.getText())) {
            save.setAlpha(1);
            save.setEnabled(true);
        } else {
            save.setAlpha((float) 0.5);
            save.setEnabled(false);
        }
    }

    public void save() {
        // Accepts lengths 6 to 15 inclusive of the untrimmed text: "abc" (3) takes this branch, a
        // 16-character value takes the next, and "secret1" (7) goes through to resetPassword.
        // Spaces count toward the length.
        if (password.getText().toString().length() < 6) {
            passwordInputLayout.setError(PasswordValidationMessage);
            passwordInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
            passwordBottomLine.setBackgroundColor(colorRedError);
            passwordInputLayout.setHintTextAppearance(R.style.LoginEditHintError);

        } else if (password.getText().toString().length() > 15) {
            passwordInputLayout.setError(getString(R.string.error_handling_password_restriction_number_characters));
            passwordInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
            passwordBottomLine.setBackgroundColor(colorRedError);
            passwordInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
        } else {
            // Clears an error left by an earlier failed attempt and restores the normal hint style
            // before submitting.
            passwordInputLayout.setError(null);
            passwordBottomLine.setBackgroundColor(colorLightest);
            passwordInputLayout.setHintTextAppearance(R.style.LoginEditHint);
            viewModel.resetPassword(password.getText().toString());
        }
    }

}
