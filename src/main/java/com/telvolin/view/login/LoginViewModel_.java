/*
 * Concrete login view model that wires every LoginViewModel dependency when it is built. init_
 * takes the managers, notifier and navigator from a shared DependenciesProvider_, builds the
 * settings from the context and resolves the two error strings from resources. Each getInstance_
 * call returns a new instance, optionally tied to a root fragment that is passed to the provider
 * for the collaborators that need it. rebind swaps the context and reruns init_, replacing every
 * injected field. The provider is a lazily created singleton that setInstance_ can replace, so
 * other dependencies can be substituted before view models are built.
 */
package com.telvolin.view.login;

import android.content.Context;
import android.content.res.Resources;

import com.telvolin.R;
import com.telvolin.app.AppSettings_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class LoginViewModel_
    extends LoginViewModel
{

    /**
     * Context that init_ reads. rebind replaces it.
     */
    private Context appContext_;
    /**
     * Stays null when the single-argument factory is used, and the provider receives that null.
     */
    private Object rootFragment_;

    private LoginViewModel_(Context context) {
        super();
        appContext_ = context;
        init_();
    }

    private LoginViewModel_(Context context, Object rootFragment) {
        super();
        appContext_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoginViewModel_ getInstance_(Context context) {
        return new LoginViewModel_(context);
    }

    public static LoginViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LoginViewModel_(context, rootFragment);
    }

    /**
     * The provider is looked up on every call, so a provider installed with setInstance_ takes
     * effect on the next construction or rebind. The two error strings are resolved from the
     * current context's resources at this point.
     */
    private void init_() {
        DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
        Resources resources_ = appContext_.getResources();
        // The inherited context field is what LoginViewModel uses to format the notifier strings.
        context = appContext_;
        settings = new AppSettings_(appContext_);
        authenticationManager = provider.getAuthenticationManager(appContext_, rootFragment_);
        notifier = provider.getBaseNotifier(appContext_, rootFragment_);
        navigator = provider.getLoginNavigator(appContext_, rootFragment_);
        archivesManager = provider.getArchivesManager(appContext_, rootFragment_);
        analyticsManager = provider.getAnalyticsManager(appContext_, rootFragment_);
        usersManager = provider.getUsersManager(appContext_, rootFragment_);
        loggingManager = provider.getLoggingManager(appContext_, rootFragment_);
        notificationsManager = provider.getNotificationsManager(appContext_, rootFragment_);
        deviceManager = provider.getDeviceManager(appContext_, rootFragment_);
        incorrectEmailMessage = resources_.getString(R.string.error_handling_wrong_email);
        incorrectPasswordMessage = resources_.getString(R.string.error_handling_login_password_incorrect);
    }

    /**
     * Only the context changes. rootFragment_ is kept, and every manager, the notifier, the
     * navigator and both strings are fetched again.
     */
    public void rebind(Context context) {
        appContext_ = context;
        init_();
    }

    /**
     * The default lookups ignore rootFragment_ except for the notifier, the navigator and the
     * device manager, which receive it.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        /**
         * Created on first request and reused afterwards.
         */
        public static DependenciesProvider_ getInstance_() {
            if(instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Passing null makes the next getInstance_ call create a fresh default provider.
         */
        public static void setInstance_(DependenciesProvider_ provider) {
            instance_ = provider;
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public BaseNotifier getBaseNotifier(Context context_, Object rootFragment_) {
            return BaseNotifier_.getInstance_(context_, rootFragment_);
        }

        public LoginNavigator getLoginNavigator(Context context_, Object rootFragment_) {
            return LoginNavigator_.getInstance_(context_, rootFragment_);
        }

        public ArchivesManager getArchivesManager(Context context_, Object rootFragment_) {
            return ArchivesManager_.getInstance_(context_);
        }

        public AnalyticsManager getAnalyticsManager(Context context_, Object rootFragment_) {
            return AnalyticsManager_.getInstance_(context_);
        }

        public UsersManager getUsersManager(Context context_, Object rootFragment_) {
            return UsersManager_.getInstance_(context_);
        }

        public LoggingManager getLoggingManager(Context context_, Object rootFragment_) {
            return LoggingManager_.getInstance_(context_);
        }

        public NotificationsManager getNotificationsManager(Context context_, Object rootFragment_) {
            return NotificationsManager_.getInstance_(context_);
        }

        public DeviceManager getDeviceManager(Context context_, Object rootFragment_) {
            return DeviceManager_.getInstance_(context_, rootFragment_);
        }

    }

}
