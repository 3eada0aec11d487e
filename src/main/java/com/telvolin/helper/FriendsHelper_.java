/*
 * Builds FriendsHelper instances and supplies their dependencies before use. Each getInstance_
 * creates a new helper, and init_ fetches the users and authentication managers from a shared,
 * replaceable DependenciesProvider_, copies the context, then calls initializeDependencies.
 * loadFriends is overridden so that the inherited loading runs on a BackgroundExecutor task rather
 * than on the caller's thread. Because rebind reruns init_, a new context also brings new manager
 * instances from the provider.
 */
package com.telvolin.helper;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;

import org.androidannotations.api.BackgroundExecutor;

public final  class FriendsHelper_
    extends FriendsHelper
{

    private Context appContext;
    private Object rootFragment;

    private FriendsHelper_(Context context) {
        appContext = context;
        init_();
    }

    private FriendsHelper_(Context context, Object rootFragment) {
        appContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static FriendsHelper_ getInstance_(Context context) {
        return new FriendsHelper_(context);
    }

    public static FriendsHelper_ getInstance_(Context context, Object rootFragment) {
        return new FriendsHelper_(context, rootFragment);
    }

    /**
     * The fields must be assigned before initializeDependencies runs, since that call comes last
     * and may use them.
     */
    private void init_() {
        DependenciesProvider_ _instance_ = DependenciesProvider_.getInstance_();
        usersManager = _instance_.getUsersManager(appContext, rootFragment);
        authenticationManager = _instance_.getAuthenticationManager(appContext, rootFragment);
        context = appContext;
        initializeDependencies();
    }

    /**
     * Managers are fetched again from the provider with the new context, replacing the earlier
     * ones.
     */
    public void rebind(Context context) {
        appContext = context;
        init_();
    }

    @Override
    public void loadFriends(final LoadFriendCallback callback) {
        // The call returns at once; the inherited loadFriends runs later on a background thread,
        // with a delay of 0, and gets the same callback.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    FriendsHelper_.super.loadFriends(callback);
                } catch (Throwable e) {
                    // Any throwable from the inherited load is passed to the process-wide default
                    // handler with the worker thread, rather than left to end the task silently.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Its getters ignore rootFragment and delegate to each manager's own getInstance_ with the
     * context.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first use; every later call returns the same provider until
            // setInstance_ replaces it.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * The provider passed here is used by every init_ that runs afterwards, including rebind
         * calls on existing helpers.
         */
        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

    }

}
