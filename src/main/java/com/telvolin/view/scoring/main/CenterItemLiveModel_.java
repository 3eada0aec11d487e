/*
 * Adds dependency wiring to CenterItemLiveModel. init_ asks a shared DependenciesProvider_ for the
 * four collaborators using the current Context, and for the navigator also the root fragment, then
 * drops the stored Context. Instances from getInstance_ are wired at construction. The public
 * no-argument constructor leaves the collaborators null until rebind or bindTo runs, and bindTo
 * skips re-wiring when it is called again with the same Context.
 */
package com.telvolin.view.scoring.main;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

public final class CenterItemLiveModel_
    extends CenterItemLiveModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash code of the Context last passed to bindTo; it starts at 0.
     */
    private int alreadyBound_;

    private CenterItemLiveModel_(Context context) {
        context_ = context;
        init_();
    }

    private CenterItemLiveModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public CenterItemLiveModel_() {
    }

    public static CenterItemLiveModel_ getInstance_(Context context) {
        return new CenterItemLiveModel_(context);
    }

    public static CenterItemLiveModel_ getInstance_(Context context, Object rootFragment) {
        return new CenterItemLiveModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ instance = DependenciesProvider_.getInstance_();
        bowlingCentersManager = instance.getBowlingCentersManager(context_, rootFragment_);
        countryManager = instance.getCountryManager(context_, rootFragment_);
        navigator = instance.getLiveScoringNavigator(context_, rootFragment_);
        authenticationManager = instance.getAuthenticationManager(context_, rootFragment_);
        // Clearing these leaves no Context or view held by the model once the collaborators are
        // fetched.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Always re-wires, unlike bindTo, which skips a Context it has already seen.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Compares identity hash codes: a second bindTo with the same Context object does nothing,
        // while a different Context re-fetches all four collaborators.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_= System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        // Adds nothing beyond the parent's cleanup.
        super.onCleared();
    }

    /**
     * Created lazily on the first getInstance_ call; setInstance_ replaces it, and every later
     * init_ uses the replacement.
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

        public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
            // rootFragment is ignored here; of the four getters, only the navigator receives it.
            return BowlingCentersManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        public LiveScoringNavigator getLiveScoringNavigator(Context context, Object rootFragment) {
            return LiveScoringNavigator_.getInstance_(context, rootFragment);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
