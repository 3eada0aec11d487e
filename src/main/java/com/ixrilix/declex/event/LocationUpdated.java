/*
 * Drives a location-updated event: init creates the LocationUpdated_ to post, and init(Location)
 * also stores the location on it. build keeps the completion and failure callbacks, and execute
 * posts the event on the default EventBus. Call init before execute, because execute reads the
 * event field.
 */
package com.ixrilix.declex.event;

import android.location.Location;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LocationUpdated {

    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    /**
     * A separate instance from this one. The location passed to init(Location) lands on this
     * object, not on this class's own location field.
     */
    private LocationUpdated_ event;

    Location location;

    void init() {
        event = LocationUpdated_.create();
    }

    void init(Location location) {
        init();

        event.setLocation(location);
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {

        // With no subscriber registered for LocationUpdated_, the update is dropped. Failed, if
        // set, is called with null, and Finished is never run.
        if(!EventBus.getDefault().hasSubscriberForEvent(LocationUpdated_.class)) {
            if(this.Failed != null) this.Failed.onFailed(null);
            return;
        }

        if (this.Finished != null) {
            // The called flag makes a repeated run of the next listener a no-op after the first
            // one, so Finished sees the event once.
            event.setNextListener(new Runnable() {

                boolean called = false;

                public void run() {
                    if (!called) {
                        called = true;
                        Finished.onEventFinished(event);
                    }
                }
            });
        }

        if (this.Failed != null) {
            event.setFailedListener(new OnFailedRunnable() {

                boolean called = false;

                public void run() {
                    if (!called) {
                        called = true;
                        Failed.onFailed(e);
                    }
                }
            });
        }

        event.postEvent();
    }
    
    /**
     * Before running, onEventFinished sets the public event field, which lets run reach the
     * updated location through event.getLocation().
     */
    public static abstract class EventFinishedRunnable implements java.lang.Runnable {

        public LocationUpdated_ event;

        public void onEventFinished(LocationUpdated_ event) {
            this.event = event;
            run();
        }
    }
}
