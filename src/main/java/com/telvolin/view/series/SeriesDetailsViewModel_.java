/*
 * Builds ready-to-use SeriesDetailsViewModel instances by filling each injected field from a
 * replaceable dependency provider. Both factories create a new object, store the context (and,
 * optionally, a root fragment), and run init_. init_ asks the shared DependenciesProvider_ for
 * every manager, the navigator and the notifier, then copies the context into the base class's
 * context field. rebind repeats that resolution for a new context. The provider is a lazily
 * created static singleton whose getters decide which concrete instances are returned.
 */
package com.telvolin.view.series;

import android.content.Context;

import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.GamesCacheManager;
import com.telvolin.manager.GamesCacheManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class SeriesDetailsViewModel_
    extends SeriesDetailsViewModel
{

    /**
     * Context given at creation or by rebind; every dependency lookup in init_ is made with it.
     */
    private Context context_;
    /**
     * Null when the object is built with the one-argument factory, in which case null is passed as
     * the fragment to every provider getter.
     */
    private Object rootFragment_;
    private PopulateModelListener populateGetShareVisibility;
    private PopulateModelListener populateThis;

    private SeriesDetailsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SeriesDetailsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SeriesDetailsViewModel_ getInstance_(Context context) {
        return new SeriesDetailsViewModel_(context);
    }

    public static SeriesDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SeriesDetailsViewModel_(context, rootFragment);
    }

    private void init_() {
        // The provider is fetched again on each init_, so one installed through setInstance_ is
        // used by every later creation or rebind.
        com.telvolin.view.series.SeriesDetailsViewModel_.DependenciesProvider_ dependenciesProvider_ = com.telvolin.view.series.SeriesDetailsViewModel_.DependenciesProvider_.getInstance_();
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        sharingManager = dependenciesProvider_.getSharingManager(context_, rootFragment_);
        scorecardManager = dependenciesProvider_.getScorecardManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        archivesManager = dependenciesProvider_.getArchivesManager(context_, rootFragment_);
        gamesManager = dependenciesProvider_.getGamesManager(context_, rootFragment_);
        gamesCacheManager = dependenciesProvider_.getGamesCacheManager(context_, rootFragment_);
        seriesNavigator = dependenciesProvider_.getSeriesNavigator(context_, rootFragment_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        // Set last, so the image download in onUrlLoaded uses the same context the dependencies
        // were resolved with.
        context = context_;
    }

    /**
     * Replaces the context and resolves all ten dependencies again, overwriting the earlier
     * references. The stored series block and sharing option are kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void setPopulateGetShareVisibility(PopulateModelListener populateListener) {
        populateGetShareVisibility = populateListener;
    }

    public void setPopulateThis(PopulateModelListener populateListener) {
        populateThis = populateListener;
    }

    /**
     * Central lookup for the view model's dependencies. Only the sharing manager, navigator and
     * notifier receive the fragment; the other getters use the context alone.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Creates the default provider on first use and returns that same one afterwards.
         */
        public static SeriesDetailsViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new SeriesDetailsViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Swaps the provider used by later init_ calls; passing null makes the next getInstance_
         * create a default one again.
         */
        public static void setInstance_(SeriesDetailsViewModel_.DependenciesProvider_ instance) {
            SeriesDetailsViewModel_.DependenciesProvider_.instance = instance;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object fragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object fragment) {
            return UsersManager_.getInstance_(context);
        }

        public SharingManager getSharingManager(Context context, Object fragment) {
            return SharingManager_.getInstance_(context, fragment);
        }

        public ScorecardManager getScorecardManager(Context context, Object fragment) {
            return ScorecardManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object fragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ArchivesManager getArchivesManager(Context context, Object fragment) {
            return ArchivesManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object fragment) {
            return GamesManager_.getInstance_(context);
        }

        public GamesCacheManager getGamesCacheManager(Context context, Object fragment) {
            return GamesCacheManager_.getInstance_(context);
        }

        public SeriesNavigator getSeriesNavigator(Context context, Object fragment) {
            // Returns a new SeriesNavigator_ bound to this context and fragment on each call.
            return SeriesNavigator_.getInstance_(context, fragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object fragment) {
            return BaseNotifier_.getInstance_(context, fragment);
        }

    }

}
