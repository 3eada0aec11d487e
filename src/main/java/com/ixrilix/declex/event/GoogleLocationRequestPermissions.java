/*
 * Drives a location-permission request event with no payload. init creates a
 * GoogleLocationRequestPermissions_, build keeps the two optional callbacks, and execute posts the
 * inner event on the default EventBus after attaching wrappers. If nothing subscribes to that
 * class, only Failed runs, with null, and no event is posted.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class GoogleLocationRequestPermissions {

	private GoogleLocationRequestPermissions_ event;
	
	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	
	
	
	/**
	 * onEventFinished stores the event before calling run, so run can read this.event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		
		public GoogleLocationRequestPermissions_ event;
		
		public void onEventFinished(GoogleLocationRequestPermissions_ event) {
			this.event = event;
			run();
		}
	}
	
	
	void init() {
		event = GoogleLocationRequestPermissions_.create();
	}
	
	/**
	 * Only stores the callbacks; a null callback means no wrapper is attached in execute.
	 */
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}
	
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(GoogleLocationRequestPermissions_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}
		
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				// Makes the wrapper pass on the first run only; later runs do nothing.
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

		// Requires init to have run before this point so that event is not null.
		event.postEvent();
	}
	

}
