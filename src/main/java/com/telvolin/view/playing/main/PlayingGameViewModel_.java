/*
 * Concrete PlayingGameViewModel that wires its own dependencies. init_ registers with EventBus,
 * takes every manager plus the navigator and notifier from a replaceable DependenciesProvider_
 * singleton, reads three strings, and makes sure the LiveData exists before calling
 * initializeDependencies. bindTo runs init_ once per distinct context and adds the model as a
 * lifecycle observer, which is what makes the resume and pause hooks fire. Download-failure events
 * reach gamesDownloadFailed on the main thread, and onCleared unregisters from EventBus.
 */
package com.telvolin.view.playing.main;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.GameDownloadFailed_;
import com.telvolin.R;
import com.telvolin.helper.LogsUtils;
import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.PlayingGameManager;
import com.telvolin.manager.PlayingGameManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PlayingGameViewModel_ extends PlayingGameViewModel {

    /**
     * Identity hash of the last bound context; 0 means it was never bound.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;
    private Context context_;

    private Object rootFragment_;

    private PlayingGameViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private PlayingGameViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * This constructor does not run init_, so every dependency stays null until bindTo or rebind.
     */
    public PlayingGameViewModel_() {
        super();
    }

    public static PlayingGameViewModel_ getInstance_(Context context) {
        return new PlayingGameViewModel_(context);
    }

    public static PlayingGameViewModel_ getInstance_(Context context, Object rootFragment) {
        return new PlayingGameViewModel_(context, rootFragment);
    }

    /**
     * Dependencies and strings are set before initializeDependencies, which uses both gameSelected
     * and bowlingCentersManager. Each init_ resets the selected game to null. Afterwards context_
     * and rootView_ are cleared so no reference to them is kept after setup.
     */
    private void init_() {
        // Each further init_ tries to register again. EventBus throws on a duplicate subscriber,
        // and registerWithEventBus_ swallows that.
        this.registerWithEventBus_();

        DependenciesProvider_ dependenciesProvider__ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();

        this.bowlingCentersManager = dependenciesProvider__.getBowlingCentersManager(context_, rootFragment_);
        this.logsUtils = dependenciesProvider__.getLogsUtils(context_, rootFragment_);
        this.authenticationManager = dependenciesProvider__.getAuthenticationManager(context_, rootFragment_);
        this.gamesManager = dependenciesProvider__.getGamesManager(context_, rootFragment_);
        this.userManager = dependenciesProvider__.getUsersManager(context_, rootFragment_);
        this.playingGameManager = dependenciesProvider__.getPlayingGameManager(context_, rootFragment_);
        this.navigator = dependenciesProvider__.getPlayingNavigator(context_, rootFragment_);
        this.scorecardManager = dependenciesProvider__.getScorecardManager(context_, rootFragment_);
        this.loggingManager = dependenciesProvider__.getLoggingManager(context_, rootFragment_);
        this.notifier = dependenciesProvider__.getBaseNotifier(context_, rootFragment_);
        this.cannotRetrieveBC = resources_.getString(R.string.play_cannot_retrieve_bc_name);
        this.playLane = resources_.getString(R.string.play_lane);
        this.playNameAtLane = resources_.getString(R.string.play_name_at_lane);
        // An existing LiveData is kept across rebinds, so observers already attached to it stay
        // attached.
        if (gameSelected == null) {
            gameSelected = new MutableLiveData<>();
        }
        this.initializeDependencies();
        context_ = null;
        rootView_ = null;
    }

    /**
     * Needs a non-null context, since init_ reads resources from it. rootFragment_ is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Delivered on the main thread. The next listener runs only if gamesDownloadFailed completes;
     * any throwable goes to the failed listener when there is one and is dropped otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDownloadFailed_(GameDownloadFailed_ event) {
        try {
            gamesDownloadFailed(event.getErrorMessage());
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
     * A repeat call with the same context does nothing, so no second init_ or duplicate observer.
     * A different context re-runs init_, clearing the selected game and reloading centers, and
     * adds the observer to the new owner.
     */
    public void bindTo(Context context, Object rootView, LifecycleOwner owner) {
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Lazily created singleton. setInstance_ replaces it for every later init_, so other
     * dependency sources can be supplied.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, final Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public LogsUtils getLogsUtils(Context context, final Object rootFragment) {
            return LogsUtils_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, final Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, final Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, final Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public PlayingGameManager getPlayingGameManager(Context context, final Object rootFragment) {
            return PlayingGameManager_.getInstance_(context);
        }

        /**
         * Only the navigator and notifier receive the root fragment; the other dependencies are
         * built from the context alone.
         */
        public PlayingNavigator getPlayingNavigator(Context context, final Object rootFragment) {
            return PlayingNavigator_.getInstance_(context, rootFragment);
        }

        public ScorecardManager getScorecardManager(Context context, final Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

        public LoggingManager getLoggingManager(Context context, final Object rootFragment) {
            return LoggingManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, final Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

    }

}
