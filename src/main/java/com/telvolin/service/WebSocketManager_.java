/*
 * Creates one process-wide WebSocketManager and wires its settings dependency. getInstance_ builds
 * the instance on the first call only, hands it a SettingsManager from a replaceable
 * DependenciesProvider_, and then calls initialize. The nested WebSocketConnectionError_ registers
 * every new or rebound object with the default EventBus and discards any failure from that
 * registration.
 */
package com.telvolin.service;

import android.content.Context;

import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class WebSocketManager_ extends WebSocketManager {

    private Context context_;
    private Object rootFragment_;

    /**
     * Set by the first getInstance_ call; later calls return this object and ignore their context
     * argument.
     */
    private static WebSocketManager_ instance_;

    private WebSocketManager_(Context context) {
        context_ = context;
    }

    private WebSocketManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static WebSocketManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active OnViewChangedNotifier is detached while the instance is built and
            // restored afterwards, so construction runs with no notifier set and the caller's
            // notifier is left unchanged.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Keeping the application context means the long-lived singleton holds no reference to
            // the activity or service that first asked for it.
            instance_ = new WebSocketManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * settingsManager is assigned before initialize runs, so it is already set when initialize
     * starts; rootFragment_ is null here because getInstance_ uses the one-argument constructor.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        settingsManager = dependenciesProvider.getSettingsManager(context_, rootFragment_);
        initialize(context_);
    }

    /**
     * A provider passed to setInstance_ only affects WebSocketManager_ if it is set before the
     * first getInstance_ call, because init_ runs once.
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
         * Builds a new SettingsManager_ on each call and ignores rootFragment.
         */
        public SettingsManager getSettingsManager(Context context, Object rootFragment) {
            return new SettingsManager_(context);
        }
    }

    public static final class WebSocketConnectionError_ extends WebSocketManager.WebSocketConnectionError {
        private Context context_;
        private Object rootFragment_;

        public static WebSocketConnectionError_ getInstance_(Context context) {
            return new WebSocketConnectionError_(context);
        }

        private WebSocketConnectionError_(Context context) {
            context_ = context;
            init_();
        }

        public static WebSocketConnectionError_ getInstance_(Context context, Object rootFragment) {
            return new WebSocketConnectionError_(context, rootFragment);
        }

        private WebSocketConnectionError_(Context context, Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        private void init_() {
            registerWithEventBus_();
        }

        /**
         * Swaps the context and registers again; if EventBus rejects the call, for example because
         * this object is already registered, registerWithEventBus_ swallows the exception.
         */
        public void rebind(Context context) {
            context_ = context;
            init_();
        }

        private void registerWithEventBus_() {
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable e) {
            }
        }
    }

}
