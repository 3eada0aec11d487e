/*
 * Wires up VersionManager. Each factory call builds a new VersionManager_, takes the ApiManager
 * from a replaceable DependenciesProvider_, and then runs the superclass init, which creates the
 * main-looper Handler used to schedule retries. Instances are not cached, so each one keeps its
 * own error count and Handler. The nested PlatformVersionLoaded_ registers itself on the default
 * EventBus when it is constructed.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.greenrobot.eventbus.EventBus;

public final class VersionManager_
    extends VersionManager
{

    private Context context_;
    private java.lang.Object rootFragment_;

    private VersionManager_(Context context) {
        context_ = context;
        init_();
    }

    private VersionManager_(Context context, java.lang.Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static VersionManager_ getInstance_(Context context) {
        return new VersionManager_(context);
    }

    public static VersionManager_ getInstance_(Context context, java.lang.Object rootFragment) {
        return new VersionManager_(context, rootFragment);
    }

    /**
     * Runs from both constructors, so the Handler already exists before any caller can reach
     * checkCurrentVersion, which uses it without a null check.
     */
    private void init_() {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        apiManager = dependenciesProvider.getApiManager(context_, rootFragment_);
        context = context_;
        init();
    }

    /**
     * Re-runs init_, which fetches the ApiManager again and lets init create a fresh Handler;
     * retries already posted through the old Handler are not removed by a later
     * checkCurrentVersion, which clears only the new one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static class DependenciesProvider_ {


        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Only instances built after the swap use the new provider.
         */
        public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
            instance = dependenciesProvider;
        }

        public ApiManager getApiManager(Context context, java.lang.Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

    }

    /**
     * Event subclass of VersionManager.PlatformVersionLoaded. Every factory call yields a new
     * object, and the repeat registration that rebind triggers is caught and dropped.
     */
    public static final class PlatformVersionLoaded_
        extends PlatformVersionLoaded
    {

        private Context context_;
        private java.lang.Object rootFragment_;

        private PlatformVersionLoaded_(Context context) {
            context_ = context;
            init_();
        }

        private PlatformVersionLoaded_(Context context, java.lang.Object rootFragment) {
            context_ = context;
            rootFragment_ = rootFragment;
            init_();
        }

        public static PlatformVersionLoaded_ getInstance_(Context context) {
            return new PlatformVersionLoaded_(context);
        }

        public static PlatformVersionLoaded_ getInstance_(Context context, java.lang.Object rootFragment) {
            return new PlatformVersionLoaded_(context, rootFragment);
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

}
