/*
 * Prepares an event object that carries a Facebook LoginResult and posts it on the default
 * EventBus, with optional finish and failure callbacks. The call order is init or init(result),
 * then build, then execute. execute reports failure with null when the event class has no
 * subscriber. Otherwise it attaches once-only wrappers around the callbacks to the event and posts
 * it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.facebook.login.LoginResult;

import org.greenrobot.eventbus.EventBus;

public class FacebookLoginDone {

	LoginResult result;

	private FacebookLoginDone_ event;
	private EventFinishedRunnable Finished; 
    private OnFailedRunnable Failed; 
	
	/**
	 * Makes a new event on each call, so any result or listeners set before are lost.
	 */
	void init() {
		event = FacebookLoginDone_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
        this.Failed = Failed;
	}
	
	/**
	 * event must already exist through init, or the listener setters and postEvent would throw a
	 * NullPointerException.
	 */
	void execute() {
		// If no subscriber exists, Failed, when present, receives null and no event is posted.
		if (!EventBus.getDefault().hasSubscriberForEvent(FacebookLoginDone_.class)){
			if (Failed != null) {
                Failed.onFailed(null);
            }
			
			return;
		}
        
        if (Finished != null){
            // Stored as the event's next listener; the called flag makes Finished run at most once
            // for this execute.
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
     * Calls init() before storing the result, so the result ends up on the newly created event.
     */
    void init(
        LoginResult result    ) {
        init();

        event.setResult(result);

    }

	
	/**
	 * onEventFinished saves the event and then calls run(), so a subclass's run() can read event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable
    {
		public FacebookLoginDone_ event;
        public void onEventFinished(FacebookLoginDone_ event) {
            this.event = event;
            run();
        }
    }

}
