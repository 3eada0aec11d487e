/*
 * On creation it keeps the saved-state bundle, inflates activity_select_hand, and the resulting
 * onViewChanged runs initializeFragment with that bundle. The base class's initializeFragment is
 * overridden to route through $initializeFragment, which runs the
 * TellAboutYouFragmentActionHolder_ only when there is no saved state. Between onResume and
 * onPause the activity is registered on the default EventBus, and each UserUpdated_ event calls
 * profileUpdated and then the event's next or failed listener. Events posted while the screen is
 * paused are not delivered to it, because the subscriber method is not sticky.
 */
package com.telvolin.view.main.hand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.ixrilix.declex.event.UserUpdated_;
import com.telvolin.view.main.player_info.TellAboutYouFragmentActionHolder_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: IntentBuilder_ targets this class. It injects extras, beans and
 * views, and hooks SelectHandActivity's methods into the lifecycle.
 */
public final class SelectHandActivity_ extends SelectHandActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept from onCreate because onViewChanged has no bundle parameter; null means a first
     * creation.
     */
    private Bundle savedInstanceState_;

    public static SelectHandActivity_.IntentBuilder_ intent(Context context) {
        return new SelectHandActivity_.IntentBuilder_(context);
    }

    public static SelectHandActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SelectHandActivity_.IntentBuilder_(fragment);
    }

    public static SelectHandActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SelectHandActivity_.IntentBuilder_(supportFragment);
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
        // Must be set before the setContentView call below, because that call runs onViewChanged,
        // which reads this field.
        savedInstanceState_ = savedInstanceState;
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating fires onViewChanged, so initializeFragment runs only after this layout is in
        // place.
        setContentView(R.layout.activity_select_hand);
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
        initializeFragment(savedInstanceState_);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // EventBus throws when an object registers twice or has no @Subscribe methods;
            // swallowing any Throwable leaves the screen running without events instead of
            // crashing onResume.
            EventBus.getDefault().register(this);
        } catch(Throwable e) {
            // Registration failures are ignored
        }
    }

    @Override
    public void onPause() {
        try {
            // Unregistering before super.onPause stops deliveries first; any failure here is
            // ignored.
            EventBus.getDefault().unregister(this);
        } catch(Throwable e) {
            // Unregistration failures are ignored
        }
        super.onPause();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so profileUpdated may touch views; when the
     * event is posted from the main thread, the call runs synchronously inside post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdated_(UserUpdated_ event) {
        try {
            // If profileUpdated throws, the next listener is skipped and the error goes to the
            // failed listener; a throw from the next listener also reaches the failed listener,
            // and with no failed listener the error is dropped.
            profileUpdated();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch(Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Shows the questions about hand, frequency and equipment in the container on first creation.
     */
    public void $initializeFragment(Bundle savedInstanceState) {
        // A non-null bundle means recreation, for example after a rotation, so the holder runs
        // once per fresh start and not on every recreation.
        if (savedInstanceState == null) {
            TellAboutYouFragmentActionHolder_ holder = TellAboutYouFragmentActionHolder_.getInstance_(this);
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
            super(context, SelectHandActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The host activity serves as the context; the kept fragment lets results go back to
            // the fragment that started the screen.
            super(fragment.getActivity(), SelectHandActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SelectHandActivity_.class);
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
