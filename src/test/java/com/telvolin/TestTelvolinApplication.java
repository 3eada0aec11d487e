package com.telvolin;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric runs this in place of TelvolinApplication (its "Test" + name lookup): the app as it
 * is, but after each test the process-wide singletons are dropped (FreshProcess), so that the
 * next test's Application starts them anew as a new process would, instead of initialising the
 * last test's managers a second time.
 */
public class TestTelvolinApplication extends TelvolinApplication implements TestLifecycleApplication {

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
