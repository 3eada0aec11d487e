/*
 * Executes an event built with a finished and a failed callback and counts how often each runs and
 * with which throwable. fire() calls init, build and execute in that order; execute posts to the
 * default EventBus, where a registered subscriber decides the outcome through the event's next and
 * failed listeners. The bus is process-wide, so a registered subscriber must be unregistered
 * before the next test runs.
 */
package com.telvolin.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.event.AllTabResumed;
import com.ixrilix.declex.event.AllTabResumed_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A DecleX event (Foo / Foo_) posts through EventBus and runs Finished and Failed as its execute says. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Per-test counters; JUnit makes a new instance for each test, so they start at zero.
     */
    private final int[] finished = new int[1];
    private final int[] failed = new int[1];
    private final Throwable[] cause = new Throwable[1];

    private AllTabResumed_ fire() {
        AllTabResumed_ event = AllTabResumed_.getInstance_(ApplicationProvider.getApplicationContext());
        event.init();
        event.build(new AllTabResumed.EventFinishedRunnable() {
            @Override
            public void run() {
                finished[0]++;
            }
        }, new OnFailedRunnable() {
            @Override
            public void run() {
                failed[0]++;
                // e is the throwable the failed runnable carries; the no-subscriber test expects
                // it to be null.
                cause[0] = e;
            }
        });
        event.execute();
        return event;
    }

    @Test
    public void withNoSubscriberOnlyFailedRunsWithNoCause() {
        fire();
        assertEquals(0, finished[0]);
        assertEquals(1, failed[0]);
        assertNull(cause[0]);
    }

    @Test
    public void aSubscriberGetsTheEventAndFinishedRunsOnce() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            fire();
            assertEquals(1, subscriber.received);
            assertEquals(1, finished[0]);
            assertEquals(0, failed[0]);

            // The subscriber's failure reaches Failed, with its cause, once.
            IllegalStateException error = new IllegalStateException("boom");
            subscriber.last.getFailedListener().onFailed(error);
            subscriber.last.getFailedListener().onFailed(error);
            assertEquals(1, failed[0]);
            assertSame(error, cause[0]);
        } finally {
            // Unregistering keeps this subscriber off the shared bus, where it would give the
            // no-subscriber test a delivery.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class Subscriber {
        int received;
        AllTabResumed_ last;

        @Subscribe
        public void onAllTabResumed(AllTabResumed_ event) {
            received++;
            last = event;
            // Called twice on purpose: the test expects finished to count one, so a repeated call
            // must not run it again.
            event.getNextListener().run();
            event.getNextListener().run();
        }
    }
}
