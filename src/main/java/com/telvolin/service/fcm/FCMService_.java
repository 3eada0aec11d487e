/*
 * Extends FCMService by filling notificationsManager when the service is created, using a
 * replaceable provider, and adds an intent builder that targets this class.
 */
package com.telvolin.service.fcm;

import android.content.Context;

import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class FCMService_ extends FCMService {

    public static FCMService_.IntentBuilder_ intent(Context context) {
        return new FCMService_.IntentBuilder_(context);
    }

    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        notificationsManager = dependenciesProvider.getNotificationsManager(this, null);
    }

    /**
     * init_ runs before super.onCreate so the manager is set before any base-class creation logic
     * or later callbacks.
     */
    @Override
    public void onCreate() {
        init_();
        super.onCreate();
    }

    public static class IntentBuilder_ extends ServiceIntentBuilder<FCMService_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, FCMService_.class);
        }
    }

    /**
     * setInstance_ swaps the provider used by later onCreate calls; getInstance_ creates the
     * default provider lazily.
     */
    public static class DependenciesProvider_ {
        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        private static DependenciesProvider_ instance;

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * The service itself is passed as the context, and rootFragment is ignored.
         */
        public NotificationsManager getNotificationsManager(Context context, Object rootFragment) {
            return NotificationsManager_.getInstance_(context);
        }
    }
}
