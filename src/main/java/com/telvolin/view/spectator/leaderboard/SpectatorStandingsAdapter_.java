/*
 * Concrete standings adapter that fills the parent's dependency and color fields and then runs its
 * initialize hook. Each getInstance_ call builds a new adapter, and both paths end in init_. init_
 * asks the shared DependenciesProvider_ for six collaborators, resolves nine colors from resources
 * against the current context, stores the context and only then calls initialize, so the parent
 * sees every field filled. rebind repeats that whole sequence with a new context and keeps the
 * root fragment.
 */
package com.telvolin.view.spectator.leaderboard;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UserCountryCache;
import com.telvolin.manager.UserCountryCache_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class SpectatorStandingsAdapter_
    extends SpectatorStandingsAdapter
{

    private Context context_;
    /**
     * Null when the adapter is built through the single-argument factory; it is passed as is to
     * every provider method.
     */
    private Object rootFragment_;

    private SpectatorStandingsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private SpectatorStandingsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SpectatorStandingsAdapter_ getInstance_(Context context) {
        return new SpectatorStandingsAdapter_(context);
    }

    public static SpectatorStandingsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new SpectatorStandingsAdapter_(context, rootFragment);
    }

    /**
     * The order matters: initialize runs last, after context is assigned, so it can rely on every
     * dependency and color already being set.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        userCountryCache = dependenciesProvider_.getUserCountryCache(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        unfollowRed = ContextCompat.getColor(context_, R.color.unfollow);
        followGreen = ContextCompat.getColor(context_, R.color.colorMain);
        colorDark = ContextCompat.getColor(context_, R.color.colorDarkest);
        colorLight = ContextCompat.getColor(context_, R.color.colorLightest);
        green = ContextCompat.getColor(context_, R.color.colorAnimationGreen);
        winnerExpandedBackgroundColor = ContextCompat.getColor(context_, R.color.winnerPlayerBackgroundHighLighted);
        winnerPlayerBackground = ContextCompat.getColor(context_, R.color.winnerPlayerBackground);
        expandedBackgroundColor = ContextCompat.getColor(context_, R.color.otherPlayerBackgroundLighter);
        leaderBoardOtherPlayer = ContextCompat.getColor(context_, R.color.leaderBoardOtherPlayer);
        context = context_;
        initialize();
    }

    /**
     * Fetches every dependency again and resolves every color again for the new context, then runs
     * initialize again; rootFragment_ keeps its earlier value.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Single lookup point for collaborators. setInstance_ replaces the shared instance, so later
     * init_ calls take their dependencies from the replacement, and passing null makes the next
     * getInstance_ create a fresh default.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(final DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Four of the six getters ignore rootFragment; only the navigator and notifier getters
         * pass it on.
         */
        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public UserCountryCache getUserCountryCache(Context context, Object rootFragment) {
            return UserCountryCache_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }
    }

}
