/*
 * Lets the user pick an option from the radioApi RadioGroup and save it or cancel, on a data-bound
 * layout backed by DialogChangeWsViewModel_. init_ registers the view listener and obtains and
 * binds the view model before anything is inflated. DataBindingUtil.setContentView then calls this
 * activity's setContentView(int), which fires onViewChanged to wire both buttons, and only after
 * that are the binding field stored and initializeViews called. It reads no extras and has no
 * setIntent override, so a new intent changes nothing here.
 */
package com.telvolin.view.main.url.ws;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.R;
import com.telvolin.databinding.ActivityChangeWsBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It binds the layout to the view model and the save and cancel buttons.
 */
public final class DialogChangeWsActivity_ extends DialogChangeWsActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Receives the listener registered in init_ and is fired by each setContentView overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static DialogChangeWsActivity_.IntentBuilder_ intent(Context context) {
        return new DialogChangeWsActivity_.IntentBuilder_(context);
    }

    public static DialogChangeWsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new DialogChangeWsActivity_.IntentBuilder_(fragment);
    }

    public static DialogChangeWsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DialogChangeWsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in only while init_ registers the listener, then restored, so registration
        // targets this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The buttons are already wired when this assignment happens, because inflation ran
        // onViewChanged first.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_change_ws);
        // Runs after binding and viewModel are both assigned.
        initializeViews();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Scoped to this activity, so a recreated activity after a rotation receives the same view
        // model instance and binds it again.
        DialogChangeWsViewModel_ viewModel_ = ViewModelProviders.of(this).get(DialogChangeWsViewModel_.class);
        viewModel_.bindTo(this, null);
        this.viewModel = viewModel_;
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
            // radioApi is fetched and cast when save is clicked; a layout without it passes null
            // to save.
            saveView.setOnClickListener(view -> save((RadioGroup) hasViews.internalFindViewById(R.id.radioApi)));
        }
        View cancelView = hasViews.internalFindViewById(R.id.cancel);
        if (cancelView != null) {
            // Each button is wired only when it exists in the layout.
            cancelView.setOnClickListener(view -> cancel());
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogChangeWsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The host activity serves as the context, and the kept fragment receives the result.
            super(fragment.getActivity(), DialogChangeWsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DialogChangeWsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment first, then platform fragment, then an Activity context; any other
            // context starts without a result.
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
    }
}
