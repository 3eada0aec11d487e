/*
 * Subclass of SuggestedUsersItemViewModel that fills its four collaborators from a replaceable
 * DependenciesProvider_ singleton. Unlike the screen model, it has no EventBus subscription,
 * LiveData or lifecycle observer: init_ only assigns the collaborators and then drops the Context
 * and root view. The static factories wire an instance immediately, while the public no-argument
 * constructor leaves the fields empty until bindTo or rebind runs.
 */
package com.telvolin.view.friends.suggested;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.followers_follow.FollowNavigator;
import com.telvolin.view.profile.followers_follow.FollowNavigator_;

/**
 * Injector implementation for {@link SuggestedUsersItemViewModel}
 *
 */
public final class SuggestedUsersItemViewModel_ extends SuggestedUsersItemViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last bound Context; bindTo rewires only when a Context with a different
     * identity arrives.
     */
    private int alreadyBound_ = 0;

    private SuggestedUsersItemViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SuggestedUsersItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Creates an unwired instance; bindTo or rebind must follow before any collaborator is used.
     */
    public SuggestedUsersItemViewModel_() {
    }

    public static SuggestedUsersItemViewModel_ getInstance_(Context context) {
        return new SuggestedUsersItemViewModel_(context);
    }

    public static SuggestedUsersItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SuggestedUsersItemViewModel_(context, rootFragment);
    }

    /**
     * Reinitialises the injected dependencies for a new {@link Context}.
     */
    public void rebind(Context context) {
        // Rewires unconditionally and records the Context, so that a later bindTo with the same
        // Context is skipped.
        alreadyBound_ = System.identityHashCode(context);
        context_ = context;
        init_();
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        navigator = dependenciesProvider.getFollowNavigator(context_, rootFragment_);
        notifier = dependenciesProvider.getBaseNotifier(context_, rootFragment_);
        // Only the Context and root view are cleared, and rootFragment_ is kept for the next
        // init_.
        context_ = null;
        rootView_ = null;
    }

    public void bindTo(Context context, Object rootView) {
        if (alreadyBound_ != System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
        }
    }

    /**
     * There is nothing of its own to release, because it holds no EventBus registration.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * setInstance_ replaces the shared provider, which affects every later init_ in this class.
     */
    public static class DependenciesProvider_ {

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            // AuthenticationManager and UsersManager ignore the root fragment, while the navigator
            // and notifier receive it.
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public FollowNavigator getFollowNavigator(Context context, Object rootFragment) {
            return FollowNavigator_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null){
                instance = new DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }
    }
}
