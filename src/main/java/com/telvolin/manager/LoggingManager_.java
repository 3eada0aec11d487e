/*
 * Lazily created singleton subclass that moves each log call off the caller's thread. log wraps
 * the parent's method in a BackgroundExecutor task. A throwable that escapes that task goes to the
 * thread's default uncaught-exception handler. getInstance_ keeps only the application context, so
 * the long-lived instance never holds a caller's activity.
 */
package com.telvolin.manager;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoggingManager_
    extends LoggingManager
{

    private static LoggingManager_ instance_;
    private Context context_;
    private Object rootFragment_;

    private LoggingManager_(Context context) {
        context_ = context;
    }

    private LoggingManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static LoggingManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view notifier is cleared while the bean is built and restored afterward,
            // so construction is not tied to whatever notifier the caller had active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LoggingManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

    @Override
    public void log(final String message, final String TAG, final String logSeverityLevel) {
        // The task is queued with an empty id and serial and a zero delay, so it is handed to the
        // executor at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // Calls the parent body directly; calling this override's log here would queue
                    // another task instead of doing the work.
                    LoggingManager_.super.log(message, TAG, logSeverityLevel);
                } catch (Throwable $$e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), $$e);
                }
            }

        });
    }

}
