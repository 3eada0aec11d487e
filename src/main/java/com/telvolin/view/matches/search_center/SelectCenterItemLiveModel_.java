/*
 * Fills the three managers and the navigator that SelectCenterItemLiveModel declares, taking each
 * from a replaceable, process-wide DependenciesProvider_. An instance built with the public
 * no-argument constructor has none of them until bindTo or rebind runs init_. ViewModelProvider
 * uses that constructor when SearchRestrictedCentersViewModel_ asks it for this class.
 */
package com.telvolin.view.matches.search_center;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

/**
 * Contains the viewmodel relative components
 */
public final class SelectCenterItemLiveModel_
    extends SelectCenterItemLiveModel
{

    private Object rootView_;
    private Object rootFragment_;
    private Context context_;
    private int alreadyBound_;

    private SelectCenterItemLiveModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SelectCenterItemLiveModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public SelectCenterItemLiveModel_() {
        super();
    }

    public static SelectCenterItemLiveModel_ getInstance_(Context context) {
        return new SelectCenterItemLiveModel_(context);
    }

    public static SelectCenterItemLiveModel_ getInstance_(Context context, Object rootFragment) {
        return new SelectCenterItemLiveModel_(context, rootFragment);
    }

    /**
     * Only the navigator receives rootFragment_. Afterwards context_ and rootView_ are cleared, so
     * these fields hold no context once init_ returns.
     */
    private void init_() {
        DependenciesProvider_ dp = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dp.getBowlingCentersManager(context_, rootFragment_);
        countryManager = dp.getCountryManager(context_, rootFragment_);
        navigator = dp.getLiveScoringNavigator(context_, rootFragment_);
        authenticationManager = dp.getAuthenticationManager(context_, rootFragment_);
        context_ = null;
        rootView_ = null;
    }

    /**
     * Re-runs init_ with a new context, reusing any rootFragment_ given at construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Skips the work when given the same context object again, compared by identity hash. The
     * shared item model is therefore re-injected only when the context changes.
     */
    public void bindTo(Context context, Object rootView) {
        if (alreadyBound_ == System.identityHashCode(context)) {
            return ;
        }
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        rootView_ = rootView;
        init_();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Created on the first getInstance_. setInstance_ swaps it out for every later init_ of any
     * SelectCenterItemLiveModel_.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            SelectCenterItemLiveModel_.DependenciesProvider_.instance = instance;
        }

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return com.telvolin.manager.BowlingCentersManager_.getInstance_(context);
        }

        /**
         * The only provider method here that passes rootFragment on.
         */
        public LiveScoringNavigator getLiveScoringNavigator(Context context, Object rootFragment) {
            return com.telvolin.view.scoring.LiveScoringNavigator_.getInstance_(context, rootFragment);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return com.telvolin.manager.CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return com.telvolin.manager.AuthenticationManager_.getInstance_(context);
        }

    }

}
