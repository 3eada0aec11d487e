/*
 * Subclass that fills the parent's dependencies from a DependenciesProvider_ singleton and runs
 * counter updates on the UI thread. init_ takes UsersManager, CountryManager, LiveScoringNavigator
 * and UserCountryCache from the provider and reads the justNow string from the context's
 * resources. bindTo repeats this only when the context's identity hash differs from the last one
 * bound, while rebind always repeats it. setInstance_ swaps the provider used by every later
 * init_.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;
import android.content.res.Resources;

import com.telvolin.R;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UserCountryCache;
import com.telvolin.manager.UserCountryCache_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

import org.androidannotations.api.UiThreadExecutor;

public final class LiveScoringItemViewModel_
    extends LiveScoringItemViewModel
{

    /**
     * Identity hash of the last context passed to bindTo; 0 until the first bind.
     */
    private int alreadyBound_;

    private LiveScoringItemViewModel_(Context context) {
        init_(context);
    }

    private LiveScoringItemViewModel_(Context context, Object rootFragment) {
        init_(context);
    }

    /**
     * Leaves every dependency null; bindTo or rebind must run before any method that uses them.
     */
    public LiveScoringItemViewModel_() {
    }

    public static LiveScoringItemViewModel_ getInstance_(Context context) {
        return new LiveScoringItemViewModel_(context);
    }

    private void init_(Context context) {
        // The provider is looked up on each call, so one set with setInstance_ applies to the next
        // init_.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context.getResources();
        this.usersManager = dependenciesProvider_.getUsersManager(context);
        this.countryManager = dependenciesProvider_.getCountryManager(context);
        this.navigator = dependenciesProvider_.getLiveScoringNavigator(context);
        this.userCountryCache = dependenciesProvider_.getUserCountryCache(context);
        this.justNow = resources_.getString(R.string.matches_time_just_now);
    }

    public void rebind(Context context) {
        init_(context);
    }

    /**
     * Runs the counter update on the UI thread.
     */
    @Override
    public void updateCounters() {
        // Timer ticks arrive on the Timer's background thread, and TextViews may only be changed
        // on the main thread, so the update is posted there with no delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LiveScoringItemViewModel_.super.updateCounters();
            }
        }, 0);
    }

    public void bindTo(Context context) {
        // Binding again to the same context skips the dependency lookups.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            init_(context);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance = null;

        public DependenciesProvider_() {
        }

        public static DependenciesProvider_ getInstance_() {
            // Created on the first call and reused afterwards unless setInstance_ replaces it.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance  = instance;
        }

        /**
         * Each getter returns the matching class's own getInstance_ result for the given context.
         */
        public UsersManager getUsersManager(Context context) {
            return UsersManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context) {
            return CountryManager_.getInstance_(context);
        }

        public LiveScoringNavigator getLiveScoringNavigator(Context context) {
            return LiveScoringNavigator_.getInstance_(context);
        }

        public UserCountryCache getUserCountryCache(Context context) {
            return UserCountryCache_.getInstance_(context);
        }
    }

}
