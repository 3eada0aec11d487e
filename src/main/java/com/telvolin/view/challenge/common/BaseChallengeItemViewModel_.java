/*
 * Builds BaseChallengeItemViewModel instances and fills their helper and manager fields. Each
 * constructor stores the context and optional root fragment, then runs init_, which asks the
 * process-wide DependenciesProvider_ for every dependency. rebind swaps the context and repeats
 * that lookup. Callers can replace the provider through setInstance_ to supply other dependencies.
 */
package com.telvolin.view.challenge.common;

import android.content.Context;

import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;

public final class BaseChallengeItemViewModel_
    extends BaseChallengeItemViewModel
{

    private Context context_;
    private Object rootFragment_;

    private BaseChallengeItemViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private BaseChallengeItemViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static BaseChallengeItemViewModel_ getInstance_(Context context) {
        return new BaseChallengeItemViewModel_(context);
    }

    public static BaseChallengeItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new BaseChallengeItemViewModel_(context, rootFragment);
    }

    /**
     * Reads the provider at call time, so one installed through setInstance_ before construction
     * or rebind is the one used; rootFragment_ is null when the one-argument factory built this
     * instance.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        challengesHelper = dependenciesProvider_.getChallengesHelper(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    }

    /**
     * rootFragment_ keeps its constructor value; only the context changes before the three fields
     * are fetched again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call and then shared by every instance of this view
         * model.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public ChallengesHelper getChallengesHelper(Context context, Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }

        /**
         * Only the helper lookup passes the root fragment on; both manager lookups use the context
         * alone.
         */
        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
