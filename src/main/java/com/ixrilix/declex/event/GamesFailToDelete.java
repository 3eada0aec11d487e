/*
 * Drives an event with no payload. init creates a GamesFailToDelete_, build records the optional
 * finish and failure callbacks, and execute posts that inner event on the default EventBus. When
 * no subscriber for GamesFailToDelete_ is registered, execute calls Failed with null and returns
 * without posting.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class GamesFailToDelete {

	private GamesFailToDelete_ event;
	
	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	
	
	
	/**
	 * onEventFinished stores the event before calling run, so run can read this.event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		
		public GamesFailToDelete_ event;
		
		public void onEventFinished(GamesFailToDelete_ event) {
			this.event = event;
			run();
		}
	}
	
	
	void init() {
		event = GamesFailToDelete_.create();
	}
	
	/**
	 * Either argument may be null; execute then skips attaching that listener.
	 */
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}
	
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(GamesFailToDelete_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}
		
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				// Guards against a second call, so Finished gets at most one call through this
				// wrapper.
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
		
		if (Failed != null) {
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

		// Posts the event made by init; if init was not called first, event is null here.
		event.postEvent();
	}
	

}
