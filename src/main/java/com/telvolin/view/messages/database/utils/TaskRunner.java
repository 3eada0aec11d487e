/*
 * Runs a Callable on one shared background thread and posts its result to the main thread through
 * a Callback. Tasks run one at a time in the order they are submitted. If the Callable throws, the
 * stack trace is printed and the callback is never called.
 */
package com.telvolin.view.messages.database.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {

    private static final Executor executor = Executors.newSingleThreadExecutor();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static <R>  void executeAsync(Callable<R> callable, Callback<R> callback) {
          executor.execute(() -> {
            try {
                final R result = callable.call();
                handler.post(() -> callback.onComplete(result));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public interface Callback<R> {
        void onComplete(R result);
    }

}
