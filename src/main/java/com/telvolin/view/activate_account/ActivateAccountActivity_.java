/*
 * Opens the account activation screen for an AccountStatus passed in the intent. IntentBuilder_
 * stores the status under ACCOUNT_STATUS_EXTRA and picks how to start the activity. onCreate reads
 * the status into accountStatus before the layout is set. Setting the layout fires onViewChanged,
 * which hands the bundle kept from onCreate to initializeFragment, so the fragment is added only
 * once the container exists.
 */
package com.telvolin.view.activate_account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.telvolin.model.AccountStatus;

import java.io.Serializable;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects the account status
 * extra and shows the activation fragment once the container is bound.
 */
public final class ActivateAccountActivity_ extends ActivateAccountActivity
        implements HasViews, OnViewChangedListener {

    public static final String ACCOUNT_STATUS_EXTRA = "accountStatus";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps the bundle given to onCreate, because onViewChanged has no bundle parameter. It is
     * null on a first start and non-null after re-creation.
     */
    private Bundle savedInstanceState_;

    public static ActivateAccountActivity_.IntentBuilder_ intent(Context context) {
        return new ActivateAccountActivity_.IntentBuilder_(context);
    }

    public static ActivateAccountActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ActivateAccountActivity_.IntentBuilder_(fragment);
    }

    public static ActivateAccountActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ActivateAccountActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in init_ goes to whichever notifier is current. Swapping in this
        // activity's notifier first makes the activity listen to its own layout changes. The old
        // notifier is put back before setContentView.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        savedInstanceState_ = savedInstanceState;
        // The base onCreate runs before init_, so accountStatus is not yet read from the intent
        // while it runs.
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored. The override below then notifies this
        // activity, and that notification is what shows the fragment.
        setContentView(R.layout.activity_activate_account);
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
        initializeFragment(savedInstanceState_);
    }

    /**
     * Shows the activation fragment with the account status in the container on first creation.
     */
    public void $initializeFragment(Bundle savedInstanceState) {
        // After re-creation the bundle is non-null and nothing is added. The fragments the
        // platform restored stay as they are, so the screen does not get a second copy.
        if (savedInstanceState == null) {
            ActivateAccountFragmentActionHolder_ holder = ActivateAccountFragmentActionHolder_.getInstance_(this);
            holder.init();
            holder.setInformation(accountStatus);
            holder.build(null);
            holder.execute();
        }
    }

    @Override
    void initializeFragment(Bundle savedInstanceState) {
        $initializeFragment(savedInstanceState);
    }

    /**
     * A key that is absent leaves the field as it is.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey(ACCOUNT_STATUS_EXTRA)) {
            this.accountStatus = (AccountStatus) extras_.getSerializable(ACCOUNT_STATUS_EXTRA);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading the extras keeps accountStatus in step with a replaced intent. A fragment
        // that is already shown keeps the status it was given.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ActivateAccountActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ActivateAccountActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ActivateAccountActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
         * The status is a generated model (AccountStatus_), which is Serializable.
         */
        public IntentBuilder_ accountStatus(AccountStatus accountStatus) {
            // A null status gives a null extra. A status object that is not Serializable throws
            // ClassCastException here.
            return super.extra(ACCOUNT_STATUS_EXTRA, (Serializable) accountStatus);
        }
    }
}
