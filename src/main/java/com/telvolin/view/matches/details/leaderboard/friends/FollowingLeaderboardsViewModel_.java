/*
 * Extends FollowingLeaderboardsViewModel with dependency wiring and threading. init_ fills in the
 * challenges manager, the friends helper and the LiveData from a replaceable provider, then clears
 * the context and root view fields. bindTo runs that wiring once per distinct context and
 * registers the view model as a lifecycle observer. setupPlayersList and onScrollTo are moved onto
 * the background executor, and any Throwable is handed to the default uncaught exception handler.
 */
package com.telvolin.view.matches.details.leaderboard.friends;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.model.challenge.ChallengePlayer_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public final class FollowingLeaderboardsViewModel_
    extends FollowingLeaderboardsViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the context last bound; 0 means nothing has been bound yet.
     */
    private int alreadyBound_ = 0;

    private FollowingLeaderboardsViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private FollowingLeaderboardsViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * No-argument constructor used by ViewModelProvider; it wires nothing, so bindTo must run
     * before the dependencies are used.
     */
    public FollowingLeaderboardsViewModel_() {
        super();
    }

    public static FollowingLeaderboardsViewModel_ getInstance_(Context context) {
        return new FollowingLeaderboardsViewModel_(context);
    }

    public static FollowingLeaderboardsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FollowingLeaderboardsViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_   = DependenciesProvider_.getInstance_();
        this.challengesManager = dependenciesProvider_.getChallengesManager(context_, rootFragment_);
        this.friendsHelper = dependenciesProvider_.getFriendsHelper(context_, rootFragment_);
        // Kept across rebinds, so observers of the existing LiveData stay attached.
        if (this.followingPlayersInfo == null) {
            this.followingPlayersInfo = new MutableLiveData<>();
        }
        // Cleared once the dependencies are built, so this object holds no context or root view
        // after init_.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void setupPlayersList(final List<ChallengePlayer_> players) {
        // The grouping work leaves the caller's thread; a failure is forwarded to the default
        // uncaught handler instead of being lost inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            @Override
            public void execute() {
                try {
                    FollowingLeaderboardsViewModel_.super.setupPlayersList(players);
                } catch (Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
    }

    @Override
    public void onScrollTo() {
        // Runs the page check in the background, so fetchNewPage is also started from a background
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0l, "") {


            @Override
            public void execute() {
                try {
                    FollowingLeaderboardsViewModel_.super.onScrollTo();
                } catch (Throwable exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }
        });
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner owner) {
        // Compares identity hashes, so a bind with the same context does nothing, while a new
        // activity after recreation triggers fresh wiring and another observer registration.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            owner.getLifecycle().addObserver(((FollowingLeaderboardsViewModel_) this));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {


        private static FollowingLeaderboardsViewModel_.DependenciesProvider_ instance;

        /**
         * Lazily created on the first getInstance_; setInstance_ replaces it for every view model
         * wired afterwards.
         */
        public static FollowingLeaderboardsViewModel_.DependenciesProvider_ getInstance_() {
            if (instance  == null) {
                instance = new FollowingLeaderboardsViewModel_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(FollowingLeaderboardsViewModel_.DependenciesProvider_ replacement_) {
            instance = replacement_;
        }

        public ChallengesManager getChallengesManager(Context context_, Object rootFragment_) {
            // rootFragment_ is not used here; the manager is obtained from the context alone.
            return ChallengesManager_.getInstance_(context_);
        }

        public FriendsHelper getFriendsHelper(Context context_, Object rootFragment_) {
            return FriendsHelper_.getInstance_(context_, rootFragment_);
        }

    }

}
