/*
 * Fills in LoginActivity's deep-link data, navigator and authentication manager, then runs its
 * view set-up. init_ reads the deepLinkingData extra and takes both dependencies from the
 * DependenciesProvider_ singleton, which setInstance_ can replace. Once onCreate has restored the
 * outer notifier, setContentView notifies this activity, and onViewChanged calls initializeViews
 * and then initializeFragment. setIntent injects the extra again, so a later intent can update
 * deepLinkingData. The intent builder starts the activity from a context or either kind of
 * fragment and can carry the DeepLinkingData.
 */
package com.telvolin.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: it injects the deep-link extra and the beans, sets the fragment
 * container layout and runs LoginActivity's view set-up once the layout is in.
 */
public final class LoginActivity_ extends LoginActivity
        implements HasViews, OnViewChangedListener {

    public static final String DEEP_LINKING_DATA_EXTRA = "deepLinkingData";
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
        // init_ registers this activity with whichever notifier is current, so this activity's own
        // notifier must be current while it runs.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // setContentView fires onViewChanged, which sets the bar and shows the first fragment.
        setContentView(R.layout.activity_edit_profile);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's type; a wrong T fails where the result is used.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Read once per init_, so a provider set later with setInstance_ only affects activities
        // created after that.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        navigator = dependenciesProvider_.getLoginNavigator(this, null);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(this, null);
    }

    /**
     * A key that is absent leaves the field as it is.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey(DEEP_LINKING_DATA_EXTRA)) {
            // A key that is present with a null value sets the field to null.
            this.deepLinkingData = extras_.getParcelable(DEEP_LINKING_DATA_EXTRA);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // super.setIntent runs first so injectExtras_ reads the new intent; a new intent without
        // the key leaves the old deepLinkingData in place.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
    public void onViewChanged(HasViews hasViews) {
        // Each setContentView call runs both again, in this order.
        initializeViews();
        initializeFragment();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Same order as the other builders: androidx fragment, framework fragment, Activity,
            // and finally a plain start with no result.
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

        /**
         * Stores the value under the key injectExtras_ reads, so the started activity gets it in
         * init_.
         */
        public IntentBuilder_ deepLinkingData(DeepLinkingData deepLinkingData) {
            return super.extra(DEEP_LINKING_DATA_EXTRA, deepLinkingData);
        }

    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Built on first request; after setInstance_(null) the next request builds a fresh
            // default.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Every later init_ uses the given provider; since the class and its getters are open, a
         * subclass can supply other dependencies.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public LoginNavigator getLoginNavigator(Context context, Object rootFragment) {
            return LoginNavigator_.getInstance_(context, rootFragment);
        }

        /**
         * Ignores rootFragment and returns the manager that getInstance_ gives for the context.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
