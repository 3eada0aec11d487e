/*
 * Launches the scorecard-sharing dialog activity and wires it up. IntentBuilder_ writes a match id
 * and the scorecard text into the intent extras, then starts the activity, returning a result to
 * whichever fragment or activity started it. In onCreate, three manager beans are injected and
 * those extras are read back into the superclass fields, all before the layout is set. Setting any
 * content view then notifies the registered listener, which runs initializeViews and then
 * initializeFragment with the state saved in onCreate.
 */
package com.telvolin.view.matches.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.telvolin.manager.LocalImagesCacheManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.challenge.ChallengesNavigator_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects extras, beans and
 * views, and hooks DialogShareScorecardActivity's methods into the lifecycle.
 */
public final class DialogShareScorecardActivity_ extends DialogShareScorecardActivity
        implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by the builder, which writes the extras, and by injectExtras_, which
     * reads them. Renaming one side only would leave the field unset.
     */
    public static final String MATCH_ID_EXTRA = "matchId";
    public static final String SCORECARD_TO_SHARE_EXTRA = "scorecardToShare";

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept here because onViewChanged gets no bundle, yet it must hand the saved state to
     * initializeFragment.
     */
    private Bundle savedInstanceState_;

    public static DialogShareScorecardActivity_.IntentBuilder_ intent(Context context) {
        return new DialogShareScorecardActivity_.IntentBuilder_(context);
    }

    public static DialogShareScorecardActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new DialogShareScorecardActivity_.IntentBuilder_(fragment);
    }

    public static DialogShareScorecardActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new DialogShareScorecardActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this activity's notifier current lets the registration in init_ attach this
        // activity to onViewChangedNotifier_. The previous notifier is restored once init_ is
        // done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        savedInstanceState_ = savedInstanceState;
        super.onCreate(savedInstanceState);
        // Beans and extras are assigned before setContentView runs, so they are already set when
        // initializeViews and initializeFragment run.
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, and still reaches onViewChanged because the
        // override below notifies the field's own notifier.
        setContentView(R.layout.activity_dialog_share_scorecard);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.localImagesCacheManager = LocalImagesCacheManager_.getInstance_(this);
        this.sharingManager = SharingManager_.getInstance_(this);
        this.navigator = ChallengesNavigator_.getInstance_(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so views get initialized whichever variant is
        // used.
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
        initializeViews();
        initializeFragment(savedInstanceState_);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras, or with a key absent, the matching field keeps whatever value it already
        // had.
        if (extras_!= null) {
            if (extras_.containsKey(MATCH_ID_EXTRA)) {
                this.matchId = extras_.getInt(MATCH_ID_EXTRA);
            }
            if (extras_.containsKey(SCORECARD_TO_SHARE_EXTRA)) {
                this.scorecardToShare = extras_.getString(SCORECARD_TO_SHARE_EXTRA);
            }
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogShareScorecardActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), DialogShareScorecardActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DialogShareScorecardActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The support fragment is tried first, then the framework fragment, then an Activity
         * context, so the result goes to whoever started it. Any other context only gets a plain
         * start, with no result delivered.
         */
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
         * Each setter returns the builder so calls can be chained.
         */
        public IntentBuilder_ matchId(int matchId) {
            return super.extra(MATCH_ID_EXTRA, matchId);
        }

        public IntentBuilder_ scorecardToShare(String scorecardToShare) {
            return super.extra(SCORECARD_TO_SHARE_EXTRA, scorecardToShare);
        }
    }
}
