/*
 * Provides LocalImagesCacheManager as a single lazily created instance bound to the application
 * context, and moves saving an avatar onto a background thread.
 */
package com.telvolin.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocalImagesCacheManager_
    extends LocalImagesCacheManager
{

    private static LocalImagesCacheManager_ instance_;
    private final Context context_;
    private Object rootFragment_;

    private LocalImagesCacheManager_(Context context) {
        this.context_ = context;
    }

    private LocalImagesCacheManager_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
    }

    public static LocalImagesCacheManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LocalImagesCacheManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        this.apiManager = LocalImagesCacheManager_.DependenciesProvider_.getInstance_().getApiManager(context_, rootFragment_);
        // The base class reads context for every file path, so it is copied from the stored
        // application context here.
        this.context = context_;
    }

    @Override
    public void saveTemporalImageForEmail(final String email, final Bitmap image) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, ""){


            @Override
            public void execute() {
                try {
                    // Calls the base implementation, which catches its own Exceptions. What
                    // reaches the handler below are errors and failures raised before its try
                    // block, such as a null email.
                    LocalImagesCacheManager_.super.saveTemporalImageForEmail(email, image);
                } catch (final Throwable e) {
                    // Throwables are passed to the default uncaught-exception handler instead of
                    // being lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class DependenciesProvider_ {

        private static LocalImagesCacheManager_.DependenciesProvider_ instance;

        public static LocalImagesCacheManager_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new LocalImagesCacheManager_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(LocalImagesCacheManager_.DependenciesProvider_ newDeps) {
            instance = newDeps;
        }

        public ApiManager getApiManager(Context context, Object rootFragment) {
            return ApiManager_.getInstance_(context);
        }

    }

}
