/*
 * Runs a FailToLoadMatch_ event through the default EventBus. Calls must come in order: init or
 * init(error) creates the event, build stores the callbacks, and execute attaches them and posts.
 * Without a subscriber for the event class, nothing is posted and only the failure callback runs,
 * with null.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Utility class in charge of triggering the event specified in
 * {@link FailToLoadMatch_}
 * and taking care of the instance used.
 * </p>
 * 
 */
@SuppressWarnings("unused")
public class FailToLoadMatch  {
	
	/**
	 * run() implementations read the event from this field, which each onEventFinished call
	 * overwrites.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public com.ixrilix.declex.event.FailToLoadMatch_ event;
		public void onEventFinished(com.ixrilix.declex.event.FailToLoadMatch_ event) {
			this.event = event;
			run();
		}
	}

	private FailToLoadMatch_ event;

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	void init() {
		event = FailToLoadMatch_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(FailToLoadMatch_.class)) {
			if (Failed != null) Failed.onFailed(null);
			return;
		}

		// Finished and event are read from this object when the listener runs, not when it is
		// attached, so a later build or init changes what gets called.
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				boolean called = false;
				
				@Override
				public void run() {
					// Repeat runs return here, so the finish callback fires at most once per
					// attached listener.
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
