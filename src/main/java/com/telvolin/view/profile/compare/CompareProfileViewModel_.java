/*
 * Subclass of the view model that supplies its dependencies and LiveData fields. init_ pulls each
 * manager, the navigator and the notifier from a replaceable provider singleton, then creates any
 * LiveData field that is still null. Instances come from getInstance_ or from the public
 * no-argument constructor. That constructor runs no init_, so rebind or bindTo must be called
 * before the parent's methods are used. bindTo also registers the instance as an observer of the
 * given lifecycle owner.
 */
package com.telvolin.view.profile.compare;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.GamesManager;
import com.telvolin.manager.GamesManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.profile.UserProfileNavigator;
import com.telvolin.view.profile.UserProfileNavigator_;

public final class CompareProfileViewModel_ extends CompareProfileViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last context given to bindTo. It stays 0 until the first bind and lets
     * a repeated bind with the same context be skipped.
     */
    private int alreadyBound_;

    private CompareProfileViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private CompareProfileViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public CompareProfileViewModel_() {
    }

    public static CompareProfileViewModel_ getInstance_(Context context) {
        return new CompareProfileViewModel_(context);
    }

    public static CompareProfileViewModel_ getInstance_(Context context,
            Object rootFragment) {
        return new CompareProfileViewModel_(context, rootFragment);
    }

    /**
     * Runs on each construction with a context, on rebind and on each new bindTo. Dependencies are
     * fetched again every time, but existing LiveData objects are kept, so their observers and
     * last values survive a rebind.
     */
    private void init_() {
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        authenticationManager = provider.getAuthenticationManager(context_, rootFragment_);
        usersManager = provider.getUsersManager(context_, rootFragment_);
        archivesManager = provider.getArchivesManager(context_, rootFragment_);
        challengesManager = provider.getChallengesManager(context_, rootFragment_);
        gamesManager = provider.getGamesManager(context_, rootFragment_);
        analyticsManager = provider.getAnalyticsManager(context_, rootFragment_);
        navigator = provider.getUserProfileNavigator(context_, rootFragment_);
        notifier = provider.getCompareProfileNotifier(context_, rootFragment_);
        if (compareProfile == null) {
            compareProfile = new MutableLiveData<>();
        }
        if (compareProfileGames == null) {
            compareProfileGames = new MutableLiveData<>();
        }
        if (compareProfileStats == null) {
            compareProfileStats = new MutableLiveData<>();
        }
        if (isCurrentUserFollowing == null) {
            isCurrentUserFollowing = new MutableLiveData<>();
        }
        if (visualState == null) {
            visualState = new MutableLiveData<>();
        }
        // The context and root view are cleared once dependencies are fetched, so neither is held
        // after init_ returns. The root fragment stays.
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        // Re-runs init_ with a new context and does not touch the lifecycle observer registration.
        context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView, final LifecycleOwner lifecycleOwner) {
        // Compares identity hashes, so binding the same context again does nothing, including no
        // second addObserver.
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
     * Each getter hands the context to a factory. Only the navigator and notifier factories also
     * receive rootFragment.
     */
    public static class DependenciesProvider_ {

        /**
         * Created lazily by the first getInstance_ call. setInstance_ can put a different provider
         * in its place, and init_ uses that provider on its next run.
         */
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

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public ArchivesManager getArchivesManager(Context context, Object rootFragment) {
            return ArchivesManager_.getInstance_(context);
        }

        public ChallengesManager getChallengesManager(Context context, Object rootFragment) {
            return ChallengesManager_.getInstance_(context);
        }

        public GamesManager getGamesManager(Context context, Object rootFragment) {
            return GamesManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public UserProfileNavigator getUserProfileNavigator(Context context, Object rootFragment) {
            return UserProfileNavigator_.getInstance_(context, rootFragment);
        }

        public CompareProfileNotifier getCompareProfileNotifier(Context context,
                Object rootFragment) {
            return CompareProfileNotifier_.getInstance_(context, rootFragment);
        }


    }
}
