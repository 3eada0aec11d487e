/*
 * Shows the email and password login form, styles it, and checks the input before passing
 * credentials to the view model. initializeViews must run before login, because it creates the
 * validator that login uses. mockData wires the focus colours and the password eye icon. login
 * checks the password length itself, and validation then reports back through
 * onValidationSucceeded or onValidationFailed. A failed sign-in comes back through
 * userAuthenticationFailed. The flag and token fields decide whether the form opens normally or as
 * a spinner while an account is activated.
 */
package com.telvolin.view.login;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.app.AppConfig;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.shadow.ShadowView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.List;

public class LoginFragment extends Fragment implements Validator.ValidationListener {

    LoggingManager loggingManager;

    BaseNotifier notifier;

    DeviceManager deviceManager;

    /**
     * When true, initializeViews hides the button and starts activation with activateToken instead
     * of waiting for the user to type.
     */
    boolean isWaitingForLoginAfterActivate;

    String activateToken;

    ShadowView login;

    /**
     * Read by the Validator created in initializeViews. The password has no such annotation and is
     * checked by length in login instead.
     */
    @Email
    TextInputEditText email;

    TelvolinTextInputEditText password;

    View loadingData;

    View passwordBottomLine;

    View emailBottomLine;

    TextInputLayout emailInputLayout;

    TextInputLayout passwordInputLayout;

    TextView forgotLink;

    Validator validator;

    LoginViewModel viewModel;

    int colorFocusedEditText;

    int colorLightest;

    int colorMain;

    int colorDarkest;

    int colorRedError;

    int colorMiddle;

    int colorTransparent;

    Drawable inactiveButton;

    Drawable activeButton;

    Drawable passwordVisible;

    Drawable passwordVisibleOff;

    String incorrectPasswordMessage;

    String incorrectEmailMessage;

    /**
     * Error text shown under the password when it is shorter than six characters.
     */
    String passwordSubtitle;

    void initializeViews() {
        this.login.setShadowColor(Color.BLACK);
        this.login.setShadowRadius(50);
        this.login.setShadowDx(-6);
        this.login.setBackgroundClr(colorMain);
        this.login.setShadowDy(40);
        this.login.setShadowMarginBottom(150);
        this.login.setShadowMarginRight(55);
        this.login.setShadowMarginTop(44);
        this.login.setShadowMarginLeft(55);

        if (isWaitingForLoginAfterActivate) {
            // The button stays GONE here, and userAuthenticationFailed is the shown method that
            // makes it visible again.
            login.setVisibility(View.GONE);
            loadingData.setVisibility(View.VISIBLE);
            viewModel.activateAccount(activateToken);
        } else {
            login.setVisibility(View.VISIBLE);
            loadingData.setVisibility(View.GONE);
        }

        // The cast throws if the host is not an AppCompatActivity, so this fragment must sit in
        // one.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setHomeButtonEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
            activity.getSupportActionBar().setTitle(R.string.back);
        }

        // Sets the starting button state from the current field contents; for example, when both
        // fields start empty it is disabled at half opacity.
        updateButton();

        // Created last and kept in a field. login depends on it, so login fails if it runs before
        // this method.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    void mockData() {
        AppConfig.isEmulator();

        // An unfocused field shows the main-colour line when empty and the lightest line once it
        // holds text, so a filled field keeps its highlight after focus leaves.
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

        email.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                email.setBackgroundColor(colorFocusedEditText);
                emailBottomLine.setBackgroundColor(colorLightest);
            } else if (email != null) {
                email.setBackgroundColor(colorTransparent);

                if (email.getText().toString().isEmpty()) {
                    emailBottomLine.setBackgroundColor(colorMain);
                } else {
                    emailBottomLine.setBackgroundColor(colorLightest);
                }
            }
        });

        // Only a tap on the right drawable toggles the password's visibility; taps on other
        // drawables are ignored.
        password.setDrawableClickListener(target -> {
            switch (target) {
                case RIGHT:
                    togglePassword();
                    break;

                default:
                    break;
            }
        });
    }

    void togglePassword() {
        // Saved and restored so that swapping the transformation method leaves the cursor in
        // place; for example, a cursor at 4 comes back at 4.
        int cursorPosition = password.getSelectionEnd();

        // When the password is masked, the mask is removed and the off icon is shown; otherwise
        // the mask returns with the visible icon.
        if (hasPasswordTransformation()) {
            password.setTransformationMethod(null);
            password.setCompoundDrawablesWithIntrinsicBounds(null, null, passwordVisibleOff, null);
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            password.setCompoundDrawablesWithIntrinsicBounds(null, null, passwordVisible, null);
        }

        password.setSelection(cursorPosition);
    }

    private boolean hasPasswordTransformation() {
        return password != null && password.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public void updateButton() {
        // Returns early if the button is not bound. The button is enabled at full opacity only
        // when both fields exist and hold text. If either field is missing or empty, the button is
        // dimmed to 0.5 and disabled.
        if (login == null) return;

        if ((email == null) || TextUtils.isEmpty(email.getText()) ||
                (password == null) || TextUtils.isEmpty(password.getText())) {
            login.setAlpha(0.5f);
            login.setEnabled(false);
            return;
        }

        login.setAlpha(1.0f);
        login.setEnabled(true);
    }

    public void login() {
        // The email error is cleared first so an old error does not stay while the password is
        // checked; validation may set it again.
        emailInputLayout.setError(null);
        emailBottomLine.setBackgroundColor(colorLightest);
        emailInputLayout.setHintTextAppearance(R.style.LoginEditHint);

        // Length is checked before the validator runs. A 5-character password shows
        // passwordSubtitle in red and stops here. A 6-character password clears the error and
        // moves on to email validation.
        if (password.getText().toString().length() < 6) {
            passwordInputLayout.setError(passwordSubtitle);
            passwordInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
            passwordBottomLine.setBackgroundColor(colorRedError);
            passwordInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
            return;
        } else {
            passwordInputLayout.setError(null);
            passwordBottomLine.setBackgroundColor(colorLightest);
            passwordInputLayout.setHintTextAppearance(R.style.LoginEditHint);
        }

        validator.validate();
    }

    /**
     * Undoes the loading state by showing the button and hiding the given progress view. It then
     * leaves the message to the view model and logs the error with tag login at info level.
     */
    public void userAuthenticationFailed(String error, View progress) {
        this.login.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        this.viewModel.manageAuthenticationFailedMessage(error, null);
        this.loggingManager.log("User logging in failed: " + error, "login", "info");
    }

    @Override
    public void onValidationSucceeded() {
        // Passes the raw, untrimmed field text to the view model.
        this.viewModel.login(email.getText().toString(), password.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The errors list is not read: the email error is shown for any failure, since email is
        // the only annotated field here.
        emailInputLayout.setError(getString(R.string.error_handling_incorrect_email));
        emailInputLayout.setErrorTextAppearance(R.style.LoginEditHintError);
        emailBottomLine.setBackgroundColor(colorRedError);
        emailInputLayout.setHintTextAppearance(R.style.LoginEditHintError);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so that a progress dialog does not outlive the
        // fragment.
        this.viewModel.dismissProgressDialog();
        super.onDestroy();
    }
}
