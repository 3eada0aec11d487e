/*
 * Builds a CenterLeaderboardAdapter from a Context. init_ resolves the managers, navigator and
 * notifier through a shared DependenciesProvider_ and loads the drawables and colours the rows
 * use. It stores the context and only then calls initialize(), so the parent's setup sees every
 * field filled. Instances come from getInstance_, and each call makes a new adapter. rebind
 * repeats the whole setup for a new context, and updatePlayer is rerouted through the UI-thread
 * executor so the parent's update runs on the main thread.
 */
package com.telvolin.view.matches.details.leaderboard.center;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;

public final class CenterLeaderboardAdapter_
        extends CenterLeaderboardAdapter
{


    private Context context_;
    /**
     * Null when created with the single-argument factory; it is passed as is to the provider,
     * which hands it on only for the navigator and notifier.
     */
    private Object rootFragment_;

    private CenterLeaderboardAdapter_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private CenterLeaderboardAdapter_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CenterLeaderboardAdapter_ getInstance_(Context context) {
        return new CenterLeaderboardAdapter_(context);
    }

    public static CenterLeaderboardAdapter_ getInstance_(Context context, Object rootFragment) {
        return new CenterLeaderboardAdapter_(context, rootFragment);
    }

    /**
     * Order matters: initialize() comes last, after the context and every manager and resource
     * field have been assigned.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();

        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        // Drawables and colours are read from the current context here; rebind reloads them from a
        // new one.
        borderLightBkgDark = ContextCompat.getDrawable(context_, R.drawable.border_light_bkg_dark);
        goldBackground = ContextCompat.getDrawable(context_, R.drawable.gold_background);
        silverBackground = ContextCompat.getDrawable(context_, R.drawable.silver_background);
        bronzeBackground = ContextCompat.getDrawable(context_, R.drawable.bronze_background);
        screenBackgroundColor = ContextCompat.getColor(context_, R.color.screenBackgroundColor);
        colorDarkest = ContextCompat.getColor(context_, R.color.colorDarkest);
        colorLightest = ContextCompat.getColor(context_, R.color.colorLightest);
        currentPlayerBackgroundColor = ContextCompat.getColor(context_, R.color.leaderBoardMe);
        colorTransparent = ContextCompat.getColor(context_, R.color.colorTransparent);
        unfollowRed = ContextCompat.getColor(context_, R.color.unfollow);
        colorRedDisqualified = ContextCompat.getColor(context_, R.color.colorRedActivation);
        followGreen = ContextCompat.getColor(context_, R.color.colorMain);
        context = context_;
        initialize();
    }

    /**
     * Replaces the context and reruns init_, which swaps in managers and resources for the new
     * context and calls initialize() again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }



    @Override
    public void updatePlayer(final int playerId, final List<ScorecardResult_> games) {
        // Posts with an empty id and zero delay. The qualified super call is needed because this
        // runs inside an anonymous Runnable, where a plain super would mean the Runnable's
        // superclass.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CenterLeaderboardAdapter_.super.updatePlayer(playerId, games);
            }
        }, 0);
    }

    /**
     * A single lazily created provider shared by every adapter; setInstance_ replaces it, and
     * later init_ calls then take their managers from the replacement.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Created on first use; a null stored through setInstance_ makes the next call create a
         * fresh default.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ aDependenciesProvider) {
            instance = aDependenciesProvider;
        }

        /**
         * This getter and the next four use only the context and ignore rootFragment.
         */
        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        /**
         * The navigator and notifier also receive the root fragment along with the context.
         */
        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

    }
}
