/*
 * Moves CacheManager's file-backed writes and reads onto a worker thread through the
 * AndroidAnnotations BackgroundExecutor, after handing the given context to the base class.
 * clearCache is not overridden, so it still runs on the caller's thread. Each getInstance_ call
 * builds a separate object, so in-memory entries belong to one object while the cache files are
 * shared.
 */
package com.telvolin.manager;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;

public final class CacheManager_
    extends CacheManager
{

    private Context context_;
    private Object rootFragment_;

    private CacheManager_(Context context) {
        context_ = context;
        init_();
    }

    private CacheManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CacheManager_ getInstance_(Context context) {
        return new CacheManager_(context);
    }

    public static CacheManager_ getInstance_(Context context, Object rootFragment) {
        return new CacheManager_(context, rootFragment);
    }

    /**
     * Copies context_ into the base class's context field. The base methods use that field to find
     * the cache directory, and rebind repeats this step.
     */
    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public  void cacheData(final String data, final Object object, final String cacheKey) {
        // Returns at once and does the write later on a worker thread, so the file and memory
        // entry are not yet updated when this call returns. Failures go to the default uncaught
        // exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            public void execute() {
                try {
                    CacheManager_.super.cacheData(data, object, cacheKey);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public  <T> void retrieveData(final String cacheKey, final ICacheDataCallback<T> iCacheDataCallback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            public void execute() {
                try {
                    CacheManager_.super.retrieveData(cacheKey, iCacheDataCallback);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
