/*
 * Builds and wires the single authentication manager that extends AuthenticationManager. The first
 * getInstance_ call creates it around the application context, registers it on the default
 * EventBus, fills the inherited collaborator fields from a replaceable DependenciesProvider_ and
 * then calls initializeDependencies. An AutoLoginNotPossible_ event posted to EventBus reaches
 * onAutoLoginNotPossible_ on the main thread, which logs out and then reports the outcome through
 * the event's own listeners. Sign-out goes the other way: a fresh UserSignedOut_ event is
 * initialised, built with no listeners and executed. The nested final classes are event types
 * whose objects register themselves with EventBus when created or rebound.
 */
package com.telvolin.manager;

import android.content.Context;

import androidx.credentials.CredentialManager;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.app.AppSettings_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.util.AuthManagerInJavaHelper;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AuthenticationManager_
    extends AuthenticationManager
{

    /**
     * Holds the manager handed out by getInstance_; it stays null until the first call, and
     * nothing in this class sets it back to null.
     */
    private static AuthenticationManager_ instance_;
    /**
     * Application context fixed at construction; init_ passes it to every provider call and copies
     * it into the inherited context field.
     */
    private final Context context_;
    /**
     * Passed unchanged to the provider getters; the one-argument constructor, the only one
     * getInstance_ uses, leaves it null.
     */
    private Object rootFragment_;

    private AuthenticationManager_(Context context) {
        context_ = context;
        rootFragment_ = null;
    }

    private AuthenticationManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * Creates the manager on first use and returns that same object on every later call. For
     * example, a call from an Activity and a later one from a Service both receive the object
     * built by the first. Only getApplicationContext() is stored, so the calling component itself
     * is not kept.
     */
    public static AuthenticationManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is swapped for null while the manager is built and
            // put back afterwards. Objects created inside init_ therefore do not hook into the
            // notifier of whatever view is being set up at that moment.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new AuthenticationManager_(context.getApplicationContext());
            // instance_ is assigned before init_ runs. A getInstance_ call made from inside
            // initialisation therefore gets this object back rather than building a second one.
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Registers with EventBus first, then fills every inherited collaborator field. AppSettings_
     * is the only collaborator built directly here; the rest come from the provider.
     */
    private void init_() {
        registerWithEventBus_();
        // The provider is read once per manager. Replacing it later with setInstance_ leaves the
        // fields of an already built manager unchanged.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        settings = new AppSettings_(context_);
        apiManager = dependenciesProvider_.getApiManager(context_, rootFragment_);
        settingsManager = dependenciesProvider_.getSettingsManager(context_, rootFragment_);
        cacheManager = dependenciesProvider_.getCacheManager(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
        apiConfig = dependenciesProvider_.getApiConfig(context_);
        storageManager = dependenciesProvider_.getLocalImagesCacheManager(context_, rootFragment_);
        locationManager = dependenciesProvider_.getLocationManager(context_, rootFragment_);
        loggingManager = dependenciesProvider_.getLoggingManager(context_, rootFragment_);
        notificationsManager = dependenciesProvider_.getNotificationsManager(context_, rootFragment_);
        // The inherited context must be set before the CredentialManager.create call below, which
        // reads it.
        context = context_;
        // An existing currentUserLive, such as one already set by the parent class, is kept. Only
        // a null field gets a new MutableLiveData.
        if (currentUserLive == null) {
            currentUserLive = new MutableLiveData<>();
        }
        authManagerInJavaHelper = new AuthManagerInJavaHelper(CredentialManager.create(context));
        // Runs last, after every field above is assigned, so it can read any of them.
        initializeDependencies();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable t) {
        }
    }

    /**
     * EventBus delivers this on the main thread because of ThreadMode.MAIN. Example: if logout
     * throws an IllegalStateException, the next listener is skipped and the failed listener's
     * onFailed receives that exception. A throw from the next listener itself lands in the same
     * catch and goes to the failed listener as well. With no failed listener set, the error ends
     * in the catch with no further effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginNotPossible_(com.ixrilix.declex.event.AutoLoginNotPossible_ event) {
        try {
            logout(event);
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable t) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(t);
            }
        }
    }

    /**
     * Each call takes a new UserSignedOut_ from getInstance_, which registers it with EventBus in
     * its constructor. The call then runs init, then build with null for both listeners, then
     * execute.
     */
    public void $notifyUserSignedOut() {
        com.ixrilix.declex.event.UserSignedOut_ userSignedOutEvent_ = com.ixrilix.declex.event.UserSignedOut_.getInstance_(context_);
        userSignedOutEvent_.init();
        userSignedOutEvent_.build(null, null);
        userSignedOutEvent_.execute();
    }

    /**
     * Overrides the parent hook, so code in AuthenticationManager that calls notifyUserSignedOut
     * ends up posting the sign-out event built above.
     */
    @Override
    public void notifyUserSignedOut() {
        $notifyUserSignedOut();
    }

    /**
     * Supplies the collaborators that init_ assigns. A subclass passed to setInstance_ before the
     * first AuthenticationManager_.getInstance_ call can return other implementations from any of
     * these getters.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        /**
         * Creates a default provider lazily on first request; later calls return it until
         * setInstance_ replaces it.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Replaces the provider used by later lookups. Passing null makes the next getInstance_
         * build a new default provider.
         */
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

        /**
         * Builds a new SettingsManager_ on every call, unlike the neighbouring getters, which go
         * through each type's getInstance_.
         */
        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return new SettingsManager_(context);
        }

        /**
         * Among the getters here, only the cache manager's factory receives the root fragment.
         */
        public CacheManager getCacheManager(Context context, Object rootFragment) {
            return CacheManager_.getInstance_(context, rootFragment);
        }

        public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
            return AnalyticsManager_.getInstance_(context);
        }

        public CountryManager getCountryManager(Context context, Object rootFragment) {
            return CountryManager_.getInstance_(context);
        }

        /**
         * Takes no root fragment, and init_ calls it with the context alone.
         */
        public ApiConfig getApiConfig(Context context) {
            return ApiConfig_.getInstance_(context);
        }

        public LocalImagesCacheManager getLocalImagesCacheManager(Context context, Object rootFragment) {
            return LocalImagesCacheManager_.getInstance_(context);
        }

        /**
         * Builds a new LocationManager per call around whatever getApiManager returns. A subclass
         * that overrides getApiManager therefore changes the location manager's API dependency as
         * well.
         */
        public LocationManager getLocationManager(Context context, Object rootFragment) {
            return new LocationManager(getApiManager(context, rootFragment));
        }

        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            return LoggingManager_.getInstance_(context);
        }

        public NotificationsManager getNotificationsManager(Context context, Object rootFragment) {
            return NotificationsManager_.getInstance_(context);
        }
    }

    /**
     * The handler above takes com.ixrilix.declex.event.AutoLoginNotPossible_, a class with the
     * same simple name in another package. Each getInstance_ here allocates a new object that
     * registers itself with EventBus.
     */
    public static final class AutoLoginNotPossible_
        extends AutoLoginNotPossible
    {

        /**
         * Not final, so rebind can point an existing event object at a different context.
         */
        private Context context_;
        private Object rootFragment_;

        /**
         * Fields are assigned before init_ runs, so the object is already registered when its
         * constructor returns. Any subscriber method it has will see context_ set.
         */
        private AutoLoginNotPossible_(Context context) {
            context_ = context;
            init_();
        }

        private AutoLoginNotPossible_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        /**
         * Never caches: two calls return two separately registered objects.
         */
        public static AutoLoginNotPossible_ getInstance_(Context context) {
            return new AutoLoginNotPossible_(context);
        }

        public static AutoLoginNotPossible_ getInstance_(Context context, Object rootFragment) {
            return new AutoLoginNotPossible_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the stored context and tries to register again. If the constructor's registration
         * succeeded, EventBus throws on the repeat and the catch keeps the existing subscription,
         * so only the context changes.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Same lifecycle as the class above: new object per factory call, registration in the
     * constructor, and re-registration on rebind.
     */
    public static final class DeleteAccountFailed_
        extends DeleteAccountFailed
    {

        private Context context_;
        private Object rootFragment_;

        /**
         * With this constructor rootFragment_ stays null; only the two-argument factory supplies
         * one.
         */
        private DeleteAccountFailed_(Context context) {
            context_ = context;
            init_();
        }

        private DeleteAccountFailed_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static DeleteAccountFailed_ getInstance_(Context context) {
            return new DeleteAccountFailed_(context);
        }

        public static DeleteAccountFailed_ getInstance_(Context context, Object rootFragment) {
            return new DeleteAccountFailed_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Constructed and registered in the same way as the other event classes; rootFragment_ is
     * stored but not read anywhere in this class.
     */
    public static final class FacebookEmailLoaded_
        extends FacebookEmailLoaded
    {

        private Context context_;
        private Object rootFragment_;

        private FacebookEmailLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private FacebookEmailLoaded_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FacebookEmailLoaded_ getInstance_(Context context) {
            return new FacebookEmailLoaded_(context);
        }

        public static FacebookEmailLoaded_ getInstance_(Context context, Object rootFragment) {
            return new FacebookEmailLoaded_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Only context_ is replaced; rootFragment_ keeps whatever the constructor stored.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Each object subscribes itself on creation, so callers that want it to receive events only
     * need to keep a reference.
     */
    public static final class FailToResetPassword_
        extends FailToResetPassword
    {

        private Context context_;
        private Object rootFragment_;

        private FailToResetPassword_(Context context) {
            context_ = context;
            init_();
        }

        private FailToResetPassword_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FailToResetPassword_ getInstance_(Context context) {
            return new FailToResetPassword_(context);
        }

        public static FailToResetPassword_ getInstance_(Context context, Object rootFragment) {
            return new FailToResetPassword_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        /**
         * A failed registration is not reported to the caller of getInstance_ or rebind; the
         * object is returned either way.
         */
        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Follows the shared pattern, with private constructors that make the two getInstance_
     * overloads the only way to create an object.
     */
    public static final class FailToUpdateUserProfile_
        extends FailToUpdateUserProfile
    {

        private Context context_;
        private Object rootFragment_;

        private FailToUpdateUserProfile_(Context context) {
            context_ = context;
            init_();
        }

        private FailToUpdateUserProfile_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static FailToUpdateUserProfile_ getInstance_(Context context) {
            return new FailToUpdateUserProfile_(context);
        }

        public static FailToUpdateUserProfile_ getInstance_(Context context, Object rootFragment) {
            return new FailToUpdateUserProfile_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Same structure again; both factory methods return a freshly registered instance rather than
     * a shared one.
     */
    public static final class ResetPasswordEmailSent_
        extends ResetPasswordEmailSent
    {

        private Context context_;
        private Object rootFragment_;

        private ResetPasswordEmailSent_(Context context) {
            context_ = context;
            init_();
        }

        private ResetPasswordEmailSent_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ResetPasswordEmailSent_ getInstance_(Context context) {
            return new ResetPasswordEmailSent_(context);
        }

        public static ResetPasswordEmailSent_ getInstance_(Context context, Object rootFragment) {
            return new ResetPasswordEmailSent_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Registration happens inside init_, so both constructors and rebind reach EventBus through
     * the same path.
     */
    public static final class ResetPasswordSuccess_
        extends ResetPasswordSuccess
    {

        private Context context_;
        private Object rootFragment_;

        private ResetPasswordSuccess_(Context context) {
            context_ = context;
            init_();
        }

        private ResetPasswordSuccess_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static ResetPasswordSuccess_ getInstance_(Context context) {
            return new ResetPasswordSuccess_(context);
        }

        public static ResetPasswordSuccess_ getInstance_(Context context, Object rootFragment) {
            return new ResetPasswordSuccess_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Each new UserAuthenticated_ adds another registered object to the default EventBus.
     */
    public static final class UserAuthenticated_
        extends UserAuthenticated
    {

        private Context context_;
        private Object rootFragment_;

        private UserAuthenticated_(Context context) {
            context_ = context;
            init_();
        }

        private UserAuthenticated_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserAuthenticated_ getInstance_(Context context) {
            return new UserAuthenticated_(context);
        }

        public static UserAuthenticated_ getInstance_(Context context, Object rootFragment) {
            return new UserAuthenticated_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Calling rebind with the same context still attempts registration again; only the try
         * block decides whether that has any effect.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Mirrors the other event types; the stored context is whatever the caller passes, not reduced
     * to the application context.
     */
    public static final class UserAuthenticationFailed_
        extends UserAuthenticationFailed
    {

        private Context context_;
        private Object rootFragment_;

        private UserAuthenticationFailed_(Context context) {
            context_ = context;
            init_();
        }

        private UserAuthenticationFailed_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserAuthenticationFailed_ getInstance_(Context context) {
            return new UserAuthenticationFailed_(context);
        }

        public static UserAuthenticationFailed_ getInstance_(Context context, Object rootFragment) {
            return new UserAuthenticationFailed_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Created and subscribed in one step, like the classes above.
     */
    public static final class UserRegistered_
        extends UserRegistered
    {

        private Context context_;
        private Object rootFragment_;

        private UserRegistered_(Context context) {
            context_ = context;
            init_();
        }

        private UserRegistered_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserRegistered_ getInstance_(Context context) {
            return new UserRegistered_(context);
        }

        public static UserRegistered_ getInstance_(Context context, Object rootFragment) {
            return new UserRegistered_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * $notifyUserSignedOut creates objects of this type through getInstance_(Context), so every
     * sign-out leaves one more registered instance.
     */
    public static final class UserSignedOut_
        extends UserSignedOut
    {

        private Context context_;
        private Object rootFragment_;

        private UserSignedOut_(Context context) {
            context_ = context;
            init_();
        }

        private UserSignedOut_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        /**
         * Used with the manager's application context by $notifyUserSignedOut.
         */
        public static UserSignedOut_ getInstance_(Context context) {
            return new UserSignedOut_(context);
        }

        public static UserSignedOut_ getInstance_(Context context, Object rootFragment) {
            return new UserSignedOut_(context, rootFragment);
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
            } catch (Throwable t) {
            }
        }

    }

    /**
     * Last event type; its factories, rebind and registration behave exactly as in the classes
     * above.
     */
    public static final class UserUpdated_
        extends UserUpdated
    {

        private Context context_;
        private Object rootFragment_;

        private UserUpdated_(Context context) {
            context_ = context;
            init_();
        }

        private UserUpdated_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static UserUpdated_ getInstance_(Context context) {
            return new UserUpdated_(context);
        }

        public static UserUpdated_ getInstance_(Context context, Object rootFragment) {
            return new UserUpdated_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * The context can be replaced as often as needed; each call makes one more registration
         * attempt.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

}
