/*
 * Subclass that fills the parent's manager and navigator fields from a replaceable
 * DependenciesProvider_. Instances come from the getInstance_ factories, which inject at once, or
 * from the public no-argument constructor, which injects nothing until bindTo or rebind runs
 * init_. init_ pulls every dependency using the stored context and root fragment. It then clears
 * the context and root view so the view model does not hold them.
 */
package com.telvolin.view.scoring.details.live;

import android.content.Context;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.scoring.details.LiveBowlingCenterNavigator;
import com.telvolin.view.scoring.details.LiveBowlingCenterNavigator_;

public final class LiveLeagueItemViewModel_ extends LiveLeagueItemViewModel {

    /**
     * Identity hash of the last context given to bindTo; 0 means bindTo has not yet run.
     */
    private int alreadyBound_ = 0;
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;

    private LiveLeagueItemViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private LiveLeagueItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every dependency null until bindTo or rebind is called.
     */
    public LiveLeagueItemViewModel_() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * One shared provider, created on first use. setInstance_ replaces it for every later init_
     * call in the process.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_(){
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst){
            instance = inst;
        }

        public UsersManager getUsersManager(Context context, Object rootFragment){
            return UsersManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment){
            return AnalyticsManager_.getInstance_(context);
        }

        /**
         * Unlike the other getters, this one constructs a new SettingsManager_ on each call
         * instead of asking for a shared instance.
         */
        public SettingsManager getSettingsManager(Context context, Object rootFragment){
            return new SettingsManager_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment){
            return BowlingCentersManager_.getInstance_(context);
        }

        /**
         * Only the navigator receives the root fragment, which is null on the single-argument and
         * no-argument paths.
         */
        public LiveBowlingCenterNavigator getLiveBowlingCenterNavigator(Context context, Object rootFragment){
            return LiveBowlingCenterNavigator_.getInstance_(context, rootFragment);
        }

    }

    public static LiveLeagueItemViewModel_ getInstance_(Context context) {
        return new LiveLeagueItemViewModel_(context);
    }

    public static LiveLeagueItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LiveLeagueItemViewModel_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Reinjects only when the context's identity hash differs from the last one, so binding the
     * same context twice skips init_. The root view stored here is cleared again by init_.
     */
    public void bindTo(Context context, Object rootView) {
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ =  System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    private void init_() {
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        usersManager = provider.getUsersManager(context_, rootFragment_);
        analyticsManager = provider.getAnalyticsManager(context_, rootFragment_);
        settingsManager = provider.getSettingsManager(context_, rootFragment_);
        bowlingCentersManager = provider.getBowlingCentersManager(context_, rootFragment_);
        navigator = provider.getLiveBowlingCenterNavigator(context_, rootFragment_);
        // Clearing context_ means a later rebind or bindTo must supply a context again;
        // rootFragment_ is kept for later init_ runs.
        context_ = null;
        rootView_ = null;
    }
}
