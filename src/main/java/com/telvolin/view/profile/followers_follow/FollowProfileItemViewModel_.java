/*
 * Wires the follow-row view model to its collaborators. init_ pulls an AuthenticationManager, a
 * UsersManager, a FollowNavigator and a BaseNotifier from the shared DependenciesProvider_, using
 * the stored context and root fragment. It then drops the context and the root view. Instances
 * built with the public no-argument constructor keep null collaborators until rebind or bindTo
 * runs.
 */
package com.telvolin.view.profile.followers_follow;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.view.main.base.BaseNotifier;

public final class FollowProfileItemViewModel_
    extends FollowProfileItemViewModel
{

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    /**
     * Identity hash of the last bound context; 0 means nothing is bound yet.
     */
    private int alreadyBound_ = 0;

    private void init_() {
        DependenciesProvider_ factory = DependenciesProvider_.getInstance_();
        this.authenticationManager = factory.getAuthenticationManager(context_, rootFragment_);
        this.usersManager = factory.getUsersManager(context_, rootFragment_);
        this.navigator = factory.getFollowNavigator(context_, rootFragment_);
        this.notifier = factory.getBaseNotifier(context_, rootFragment_);
        // The context is only needed while the collaborators are looked up. rootFragment_ is kept,
        // so a later rebind passes the same fragment again.
        context_ = null;
        rootView_ = null;
    }

    private FollowProfileItemViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private FollowProfileItemViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public FollowProfileItemViewModel_() {
    }

    public static FollowProfileItemViewModel_ getInstance_(Context context) {
        return new FollowProfileItemViewModel_(context);
    }

    public static FollowProfileItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new FollowProfileItemViewModel_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public void bindTo(Context context, Object rootView) {
        // Binding again to the same context object does nothing. A different context sets up all
        // four collaborators again.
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

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the provider that every later init_ call, in any instance, uses.
         */
        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * The root fragment is ignored for both managers; only the navigator and the notifier
         * receive it.
         */
        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return (com.telvolin.manager.AuthenticationManager_.getInstance_(context));
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return (com.telvolin.manager.UsersManager_.getInstance_(context));
        }

        public FollowNavigator getFollowNavigator(Context context, Object rootFragment) {
            return (com.telvolin.view.profile.followers_follow.FollowNavigator_.getInstance_(context, rootFragment));
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return (com.telvolin.view.main.base.BaseNotifier_.getInstance_(context, rootFragment));
        }

    }

}
