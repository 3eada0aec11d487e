/*
 * Drives Facebook sign-in through the Facebook SDK, either with a LoginButton found in the
 * activity or with LoginManager directly. Both paths register callbacks that only store the
 * outcome in loginResult, loginCanceled or loginError. The host must forward onActivityResult to
 * facebookLoginOnActivityResult for those callbacks to fire, and checkFacebookLoginStatus later
 * posts one event per stored outcome and clears it. The configuration methods return this for
 * chaining, and configureButton must come before initializeFacebookButton.
 */
package com.telvolin.helper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.ixrilix.declex.Action;
import com.ixrilix.declex.event.FacebookLoginCanceled_;
import com.ixrilix.declex.event.FacebookLoginDone_;
import com.ixrilix.declex.event.FacebookLoginFailed_;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;
import java.util.List;

public class FacebookHelper {

    /**
     * Logs out any current session first, then dispatches the button action.
     */
    public void signInWithButton() {
        LoginManager.getInstance().logOut();
        Action.$FacebookButton();
    }

    static class FacebookButton {}

    public void signIn() {
        LoginManager.getInstance().logOut();
        Action.$FacebookLogin();
    }

    static class FacebookLogin {}

    Activity activity;

    private List<String> permissions = Arrays.asList("email", "public_profile");
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private LoginButton loginButton;

    LoginResult loginResult;
    FacebookException loginError;
    /**
     * This is a Boolean so that null means no pending cancel; checkFacebookLoginStatus resets it
     * to null after posting.
     */
    Boolean loginCanceled;

    /**
     * Payload types for the outcomes: FacebookLoginDone holds the result and FacebookLoginFailed
     * the error.
     */
    static class FacebookLoginDone {
        LoginResult result;
    }

    static class FacebookLoginFailed {
        FacebookException error;
    }

    static class FacebookLoginCanceled {
    }

    public FacebookHelper configureButton(int buttonId) {
        // Requires activity to be set; the lookup returns null when the id is absent, and
        // initializeFacebookButton then cannot use the button.
        loginButton = activity.findViewById(buttonId);
        return this;
    }

    public FacebookHelper clearButtonStyle() {
        if (loginButton != null) {
            loginButton.setBackgroundDrawable(null);
            loginButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            loginButton.setCompoundDrawablePadding(0);
            loginButton.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    public FacebookHelper permissions(String... permissions) {
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public FacebookHelper permissions(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void initializeFacebookButton(Object rootFragment) {
        // One CallbackManager is reused across calls and shared with startFacebookLoginFlow.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }

        // A platform Fragment or an androidx Fragment becomes the button's login host; any other
        // object sets no fragment.
        if (rootFragment instanceof Fragment) {
            loginButton.setFragment((Fragment) rootFragment);
        } else if (rootFragment instanceof androidx.fragment.app.Fragment) {
            loginButton.setFragment((androidx.fragment.app.Fragment) rootFragment);
        }
        loginButton.setReadPermissions(permissions);

        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                clearButtonStyle();
                loginResult = result;
            }

            @Override
            public void onCancel() {
                loginCanceled = true;
            }

            @Override
            public void onError(final FacebookException error) {
                loginError = error;
            }
        });
    }

    public void startFacebookLoginFlow(Object rootFragment) {
        if (loginManager == null) {
            loginManager = LoginManager.getInstance();
        }

        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }

        // The login is launched from an Activity or either kind of Fragment; any other object
        // starts no login, yet the callback below is still registered.
        if (rootFragment instanceof Activity) {
            loginManager.logInWithReadPermissions((Activity) rootFragment, permissions);
        } else if (rootFragment instanceof Fragment) {
            loginManager.logInWithReadPermissions((Fragment) rootFragment, permissions);
        } else if (rootFragment instanceof androidx.fragment.app.Fragment) {
            loginManager.logInWithReadPermissions((androidx.fragment.app.Fragment) rootFragment, permissions);
        }

        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                loginResult = result;
            }

            @Override
            public void onCancel() {
                loginCanceled = true;
            }

            @Override
            public void onError(final FacebookException error) {
                loginError = error;
            }
        });
    }

    public void facebookLoginOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a CallbackManager there is nothing to deliver to, so results that arrive before
        // either setup method has run are dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void checkFacebookLoginStatus() {
        // Each stored outcome is posted once and then cleared; if several were stored, they are
        // posted in the order done, canceled, failed.
        if (loginResult != null) {
            FacebookLoginDone_.create(loginResult).postEvent();
            loginResult = null;
        }

        if (loginCanceled != null) {
            FacebookLoginCanceled_.post();
            loginCanceled = null;
        }

        if (loginError != null) {
            FacebookLoginFailed_.create(loginError).postEvent();
            loginError = null;
        }
    }
}
