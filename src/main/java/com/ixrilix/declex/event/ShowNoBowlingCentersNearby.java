/*
 * Action bean that posts a no-bowling-centers-nearby event carrying two locations on the default
 * EventBus. The expected order is init(current, center), which creates the event and copies both
 * locations onto it, then build() to store the Finished and Failed callbacks, then execute(). When
 * no one subscribes, execute() reports failure through Failed with null and stops. Otherwise it
 * wraps each callback so it fires at most once, attaches the wrappers to the event, and posts it.
 * A subscriber finishes the action by running the event's next listener.
 */
package com.ixrilix.declex.event;

import android.location.Location;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;

@UseEvents
@ActionFor("ShowNoBowlingCentersNearby")
@EBean
public class ShowNoBowlingCentersNearby {

    /**
     * The event object inherits this field and its sibling below, and the event's copy is the one
     * that gets filled; this bean's own copy is left untouched by init(Location, Location).
     */
    Location bowlingCenterLocation;

    Location currentLocation;

    /**
     * Null until one of the init overloads runs; execute() dereferences it.
     */
    private ShowNoBowlingCentersNearby_ event;

    void init() {
        event = ShowNoBowlingCentersNearby_.create();
    }

    private EventFinishedRunnable Finished;

    private OnFailedRunnable Failed;

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // With no subscriber, nothing is posted and Finished never runs.
        if (!org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(ShowNoBowlingCentersNearby_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            event.setNextListener(new Runnable() {

                // Guards against a subscriber running the next listener more than once.
                private boolean called = false;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        ShowNoBowlingCentersNearby.this.Finished.onEventFinished(event);
                    }
                }
            });
        }

        if (Failed != null) {
            event.setFailedListener(new OnFailedRunnable() {

                private boolean called = false;

                @Override
                public void run() {
                    if (!called) {
                        called = true;
                        ShowNoBowlingCentersNearby.this.Failed.onFailed(e);
                    }
                }
            });
        }

        // Posted last so subscribers, which may run on the posting thread, already see both
        // listeners.
        event.postEvent();
    }

    public abstract static class EventFinishedRunnable
    implements Runnable {
        public ShowNoBowlingCentersNearby_ event;
        /**
         * Stores the event in the public field and then calls run(), so run() can read the
         * locations from this.event.
         */
        public void onEventFinished(ShowNoBowlingCentersNearby_ event) {
            this.event = event;
            run();
        }
    }
    /**
     * Takes currentLocation first, whereas the event's static create takes bowlingCenterLocation
     * first. It calls init() before setting the values because the event object must exist first.
     */
    void init(Location currentLocation, Location bowlingCenterLocation) {
        init();
        event.setCurrentLocation(currentLocation);
        event.setBowlingCenterLocation(bowlingCenterLocation);
    }
}
