package com.telvolin.helper.google;

import android.content.Context;

import com.telvolin.helper.LogsUtils;
import com.telvolin.helper.LogsUtils_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Process-wide singleton holding the application context. Its fields are filled in init_, which
 * then starts the location client with initialize().
 */
public final class TelvolinLocationManager_
    extends TelvolinLocationManager
{

    private static TelvolinLocationManager_ instance_;

    private final Context context_;

    private TelvolinLocationManager_(Context context) {
        super();
        context_ = context;
    }

    public static TelvolinLocationManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new TelvolinLocationManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public LocationPermissionHelper getLocationPermissionHelper(Context context) {
            return LocationPermissionHelper_.getInstance_(context);
        }

        public LoggingManager getLoggingManager(Context context) {
            return LoggingManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        public LogsUtils getLogsUtils(Context context) {
            return LogsUtils_.getInstance_(context);
        }

    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        setLocationPermissionHelper(dependenciesProvider.getLocationPermissionHelper(context_));
        setLoggingManager(dependenciesProvider.getLoggingManager(context_));
        setAuthenticationManager(dependenciesProvider.getAuthenticationManager(context_));
        setLogsUtils(dependenciesProvider.getLogsUtils(context_));
        setContext(context_);
        initialize();
    }

}
