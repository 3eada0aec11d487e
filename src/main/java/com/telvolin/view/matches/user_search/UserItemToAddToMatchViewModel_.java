/*
 * Subclass that fills the four manager fields of UserItemToAddToMatchViewModel from a
 * DependenciesProvider_ singleton. Instances come from the getInstance_ factories or the public
 * constructor; only the context-taking paths run init_, so a bare instance keeps null managers
 * until rebind or bindTo. DependenciesProvider_.setInstance_ replaces the provider, and so every
 * manager handed out by later init_ calls.
 */
package com.telvolin.view.matches.user_search;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

public final class UserItemToAddToMatchViewModel_
    extends UserItemToAddToMatchViewModel
{

    /**
     * Set only around init_, which clears it once the managers are fetched.
     */
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last context passed to bindTo; 0 until the first bind.
     */
    private int alreadyBound_ = (int)(0);

    private UserItemToAddToMatchViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private UserItemToAddToMatchViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Does not call init_, so all four manager fields stay null until rebind or bindTo.
     */
    public UserItemToAddToMatchViewModel_() {
    }

    public static UserItemToAddToMatchViewModel_ getInstance_(Context context) {
        return new UserItemToAddToMatchViewModel_(context);
    }

    public static UserItemToAddToMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new UserItemToAddToMatchViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // The context and root view are dropped after the managers are fetched, so the view model
        // keeps no reference to them.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Managers are re-fetched only when the context differs by identity hash from the last
        // bind; repeated binds with the same context do nothing.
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

    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call unless setInstance_ has already stored one.
         */
        private static DependenciesProvider_ instance;

        public DependenciesProvider_() {
        }

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider_) {
            instance = dependenciesProvider_;
        }

        /**
         * Each getter ignores rootFragment and takes its manager from that manager's getInstance_
         * with the context.
         */
        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
