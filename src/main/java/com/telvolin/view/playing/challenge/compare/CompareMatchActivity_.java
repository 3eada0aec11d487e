/*
 * Wires the compare-match activity at runtime. onCreate injects the navigator and notifier through
 * a replaceable singleton provider, reads the userToCompare extra, sets the layout and then calls
 * initializeFragment. While resumed, the activity is registered on the default EventBus, and its
 * three main-thread subscribers unwrap each event and call the matching parent handler. After that
 * they run the event's next listener or, on any throwable, its failure listener. The nested
 * IntentBuilder_ puts the user into the intent under USER_TO_COMPARE_EXTRA and picks how to start
 * the activity from the fragment or context it was built with.
 */
package com.telvolin.view.playing.challenge.compare;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.CurrentChallengeFinished_;
import com.ixrilix.declex.event.InactivityDetected_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.view.playing.main.PlayingNavigator_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CompareMatchActivity_
        extends CompareMatchActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * The same key is used by the intent builder and by injectExtras_, so the launching and
     * receiving sides agree.
     */
    public static final String USER_TO_COMPARE_EXTRA = "userToCompare";
    /**
     * Collects the view-change listeners registered during init_ and is told of every later
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-activity bean cache keyed by class. getBean returns null for any type never passed to
     * putBean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current so registrations during super.onCreate and
        // init_ land on it; the previous notifier is put back right afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // The layout is set after injection, and initializeFragment runs last, so the navigator
        // and userToCompare it uses are already assigned and the layout is in place.
        setContentView(R.layout.activity_compare_match_game);
        initializeFragment(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        // Uses the shared provider. Code that calls setInstance_ before this activity is created
        // changes which navigator and notifier it receives.
        DependenciesProvider_ injector = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both beans are requested with this activity as context and no container.
        navigator = injector.getPlayingNavigator(this, null);
        notifier = injector.getBaseNotifier(this, null);
        injectExtras_();
    }

    /**
     * Each setContentView variant notifies the registered listeners only after the new content is
     * attached.
     */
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

    public static CompareMatchActivity_.IntentBuilder_ intent(Context context) {
        return new CompareMatchActivity_.IntentBuilder_(context);
    }

    public static CompareMatchActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CompareMatchActivity_.IntentBuilder_(fragment);
    }

    public static CompareMatchActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new CompareMatchActivity_.IntentBuilder_(fragment);
    }

    public void onViewChanged(HasViews hasViews) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * The unchecked cast holds because putBean stores each bean under its own class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class <T> beanType) {
        return (T) beans_.get(beanType);
    }

    @Override
    public <T> void putBean(Class<T> beanType, T classBean) {
        beans_.put(beanType, classBean);
    }

    /**
     * Events are delivered only between onResume and onPause, so challenge-finished, inactivity or
     * notification events posted while the screen is paused are not handled here.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregistering comes before super.onPause, so no event is handled once pausing starts.
        unregisterWithEventBus_();
        super.onPause();
    }

    /**
     * Registers this activity on the default EventBus; called from onResume(). Failures are ignored.
     */
    private void registerWithEventBus_() {
        // For example, EventBus throws if the same subscriber is registered twice; that error is
        // dropped here.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            //
        }
    }

    /**
     * Unregisters this activity from the default EventBus; called from onPause(). Failures are ignored.
     */
    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            //
        }
    }

    //Subscribing listeners on EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInactivityDetected_(InactivityDetected_ event) {
        // The parent handler runs first, and the next listener runs only if the handler returned
        // normally. A throwable from either of them goes to the failed listener when one is set
        // and is dropped otherwise.
        try {
            onInactivityDetected(event.getPlayer());

            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    //Subscribing listeners on EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            // The remote message is handed on as is, so the notifier receives whatever payload the
            // event carried, including null.
            showNotification(event.getRemoteMessage());

            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    //Subscribing listeners on EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentChallengeFinished_(CurrentChallengeFinished_ event) {
        try {
            // challengeFinished ends the screen through the navigator; the next listener still
            // runs afterwards.
            challengeFinished(event.getChallenge());

            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    /**
     * userToCompare is assigned only when extras exist and contain the key, so a launch without it
     * leaves the field unchanged. The stored value is read as a Serializable and cast to User_, so
     * a value of another type under this key throws ClassCastException.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(USER_TO_COMPARE_EXTRA)) {
                userToCompare = (User_) extras_.getSerializable(USER_TO_COMPARE_EXTRA);
            }
        }
    }

    /**
     * Extras are re-read whenever the intent is replaced, so userToCompare follows the newest
     * intent; the view already shown is not rebuilt here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    //DependenciesProvider_ generated for the dependency declarations
    public static class DependenciesProvider_ {
        /**
         * Created on first use and shared by every instance of this activity until setInstance_
         * replaces it.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * Each getter delegates to the bean's own getInstance_ with the given context and
         * container.
         */
        public PlayingNavigator getPlayingNavigator(Context context, Object container) {
            return PlayingNavigator_.getInstance_(context, container);
        }

        public BaseNotifier getBaseNotifier(Context context, Object container) {
            return BaseNotifier_.getInstance_(context, container);
        }
    }

    //IntentBuilder_ generated for the initial set-up and declaration of intents
    public static class IntentBuilder_
            extends ActivityIntentBuilder<CompareMatchActivity_.IntentBuilder_> {

        /**
         * At most one fragment field is set, by the matching constructor; both stay null when the
         * builder is made from a context.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CompareMatchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, while the fragment itself is kept so
            // startForResult can deliver the result to it.
            super(fragment.getActivity(), CompareMatchActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), CompareMatchActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The starter is chosen in priority order: support fragment, then platform fragment, then
         * the context if it is an Activity. A non-activity context cannot receive a result, so it
         * falls back to startActivity and requestCode is not used. For example, a builder made
         * from an application context starts the screen, but no result ever comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * The user is stored under USER_TO_COMPARE_EXTRA, and injectExtras_ reads it back with
         * getSerializable on the receiving side.
         */
        public CompareMatchActivity_.IntentBuilder_ userToCompare(User_ userToCompare) {
            return super.extra(USER_TO_COMPARE_EXTRA, userToCompare);
        }
    }
}
