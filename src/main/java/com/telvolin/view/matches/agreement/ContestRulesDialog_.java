/*
 * Runs the rules screen in a fixed order. onCreate first copies the agreementUrl and
 * titleForHeader extras into the inherited fields, and only then sets the layout. Each
 * setContentView override notifies onViewChanged, which picks up webView, wires the close view to
 * close() and calls initializeViews with the title view, so the page loads with values already
 * injected. Callers build the launching intent with intent(...) and IntentBuilder_, whose setters
 * write the same extra keys that injectExtras_ reads.
 */
package com.telvolin.view.matches.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import android.widget.TextView;


import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects extras, beans and
 * views, and hooks ContestRulesDialog's methods into the lifecycle.
 */
public final class ContestRulesDialog_ extends ContestRulesDialog
        implements HasViews, OnViewChangedListener {

    /**
     * These keys link the builder to injectExtras_: agreementUrl(...) and titleForHeader(...)
     * write under them, and onCreate reads them back. Renaming one side alone leaves the field
     * unset.
     */
    public static final String AGREEMENT_URL_EXTRA = "agreementUrl";
    public static final String TITLE_FOR_HEADER_EXTRA = "titleForHeader";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Bundle savedInstanceState_;

    public static ContestRulesDialog_.IntentBuilder_ intent(Context context) {
        return new ContestRulesDialog_.IntentBuilder_(context);
    }

    public static ContestRulesDialog_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ContestRulesDialog_.IntentBuilder_(fragment);
    }

    public static ContestRulesDialog_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ContestRulesDialog_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only around init_, so registerOnViewChangedListener
        // attaches this activity to its own onViewChangedNotifier_. The previous notifier is
        // restored before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        savedInstanceState_ = savedInstanceState;
        super.onCreate(savedInstanceState);
        // init_ must come before setContentView, because onViewChanged calls initializeViews at
        // once and that reads agreementUrl and titleForHeader, which init_ injects.
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.contest_rules_dialog);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        // webView is assigned even when the id is absent, in which case it becomes null.
        webView = hasViews.internalFindViewById(R.id.webView);
        View closeView = hasViews.internalFindViewById(R.id.close);
        if (closeView != null) {
            closeView.setOnClickListener(view -> close());
        }
        initializeViews((TextView) hasViews.internalFindViewById(R.id.title));
    }

    private void injectExtras_() {
        // getExtras returns null for an intent without extras; then both fields keep their current
        // values.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(AGREEMENT_URL_EXTRA)) {
                this.agreementUrl = extras_.getString(AGREEMENT_URL_EXTRA);
            }
            if (extras_.containsKey(TITLE_FOR_HEADER_EXTRA)) {
                this.titleForHeader = extras_.getString(TITLE_FOR_HEADER_EXTRA);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ContestRulesDialog_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment must be attached to an
            // activity when the builder is created.
            super(fragment.getActivity(), ContestRulesDialog_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ContestRulesDialog_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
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

        /**
         * The value is stored under AGREEMENT_URL_EXTRA. The same builder is returned, so
         * agreementUrl(...).titleForHeader(...) can be chained before starting.
         */
        public IntentBuilder_ agreementUrl(String agreementUrl) {
            return super.extra(AGREEMENT_URL_EXTRA, agreementUrl);
        }

        public IntentBuilder_ titleForHeader(String titleForHeader) {
            return super.extra(TITLE_FOR_HEADER_EXTRA, titleForHeader);
        }
    }
}
