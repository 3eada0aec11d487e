/*
 * Concrete view model whose init_ registers it on EventBus, fills the managers from a replaceable
 * static provider, loads the two string resources and creates the currentGame LiveData only if
 * missing. init_ then drops the context and root view references. bindTo re-initialises only for a
 * context it has not seen last, and makes the view model observe that owner's lifecycle so resume
 * loads the game. onCleared ends the EventBus subscription, and challenge-finished events are
 * forwarded to challengeFinished.
 */
package com.telvolin.view.playing.challenge;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.event.CurrentChallengeFinished_;
import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.PlayingChallengeManager;
import com.telvolin.manager.PlayingChallengeManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.playing.main.PlayingNavigator;
import com.telvolin.view.playing.main.PlayingNavigator_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PlayingChallengeGameViewModel_
    extends PlayingChallengeGameViewModel
{
    private Object rootFragment_;
    private Object rootView_;
    private Context context_;
    /**
     * identityHashCode of the last context passed to bindTo; starts at 0 before any binding.
     */
    private int alreadyBound_;

    /**
     * init_ reads resources from context_, so the context passed here must not be null.
     */
    private PlayingChallengeGameViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private PlayingChallengeGameViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Leaves every dependency unset; bindTo or rebind must run before the view model is used.
     */
    public PlayingChallengeGameViewModel_() {
    }

    public static PlayingChallengeGameViewModel_ getInstance_(Context context) {
        return new PlayingChallengeGameViewModel_(context);
    }

    public static PlayingChallengeGameViewModel_ getInstance_(Context context, Object rootFragment) {
        return new PlayingChallengeGameViewModel_(context, rootFragment);
    }

    private void init_() {
        // Each init_ tries to register again; EventBus rejects a duplicate with an exception that
        // is swallowed, so one subscription remains.
        registerWithEventBus_();
        DependenciesProvider_ baseDependenciesProvider = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        this.authenticationManager = baseDependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        this.gamesManager = baseDependenciesProvider.getGamesManager(context_, rootFragment_);
        this.challengesManager = baseDependenciesProvider.getChallengesManager(context_, rootFragment_);
        this.playingGameManager = baseDependenciesProvider.getPlayingChallengeManager(context_, rootFragment_);
        this.navigator = baseDependenciesProvider.getPlayingNavigator(context_, rootFragment_);
        this.notifier = baseDependenciesProvider.getBaseNotifier(context_, rootFragment_);
        this.playLane = resources_.getString(R.string.play_lane);
        this.playNameAtLane = resources_.getString(R.string.play_name_at_lane);
        // An existing LiveData is kept across re-initialisation so observers already attached to
        // it keep receiving games.
        if (this.currentGame == null) {
            currentGame = new MutableLiveData<> ();
        }
        // The context is released once setup is done, so later rebinding needs a context again;
        // rootFragment_ is kept.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context)
    {
        context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends the play-completed event and closes the Playing Activity
     *
     * @param event Event posted to the main {@link EventBus}: {@link com.ixrilix.declex.event.CurrentChallengeFinished}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentChallengeFinished_(CurrentChallengeFinished_ event) {
        try {
            // The next listener runs only after challengeFinished returns; any Throwable is handed
            // to the failed listener when one exists.
            challengeFinished(event.getChallenge());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner owner) {
        // Example: binding activity A stores its hash, re-initialises and observes A; binding A
        // again does nothing; binding a new activity B repeats setup for B.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            // This registration is what lets initializeTimers receive ON_RESUME.
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        // Unregistering here stops EventBus from holding and calling a cleared view model.
        super.onCleared();
        unregisterWithEventBus_();
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Lazily created static provider; setInstance_ replaces it for every later init_.
     */
    public static class DependenciesProvider_ {

        private static PlayingChallengeGameViewModel_.DependenciesProvider_ instance;

        public static PlayingChallengeGameViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new PlayingChallengeGameViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(PlayingChallengeGameViewModel_.DependenciesProvider_ instance) {
            PlayingChallengeGameViewModel_.DependenciesProvider_.instance = instance;
        }

        public AuthenticationManager getAuthenticationManager(Context notifier, Object nullability) {
            // The second argument is ignored; only the context is passed on.
            return AuthenticationManager_.getInstance_(notifier);
        }

        public GamesManager getGamesManager(Context authenticationManager, Object nullability) {
            return GamesManager_.getInstance_(authenticationManager);
        }

        public ChallengesManager getChallengesManager(Context notifier, Object nullability) {
            return ChallengesManager_.getInstance_(notifier);
        }

        public PlayingChallengeManager getPlayingChallengeManager(Context notifier, Object nullability) {
            return PlayingChallengeManager_.getInstance_(notifier);
        }

        public PlayingNavigator getPlayingNavigator(Context hasCommandExecutionHolderHandler, Object nullability) {
            // Unlike the managers, the navigator receives both the context and the extra argument.
            return PlayingNavigator_.getInstance_(hasCommandExecutionHolderHandler, nullability);
        }

        public BaseNotifier getBaseNotifier(Context hasCommandExecutionContextHelperHandler, Object nullability) {
            return BaseNotifier_.getInstance_(hasCommandExecutionContextHelperHandler, nullability);
        }

    }

}
