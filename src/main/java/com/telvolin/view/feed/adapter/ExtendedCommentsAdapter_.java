/*
 * Builds ExtendedCommentsAdapter instances. A swappable provider fills in the authentication
 * manager, the users manager and the feed navigator; the context is then copied and the parent's
 * initialize runs. The provider is a lazily created static instance. setInstance_ lets another
 * provider supply all three dependencies to instances created afterwards.
 */
package com.telvolin.view.feed.adapter;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;

public final class ExtendedCommentsAdapter_ extends ExtendedCommentsAdapter {
    private Context context_;
    /**
     * Null with the single-argument factory. Only the navigator receives it.
     */
    private Object rootFragment_;

    private ExtendedCommentsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    private ExtendedCommentsAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ExtendedCommentsAdapter_ getInstance_(Context context) {
        return new ExtendedCommentsAdapter_(context);
    }

    public static ExtendedCommentsAdapter_ getInstance_(Context context, Object rootFragment) {
        return new ExtendedCommentsAdapter_(context, rootFragment);
    }

    /**
     * context is assigned before initialize, which needs both it and authenticationManager to
     * build the time formatter.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
        navigator = dependenciesProvider.getFeedNavigator(context_, rootFragment_);
        context = context_;

        initialize();
    }

    /**
     * Reruns init_ with the new context, rebuilding the dependencies and the time formatter. The
     * items, the presenter and the avatar caches stay as they were, since init_ doesn't touch
     * them.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance = null;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ anInstance) {
            instance = anInstance;
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            // The root fragment is ignored here and in getUsersManager. Both managers are built
            // from the context alone.
            return AuthenticationManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public FeedNavigator getFeedNavigator(Context context, Object rootFragment) {
            return FeedNavigator_.getInstance_(context, rootFragment);
        }
    }
}
