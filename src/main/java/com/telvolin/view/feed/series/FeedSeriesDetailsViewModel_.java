/*
 * Extends FeedSeriesDetailsViewModel to fill its four manager fields and context from a
 * replaceable DependenciesProvider_, and stores the populate listeners that the activity attaches.
 * Each getInstance_ call builds a new object and runs init. rebind runs init again with a new
 * context and keeps the stored root fragment.
 */
package com.telvolin.view.feed.series;

import android.content.Context;

import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ScorecardManager;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.SharingManager;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.series.SeriesNavigator;
import com.telvolin.view.series.SeriesNavigator_;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;

public final class FeedSeriesDetailsViewModel_
    extends FeedSeriesDetailsViewModel
{

    /**
     * The context handed to init and copied into the inherited context field.
     */
    private Context appContext;
    private Object rootFragment;
    /**
     * These four listeners are only stored here, set by the activity through the setters below.
     */
    private PopulateModelListener populateClaimVisualState;
    private PopulateModelListener populateThis;
    private PopulateModelListener populateClaimVisibility;
    private PopulateModelListener populateGetShareVisibility;

    private FeedSeriesDetailsViewModel_(Context context) {
        super();
        appContext = context;
        init();
    }

    private FeedSeriesDetailsViewModel_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        init();
    }

    /**
     * Leaves rootFragment null, so the providers receive null for it.
     */
    public static FeedSeriesDetailsViewModel_ getInstance_(Context context) {
        return new FeedSeriesDetailsViewModel_(context);
    }

    public static FeedSeriesDetailsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FeedSeriesDetailsViewModel_(context, rootFragment);
    }

    private void init() {
        // The shared provider is read on each init, so a provider swapped through setInstance_ is
        // used by every later init and rebind.
        FeedSeriesDetailsViewModel_.DependenciesProvider_ dependenciesProvider_ = FeedSeriesDetailsViewModel_.DependenciesProvider_.getInstance_();
        this.authenticationManager = dependenciesProvider_.getAuthenticationManager(appContext, rootFragment);
        this.sharingManager = dependenciesProvider_.getSharingManager(appContext, rootFragment);
        this.scorecardManager = dependenciesProvider_.getScorecardManager(appContext, rootFragment);
        this.seriesNavigator = dependenciesProvider_.getSeriesNavigator(appContext, rootFragment);
        // Copies the context last, so the inherited context field always matches the most recent
        // init.
        context = appContext;
    }

    /**
     * Re-fetches all four managers for the new context and keeps the root fragment passed at
     * construction.
     */
    public void rebind(Context context) {
        appContext = context;
        init();
    }

    public void setPopulateClaimVisualState(PopulateModelListener listener) {
        this.populateClaimVisualState = listener;
    }

    public ClaimVisualState getClaimVisualState() {
        return claimVisualState;
    }

    public void setPopulateThis(PopulateModelListener listener) {
        this.populateThis = listener;
    }

    public void setPopulateClaimVisibility(PopulateModelListener listener) {
        this.populateClaimVisibility = listener;
    }

    public int getClaimVisibility() {
        return claimVisibility;
    }

    public void setPopulateGetShareVisibility(PopulateModelListener listener) {
        this.populateGetShareVisibility = listener;
    }

    public static class DependenciesProvider_ {

        private static FeedSeriesDetailsViewModel_.DependenciesProvider_ instance;

        /**
         * Created lazily on first use and shared from then on until setInstance_ replaces it.
         */
        public static FeedSeriesDetailsViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new FeedSeriesDetailsViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(FeedSeriesDetailsViewModel_.DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        /**
         * rootFragment is ignored here and in getScorecardManager, while the sharing manager and
         * the navigator receive it.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public SharingManager getSharingManager(Context context, Object rootFragment) {
            return SharingManager_.getInstance_(context, rootFragment);
        }

        public ScorecardManager getScorecardManager(Context context, Object rootFragment) {
            return ScorecardManager_.getInstance_(context);
        }

        public SeriesNavigator getSeriesNavigator(Context context, Object rootFragment) {
            return SeriesNavigator_.getInstance_(context, rootFragment);
        }

    }

}
