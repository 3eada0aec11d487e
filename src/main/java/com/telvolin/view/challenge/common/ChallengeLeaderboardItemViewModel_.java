/*
 * Creates ChallengeLeaderboardItemViewModel instances and wires their users manager, challenges
 * manager and navigator from a shared DependenciesProvider_. init_ also hands the context to the
 * base class and calls initialize, which loads the place fonts from it, then drops its own
 * references to the context and root view. bindTo repeats that setup only for a context different
 * from the last one bound. The public no-argument constructor runs no setup, so every field stays
 * null until bindTo or rebind is called.
 */
package com.telvolin.view.challenge.common;

import android.content.Context;

import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

public final class ChallengeLeaderboardItemViewModel_
    extends ChallengeLeaderboardItemViewModel
{

    private Context context_;
    private Object rootFragment_;
    /**
     * Identity hash of the last context given to bindTo; 0 means nothing has been bound through
     * bindTo yet.
     */
    private int alreadyBound_ = 0;
    private Object rootView_;

    private ChallengeLeaderboardItemViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private ChallengeLeaderboardItemViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public ChallengeLeaderboardItemViewModel_() {
    }

    public static ChallengeLeaderboardItemViewModel_ getInstance_(Context context) {
        return new ChallengeLeaderboardItemViewModel_(context);
    }

    public static ChallengeLeaderboardItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ChallengeLeaderboardItemViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
        // The context has to reach the base field before initialize, because the font lookup reads
        // it; once context_ is cleared, that base field is the only reference kept.
        context = context_;
        initialize();
        context_ = null;
        rootView_ = null;
    }

    /**
     * Always runs init_ and leaves alreadyBound_ unchanged, so a later bindTo still compares
     * against the hash recorded before this call.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Binding again with the same context object does nothing, so repeated binds of a reused
        // row do not fetch dependencies or load the fonts again.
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

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public ChallengesNavigator getChallengesNavigator(Context context, Object rootFragment) {
            // The navigator is the only dependency built with the root fragment.
            return ChallengesNavigator_.getInstance_(context, rootFragment);
        }

    }

}
