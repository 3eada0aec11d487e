/*
 * View model subclass that fills in dependencies and LiveData fields. ViewModelProvider creates it
 * through the no-argument constructor, and bindTo then supplies the context. init_ fetches the
 * four managers, creates each LiveData only if it is missing, runs init, and drops the context.
 */
package com.telvolin.view.matches.details.leaderboard.all_players;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.helper.FriendsHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public final class AllLeaderboardsViewModel_
    extends AllLeaderboardsViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last context passed to bindTo; it is 0 until the first bind.
     */
    private int alreadyBound_;

    private AllLeaderboardsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private AllLeaderboardsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * ViewModelProvider's default factory creates instances through this constructor; it does no
     * setup, so bindTo must run before use.
     */
    public AllLeaderboardsViewModel_() {
    }

    public static AllLeaderboardsViewModel_ getInstance_(Context context) {
        return new AllLeaderboardsViewModel_(context);
    }

    public static AllLeaderboardsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new AllLeaderboardsViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_ .getInstance_();
        challengesManager = dependenciesProvider.getChallengesManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        friendsHelper = dependenciesProvider.getFriendsHelper(context_, rootFragment_);
        // Existing LiveData objects are kept across repeated init_ calls, so observers attached
        // earlier stay valid.
        if (matchPlayersInfo == null) {
            matchPlayersInfo = new MutableLiveData<>();
        }
        if (showDialogLiveData == null) {
            showDialogLiveData = new SingleLiveEvent<>();
        }
        if (viewState == null) {
            viewState = new MutableLiveData<>();
        }
        // init runs on every init_, so each rebind reloads friends and replaces the repository.
        init();
        // The context is cleared once setup is done, so the view model, which can outlive an
        // activity, does not keep it.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
        // Binding again with the same context object does nothing. After the activity is
        // recreated, the new context re-runs init_ and registers this object with the new
        // lifecycle owner.
        if (alreadyBound_ == System.identityHashCode(context)) {
            return;
        }
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        rootView_ = rootFragment;
        init_();
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Lazily created shared provider of the four managers; setInstance_ replaces it for every
     * later init_.
     */
    public static class DependenciesProvider_ {


        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public FriendsHelper getFriendsHelper(Context context, Object rootFragment) {
            return FriendsHelper_.getInstance_(context, rootFragment);
        }
    }

}
