/*
 * Prepares an event object that carries a user email and posts it on the default EventBus, with
 * optional finish and failure callbacks. The caller runs init or init(userEmail) to create the
 * event, then build to keep the callbacks, then execute. execute reports failure when nothing
 * subscribes. Otherwise it attaches the callbacks to the event as listeners and posts it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class FacebookEmailLoaded {

	String userEmail;

	private FacebookEmailLoaded_ event;
	private EventFinishedRunnable Finished; 
    private OnFailedRunnable Failed; 
	
	/**
	 * Each call replaces event with a fresh object, which drops any email or listeners set on the
	 * earlier one.
	 */
	void init() {
		event = FacebookEmailLoaded_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
        this.Failed = Failed;
	}
	
	/**
	 * init must run first, because event is null until then and setting listeners or posting would
	 * throw a NullPointerException.
	 */
	void execute() {
		// When no subscriber exists for the event class, the failure callback receives null and
		// nothing is posted.
		if (!EventBus.getDefault().hasSubscriberForEvent(FacebookEmailLoaded_.class)){
			if (Failed != null) {
                Failed.onFailed(null);
            }
			
			return;
		}
        
        if (Finished != null){
            // The wrapper is stored on the event and not run here. Its called flag lets Finished
            // fire at most once, however often the listener is run.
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
     * Runs init() before setting the email, so the email lands on the new event; calling init()
     * again afterwards would discard it.
     */
    void init(
        String userEmail    ) {
        init();

        event.setUserEmail(userEmail);

    }

	
	/**
	 * Subclasses implement run() and read the event field, which onEventFinished assigns just
	 * before calling run().
	 */
	public static abstract class EventFinishedRunnable implements Runnable
    {
		public FacebookEmailLoaded_ event;
        public void onEventFinished(FacebookEmailLoaded_ event) {
            this.event = event;
            run();
        }
    }

}
