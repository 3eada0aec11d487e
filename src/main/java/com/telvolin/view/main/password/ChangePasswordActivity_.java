/*
 * While creating, init_ takes a BaseNotifier from DependenciesProvider_ before the layout is
 * inflated, so initializeViews, which runs from onViewChanged inside setContentView, already has
 * it. The fragment is placed only after inflation. DependenciesProvider_ is kept in a static
 * field: getInstance_ creates it on first use, and setInstance_ replaces it, which changes the
 * notifier that every later-created instance receives. Between onResume and onPause the activity
 * is registered on the default EventBus, and each UpdateDependencies_ event turns its remote
 * message into a notification.
 */
package com.telvolin.view.main.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that intents start: it injects the notifier, sets the fragment container layout, and
 * hooks ChangePasswordActivity's methods into the lifecycle and the EventBus.
 */
public final class ChangePasswordActivity_ extends ChangePasswordActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Receives the listener registered in init_ and is fired by each setContentView overload.
     */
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
        // Makes this notifier the static current one only while init_ registers with it, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // setContentView fires onViewChanged (initializeViews); the fragment goes into the
        // container afterwards.
        setContentView(R.layout.activity_edit_profile);
        initializeFragment(savedInstanceState);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets callers assign the result to any View subtype; a mismatched type
        // fails with ClassCastException at the caller's assignment, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Fetched on every creation, so a provider installed with setInstance_ before onCreate is
        // the one used.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Passes this activity as the context and no root fragment; assigned before
        // setContentView, so initializeViews can use notifier.
        notifier = dependenciesProvider_.getBaseNotifier(this, null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call notifies, so initializeViews runs again whenever content is set a second time.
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
    public void onResume() {
        super.onResume();
        // Registered after super.onResume, so events start only once the screen is resumed.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, so no event is handled during or after pausing.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            // Any Throwable, such as one from registering twice, is ignored and leaves the
            // activity without events.
            EventBus.getDefault().register((Object) this);
        } catch (Throwable e) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister((Object) this);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initializeViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            // The remote message is passed on unchanged; if showNotification throws, the next
            // listener is skipped and the failed listener, if set, receives the error.
            showNotification(event.getRemoteMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable exception_) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(exception_);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ChangePasswordActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment first, then platform fragment, then an Activity context; any other
            // context starts without a result.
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

        /**
         * Created on the first request; later calls return the same object until setInstance_
         * replaces it.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            // Because the class is not final, this can install a subclass that overrides
            // getBaseNotifier; passing null makes the next getInstance_ build a fresh default.
            instance = dependenciesProvider;
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            // Delegates to BaseNotifier_.getInstance_ and passes both arguments through unchanged.
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

    }

}
