/*
 * Subclass of MainActivity that the intent builder launches and the lifecycle drives. onCreate
 * makes its own view-change notifier current while init_ injects extras, beans, resources and the
 * view model and registers the LiveData observers. It then sets the layout, and that fires
 * onViewChanged to bind the views and call into MainActivity. Two event-bus subscribers forward
 * events to MainActivity: on success they run the event's next listener, and on any throwable they
 * pass it to the failed listener. setIntent re-reads the extras whenever a new intent replaces the
 * current one.
 */
package com.telvolin.view.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.telvolin.R;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.billing.TelvolinBillingManager_;
import com.telvolin.model.feed.Feed_;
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
 * Activity that intents start: IntentBuilder_ targets this class. It injects the extras, beans,
 * resources and views, observes the view model and the current user, and hooks MainActivity's
 * methods into the lifecycle: initializeViews and then initializeDependencies once the views are
 * bound, resumeDependencies on every resume.
 */
public final class MainActivity_ extends MainActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Keys shared by IntentBuilder_, which writes the extras, and injectExtras_, which reads them
     * back, so both sides must use the same constant.
     */
    public static final String DEEP_LINKING_DATA_EXTRA = "deepLinkingData";
    public static final String POST_TO_CREATE_EXTRA = "postToCreate";
    /**
     * The notifier that calls onViewChanged after each setContentView; init_ registers this
     * activity on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept because onViewChanged runs later, from setContentView, and passes it on to
     * initializeDependencies.
     */
    private Bundle savedInstanceState_;

    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    public static MainActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new MainActivity_.IntentBuilder_(fragment);
    }

    public static MainActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MainActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to whichever notifier is current, so this
        // activity's notifier is swapped in first and the previous one is restored once init_
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        savedInstanceState_ = savedInstanceState;
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after init_, so the injected fields and observers exist before
        // onViewChanged calls initializeViews and initializeDependencies.
        setContentView(R.layout.activity_main);
    }

    /**
     * The view model comes from the activity's ViewModelStore, so it outlives a configuration
     * change; bindTo hands it this activity's context once per instance.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        this.navigator = MainNavigator_.getInstance_(this);
        this.notifier = BaseNotifier_.getInstance_(this);
        this.authenticationManager = AuthenticationManager_.getInstance_(this);
        this.telvolinBillingManager = TelvolinBillingManager_.getInstance_(this);
        this.colorLightest = ContextCompat.getColor(this, R.color.colorLightest);
        this.messagePressAgainToExit = getString(R.string.messagePressAgainToExit);
        this.noDeepLinksWhileClaiming = getString(R.string.noDeepLinksWhileClaiming);
        // bindTo receives this activity as both the first and the last argument, with null between
        // them.
        MainViewModel_ mainViewModel = ViewModelProviders.of(this).get(MainViewModel_.class);
        mainViewModel.bindTo(this, null, this);
        this.viewModel = mainViewModel;
        // Observers use this activity as LifecycleOwner, so they deliver only while it is started
        // and are removed when it is destroyed.
        viewModel.getDisplayState().observe(this, this::displayState);
        viewModel.getShowToastToExit().observe(this, this::showToastToExit);
        viewModel.getExit().observe(this, this::exit);
        viewModel.getGoBack().observe(this, this::goBack);
        viewModel.getFinishActivityAndGoToWelcomeScreen().observe(this, this::finishActivityAndGoToWelcomeScreen);
        authenticationManager.getCurrentUserLive().observe(this, this::currentUserLive);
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
        // A lookup returns null when the layout lacks the id; only currentGameInformationBar is
        // null-checked before use here.
        barsContainers = hasViews.internalFindViewById(R.id.barsContainers);
        navBarSeparator = hasViews.internalFindViewById(R.id.navBarSeparator);
        bottomNavigationView = hasViews.internalFindViewById(R.id.bottomNavigationView);
        currentGameInformationBar = hasViews.internalFindViewById(R.id.currentGameInformationBar);
        scrimView = hasViews.internalFindViewById(R.id.scrimView);
        if (currentGameInformationBar != null) {
            currentGameInformationBar.setOnClickListener(view -> currentGameInformationBarClicked());
        }
        // initializeViews runs before initializeDependencies, so dependencies set up after the
        // views are ready.
        initializeViews();
        initializeDependencies(savedInstanceState_);
    }

    /**
     * Events are delivered between resume and pause only.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // A second register of the same subscriber throws in EventBus; the catch makes a
            // repeated onResume harmless.
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            // Already registered
        }
        resumeDependencies();
    }

    @Override
    public void onPause() {
        try {
            // Unregistering happens before super.onPause, so no event reaches the activity once it
            // starts pausing.
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            // Not registered
        }
        super.onPause();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the MainActivity handler can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        // The next listener runs only if showNotification returned normally; any throwable,
        // including one from that listener, goes to the failed listener and is dropped when there
        // is none.
        try {
            showNotification(event.getRemoteMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNavigationBarVisibility_(UpdateNavigationBarVisibility_ event) {
        // Same contract as onUpdateDependencies_: the next listener runs on success, and a
        // throwable goes to the failed listener or is swallowed.
        try {
            onUpdateNavigationBarVisibility(event.getIsVisible());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * A key that is absent leaves the field as it is.
     */
    private void injectExtras_() {
        // getIntent returns the latest intent, so after setIntent this reads the new extras.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(DEEP_LINKING_DATA_EXTRA)) {
                this.deepLinkingData = extras_.getParcelable(DEEP_LINKING_DATA_EXTRA);
            }
            if (extras_.containsKey(POST_TO_CREATE_EXTRA)) {
                // Read back as Serializable and cast, so a value of any other type under this key
                // would throw ClassCastException.
                this.postToCreate = (Feed_) extras_.getSerializable(POST_TO_CREATE_EXTRA);
            }
        }
    }

    /**
     * A new intent for the running screen (CLEAR_TOP, SINGLE_TOP) brings its extras in.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Holds at most one fragment, which startForResult uses so that the result goes back to that
     * fragment instead of its activity.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the builder's context, so the fragment must be
            // attached when the builder is created.
            super(fragment.getActivity(), MainActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is checked first, then the framework fragment, then an Activity
            // context; any other context can only start the activity without a result.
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
         * Stored as a Parcelable extra, which injectExtras_ reads back with getParcelable.
         */
        public IntentBuilder_ deepLinkingData(DeepLinkingData deepLinkingData) {
            return super.extra(DEEP_LINKING_DATA_EXTRA, deepLinkingData);
        }

        public IntentBuilder_ postToCreate(Feed_ postToCreate) {
            return super.extra(POST_TO_CREATE_EXTRA, postToCreate);
        }
    }
}
