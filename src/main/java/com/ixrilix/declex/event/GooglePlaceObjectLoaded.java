/*
 * Drives an event that carries a Place_ object. init creates a GooglePlaceObjectLoaded_ and keeps
 * it, build stores the optional callbacks, and execute attaches once-only wrappers before posting
 * the inner event on the default EventBus. When no subscriber exists for GooglePlaceObjectLoaded_,
 * Failed (if set) is called with null and no event is posted.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.google_place.Place_;

import org.greenrobot.eventbus.EventBus;

public class GooglePlaceObjectLoaded {

	private GooglePlaceObjectLoaded_ event;
	
	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	
	
	
	/**
	 * onEventFinished stores the event before calling run, so run can read this.event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		
		public GooglePlaceObjectLoaded_ event;
		
		public void onEventFinished(GooglePlaceObjectLoaded_ event) {
			this.event = event;
			run();
		}
	}
	
	
	void init() {
		event = GooglePlaceObjectLoaded_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}
	
	void execute() {
		// Checks for subscribers first, so with none registered the event is never built into a
		// post and Finished cannot run.
		if (!EventBus.getDefault().hasSubscriberForEvent(GooglePlaceObjectLoaded_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}
		
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				// Stops a second run from reaching Finished, so it is called at most once.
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

		event.postEvent();
	}
	
	/**
	 * Read and written by the subclass getPlace and setPlace.
	 */
	Place_ place;

	/**
	 * Calls init() before setPlace so the inner event exists; the place goes onto that inner
	 * event.
	 */
	void init(Place_ place) {
		init();
		
		event.setPlace(place);
	}

}
