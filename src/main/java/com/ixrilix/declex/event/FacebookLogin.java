/*
 * Prepares and posts a login event that carries no data on the default EventBus. init creates the
 * event, build stores an optional finish callback and an optional failure callback, and execute
 * checks for subscribers. If there is no subscriber, execute calls the failure callback with null.
 * Otherwise it attaches once-only wrappers around the callbacks as listeners on the event and
 * posts it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class FacebookLogin {

	private FacebookLogin_ event;
	private EventFinishedRunnable Finished; 
    private OnFailedRunnable Failed; 
	
	/**
	 * Replaces event with a fresh one, so listeners attached earlier are dropped.
	 */
	void init() {
		event = FacebookLogin_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
        this.Failed = Failed;
	}
	
	/**
	 * Needs init first, because the listener setters and postEvent are called on event, which
	 * starts as null.
	 */
	void execute() {
		// The subscriber check comes before any listener is attached, so in the failure case the
		// event is neither changed nor posted.
		if (!EventBus.getDefault().hasSubscriberForEvent(FacebookLogin_.class)){
			if (Failed != null) {
                Failed.onFailed(null);
            }
			
			return;
		}
        
        if (Finished != null){
            // Finished is not run here; it runs once, if at all, when something calls the event's
            // next listener.
            event.setNextListener(new Runnable() {
                boolean called;

                @Override
                public void run() {
                    if (!called) {
                        called = true;

                        Finished.onEventFinished(event);
                    }
                }
            });
        }

        if (Failed != null){
            event.setFailedListener(new OnFailedRunnable() {

                boolean called;

                @Override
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
	 * Subclasses write run(), and onEventFinished assigns event before run() executes so run() can
	 * use it.
	 */
	public static abstract class EventFinishedRunnable implements Runnable
    {
		public FacebookLogin_ event;
        public void onEventFinished(FacebookLogin_ event) {
            this.event = event;
            run();
        }
    }

}
