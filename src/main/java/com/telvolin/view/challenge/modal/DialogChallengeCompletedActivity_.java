/*
 * Runs the activity. onCreate swaps in its own view-change notifier, injects GamesManager and
 * ChallengesNavigator from DependenciesProvider_, reads the playerCompletedData extra and
 * registers itself as a listener, then restores the old notifier. Setting the layout then fires
 * onViewChanged, which calls initializeViews; only after that does initializeFragment run.
 * IntentBuilder_ builds the launching intent and starts it from a support fragment, a platform
 * fragment or a Context, in that order of preference. DependenciesProvider_ is a replaceable
 * singleton, so swapping it changes the managers that activities created afterwards receive.
 */
package com.telvolin.view.challenge.modal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telvolin.R;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.playing.challenge.standings.PlayerCompletedData_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DialogChallengeCompletedActivity_
    extends DialogChallengeCompletedActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key for the data in the intent extras; IntentBuilder_.playerCompletedData writes the same
     * literal string, so the two must stay equal.
     */
    public final static String PLAYER_COMPLETED_DATA_EXTRA = "playerCompletedData";
    /**
     * One notifier per activity; all three setContentView overloads notify through it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by putBean and looked up by class; getBean returns null for a class that was
     * never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped so that registerOnViewChangedListener inside
        // init_ attaches to this activity's notifier; restoring the previous one afterwards puts
        // the static state back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fields are injected before setContentView triggers
        // initializeViews and before initializeFragment reads navigator and playerCompletedData.
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Calls the overridden setContentView, so initializeViews runs here, before
        // initializeFragment.
        setContentView(R.layout.activity_dialog_match_completed);
        initializeFragment(savedInstanceState);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: if the view is not of type T, the caller gets a ClassCastException at
        // the assignment.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // The provider is read at each creation, so a replacement set through setInstance_ affects
        // activities created after it.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // A null root fragment makes the activity itself the only context for both dependencies.
        this.gamesManager = dependenciesProvider_.getGamesManager(this, null);
        this.navigator = dependenciesProvider_.getChallengesNavigator(this, null);
        injectExtras_();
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void injectExtras_() {
        // If the extras bundle or the key is missing, playerCompletedData keeps its current value,
        // which is null on first creation.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(PLAYER_COMPLETED_DATA_EXTRA)) {
                // The cast expects the value that IntentBuilder_.playerCompletedData stores under
                // this key.
                this.playerCompletedData = ((PlayerCompletedData_) extras_.getSerializable(PLAYER_COMPLETED_DATA_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras whenever the intent is replaced, so playerCompletedData follows the
        // newest intent that carries the key.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Called by the notifier on each setContentView call, so initializeViews runs again if the
        // content is set again.
        initializeViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DialogChallengeCompletedActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, by the matching constructor; both null means the Context
         * constructor was used.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DialogChallengeCompletedActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context.
            super(fragment.getActivity(), DialogChallengeCompletedActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DialogChallengeCompletedActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Preference order is support fragment, then platform fragment, then an Activity
            // context; a non-Activity context starts the activity without a result, so requestCode
            // is dropped in that case.
            if (fragmentSupport_ != null) {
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
            // The returned starter wraps the builder's context, not the fragment.
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ playerCompletedData(PlayerCompletedData_ playerCompletedData) {
            return super.extra("playerCompletedData", playerCompletedData);
        }

    }

    public static class DependenciesProvider_ {
    
        private static DependenciesProvider_ instance;
    
        /**
         * Created lazily on the first call and reused afterwards.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }
    
        /**
         * Replaces the shared provider, for example with a subclass that returns other managers;
         * passing null makes the next getInstance_ create a fresh default.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }
    
        /**
         * rootFragment is not used for the games manager, only for the navigator.
         */
        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }
    
        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }
    
    }

}
