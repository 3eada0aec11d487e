/*
 * Fills the injected fields of LaneItemViewModel. init_ asks the shared DependenciesProvider_ for
 * the games manager, navigator, authentication manager and lane helper, and resolves each color
 * resource through ContextCompat against the current context. The static getInstance_ factories
 * run init_ at once. The public no-argument constructor leaves every field unset until rebind or
 * bindTo supplies a context. The context and root view are held only while init_ runs and are
 * cleared afterwards, so each later rebind or bindTo must pass a context again.
 */
package com.telvolin.view.play.lanes;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.BowlingCenterHelper;
import com.telvolin.helper.BowlingCenterHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.play.SelectGameNavigator;
import com.telvolin.view.play.SelectGameNavigator_;

public final class LaneItemViewModel_ extends LaneItemViewModel {

    private Context context_;

    private Object rootView_;

    private Object rootFragment_;

    /**
     * Identity hash of the context last passed to bindTo; it stays zero until the first bind.
     */
    private int alreadyBound_;

    private LaneItemViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private LaneItemViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public LaneItemViewModel_() {

    }

    public static LaneItemViewModel_ getInstance_(Context context) {
        return new LaneItemViewModel_(context);
    }

    public static LaneItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LaneItemViewModel_(context, rootFragment);
    }

    /**
     * Needs a non-null context_, because every color lookup below reads resources through it.
     * rootFragment_ is passed to the provider and kept after the call.
     */
    private void init_() {
        final DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        gamesManager = dependenciesProvider.getGamesManager(context_,rootFragment_);
        navigator = dependenciesProvider.getSelectGameNavigator(context_,rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_,rootFragment_);
        bowlingCenterHelper = dependenciesProvider.getBowlingCenterHelper(context_,rootFragment_);
        activeLaneWithout3GamesColor = ContextCompat.getColor(context_, R.color.colorMain);
        activeLaneColor = ContextCompat.getColor(context_, R.color.colorNearDarkest);
        inactiveLaneColor = ContextCompat.getColor(context_, R.color.colorDarker);
        activeLaneTextColor = ContextCompat.getColor(context_, R.color.colorLightest);
        inactiveLaneTextColor = ContextCompat.getColor(context_, R.color.colorMiddle);
        laneBlueColor = ContextCompat.getColor(context_, R.color.laneBlueColor);
        laneBlue90Color = ContextCompat.getColor(context_, R.color.laneBlue90Color);
        // Dropping the context here means the view model keeps no reference to it once the colors
        // are resolved.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * A repeat call with the same context object, judged by its identity hash, returns without
     * work. A different context reruns init_, which replaces every dependency and color and clears
     * rootView_ again.
     */
    public void bindTo(Context context, Object rootView) {
        if (alreadyBound_ == System.identityHashCode(context)) {
            return ;
        }
        alreadyBound_ = System.identityHashCode(context);
        this.context_ = context;
        this.rootView_ = rootView;
        init_();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
    /**
     * Lazily created process-wide provider. setInstance_ swaps it, and every later init_ in any
     * LaneItemViewModel_ then draws its dependencies from the replacement.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_(){
            if (instance == null)
                instance = new DependenciesProvider_();
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance1){
            instance = instance1;
        }

        /**
         * The games and authentication managers are built from the context alone; only the
         * navigator and the lane helper also receive rootFragment.
         */
        public GamesManager getGamesManager(Context context, Object rootFragment) {
          return GamesManager_.getInstance_(context);
        }
        public SelectGameNavigator getSelectGameNavigator(Context context, Object rootFragment) {
          return SelectGameNavigator_.getInstance_(context,rootFragment);
        }
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
          return AuthenticationManager_.getInstance_(context);
        }
        public BowlingCenterHelper getBowlingCenterHelper(Context context, Object rootFragment) {
          return BowlingCenterHelper_.getInstance_(context,rootFragment);
        }      }
}
