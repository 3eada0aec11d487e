/*
 * Subclass of LiveBowlingCenterViewModel that fills its manager, helper and navigator fields from
 * a replaceable provider. bindTo runs this setup, hides the keyboard through
 * initializeDependencies and registers as a lifecycle observer. It does this only when the
 * context's identity hash differs from the last one bound. The context and root view are cleared
 * right after setup, so the view model holds neither.
 */
package com.telvolin.view.scoring.details;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.helper.FiltersCustomizationHelper_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;

public final class LiveBowlingCenterViewModel_
        extends LiveBowlingCenterViewModel {

    private Context context_;
    private Object rootFragment_;
    /**
     * Identity hash of the context last passed to bindTo; it is zero until the first bind.
     */
    private int alreadyBound_;
    private Object rootView_;

    public LiveBowlingCenterViewModel_() {
    }

    private LiveBowlingCenterViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private LiveBowlingCenterViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveBowlingCenterViewModel_ getInstance_(Context context) {
        return new LiveBowlingCenterViewModel_(context);
    }

    public static LiveBowlingCenterViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LiveBowlingCenterViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        // Every field is assigned before initializeDependencies runs, because that call uses
        // deviceManager.
        bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        deviceManager = dependenciesProvider_.getDeviceManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_);
        bannerManager = dependenciesProvider_.getBannerManager(context_);
        navigator = dependenciesProvider_.getLiveBowlingCenterNavigator(context_, rootFragment_);
        filtersCustomizationHelper = dependenciesProvider_.getFiltersCustomizationHelper(context_, rootFragment_);
        initializeDependencies();
        // Cleared because a view model can outlive the activity that created it.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // A rotation supplies a new activity with a different hash, so the fields are rebuilt and
        // the new lifecycle owner is observed. A second call with the same activity does nothing.
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Static singleton created on the first getInstance_ call; setInstance_ replaces it for every
     * view model set up afterwards.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Three of the five getters that take rootFragment ignore it and pass only the context;
         * getDeviceManager and getLiveBowlingCenterNavigator pass both.
         */
        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            return BowlingCentersManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        public LiveBowlingCenterNavigator getLiveBowlingCenterNavigator(Context context, Object rootFragment) {
            return LiveBowlingCenterNavigator_.getInstance_(context, rootFragment);
        }

        public FiltersCustomizationHelper getFiltersCustomizationHelper(Context context, Object rootFragment) {
            return FiltersCustomizationHelper_.getInstance_(context);
        }

        public BannerManager_ getBannerManager(Context context) {
            return BannerManager_.getInstance_(context);
        }

        public AuthenticationManager_ getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }
    }
}
