/*
 * Singleton subclass that injects the manager's dependencies and state. getInstance_ builds one
 * instance around the application context and runs init_. init_ takes the four managers from a
 * replaceable DependenciesProvider_, creates both LiveData holders, and loads a default
 * currentGame model. The nested CurrentChallengeFinished_ is the concrete event class; each of its
 * instances registers itself on the default EventBus. A provider set through setInstance_ before
 * the first getInstance_ decides which managers the singleton receives. After that the singleton
 * keeps what it got.
 */
package com.telvolin.manager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;
import com.telvolin.view.playing.challenge.vmodel.ChallengeCurrentGameValues_;
import com.telvolin.view.playing.challenge.vmodel.ChallengeGameStatus;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class PlayingChallengeManager_
    extends PlayingChallengeManager
{

    /**
     * Created on the first getInstance_ call and returned by every later call.
     */
    private static PlayingChallengeManager_ instance_;
    private Context context_;
    private Object rootFragment_;

    /**
     * Constructors are private, so instances come only from getInstance_, which uses this
     * one-argument form; rootFragment_ therefore stays null for the singleton.
     */
    private PlayingChallengeManager_(Context context) {
        context_ = context;
    }

    private PlayingChallengeManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static PlayingChallengeManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PlayingChallengeManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The provider is looked up here, so a replacement installed through setInstance_ only
        // affects instances whose init_ runs afterward.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        // Fills the parent's context with the application context; sendEventPlayCompleted uses it
        // to read its fallback string resource.
        context = context_;
        // Both holders are null on a fresh instance, so they are created here; the null checks
        // keep any value already set.
        if (currentGameStatus == null) {
            currentGameStatus = new MutableLiveData<ChallengeGameStatus>();
        }
        if (challengeCurrentGameValues == null) {
            challengeCurrentGameValues = new MutableLiveData<ChallengeCurrentGameValues_>();
        }
        HashMap<String, Object> initModelList_ = new HashMap<String, Object> ();
        // currentGame is null on a fresh instance, so a default model is always loaded here;
        // initializeObservables later replaces it with GamesManager's active game.
        if ((getCurrentGame()) == null) {
            _load_currentGame(initModelList_, null, null);
        }
    }

    /**
     * Builds a Game_ model from the init map, runs its modelInit_, then runs nextListener_ if
     * given. A throwable from any of these goes to failedListener_. A null failure listener is
     * first replaced by a no-op one, so a failure during init_ is dropped rather than thrown.
     */
    void _load_currentGame(final Map<String, Object> initModelList_, Runnable nextListener_, OnFailedRunnable failedListener_) {
        if (failedListener_ == null) {
            failedListener_ = new OnFailedRunnable() {


                @Override
                public void run() {
                }

            }
            ;
        }
        try {
            setCurrentGame(Game_.getModel_(context_, initModelList_, Arrays.asList(Annotation.class, Model.class)));
            getCurrentGame().modelInit_(initModelList_);
            if (nextListener_ == null) {
            } else {
                nextListener_.run();
            }
        } catch (Throwable failedException_) {
            if (failedListener_ == null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), failedException_);
            } else {
                failedListener_.onFailed(failedException_);
            }
        }
    }

    public Game_ getCurrentGame() {
        return currentGame;
    }

    public void setCurrentGame(Game_ currentGame) {
        this.currentGame = currentGame;
    }

    /**
     * A fresh object comes from each getInstance_ call, and each one registers with EventBus as it
     * is built.
     */
    public static final class CurrentChallengeFinished_
        extends CurrentChallengeFinished
    {

        private Context context_;
        private Object rootFragment_;

        private CurrentChallengeFinished_(Context context) {
            super();
            context_ = context;
            init_();
        }

        private CurrentChallengeFinished_(Context context, Object rootFragment) {
            super();
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static CurrentChallengeFinished_ getInstance_(Context context) {
            return new CurrentChallengeFinished_(context);
        }

        public static CurrentChallengeFinished_ getInstance_(Context context, Object rootFragment) {
            return new CurrentChallengeFinished_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the context and registers again. EventBus rejects registering the same object
         * twice, and that error is swallowed, so the existing registration stands.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            // Any registration failure is ignored, so construction always completes.
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventBusException) {
            }
        }

    }

    /**
     * Replaceable source of dependencies. Each getter ignores rootFragment and returns the
     * matching manager's singleton for the given context.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Passing null makes the next getInstance_ build a default provider again.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

    }

}
