/*
 * init_ fills the navigator, the device manager and the authentication manager from
 * DependenciesProvider_ before the layout and fragment steps run. The toolbar lookup in
 * onViewChanged drives the view setup, and onPause and onDestroy hand off to pauseViews and
 * destroyDependencies. IntentBuilder_ starts this class from a context or from either kind of
 * fragment. DependenciesProvider_ is a replaceable singleton that creates the beans.
 */
package com.telvolin.view.signup_email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: it injects the beans and the exit message, sets the fragment
 * container layout and hooks SignUpWithEmailActivity's methods into the lifecycle.
 */
public final class SignUpWithEmailActivity_ extends SignUpWithEmailActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current while init_ runs, so
        // registerOnViewChangedListener attaches the activity to it; the previous notifier is put
        // back afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // setContentView fires onViewChanged (initializeViews); the first step goes into the
        // container afterwards.
        setContentView(R.layout.activity_edit_profile);
        initializeFragment(savedInstanceState);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to the caller's view type is unchecked, so a wrong type fails at the caller's
        // assignment, and an id that is not found gives null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        messagePressAgainToExit = getString(R.string.messagePressAgainToExit);
        // Each bean is created with this activity as context and no root fragment.
        navigator = dependenciesProvider_.getSignUpWithEmailNavigator(this, null);
        deviceManager = dependenciesProvider_.getDeviceManager(this, null);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView form notifies, so onViewChanged runs again after any layout change.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseViews();
    }

    @Override
    public void onDestroy() {
        // Dependencies are released before the base class tears the activity down.
        destroyDependencies();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout has no view with the toolbar id, initializeViews receives null.
        initializeViews(hasViews.internalFindViewById(R.id.toolbar));
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, SignUpWithEmailActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context; a fragment not yet attached gives a
            // null context.
            super(fragment.getActivity(), SignUpWithEmailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SignUpWithEmailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is preferred, then the platform fragment, so the result returns
            // to the fragment. Otherwise an Activity context starts for a result, and any other
            // context just starts the activity, where no result can come back.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created on first use; setInstance_ can swap in another provider, and passing null
            // makes the next call create a fresh default.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public SignUpWithEmailNavigator getSignUpWithEmailNavigator(Context context, Object rootFragment) {
            // rootFragment is passed through to the navigator.
            return SignUpWithEmailNavigator_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
