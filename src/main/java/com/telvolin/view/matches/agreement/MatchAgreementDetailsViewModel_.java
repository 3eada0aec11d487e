/*
 * Extends MatchAgreementDetailsViewModel with dependency wiring. init_ asks a shared
 * DependenciesProvider_ for the games, agreement, challenges and authentication managers and the
 * challenges navigator, and stores them in the inherited fields. The getInstance_ factories wire
 * at once. The public no-argument constructor leaves the fields unset until bindTo or rebind runs.
 * bindTo wires again only for a context whose identity hash differs from the last one. After each
 * wiring, init_ drops the context and root view so neither stays referenced.
 */
package com.telvolin.view.matches.agreement;

import android.content.Context;

import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

public final class MatchAgreementDetailsViewModel_
    extends MatchAgreementDetailsViewModel
{

    /**
     * Identity hash of the last context passed to bindTo; it starts at 0, so a first bind runs
     * init_ unless that context's hash happens to be 0.
     */
    private int alreadyBound_;
    private Context context_;
    private Object rootView_;
    private Object rootFragment_;

    private MatchAgreementDetailsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private MatchAgreementDetailsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public MatchAgreementDetailsViewModel_() {
    }

    public static MatchAgreementDetailsViewModel_ getInstance_(Context context) {
        return new MatchAgreementDetailsViewModel_(context);
    }

    public static MatchAgreementDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new MatchAgreementDetailsViewModel_(context, rootFragment);
    }

    /**
     * Reads context_ and rootFragment_, so callers must set them before calling. rootFragment_ is
     * never cleared, so a later rebind still hands the navigator the fragment given at
     * construction.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        agreementManager = dependenciesProvider_.getAgreementManager(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
        // Cleared after use so the view model holds no context; any later init_ needs a fresh
        // context set first.
        context_ = null;
        rootView_ =null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Compares identity hashes rather than references: binding the same context object again
        // is a no-op, while a new context fetches every dependency again.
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
     * One lazily created provider serves every instance. setInstance_ replaces it, changing what
     * all later init_ calls receive. Only the navigator uses the rootFragment argument.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public AgreementManager getAgreementManager(Context context, Object rootFragment) {
            return AgreementManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

    }

}
