/*
 * Builds a LeagueItemViewModel whose users manager, league navigator and three colors are filled
 * in by init_ from a context. The managers come through a shared, replaceable
 * DependenciesProvider_. The getInstance_ factories initialize at once. The public no-arg
 * constructor leaves every field unset until bindTo or rebind passes a context.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator;
import com.telvolin.view.leagues.swedish_league.websocket.common.LeagueNavigator_;

public final class LeagueItemViewModel_
    extends LeagueItemViewModel
{

    /**
     * Identity hash of the context last given to bindTo. It starts at zero and decides whether
     * bindTo reruns init_.
     */
    private int alreadyBound_;
    private Context context_;
    private Object rootFragment_;
    private Object rootView_;

    private LeagueItemViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private LeagueItemViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public LeagueItemViewModel_() {
    }

    public static LeagueItemViewModel_ getInstance_(Context context) {
        return new LeagueItemViewModel_(context);
    }

    public static LeagueItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LeagueItemViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        navigator = dependenciesProvider.getLeagueNavigator(context_, rootFragment_);
        colorMain = ContextCompat.getColor(context_, R.color.colorMain);
        colorRed = ContextCompat.getColor(context_, R.color.colorRed);
        colorGray = ContextCompat.getColor(context_, R.color.colorMiddle);
        // Dropping context_ and rootView_ once colors and managers are resolved means this
        // object's own fields no longer reference the context, while rootFragment_ is kept.
        context_ = null;
        rootView_ = null;
    }

    /**
     * Unlike bindTo, this always reinitializes and leaves alreadyBound_ untouched, so a later
     * bindTo still compares against the context last passed to bindTo.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    // Re-initializes only when bound to a different context instance
    public void bindTo(Context context, Object rootView) {
        // Example: bindTo(a, v) twice with the same a runs init_ once; a different context b
        // changes the hash and runs it again.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            this.context_ = context;
            this.rootView_ = rootView;
            init_();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {

        /**
         * Lazily created and shared; after setInstance_, every later init_ in any instance draws
         * from the replacement.
         */
        private static LeagueItemViewModel_.DependenciesProvider_ instance;

        public static LeagueItemViewModel_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new LeagueItemViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(LeagueItemViewModel_.DependenciesProvider_ instance) {
            LeagueItemViewModel_.DependenciesProvider_.instance = instance;
        }

        public UsersManager getUsersManager(Context getContext, Object getFragment) {
            return UsersManager_.getInstance_(getContext);
        }

        public LeagueNavigator getLeagueNavigator(Context getContext, Object getFragment) {
            return LeagueNavigator_.getInstance_(getContext, getFragment);
        }

    }
}
