/*
 * Drives a location-permission-denied event: init creates the LocationPermissionsDenied_ object
 * that will be posted, build stores the completion and failure callbacks, and execute posts that
 * object on the default EventBus. Call init, or init(boolean), before execute, because execute
 * works on the event field that init fills.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LocationPermissionsDenied {

    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    /**
     * This is the object actually posted, and it is a separate instance from this one.
     * init(boolean) therefore sets neverAskAgain on it, not on this object's own field.
     */
    private LocationPermissionsDenied_ event;

    boolean neverAskAgain;

    void init() {
        event = LocationPermissionsDenied_.create();
    }

    void init(boolean neverAskAgain) {
        init();

        event.setNeverAskAgain(neverAskAgain);
    }

    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {

        // When nothing is subscribed to LocationPermissionsDenied_, nothing is posted. The failure
        // callback, if any, receives null, and the completion callback never runs.
        if(!EventBus.getDefault().hasSubscriberForEvent(LocationPermissionsDenied_.class)) {
            if(this.Failed != null) this.Failed.onFailed(null);
            return;
        }

        if (this.Finished != null) {
            // The wrapper flips called on its first run. However often a subscriber runs the next
            // listener, Finished fires only once.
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
     * onEventFinished stores the posted event in the public field before calling run, so a
     * subclass's run can read it through this.event.
     */
    public static abstract class EventFinishedRunnable implements java.lang.Runnable {

        public LocationPermissionsDenied_ event;

        public void onEventFinished(LocationPermissionsDenied_ event) {
            this.event = event;
            run();
        }
    }
}
