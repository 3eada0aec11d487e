/*
 * Builds a leaderboard adapter whose managers, navigator, drawables and colors init_ fills from a
 * context before calling initialize. Both static factories run init_ at once, and rebind repeats
 * it with a new context, so every resource follows the latest context. Collaborators come from a
 * shared, replaceable DependenciesProvider_. updatePlayer is sent to the UI thread, so it may be
 * called from any thread, but it runs later.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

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

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;

public final class AllLeaderboardAdapter_ extends AllLeaderboardAdapter
{

    /**
     * Unlike a reference cleared after setup, this keeps the last context for the adapter's
     * lifetime; the superclass's context field is set from it as well.
     */
    private Context appContext;
    /**
     * Stays null when the one-argument factory is used; the provider getters that forward it then
     * receive null.
     */
    private Object rootFragment;

    private AllLeaderboardAdapter_(Context context) {
        super();
        appContext = context;
        init_();
    }

    private AllLeaderboardAdapter_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    /**
     * Each call builds a new adapter; nothing is cached here.
     */
    public static AllLeaderboardAdapter_ getInstance_(Context context) {
        return new AllLeaderboardAdapter_(context);
    }

    public static AllLeaderboardAdapter_ getInstance_(Context context, Object rootFragment) {
        return new AllLeaderboardAdapter_(context, rootFragment);
    }

    private void init_() {
        // Looked up on each init_, so a provider installed through setInstance_ applies from the
        // next construction or rebind.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        usersManager = dependenciesProvider_.getUsersManager(appContext, rootFragment);
        countryManager = dependenciesProvider_.getCountryManager(appContext, rootFragment);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(appContext, rootFragment);
        challengesManager = dependenciesProvider_.getChallengesManager(appContext, rootFragment);
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(appContext, rootFragment);
        navigator = dependenciesProvider_.getChallengesNavigator(appContext, rootFragment);
        // Drawables and color ints are resolved here once per init_; a theme or configuration
        // change reaches them only through rebind.
        borderLightBkgDark = ContextCompat.getDrawable(appContext, R.drawable.border_light_bkg_dark);
        goldBackground = ContextCompat.getDrawable(appContext, R.drawable.gold_background);
        silverBackground = ContextCompat.getDrawable(appContext, R.drawable.silver_background);
        bronzeBackground = ContextCompat.getDrawable(appContext, R.drawable.bronze_background);
        colorDarkest = ContextCompat.getColor(appContext, R.color.colorDarkest);
        screenBackgroundColor = ContextCompat.getColor(appContext, R.color.screenBackgroundColor);
        colorLightest = ContextCompat.getColor(appContext, R.color.colorLightest);
        currentPlayerBackgroundColor = ContextCompat.getColor(appContext, R.color.leaderBoardMe);
        colorTransparent = ContextCompat.getColor(appContext, R.color.colorTransparent);
        unfollowRed = ContextCompat.getColor(appContext, R.color.unfollow);
        colorRedDisqualified = ContextCompat.getColor(appContext, R.color.colorRedActivation);
        followGreen = ContextCompat.getColor(appContext, R.color.colorMain);
        {
            // The superclass context is set before initialize runs, so initialize can use it along
            // with every field assigned above.
            context = appContext;
        }
        initialize();
    }

    /**
     * Reruns all of init_, which fetches the managers again from the provider and reloads every
     * drawable and color from the new context.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    @Override
    public void updatePlayer(final int playerId, final List<ScorecardResult_> games) {
        // Runs the actual update on the UI thread
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AllLeaderboardAdapter_ .super.updatePlayer(playerId, games);
            }
        }
        , 0L);
    }

    public static class DependenciesProvider_ {


        /**
         * Created lazily without synchronization and shared by every adapter instance.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the shared provider for all later init_ calls; null makes the next getInstance_
         * build a default one.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_ .instance = instance;
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_ .getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_ .getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_ .getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_ .getInstance_(context);
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_ .getInstance_(context);
        }

        /**
         * Only this getter forwards rootFragment; the manager getters pass only the context.
         */
        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            return ChallengesNavigator_ .getInstance_(context, rootFragment);
        }

    }

}
