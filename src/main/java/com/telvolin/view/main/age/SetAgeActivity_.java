/*
 * Launches the set-age screen. onCreate registers this activity on its own view-change notifier,
 * and setting the layout then fires onViewChanged, which runs initializeFragment with the saved
 * state. The override delegates to $initializeFragment, which builds and executes a
 * SetAgeFragmentActionHolder_ only on first creation. IntentBuilder_ starts the screen for a
 * result from a support fragment, a framework fragment or an activity.
 */
package com.telvolin.view.main.age;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects extras, beans and
 * views, and hooks SetAgeActivity's methods into the lifecycle.
 */
public final class SetAgeActivity_ extends SetAgeActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept for onViewChanged, which runs after onCreate has received it.
     */
    private Bundle savedInstanceState_;

    public static SetAgeActivity_.IntentBuilder_ intent(Context context) {
        return new SetAgeActivity_.IntentBuilder_(context);
    }

    public static SetAgeActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SetAgeActivity_.IntentBuilder_(fragment);
    }

    public static SetAgeActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SetAgeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to the current notifier, so this activity's
        // own one is made current around init_ and the previous one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        savedInstanceState_ = savedInstanceState;
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged and so initializeFragment, which needs the
        // container from this layout.
        setContentView(R.layout.set_age_activity);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        // Runs on every setContentView call; only the first call with a null saved state adds the
        // fragment.
        initializeFragment(savedInstanceState_);
    }

    /**
     * Shows the date-of-birth question in the container on first creation.
     */
    public void $initializeFragment(Bundle savedInstanceState) {
        // On re-creation the saved state is non-null and the system restores the fragment, so
        // adding it again would show it twice.
        if (savedInstanceState == null) {
            SetAgeFragmentActionHolder_ holder = SetAgeFragmentActionHolder_.getInstance_(this);
            // init, build with a null argument, then execute: the holder is used in that order and
            // only once.
            holder.init();
            holder.build(null);
            holder.execute();
        }
    }

    @Override
    void initializeFragment(Bundle savedInstanceState) {
        $initializeFragment(savedInstanceState);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SetAgeActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), SetAgeActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SetAgeActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment wins over the framework fragment, then an Activity context; any
            // other context starts without a result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
