/*
 * Sends a FailToResetPassword_ event on the default EventBus. init (or init(errorMessage)) creates
 * the event, build saves a finish and a failure callback, and execute links them to the event
 * through one-shot wrappers and posts it. If no subscriber is registered for the event class,
 * execute returns after passing null to the failure callback.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Utility class in charge of triggering the event specified in
 * {@link FailToResetPassword_}
 * and taking care of the instance used.
 * </p>
 * 
 */
@SuppressWarnings("unused")
public class FailToResetPassword  {
	
	/**
	 * The event handed to onEventFinished is saved in the field before run(), so run() sees the
	 * finished event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public com.ixrilix.declex.event.FailToResetPassword_ event;
		public void onEventFinished(com.ixrilix.declex.event.FailToResetPassword_ event) {
			this.event = event;
			run();
		}
	}

	private FailToResetPassword_ event;

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	void init() {
		event = FailToResetPassword_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(FailToResetPassword_.class)) {
			// The failure callback must accept null, since no exception exists in this case.
			if (Failed != null) Failed.onFailed(null);
			return;
		}

		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				boolean called = false;
				
				@Override
				public void run() {
					// Makes the finish callback fire at most once, even if a receiver runs the
					// listener repeatedly.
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

	String errorMessage;
	
	void init( final String errorMessage) {
		init();
		event.setErrorMessage(errorMessage);
	}

}
