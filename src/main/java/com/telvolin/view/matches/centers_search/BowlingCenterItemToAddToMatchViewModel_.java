/*
 * Subclass of BowlingCenterItemToAddToMatchViewModel that fills its bowling centers, country and
 * authentication managers from a replaceable DependenciesProvider_. Instances come from the
 * getInstance_ factories. They also come from a ViewModelProvider, which uses the public
 * no-argument constructor, and then bindTo supplies the context. bindTo wires again only for a
 * context whose identity hash differs from the last one. init_ drops the context and root view
 * afterwards.
 */
package com.telvolin.view.matches.centers_search;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;

public final class BowlingCenterItemToAddToMatchViewModel_
    extends BowlingCenterItemToAddToMatchViewModel
{

    /**
     * Starts at 0 and holds the identity hash of the last context given to bindTo.
     */
    private int alreadyBound_;
    private Context context_;
    private Object rootView_;
    private Object rootFragment_;

    private BowlingCenterItemToAddToMatchViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private BowlingCenterItemToAddToMatchViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public BowlingCenterItemToAddToMatchViewModel_() {
    }

    public static BowlingCenterItemToAddToMatchViewModel_ getInstance_(Context context) {
        return new BowlingCenterItemToAddToMatchViewModel_(context);
    }

    public static BowlingCenterItemToAddToMatchViewModel_ getInstance_(Context context, Object rootFragment) {
        return new BowlingCenterItemToAddToMatchViewModel_(context, rootFragment);
    }

    /**
     * Reads context_ and rootFragment_, which callers set beforehand. rootFragment_ comes only
     * from the two-argument constructor, so it stays null for instances made by a
     * ViewModelProvider.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        // Cleared after use so the item view model keeps no context; a later rebind or bindTo must
        // supply one again.
        context_ = null;
        rootView_ =null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Passing the same context object again leaves the managers as they are.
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
     * One lazily created provider serves every item view model. setInstance_ swaps it for all
     * later init_ calls, so every manager fetched afterwards comes from the new provider.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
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
