/*
 * Builds and caches one process-wide UsersManager_, fills the inherited manager fields from a
 * replaceable DependenciesProvider_, and then calls the superclass initializeDependencies hook. It
 * also moves avatar loading onto the main thread. getInstance_ is the only path shown that
 * constructs the manager, and it reduces the caller's Context to the application Context. The
 * nested event subclasses share one pattern: each factory call builds a new object that registers
 * itself on the default EventBus during construction, and rebind swaps its Context and registers
 * again.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.helper.ChallengesHelper;
import com.telvolin.helper.ChallengesHelper_;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;
import com.squareup.picasso.Target;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

/**
 * Both constructors are private, so callers reach this subclass only through getInstance_.
 */
public final class UsersManager_
    extends UsersManager
{

    /**
     * Set lazily by getInstance_ and never cleared in this class, so every later caller shares the
     * first instance whatever Context it passes.
     */
    private static UsersManager_ instance_;
    /**
     * Holds the application Context on the getInstance_ path, so the singleton does not keep an
     * Activity reachable.
     */
    private final Context context_;
    /**
     * Stays null on the getInstance_ path; it is still forwarded to the provider, and only the
     * CacheManager_ and ChallengesHelper_ factories receive it.
     */
    private java.lang.Object rootFragment_;

    private UsersManager_(Context context) {
        context_ = context;
    }

    private UsersManager_(Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * The Context argument matters only on the first call. For example, a first call from an
     * Activity stores that Activity's application Context, and a later call from a Service returns
     * the same object and ignores its argument.
     */
    public static UsersManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // Detaches the current view-change notifier while the dependencies are built, so
            // nothing constructed inside init_ registers with the caller's notifier; the previous
            // notifier is restored right afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new UsersManager_(context.getApplicationContext());
            // instance_ is assigned before init_ runs, so a dependency that calls getInstance_
            // back during its own setup gets this object instead of building a second one.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Every inherited dependency is filled before initializeDependencies runs; calling the hook
     * earlier would let it see these fields unset.
     */
    private void init_() {
        // The provider is looked up here, so one installed through setInstance_ before the first
        // getInstance_ call is the one used.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        apiManager = dependenciesProvider.getApiManager(context_, rootFragment_);
        cacheManager = dependenciesProvider.getCacheManager(context_, rootFragment_);
        apiConfig = dependenciesProvider.getApiConfig(context_);
        localImagesCacheManager = dependenciesProvider.getLocalImagesCacheManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider.getAnalyticsManager(context_, rootFragment_);
        challengesHelper = dependenciesProvider.getChallengesHelper(context_, rootFragment_);
        context = context_;
        initializeDependencies();
    }

    /**
     * Defers the superclass avatar load to the main thread. The task is queued on the main looper
     * with zero delay, so it runs after the current message finishes even when called on the main
     * thread, and this method returns before loading starts.
     */
    @Override
    public void loadAvatarForUser(final int userId, final Target imageTarget) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches the UsersManager implementation; an unqualified
                // call would resolve to this override and queue the task again without end.
                UsersManager_.super.loadAvatarForUser(userId, imageTarget);
            }
        }
        , 0);
    }

    /**
     * Each getter delegates to that collaborator's own getInstance_ factory and passes the Context
     * and fragment only where that factory accepts them.
     */
    public static class DependenciesProvider_ {


        /**
         * Created on the first getInstance_ call unless setInstance_ installed one earlier.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Only managers initialized afterwards use the replacement; a UsersManager_ singleton that
         * is already built keeps its fields. Passing null makes the next getInstance_ create a
         * default provider.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public AuthenticationManager getAuthenticationManager(Context context, java.lang.Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public ApiManager getApiManager(Context context, java.lang.Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        public CacheManager getCacheManager(Context context, java.lang.Object rootFragment) {
            return CacheManager_.getInstance_(context, rootFragment);
        }

        public ApiConfig getApiConfig(Context context) {
            return ApiConfig_.getInstance_(context);
        }

        public LocalImagesCacheManager getLocalImagesCacheManager(Context context, java.lang.Object rootFragment) {
            return LocalImagesCacheManager_.getInstance_(context);
        }

        public AnalyticsManager getAnalyticsManager(Context context, java.lang.Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public ChallengesHelper getChallengesHelper(Context context, java.lang.Object rootFragment) {
            return ChallengesHelper_.getInstance_(context, rootFragment);
        }

    }

    /**
     * Unfollow event type. Instances come only from the factories, and each subscribes itself to
     * the default EventBus while it is being constructed.
     */
    public static final class UserUnFollowed_
        extends UserUnFollowed
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private UserUnFollowed_(Context context) {
            context_ = context;
            init_();
        }

        private UserUnFollowed_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        /**
         * Returns a new object on every call rather than a cached one, so each call adds another
         * EventBus subscriber.
         */
        public static UserUnFollowed_ getInstance_(Context context) {
            return new UserUnFollowed_(context);
        }

        public static UserUnFollowed_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new UserUnFollowed_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Replaces the Context and registers again. Because this object is already registered,
         * EventBus rejects the repeat with an exception that registerWithEventBus_ discards, which
         * leaves a single subscription.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        /**
         * Any Throwable from register is swallowed, including the EventBusException thrown when
         * the object has no subscriber methods, so construction never fails because of the bus.
         */
        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Search-failure event built like its siblings: the constructor registers the new instance on
     * the default EventBus.
     */
    public static final class UserSearchFailed_
        extends UserSearchFailed
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private UserSearchFailed_(Context context) {
            context_ = context;
            init_();
        }

        private UserSearchFailed_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserSearchFailed_ getInstance_(Context context) {
            return new UserSearchFailed_(context);
        }

        public static UserSearchFailed_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new UserSearchFailed_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        /**
         * If registration fails, the object is still returned and usable but receives no events,
         * and nothing is logged or rethrown.
         */
        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Search-completed event. Its constructors call init_ last, after the Context and, in the
     * two-argument form, the fragment are stored.
     */
    public static final class UserSearchCompleted_
        extends UserSearchCompleted
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private UserSearchCompleted_(Context context) {
            context_ = context;
            init_();
        }

        private UserSearchCompleted_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserSearchCompleted_ getInstance_(Context context) {
            return new UserSearchCompleted_(context);
        }

        public static UserSearchCompleted_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new UserSearchCompleted_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Only the Context changes; rootFragment_ keeps whatever the constructor stored.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Loaded-user event. Its two getInstance_ overloads differ only in whether rootFragment_ is
     * set, and neither caches its result.
     */
    public static final class UserLoaded_
        extends UserLoaded
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private UserLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private UserLoaded_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserLoaded_ getInstance_(Context context) {
            return new UserLoaded_(context);
        }

        public static UserLoaded_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new UserLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        /**
         * Registration uses the default bus instance, so events posted through EventBus.getDefault
         * can reach whatever subscriber methods this class has.
         */
        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Follow event. Like the unfollow type above, each construction adds a new subscriber on the
     * default bus.
     */
    public static final class UserFollowed_
        extends UserFollowed
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private UserFollowed_(Context context) {
            context_ = context;
            init_();
        }

        private UserFollowed_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserFollowed_ getInstance_(Context context) {
            return new UserFollowed_(context);
        }

        public static UserFollowed_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new UserFollowed_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Repeated rebind calls are tolerated, because every extra registration attempt ends in
         * the empty catch.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Load-failure event. When it is built with the one-argument factory, rootFragment_ stays
     * null.
     */
    public static final class UserFailToLoad_
        extends UserFailToLoad
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private UserFailToLoad_(Context context) {
            context_ = context;
            init_();
        }

        private UserFailToLoad_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserFailToLoad_ getInstance_(Context context) {
            return new UserFailToLoad_(context);
        }

        public static UserFailToLoad_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new UserFailToLoad_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Follow-status event. After a successful registration the default EventBus holds a reference
     * to it, so it cannot be collected while it stays subscribed.
     */
    public static final class IsFollowingUser_
        extends IsFollowingUser
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private IsFollowingUser_(Context context) {
            context_ = context;
            init_();
        }

        private IsFollowingUser_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static IsFollowingUser_ getInstance_(Context context) {
            return new IsFollowingUser_(context);
        }

        public static IsFollowingUser_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new IsFollowingUser_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Following-list event. It is already subscribed when the factory returns, before the caller
     * has touched it.
     */
    public static final class FollowingUsersLoaded_
        extends FollowingUsersLoaded
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private FollowingUsersLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private FollowingUsersLoaded_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FollowingUsersLoaded_ getInstance_(Context context) {
            return new FollowingUsersLoaded_(context);
        }

        public static FollowingUsersLoaded_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new FollowingUsersLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

    /**
     * Followers-list event, built the same way as FollowingUsersLoaded_.
     */
    public static final class FollowersUsersLoaded_
        extends FollowersUsersLoaded
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private FollowersUsersLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private FollowersUsersLoaded_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FollowersUsersLoaded_ getInstance_(Context context) {
            return new FollowersUsersLoaded_(context);
        }

        public static FollowersUsersLoaded_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new FollowersUsersLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        /**
         * A second register call for the same object, such as the one rebind makes, lands in the
         * empty catch.
         */
        private void registerWithEventBus_() {
            {
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable _eventBusException) {
                }
            }
        }

    }

}
