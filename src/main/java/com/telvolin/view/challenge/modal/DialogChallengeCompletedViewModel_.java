/*
 * Concrete view model created through the static getInstance_ factories. init_ pulls every manager
 * and the navigator from a replaceable provider and creates each LiveData field that is still
 * null, then drops the context and root view references. rebind always reruns init_; bindTo reruns
 * it only when the context's identity hash differs from the last bound one.
 */
package com.telvolin.view.challenge.modal;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

public final class DialogChallengeCompletedViewModel_
    extends DialogChallengeCompletedViewModel
{

    private Context context_;
    private Object rootView_;
    private Object rootFragment_;
    /**
     * Identity hash of the last context passed to bindTo; it starts at 0.
     */
    private int alreadyBound_;

    private DialogChallengeCompletedViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private DialogChallengeCompletedViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public DialogChallengeCompletedViewModel_() {
    }

    public static DialogChallengeCompletedViewModel_ getInstance_(Context context) {
        return new DialogChallengeCompletedViewModel_(context);
    }

    public static DialogChallengeCompletedViewModel_ getInstance_(Context context, Object rootFragment) {
        return new DialogChallengeCompletedViewModel_(context, rootFragment);
    }

    private void init_() {
        DialogChallengeCompletedViewModel_.DependenciesProvider_ dependenciesProvider_ = DialogChallengeCompletedViewModel_.DependenciesProvider_.getInstance_();
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
        settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
        // The null checks keep existing LiveData on a repeat init_, so observers attached earlier
        // keep the same objects and their values.
        if (this.visibilityOfResultContainer == null) {
            this.visibilityOfResultContainer = new MutableLiveData<Integer>();
        }
        if (this.visibilityOfFailedIndicator == null) {
            this.visibilityOfFailedIndicator = new MutableLiveData<Integer>();
        }
        if (this.visibilityOfProgressContainer == null) {
            this.visibilityOfProgressContainer = new MutableLiveData<Integer>();
        }
        if (this.playerPositionText == null) {
            this.playerPositionText = new MutableLiveData<String>();
        }
        if (this.playerScoreText == null) {
            this.playerScoreText = new MutableLiveData<String>();
        }
        // context_ and rootView_ are cleared once dependencies are resolved; rootFragment_ is kept
        // for later re-initialization.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Binding the same context twice skips the second init_; binding a different context
        // stores its hash and reinitializes the dependencies.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Each getter resolves a dependency through that class's getInstance_; only the navigator and
     * settings manager receive the root fragment.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance_;

        public DependenciesProvider_() {
        }

        /**
         * Retrieves a singleton instance of the dependency provider.
         */
        public static DialogChallengeCompletedViewModel_.DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DialogChallengeCompletedViewModel_.DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Replaces the singleton instance of the dependency provider.
         */
        public static void setInstance_(DialogChallengeCompletedViewModel_.DependenciesProvider_ mockedInstance) {
            instance_ = mockedInstance;
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return SettingsManager_.getInstance_(context, rootFragment);
        }

    }

}
