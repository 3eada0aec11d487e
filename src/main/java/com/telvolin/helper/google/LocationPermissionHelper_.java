/*
 * Process-wide singleton form of LocationPermissionHelper, bound to the application context, whose
 * init_ fills the authentication, logging and settings managers and the context from a replaceable
 * DependenciesProvider_. It overrides requestLocationPermissionsIfNeeded and
 * checkIfLocationIsEnabled to make the same decisions as the parent, but fires concrete
 * GoogleLocationRequestPermissions_ and TurnOnLocationNeeded_ objects in place of the parent's
 * Action calls. The nested event types register themselves with the default EventBus when built or
 * rebound and ignore any failure in doing so.
 */
package com.telvolin.helper.google;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.ixrilix.declex.event.LocationPermissionGranted_;
import com.ixrilix.declex.event.TurnOnLocationNeeded_;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class LocationPermissionHelper_
    extends LocationPermissionHelper
{

    /**
     * Created on the first getInstance_ call and reused for the life of the process.
     */
    private static LocationPermissionHelper_ instance_;

    /**
     * Final, so the singleton stays tied to the application context it was built with.
     */
    private final Context context_;

    private LocationPermissionHelper_(Context context) {
        super();
        context_ = context;
    }

    private LocationPermissionHelper_(Context context, Object rootFragment) {
        super();
        context_ = context;
    }

    /**
     * Later calls ignore their context argument and return the existing instance.
     */
    public static LocationPermissionHelper_ getInstance_(Context context) {
        if (instance_ == null) {
            // No view-change notifier is in place while the helper is built, and the caller's
            // notifier is put back unchanged afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Uses the application context so the singleton never holds an Activity passed in by
            // the caller.
            instance_ = new LocationPermissionHelper_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * The Dependencies class provides a way to configure the dependencies that are resolved by
     * method calls during the initialization process.
     */
    public static class DependenciesProvider_ {
        /**
         * Shared and lazily created; call setInstance_ before the first helper is built to supply
         * other managers, since the singleton runs init_ only once.
         */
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

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        public LoggingManager getLoggingManager(Context context) {
            return LoggingManager_.getInstance_(context);
        }

        public SettingsManager getSettingsManager(Context context) {
            // Unlike the other two getters, this creates a new SettingsManager_ on every call.
            return new SettingsManager_(context);
        }

    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        authenticationManager = dependenciesProvider.getAuthenticationManager(context_);
        loggingManager = dependenciesProvider.getLoggingManager(context_);
        settingsManager = dependenciesProvider.getSettingsManager(context_);
        // Sets the parent's context field, which hasLocationPermissions and isLocationIsEnabled
        // read.
        context = context_;
    }

    public void $requestLocationPermissionsIfNeeded(final Activity currentActivity) {
        // The Runnable runs at once on the calling thread, so this acts as a plain method call.
        new Runnable() {
            @Override
            public void run() {
                if (!hasLocationPermissions()) {
                    if (settingsManager.getPermissionsDeniedForeverForUser()) {
                        goToAppSettings(currentActivity);
                    } else {
                        // Fires the request-permissions action through its init, build and execute
                        // steps, passing null to build.
                        com.ixrilix.declex.event.GoogleLocationRequestPermissions_ obj = com.ixrilix.declex.event.GoogleLocationRequestPermissions_.getInstance_(context_);
                        obj.init();
                        obj.build(null, null);
                        obj.execute();
                    }
                } else {
                    checkIfLocationIsEnabled();
                }
            }

        }.run();
    }

    @Override
    public void requestLocationPermissionsIfNeeded(final Activity currentActivity) {
        // Callers holding the base type reach this logic too.
        $requestLocationPermissionsIfNeeded(currentActivity);
    }

    public void $checkIfLocationIsEnabled() {
        new Runnable() {

            LocationManager lm;

            @Override
            public void run() {
                // Uses the final context_ field rather than the parent's context.
                lm = (LocationManager) context_.getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // A missing network provider counts as enabled, so a GPS-only device with GPS on
                // posts the granted event.
                boolean network_enabled = lm.getProvider(LocationManager.NETWORK_PROVIDER) == null || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (gps_enabled && network_enabled) {
                    LocationPermissionGranted_.post();
                } else {
                    // Otherwise the turn-on-location action fires through init, build and execute.
                    TurnOnLocationNeeded_ obj = TurnOnLocationNeeded_.getInstance_(context_);
                    obj.init();
                    obj.build(null, null);
                    obj.execute();
                }
            }

        }.run();
    }

    @Override
    public void checkIfLocationIsEnabled() {
        $checkIfLocationIsEnabled();
    }

    private void ensureImports() {
    }

    /**
     * Takes a Context only to match the factory signatures; it keeps neither the context nor a
     * root fragment.
     */
    public static final class GoogleLocationRequestPermissions_
        extends LocationPermissionHelper.GoogleLocationRequestPermissions
    {

        private GoogleLocationRequestPermissions_(Context context) {
            init_();
        }

        private GoogleLocationRequestPermissions_(Context context, Object rootFragment) {
            init_();
        }

        public static GoogleLocationRequestPermissions_ getInstance_(Context context) {
            return new GoogleLocationRequestPermissions_(context);
        }

        public static GoogleLocationRequestPermissions_ getInstance_(Context context, Object rootFragment) {
            return new GoogleLocationRequestPermissions_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            init_();
        }

        /**
         * Any Throwable from registration is swallowed, so creating or rebinding this object never
         * fails here; rebind registers the same object again.
         */
        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

    public static final class LoadingLocation_
        extends LocationPermissionHelper.LoadingLocation
    {

        private Context context_;
        private Object rootFragment_;

        /**
         * Same pattern as the other event types: store the context, then register with EventBus.
         */
        private LoadingLocation_(Context context) {
            context_ = context;
            init_();
        }

        private LoadingLocation_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static LoadingLocation_ getInstance_(Context context) {
            return new LoadingLocation_(context);
        }

        public static LoadingLocation_ getInstance_(Context context, Object rootFragment) {
            return new LoadingLocation_(context, rootFragment);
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

    public static final class LocationPermissionsDenied_
        extends LocationPermissionHelper.LocationPermissionsDenied
    {

        private Context context_;
        private Object rootFragment_;

        /**
         * Registers with EventBus at once; these constructors leave the inherited neverAskAgain at
         * its default false.
         */
        private LocationPermissionsDenied_(Context context) {
            context_ = context;
            init_();
        }

        private LocationPermissionsDenied_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static LocationPermissionsDenied_ getInstance_(Context context) {
            return new LocationPermissionsDenied_(context);
        }

        public static LocationPermissionsDenied_ getInstance_(Context context, Object rootFragment) {
            return new LocationPermissionsDenied_(context, rootFragment);
        }

        private void init_() {
            registerWithEventBus_();
        }

        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            // Registration errors are dropped here as well.
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable t) {
            }
        }

    }

}
