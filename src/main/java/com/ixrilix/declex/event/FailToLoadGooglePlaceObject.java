/*
 * Drives one FailToLoadGooglePlaceObject_ event through the default EventBus. init creates the
 * event, and init(error) also fills in its error. build stores the finish and failure callbacks,
 * and execute attaches them to the event and posts it. If no subscriber is registered for the
 * event class, execute reports failure instead.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Utility class in charge of triggering the event specified in
 * {@link FailToLoadGooglePlaceObject_}
 * and taking care of the instance used.
 * </p>
 * 
 */
@SuppressWarnings("unused")
public class FailToLoadGooglePlaceObject  {
	
	/**
	 * onEventFinished stores the event before calling run(), so run() can read it from the field.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public com.ixrilix.declex.event.FailToLoadGooglePlaceObject_ event;
		public void onEventFinished(com.ixrilix.declex.event.FailToLoadGooglePlaceObject_ event) {
			this.event = event;
			run();
		}
	}

	private FailToLoadGooglePlaceObject_ event;

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	void init() {
		event = FailToLoadGooglePlaceObject_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	/**
	 * When a subscriber exists, init must already have run, because event is used below; build may
	 * be skipped, since null callbacks are not attached.
	 */
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(FailToLoadGooglePlaceObject_.class)) {
			// The failure callback gets null here rather than an exception, so it has to accept a
			// null argument.
			if (Failed != null) Failed.onFailed(null);
			return;
		}

		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				boolean called = false;
				
				@Override
				public void run() {
					// Guards the finish callback so it fires at most once, however often a
					// receiver runs this listener.
					if (called) return;
					called = true;
					
					Finished.onEventFinished(event);
				}
			});
		}

		if (Failed != null) {
			event.setFailedListener(new OnFailedRunnable() {

				boolean called;
				
				@Override
				public void run() {
					if (called) return;
					called = true;
					
					Failed.onFailed(e);
				}
			});
		}

		event.postEvent();
	}

	String error;
	
	void init( final String error) {
		init();
		event.setError(error);
	}

}
