/*
 * Concrete view model that fills the parent's manager fields from a replaceable provider, creates
 * any missing LiveData, and then drops its context. It is built through getInstance_ with a
 * context and an optional root fragment. rebind re-runs the setup with a new context, and bindTo
 * does the same tied to a lifecycle owner, skipping repeat calls for the same context.
 */
package com.telvolin.view.playing.challenge.collapsing;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;

public final class CollapsingPlayingChallengeGameViewModel_ extends CollapsingPlayingChallengeGameViewModel {

    private Object rootFragment_;

    private Context context_;
    private Object rootView_;

    /**
     * Leaves every manager and LiveData field null until rebind or bindTo runs init_.
     */
    public CollapsingPlayingChallengeGameViewModel_() {
    }

    private CollapsingPlayingChallengeGameViewModel_(Context context_) {
        this.context_ = context_;
        init_();
    }

    private CollapsingPlayingChallengeGameViewModel_(Context context_, Object rootFragment_) {
        this.context_ = context_;
        this.rootFragment_ = rootFragment_;
        init_();
    }

    public static CollapsingPlayingChallengeGameViewModel_ getInstance_(Context context_) {
        return new CollapsingPlayingChallengeGameViewModel_(context_);
    }

    public static CollapsingPlayingChallengeGameViewModel_ getInstance_(Context context_, Object rootFragment_) {
        return new CollapsingPlayingChallengeGameViewModel_(context_, rootFragment_);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // The null checks keep existing LiveData on rebind or bindTo, so observers already
        // attached keep receiving updates.
        if (challengeTitle == null) {
            challengeTitle = new MutableLiveData<>();
        }
        if (challengeCoverImage == null) {
            challengeCoverImage = new MutableLiveData<>();
        }
        if (challengeCoverImageFromUrl == null) {
            challengeCoverImageFromUrl = new MutableLiveData<>();
        }
        // The context is cleared once the managers have it, so this object holds no context
        // afterwards. The root fragment is kept.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context_) {
        this.context_ = context_;
        init_();
    }

    private int alreadyBound_;

    public void bindTo(Context context_, Object rootView_, LifecycleOwner owner) {
        // Compares identity hash codes, so a repeat call with the same context is ignored. The
        // owner's lifecycle gains this object as an observer only on the first bind for each
        // context.
        if (alreadyBound_!= System.identityHashCode(context_)) {
            alreadyBound_ = System.identityHashCode(context_);
            this.context_ = context_;
            this.rootView_ = rootView_;
            init_();
            owner.getLifecycle().addObserver(this);
        }
    }

    public static class DependenciesProvider_ {

        /**
         * One shared provider. setInstance_ swaps it for every later init_.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance_) {
            instance = instance_;
        }

        public GamesManager getGamesManager(Context context_, Object rootFragment_) {
            // Each manager comes from its own getInstance_ with the context alone; the root
            // fragment argument is not passed on.
            return GamesManager_.getInstance_(context_);
        }

        public ChallengesManager getChallengesManager(Context context_, Object rootFragment_) {
            return ChallengesManager_.getInstance_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
