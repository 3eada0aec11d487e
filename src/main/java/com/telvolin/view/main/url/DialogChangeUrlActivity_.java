/*
 * Lets the user pick an option from the radioApi RadioGroup and save it or cancel, on a data-bound
 * layout backed by DialogChangeUrlViewModel_. In onCreate, init_ first reads the
 * logInBeforeContinue extra, then obtains and binds the view model and calls updateDependencies.
 * Inflation through DataBindingUtil then fires onViewChanged to wire the buttons, and only after
 * that are the binding stored and initializeViews run. A later setIntent reads the extra again and
 * repeats updateDependencies.
 */
package com.telvolin.view.main.url;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.ActivityChangeUrlBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the logInBeforeContinue extra,
 * binds the layout to the view model and the save and cancel buttons.
 */
public final class DialogChangeUrlActivity_ extends DialogChangeUrlActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Key shared by the builder's logInBeforeContinue method and injectExtras_.
     */
    public static final String LOG_IN_BEFORE_CONTINUE_EXTRA = "logInBeforeContinue";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static DialogChangeUrlActivity_.IntentBuilder_ intent(Context context) {
        return new DialogChangeUrlActivity_.IntentBuilder_(context);
    }

    public static DialogChangeUrlActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new DialogChangeUrlActivity_.IntentBuilder_(fragment);
    }

    public static DialogChangeUrlActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DialogChangeUrlActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registered in init_ goes to this instance's notifier because it is the
        // static current one during that call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // DataBindingUtil.setContentView calls this activity's setContentView(int), so
        // onViewChanged wires the buttons while binding is not yet assigned.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_change_url);
        // Runs after binding is assigned, so it can use both binding and viewModel.
        initializeViews();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read first, so logInBeforeContinue is already set when updateDependencies
        // runs below.
        injectExtras_();
        // ViewModelProviders scopes the view model to this activity, so an activity recreated
        // after a rotation gets the same instance, and bindTo runs on it again with the new
        // activity.
        DialogChangeUrlViewModel_ viewModel_ = ViewModelProviders.of(this).get(DialogChangeUrlViewModel_.class);
        viewModel_.bindTo(this, null);
        this.viewModel = viewModel_;
        // Called only after viewModel has been assigned.
        updateDependencies();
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
        View saveView = hasViews.internalFindViewById(R.id.save);
        if (saveView != null) {
            // radioApi is looked up at click time, not when the button is wired, and is cast to
            // RadioGroup; a layout without it passes null to save.
            saveView.setOnClickListener(view -> save((RadioGroup) hasViews.internalFindViewById(R.id.radioApi)));
        }
        View cancelView = hasViews.internalFindViewById(R.id.cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(view -> cancel());
        }
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // getBoolean is reached only when the key exists, so an intent without the extra keeps the
        // field's current value rather than forcing false.
        if (extras_!= null && extras_.containsKey(LOG_IN_BEFORE_CONTINUE_EXTRA)) {
            this.logInBeforeContinue = extras_.getBoolean(LOG_IN_BEFORE_CONTINUE_EXTRA);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // The extra is read again and updateDependencies repeated, but the view model is not
        // fetched again and the views are not rebuilt.
        injectExtras_();
        updateDependencies();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogChangeUrlActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), DialogChangeUrlActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DialogChangeUrlActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment first, then platform fragment, then an Activity context; any other
            // context starts without a result and ignores requestCode.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ logInBeforeContinue(boolean logInBeforeContinue) {
            // Stored as a boolean under the key injectExtras_ reads.
            return super.extra(LOG_IN_BEFORE_CONTINUE_EXTRA, logInBeforeContinue);
        }
    }
}
