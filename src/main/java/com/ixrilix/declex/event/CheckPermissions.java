/*
 * Runs one round trip of a CheckPermissions_ event over the default EventBus. Calls must come in
 * the order init(), build(), execute(). init creates the event object, build keeps the finished
 * and failed callbacks, and execute hooks those callbacks onto the event and posts it.
 * init(Object) copies the payload onto that event, so subscribers see the event's _this value and
 * not this object's.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public class CheckPermissions {
    private com.ixrilix.declex.event.CheckPermissions_ event;
    private com.ixrilix.declex.event.CheckPermissions.EventFinishedRunnable Finished;
    private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;
    Object _this;

    void init() {
        this.event = com.ixrilix.declex.event.CheckPermissions_.create();
    }

    void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // The case is chosen by subscriber presence. With one subscriber and only Finished given,
        // nextListener is set and the event is posted. With no subscriber, Failed, if given, gets
        // onFailed(null) at once, nothing is posted, and Finished never runs.
        if(EventBus.getDefault().hasSubscriberForEvent(com.ixrilix.declex.event.CheckPermissions_.class)) {
            if(this.Finished != null) {
                this.event.setNextListener(new Runnable() {
                    // Per-wrapper flag, so a subscriber that runs the listener twice still
                    // triggers Finished only once for this execute().
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            com.ixrilix.declex.event.CheckPermissions.this.Finished.onEventFinished(com.ixrilix.declex.event.CheckPermissions.this.event);
                        }
                    }
                });
            }
            if(this.Failed != null) {
                this.event.setFailedListener(new com.ixrilix.declex.api.action.runnable.OnFailedRunnable() {
                    boolean called = false;
                    @Override
                    public void run() {
                        if(!this.called) {
                            this.called = true;
                            com.ixrilix.declex.event.CheckPermissions.this.Failed.onFailed(e);
                        }
                    }
                });
            }
            // Posts the held event object, so it must already exist; execute() before init() has
            // no event to post.
            this.event.postEvent();
        } else if(this.Failed != null) {
            this.Failed.onFailed(null);
        }
    }

    void init(Object _this) {
        init();
        event.setThis(_this);
    }

    /**
     * Subclasses put their completion logic in run(). onEventFinished stores the event first so
     * that run() can read it from the event field.
     */
    public abstract static class EventFinishedRunnable implements Runnable {

        public com.ixrilix.declex.event.CheckPermissions_ event;

        public void onEventFinished(com.ixrilix.declex.event.CheckPermissions_ event) {
            this.event = event;
            this.run();
        }

    }

}
