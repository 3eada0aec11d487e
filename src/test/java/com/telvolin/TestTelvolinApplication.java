package com.telvolin;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric runs this in place of TelvolinApplication (its "Test" + name lookup): the app as it
 * is, but after each test the process-wide singletons are dropped (FreshProcess), so that the
 * next test's Application starts them anew as a new process would, instead of initialising the
 * last test's managers a second time. WorkManager is its test driver's, with the app's configuration
 * and executors: work without constraints runs when enqueued, other work once a test declares its
 * constraints or delays met (WorkManagerTestInitHelper.getTestDriver).
 */
public class TestTelvolinApplication extends TelvolinApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // An uncaught exception in a thread that an earlier test left running (WorkManager's, on the
        // in-memory database closed after that test) prints, as in any JVM: Crashlytics' handler, with
        // no Android handler to hand it on to, would end the whole test JVM with System.exit(1).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(this, getWorkManagerConfiguration(),
                WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            FreshProcess.reset();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
