/*
 * Provides the single LoggingManager instance for the app and wires its dependencies. The first
 * call to getInstance_ with a Context builds the instance on the application context. It fills the
 * database and authentication fields through a replaceable dependency provider, and later calls
 * return that same object. The no-argument getInstance_ only reads the field, so it yields null
 * until some caller has passed a Context.
 */
package com.telvolin.logging;

import android.content.Context;

import com.telvolin.logging.storage.DbManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

import javax.annotation.Nullable;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoggingManager_
        extends LoggingManager {

    /**
     * Supplies the authentication manager and the database manager. A provider set through
     * setInstance_ only takes effect if set before the logger is first built, since init_ runs
     * once.
     */
    public static class DependenciesProvider_ {

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        private static DependenciesProvider_ instance;

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        public DbManager getDbManager(Context context) {
            return DbManager.getInstance_(context);
        }
    }

    private final Context context_;
    private Object rootFragment_;

    private static LoggingManager_ instance_;

    private LoggingManager_(Context context) {
        context_ = context;
    }

    private LoggingManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    static public @Nullable LoggingManager_ getInstance_() {
        return instance_;
    }

    static public LoggingManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The static view notifier is cleared while the instance is built and restored
            // afterwards, so construction is not tied to whichever notifier was active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LoggingManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        logDatabase = dependenciesProvider.getDbManager(context_).getLogDatabase();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_);
    }

}
