/*
 * Concrete view model that ViewModelProvider creates through the public no-argument constructor
 * and that bindTo then wires up. bindTo takes the ChallengesManager and FriendsHelper from a
 * replaceable provider and makes sure the LiveData exists. setupPlayersList and onScrollTo are
 * moved onto BackgroundExecutor, so their bodies run off the caller's thread.
 */
package com.telvolin.view.matches.details.leaderboard.center;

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

public final class CenterLeaderboardsViewModel_ extends CenterLeaderboardsViewModel {

    private Object rootFragment;
    private Context context;
    /**
     * identityHashCode of the last context passed to bindTo, 0 before the first bind.
     */
    private int alreadyBound;
    private Object rootView;

    private CenterLeaderboardsViewModel_(Context context) {
        super();
        this.context = context;
        init_();
    }

    private CenterLeaderboardsViewModel_(Context context, Object rootFragment) {
        super();
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    /**
     * Used by ViewModelProvider; it injects nothing, so the dependency fields stay null until
     * bindTo or rebind runs init_.
     */
    public CenterLeaderboardsViewModel_() {
        super();
    }

    public static CenterLeaderboardsViewModel_ getInstance_(Context context) {
        return new CenterLeaderboardsViewModel_(context);
    }

    public static CenterLeaderboardsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CenterLeaderboardsViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        challengesManager = dependenciesProvider_.getChallengesManager(context, rootFragment);
        friendsHelper = dependenciesProvider_.getFriendsHelper(context, rootFragment);
        // The LiveData is created only once, so observers attached before a rebind keep getting
        // values from the same instance.
        if (matchCenterPlayersInfo == null) {
            matchCenterPlayersInfo = new MutableLiveData<LeaderboardDataInfo>();
        }
        // context and rootView are dropped once the dependencies are fetched, so the view model
        // does not keep them, though rootFragment stays set.
        context = null;
        rootView = null;
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    @Override
    public void setupPlayersList(final List<ChallengePlayer_> players) {
        // Runs the superclass body as a BackgroundExecutor task, and any throwable it raises is
        // handed to the default uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    CenterLeaderboardsViewModel_.super.setupPlayersList(players);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void onScrollTo() {
        // Same background hand-off as setupPlayersList, for the scroll check.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    CenterLeaderboardsViewModel_.super.onScrollTo();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
        // Binding again with the same context does nothing; a different context fetches the
        // dependencies again and adds the new lifecycle owner as an observer.
        if (alreadyBound != System.identityHashCode(context)) {
            alreadyBound = System.identityHashCode(context);
            this.context = context;
            this.rootView = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        /**
         * Created lazily on first use; setInstance_ swaps it, and every later init_ uses the
         * swapped instance.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            instance_ = instance;
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public FriendsHelper getFriendsHelper(Context context, Object rootFragment) {
            return FriendsHelper_.getInstance_(context, rootFragment);
        }

    }

}
