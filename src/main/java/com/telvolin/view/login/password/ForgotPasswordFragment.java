/*
 * Screen for requesting a password-reset email. updateViewAppearance sets up the action bar,
 * styles the send button's shadow, adds a focus listener that recolours the email field and its
 * bottom line, and creates the annotation validator. It must run before sendEmailToResetPassword,
 * which uses that validator. sendEmailToResetPassword clears any previous error and validates the
 * @Email field: success passes the raw text to the view model, and failure shows the invalid-email
 * styling. failToResetPassword applies the same error styling for a rejected request.
 */
package com.telvolin.view.login.password;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.List;

public class ForgotPasswordFragment extends Fragment implements Validator.ValidationListener {

	@Email
	TextInputEditText email;

	TextInputLayout emailInputLayout;

	ShadowView sendEmailToResetPassword;

	Drawable activeButton;
	Drawable inactiveButton;
	int colorFocusedEditText;

	View emailBottomLine;

	int colorRedError;

	int colorMain;

	int colorLightest;

	int colorDarkest;

	int colorTransparent;

	int colorMiddle;

	public String invalidEmailError;

	ForgotPasswordViewModel viewModel;

	Validator validator;

	/**
	 * Casts the host to AppCompatActivity, so this fragment must be shown in one.
	 */
	void updateViewAppearance() {
		AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
		if (appCompatActivity.getSupportActionBar() != null) {
			appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
			appCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
			appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(true);
			appCompatActivity.getSupportActionBar().setTitle("");
		}

		sendEmailToResetPassword.setShadowColor(Color.BLACK);
		sendEmailToResetPassword.setShadowRadius(50);
		sendEmailToResetPassword.setShadowDx(-6);
		sendEmailToResetPassword.setBackgroundClr(colorMain);
		sendEmailToResetPassword.setShadowDy(40);
		sendEmailToResetPassword.setShadowMarginBottom(150);
		sendEmailToResetPassword.setShadowMarginRight(55);
		sendEmailToResetPassword.setShadowMarginTop(44);
		sendEmailToResetPassword.setShadowMarginLeft(55);

		// With focus, the field is highlighted and the line turns lightest. Without focus, the
		// line turns main colour if the field is empty and lightest if it is not.
		email.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				email.setBackgroundColor(colorFocusedEditText);
				emailBottomLine.setBackgroundColor(colorLightest);
			} else {
				if (email != null) {
					email.setBackgroundColor(colorTransparent);
					if (email.getText().toString().isEmpty()) {
						emailBottomLine.setBackgroundColor(colorMain);
					} else {
						emailBottomLine.setBackgroundColor(colorLightest);
					}
				}
			}
		});

		// The validator checks this fragment's annotated fields, here the @Email on email, and
		// reports to the two callbacks below.
		validator = new Validator(this);
		validator.setValidationListener(this);
	}

	/**
	 * An empty field dims the button to half opacity and disables it. Any text re-enables it at
	 * full opacity.
	 */
	public void updateButton() {
		if (TextUtils.isEmpty(email.getText())) {
			sendEmailToResetPassword.setAlpha(0.5f);
			sendEmailToResetPassword.setEnabled(false);
		} else {
			sendEmailToResetPassword.setAlpha(1.0f);
			sendEmailToResetPassword.setEnabled(true);
		}
	}

	/**
	 * Shows a fixed incorrect-email-or-unknown-account error and turns the hint and bottom line
	 * red.
	 */
	public void failToResetPassword(String message) {
		emailInputLayout.setError(getString(R.string.error_handling_incorrect_email_or_unexisting_account));
		emailInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
		emailBottomLine.setBackgroundColor(colorRedError);
		emailInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
	}

	/**
	 * Clears the earlier error and colours first, so a previous failure does not linger when this
	 * validation passes.
	 */
	public void sendEmailToResetPassword() {
		emailInputLayout.setError(null);
		emailBottomLine.setBackgroundColor(colorLightest);
		emailInputLayout.setHintTextAppearance(R.style.LoginEditHint);
		validator.validate();
	}

	@Override
	public void onValidationSucceeded() {
		// Sends the text exactly as typed, without trimming.
		viewModel.sendEmailToResetPassword(email.getText().toString());
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors) {
		emailInputLayout.setError(invalidEmailError);
		emailInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
		emailBottomLine.setBackgroundColor(colorRedError);
		emailInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
	}
}
