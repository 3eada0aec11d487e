/*
 * Builds a new, non-singleton manager on each getInstance_ call. Each instance registers itself on
 * the default EventBus and takes its three managers from a replaceable provider. A
 * SimulateGameClaimed_ event, delivered on the main thread, clears the instance's simulated data
 * and then runs the event's next listener. rebind replaces the context and reruns both
 * registration and injection.
 */
package com.telvolin.manager;

import android.content.Context;

import com.ixrilix.declex.event.SimulateGameClaimed_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SimulateGameManager_
    extends SimulateGameManager
{

    private Context context_;
    private Object rootFragment_;

    private SimulateGameManager_(Context context) {
        context_ = context;
        init_();
    }

    private SimulateGameManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SimulateGameManager_ getInstance_(Context context) {
        // Every call returns a new object, so separate callers each get their own timer, cursor
        // and generated game.
        return new SimulateGameManager_(context);
    }

    public static SimulateGameManager_ getInstance_(Context context, Object rootFragment) {
        return new SimulateGameManager_(context, rootFragment);
    }

    private void init_() {
        // A registration failure is swallowed, so injection below still runs. On rebind, the
        // second registration of the same object is rejected by EventBus and ignored.
        registerWithEventBus_();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

/**
 * Delivered on the main thread, so the data is cleared there while ticks run on the Timer thread.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimulateGameClaimed_(SimulateGameClaimed_ event) {
        try {
            onSimulateClaimedGame();
            if ((event.getNextListener()) == null) {
            } else {
                event.getNextListener().run();
            }
        } catch (Throwable failedException_) {
            // With no failure listener set, the throwable is dropped.
            if ((event.getFailedListener()) != null) {
                event.getFailedListener().onFailed(failedException_);
            }
        }
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _eventBusException) {
        }
    }

    /**
     * Holds its own static instance, separate from PlayingChallengeManager_'s provider, so
     * replacing one does not change the other.
     */
    public static class DependenciesProvider_ {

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

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

    }

}
