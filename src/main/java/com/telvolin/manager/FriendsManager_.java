/*
 * Builds the single FriendsManager used by the app and wires its dependencies. On the first call,
 * getInstance_ creates the instance with the application context. init_ then fetches ApiManager
 * and AnalyticsManager from DependenciesProvider_ and copies the context into the base class
 * field. Later calls return the same instance and ignore their context. DependenciesProvider_ can
 * be replaced through setInstance_ to supply other managers, but only before the first
 * getInstance_, since init_ reads it once. The two event classes register each new object with the
 * default EventBus on construction or rebind.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class FriendsManager_
    extends FriendsManager
{


    private FriendsManager_(Context context) {
        context_ = context;
    }

    private FriendsManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static FriendsManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the active OnViewChangedNotifier while building and restores it afterwards,
            // so the caller's notifier is left as it was.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context outlives any activity, so the singleton holds on to no
            // screen.
            instance_ = new FriendsManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        apiManager = dependenciesProvider.getApiManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider.getAnalyticsManager(context_, rootFragment_);
        // FriendsManager reads this field in onCheckPermissions to check the permission.
        context = context_;
    }

    private static FriendsManager_ instance_;

    private Context context_;

    private Object rootFragment_;

    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily; a provider set through setInstance_ takes precedence.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Affects only instances initialised afterwards; an already built FriendsManager_ keeps
         * its managers.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

    }

    public static final class FriendsLoadFailed_
        extends FriendsManager.FriendsLoadFailed
    {

        private Context context_;

        private FriendsLoadFailed_(Context context) {
            context_ = context;
            init_();
        }

        private FriendsLoadFailed_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FriendsLoadFailed_ getInstance_(Context context) {
            // Each call builds a new object; nothing is cached.
            return new FriendsLoadFailed_(context);
        }

        public static FriendsLoadFailed_ getInstance_(Context context, Object rootFragment) {
            return new FriendsLoadFailed_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the context and registers with EventBus again.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            // Any Throwable from registration is dropped, including EventBus refusing an object it
            // already holds or one without subscriber methods, so construction and rebind never
            // fail here.
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventBusException) {
            }
        }

        private Object rootFragment_;

    }

    public static final class FacebookFriendsLoaded_
        extends FriendsManager.FacebookFriendsLoaded
    {

        private Context context_;

        private FacebookFriendsLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private FacebookFriendsLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FacebookFriendsLoaded_ getInstance_(Context context) {
            return new FacebookFriendsLoaded_(context);
        }

        public static FacebookFriendsLoaded_ getInstance_(Context context, Object rootFragment) {
            return new FacebookFriendsLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable _eventBusException) {
            }
        }

        private Object rootFragment_;

    }

}
