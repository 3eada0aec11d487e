/*
 * Fills the item view model's helpers through a replaceable static DependenciesProvider_. Each
 * private constructor stores the context, and the root fragment if given, and then calls
 * initialize. initialize asks the provider for the feeds helper, users manager and navigator, then
 * drops the context and root view references. bindTo reruns initialize only when the context's
 * identity hash differs from the last one bound; rebind always reruns it. The public no-argument
 * constructor leaves all three helpers unset until bindTo or rebind is called.
 */
package com.telvolin.view.scoring.details.scores;

import android.content.Context;

import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.scoring.LiveScoringNavigator;
import com.telvolin.view.scoring.LiveScoringNavigator_;

public final class RecentGamesItemViewModel_
    extends RecentGamesItemViewModel
{

    private Context appContext;
    /**
     * Identity hash of the last context passed to bindTo; it stays 0 until the first bindTo.
     */
    private int alreadyBound;
    private Object rootView;
    private Object rootFragment;

    private RecentGamesItemViewModel_(Context context) {
        super();
        appContext = context;
        initialize();
    }

    private RecentGamesItemViewModel_(Context context, Object rootFragment) {
        super();
        appContext = context;
        this.rootFragment = rootFragment;
        initialize();
    }

    public RecentGamesItemViewModel_() {
        super();
    }

    public static RecentGamesItemViewModel_ getInstance_(Context context) {
        return new RecentGamesItemViewModel_(context);
    }

    public static RecentGamesItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new RecentGamesItemViewModel_(context, rootFragment);
    }

    private void initialize() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        feedsHelper = dependenciesProvider.getFeedsHelper(appContext, rootFragment);
        usersManager = dependenciesProvider.getUsersManager(appContext, rootFragment);
        navigator = dependenciesProvider.getLiveScoringNavigator(appContext, rootFragment);
        // rootView is cleared right after bindTo sets it, so only rootFragment stays held between
        // calls.
        appContext = null;
        rootView = null;
    }

    public void rebind(Context context) {
        appContext = context;
        initialize();
    }

    public void bindTo(Context context, Object rootView) {
        // Binding the same context again, judged by identity hash code, leaves the existing
        // helpers in place.
        if (alreadyBound!= System.identityHashCode(context)) {
            alreadyBound = System.identityHashCode(context);
            appContext = context;
            this.rootView = rootView;
            initialize();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * setInstance_ swaps the provider that every later initialize uses; getInstance_ creates a
     * default one on first use.
     */
    public static class DependenciesProvider_ {


        //The singleton
        private static DependenciesProvider_ instance;


        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_  .instance = instance;
        }
        public FeedsHelper getFeedsHelper(Context context, Object rootFragment) {
            return FeedsHelper_.getInstance_(context, rootFragment);
        }
        public UsersManager getUsersManager(Context context, Object rootFragment) {
            // The root fragment argument is not used; the users manager is obtained from the
            // context alone.
            return UsersManager_.getInstance_(context);
        }
        public LiveScoringNavigator getLiveScoringNavigator(Context context, Object rootFragment) {
            return LiveScoringNavigator_.getInstance_(context, rootFragment);
        }

    }
}
