/*
 * Wires LoadingViewModel. init_ creates fresh settings and obtains each collaborator, mostly
 * through a replaceable DependenciesProvider_ singleton and the analytics manager directly. The
 * base five-second wait is replaced by a WaitHolder_ action, which retries the account status
 * check when it completes. Because that retry passes this instance as the callback again, a status
 * check that keeps failing is retried every five seconds.
 */
package com.telvolin.view.loading;

import android.content.Context;

import com.telvolin.actions.WaitHolder_;
import com.telvolin.app.AppSettings_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

public final  class LoadingViewModel_
    
    extends LoadingViewModel
{

    private Context context_;
    private Object rootFragment_;

    private LoadingViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private LoadingViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoadingViewModel_ getInstance_(Context context) {
        return new LoadingViewModel_(context);
    }

    public static LoadingViewModel_ getInstance_(Context context, Object rootFragment) {
        return new LoadingViewModel_(context, rootFragment);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // A new AppSettings_ is built on every init_, so rebinding also creates settings bound to
        // the new context.
        settings = new AppSettings_(context_);
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
        // The notifier and navigator are new instances tied to this context and root fragment, so
        // each view model has its own.
        notifier = dependenciesProvider.getLoadingNotifier(context_, rootFragment_);
        settingsManager = dependenciesProvider.getSettingsManager(context_, rootFragment_);
        archivesManager = dependenciesProvider.getArchivesManager(context_, rootFragment_);
        notificationsManager = dependenciesProvider.getNotificationsManager(context_, rootFragment_);
        navigator = dependenciesProvider.getLoadingNavigator(context_, rootFragment_);
        loggingManager = dependenciesProvider.getLoggingManager(context_, rootFragment_);
        // Analytics bypasses the provider, so a provider installed with setInstance_ does not
        // change it.
        this.analyticsManager = AnalyticsManager_.getInstance_(context_);
    }

    /**
     * Rebinding repeats init_, which replaces every collaborator, not only the context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $onStatusFailToLoad() {
        WaitHolder_ actionHolder = WaitHolder_.getInstance_(context_);
        // The delay is 5000 ms, the same as the base class wait.
        actionHolder.init(5000L);
        actionHolder.build(new Runnable() {


            @Override
            public void run() {
                // The callback is the outer view model, so the next result again reaches
                // onStatusLoaded, onStatusFailToLoad or onNetworkError.
                authenticationManager.checkAccountStatus(LoadingViewModel_.this);
            }

        }, null);
        actionHolder.execute();
    }

    @Override
    public void onStatusFailToLoad() {
        $onStatusFailToLoad();
    }

    /**
     * Creates the collaborators for init_. Every method ignores the root fragment except
     * getLoadingNotifier and getLoadingNavigator, which pass it on. The instance is created
     * lazily, and setInstance_ swaps the provider for later init_ calls.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ provider) {
            instance = provider;
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public LoadingNotifier getLoadingNotifier(Context context_, Object rootFragment_) {
            return LoadingNotifier_.getInstance_(context_, rootFragment_);
        }

        public SettingsManager getSettingsManager(Context context_, Object rootFragment_) {
            return new SettingsManager_(context_);
        }

        public ArchivesManager getArchivesManager(Context context_, Object rootFragment_) {
            return ArchivesManager_.getInstance_(context_);
        }

        public NotificationsManager getNotificationsManager(Context context_, Object rootFragment_) {
            return NotificationsManager_.getInstance_(context_);
        }

        public LoadingNavigator getLoadingNavigator(Context context_, Object rootFragment_) {
            return LoadingNavigator_.getInstance_(context_, rootFragment_);
        }

        public LoggingManager getLoggingManager(Context context_, Object rootFragment_) {
            return LoggingManager_.getInstance_(context_);
        }

    }

}
