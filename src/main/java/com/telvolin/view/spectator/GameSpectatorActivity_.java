/*
 * onCreate runs the base onCreate first. init_ then creates the navigator and notifier and copies
 * the bcUuid, matchName and matchId extras into fields, after which the layout is set and
 * initializeFragment runs. The extras are copied again whenever setIntent replaces the intent.
 * While resumed, the activity is registered with the default EventBus and turns each
 * UpdateDependencies_ event into a notification. beans_ holds one instance per class for the
 * BeanHolder methods.
 */
package com.telvolin.view.spectator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.ixrilix.declex.event.UpdateDependencies_;
import com.telvolin.R;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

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

/**
 * Activity that intents actually start: IntentBuilder_ targets this class. It injects beans,
 * extras and views, and shows the match's spectator fragment on a fresh start.
 */
public final class GameSpectatorActivity_ extends GameSpectatorActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String BC_UUID_EXTRA = "bcUuid";
    public static final String MATCH_NAME_EXTRA = "matchName";
    public static final String MATCH_ID_EXTRA = "matchId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * putBean with the same class replaces the earlier bean, and getBean gives null for a class
     * never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static GameSpectatorActivity_.IntentBuilder_ intent(Context context) {
        return new GameSpectatorActivity_.IntentBuilder_(context);
    }

    public static GameSpectatorActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new GameSpectatorActivity_.IntentBuilder_(fragment);
    }

    public static GameSpectatorActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new GameSpectatorActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The result is cast to the type the caller infers; an id that is not found gives null.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this activity's notifier current during init_ lets registerOnViewChangedListener
        // attach the activity to it; the previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // setContentView binds rootPlayingView, which initializeFragment reads.
        setContentView(R.layout.activity_match_game_spectator);
        initializeFragment(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ daoProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both beans are requested with this activity as context and no root fragment.
        this.navigator = daoProvider_.getGameSpectatorNavigator(this, null);
        this.notifier = daoProvider_.getBaseNotifier(this, null);
        // Extras are copied last in init_, so the fields hold the intent's values before
        // setContentView and initializeFragment run.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each variant notifies, so rootPlayingView is bound again whenever the content view
        // changes.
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

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Notifications are delivered only between onResume and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // EventBus throws when the same subscriber registers twice; that case ends in the
            // catch with no effect.
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
            // Registration failures are ignored
        }
    }

    @Override
    public void onPause() {
        try {
            // Unregistering before super.onPause stops events from reaching the activity while it
            // pauses.
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
            // Unregistration failures are ignored
        }
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A layout without this id leaves the field null.
        rootPlayingView = hasViews.internalFindViewById(R.id.rootPlayingView);
    }

    /**
     * MAIN delivers the event on the main thread, so showNotification can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            // The next listener runs only when showNotification returns normally. A throw from
            // either goes to the failed listener instead, and with no failed listener the error is
            // dropped.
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

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            // Each field changes only when its key is present, so a later intent without a key
            // keeps the earlier value.
            if (extras_.containsKey(BC_UUID_EXTRA)) {
                this.bcUuid = extras_.getString(BC_UUID_EXTRA);
            }
            if (extras_.containsKey(MATCH_NAME_EXTRA)) {
                this.matchName = extras_.getString(MATCH_NAME_EXTRA);
            }
            if (extras_.containsKey(MATCH_ID_EXTRA)) {
                this.matchId = extras_.getInt(MATCH_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading the extras makes the fields follow the new intent, for the keys it carries.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GameSpectatorActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity becomes the context; a detached fragment gives null here.
            super(fragment.getActivity(), GameSpectatorActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), GameSpectatorActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting through a fragment routes the result to that fragment. A plain Activity
            // context receives the result itself, and a non-Activity context starts the activity
            // without any result.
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

        public IntentBuilder_ bcUuid(String bcUuid) {
            // Each setter writes one extra under the key that injectExtras_ reads back.
            return super.extra(BC_UUID_EXTRA, bcUuid);
        }

        public IntentBuilder_ matchName(String matchName) {
            return super.extra(MATCH_NAME_EXTRA, matchName);
        }

        public IntentBuilder_ matchId(int matchId) {
            return super.extra(MATCH_ID_EXTRA, matchId);
        }
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                // Created once on demand. setInstance_ replaces it, for example with a subclass
                // that returns other beans, and null makes the next call build a new default.
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ daoProvider) {
            instance = daoProvider;
        }

        public GameSpectatorNavigator getGameSpectatorNavigator(Context context, Object rootFragment) {
            return GameSpectatorNavigator_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }
    }
}
