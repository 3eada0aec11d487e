/*
 * Collects an email address and a password for the first sign-up step and passes them on only
 * after local checks. As either field changes, the next-step button is enabled once both are
 * non-empty. Tapping the button checks the password length, then hides the keyboard and runs
 * Saripaar validation on the annotated email field. On success the view model checks the address
 * remotely; on failure the email field is styled with an error. Focus changes restyle each field
 * and its bottom line, and a right-hand drawable toggles whether the password is masked.
 */
package com.telvolin.view.signup_email.email;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.shadow.ShadowView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.List;

public class EmailAndPassFragment extends Fragment
    implements Validator.ValidationListener{
  /**
   * Saripaar's Validator reads this annotation from the controller passed to it, so only this
   * field's content is checked as an email address.
   */
  @Email
  TextInputEditText email;
  /**
   * Uses the project's own edit text type because the visibility toggle needs its drawable click
   * listener.
   */
  TelvolinTextInputEditText password;

  /**
   * Plain views drawn under each field; their colour shows focus, content and error state.
   */
  View passwordBottomLine;

  View emailBottomLine;

  /**
   * Icons swapped in by togglePassword so the icon always reflects the current masking state.
   */
  Drawable passwordVisible;
  Drawable passwordVisibleOff;

  /**
   * Colour ints resolved once when the fragment is created, so the listeners can set them without
   * a Context lookup.
   */
  int colorMiddle;
  int colorDarkest;
  int colorMain;
  int colorLightest;
  int colorTransparent;
  int colorFocusedEditText;
  int colorRedError;

  /**
   * Holds the message shown as the password error when the password is too short.
   */
  public String newPassword;


  TextInputLayout emailInputLayout;

  TextInputLayout passwordInputLayout;

  ShadowView goToNextStep;

  /**
   * Replaced by a new instance on each goToNextStep call, so getValidator returns null until the
   * first attempt.
   */
  Validator validator;
  EmailAndPassViewModel viewModel;

  DeviceManager deviceManager;

  // Sets up the button shadow, the focus styling of the fields and the password visibility toggle.
  void mockData(){
    // The shadow geometry is fixed in code rather than read from the layout.
    goToNextStep.setShadowColor(Color.BLACK);
    goToNextStep.setShadowRadius(50f);
    goToNextStep.setShadowDx(-6f);
    goToNextStep.setBackgroundClr(colorMain);
    goToNextStep.setShadowDy(40f);
    goToNextStep.setShadowMarginBottom(150);
    goToNextStep.setShadowMarginRight(55);
    goToNextStep.setShadowMarginTop(44);
    goToNextStep.setShadowMarginLeft(55);

    // On blur, an empty field gets the main colour on its line and a filled field keeps the light
    // colour, so the line shows whether anything was entered.
    password.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        password.setBackgroundColor(colorFocusedEditText);
        passwordBottomLine.setBackgroundColor(colorLightest);
      } else {
        // The listener can fire after onDestroyView has set the field to null, so the field is
        // checked before its text is read.
        if (password != null) {
          password.setBackgroundColor(colorTransparent);
          if (password.getText().toString().isEmpty()) {
            passwordBottomLine.setBackgroundColor(colorMain);
          } else {
            passwordBottomLine.setBackgroundColor(colorLightest);
          }
        }
      }
    });

    email.setOnFocusChangeListener((view, hasFocus) -> {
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

    // Only taps on the right-hand drawable toggle masking; other drawable targets are ignored.
    password.setDrawableClickListener(target -> {
      switch (target) {
        case RIGHT:
          togglePassword();
          break;

        default:
          break;
      }
    });
    // Assumes the host activity is an AppCompatActivity; the cast fails otherwise.
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(false);
      actionBar.setDisplayShowTitleEnabled(false);
    }
  }

  /**
   * If the text is masked it is shown with the off icon, otherwise it is masked again with the
   * visible icon.
   */
  void togglePassword() {
    // Changing the transformation method can move the cursor, so its position is saved here and
    // restored at the end.
    int start = password.getSelectionEnd();
    if (hasPasswordTransformation()) {
      password.setTransformationMethod(null);
      password.setCompoundDrawablesWithIntrinsicBounds(null, null, passwordVisibleOff, null);
    } else {
      password.setTransformationMethod(PasswordTransformationMethod.getInstance());
      password.setCompoundDrawablesWithIntrinsicBounds(null, null, passwordVisible, null);
    }
    password.setSelection(start);
  }

  /**
   * The null check lets this return false instead of throwing once the views have been released.
   */
  private boolean hasPasswordTransformation() {
    return password != null
        && password.getTransformationMethod() instanceof PasswordTransformationMethod;
  }

  /**
   * Expects the menu item's action view to contain both the step counter and the back container; a
   * missing id makes findViewById return null and the next call throw.
   */
  void addChallengeMenuInjection(final MenuItem menuItem) {
    TextView challenge = menuItem.getActionView().findViewById(R.id.stepCounter);
    View backContainer = menuItem.getActionView().findViewById(R.id.backContainer);
    // Shows step 1 through a format string that takes the step number.
    challenge.setText(
        requireContext().getString(R.string.sign_up_3steps_counter, 1));
    backContainer.setOnClickListener(v -> {
      getActivity().onBackPressed();
    });
  }

  /**
   * Called from both text watchers; does nothing before the views are bound or after they are
   * released.
   */
  public void updateButton() {
    if (goToNextStep == null)
      return;
    if (email != null
        && !TextUtils.isEmpty(email.getText())
        && password != null
        && !TextUtils.isEmpty(password.getText())) {
      goToNextStep.setAlpha(1f);
      goToNextStep.setEnabled(true);
    } else {
      // A disabled button is also half transparent, which gives a visual cue that input is still
      // missing.
      goToNextStep.setAlpha(.5f);
      goToNextStep.setEnabled(false);
    }
  }

  /**
   * Clears any earlier email error first, because a password failure below returns before the
   * email is validated again.
   */
  public void goToNextStep() {
    emailInputLayout.setError(null);
    emailBottomLine.setBackgroundColor(colorLightest);
    emailInputLayout.setHintTextAppearance(R.style.LoginEditHint);

    // Password length must be between 6 and 15 characters inclusive: 5 characters shows the
    // short-password message, 16 shows the restriction message, 10 passes.
    if(password.getText().toString().length() < 6) {
      passwordInputLayout.setError(newPassword);
      passwordInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
      passwordBottomLine.setBackgroundColor(colorRedError);
      passwordInputLayout.setHintTextAppearance(R.style.LoginEditHintError);

      return;
    } else if (password.getText().toString().length() > 15){
      // The short and long cases show different messages but use the same error styling.
      passwordInputLayout.setError(getString(R.string.error_handling_password_restriction_number_characters));
      passwordInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
      passwordBottomLine.setBackgroundColor(colorRedError);
      passwordInputLayout.setHintTextAppearance(R.style.LoginEditHintError);

      return;
    } else {
      // The password error is cleared only when the length is within range, so the error stays
      // visible until the input is corrected.
      passwordInputLayout.setError(null);
      passwordBottomLine.setBackgroundColor(colorLightest);
      passwordInputLayout.setHintTextAppearance(R.style.LoginEditHint);
    }

    // Runs only after the password checks have passed.
    deviceManager.hideKeyboard();
    validator = new Validator(this);
    validator.setValidationListener(this);
    // Validation reports its result through onValidationSucceeded or onValidationFailed on this
    // fragment.
    validator.validate();
  }

  /**
   * Passes the email and password as raw text; the view model does the trimming.
   */
  @Override
  public void onValidationSucceeded() {
    viewModel.checkEmail(email.getText().toString(), password.getText().toString());
  }

  /**
   * Shows one fixed message whatever errors the list holds, since only the email field is
   * annotated.
   */
  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    emailInputLayout.setError(getString(R.string.error_handling_incorrect_email));
    emailInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
    emailBottomLine.setBackgroundColor(colorRedError);
    emailInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
  }

  @Override
  public void onDestroy() {
    // Hides the progress dialog that an email check still in flight may have left showing.
    viewModel.dismissProgressDialog();
    super.onDestroy();
  }

  /**
   * Returns null until goToNextStep has run.
   */
  public Validator getValidator() {
    return validator;
  }

  public EmailAndPassViewModel getViewModel() {
    return viewModel;
  }
}
