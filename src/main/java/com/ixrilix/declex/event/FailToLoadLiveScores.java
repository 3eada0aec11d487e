/*
 * Drives one FailToLoadLiveScores_ event through the default EventBus in three calls. init (or
 * init(errorMessage)) creates the event, build records the callbacks, and execute wires them onto
 * the event and posts it. If nothing subscribes to the event class, execute calls only the failure
 * callback, with null.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Utility class in charge of triggering the event specified in
 * {@link FailToLoadLiveScores_}
 * and taking care of the instance used.
 * </p>
 * 
 */
@SuppressWarnings("unused")
public class FailToLoadLiveScores  {
	
	/**
	 * Finish callbacks extend this; the event passed to onEventFinished is kept in the field for
	 * run() to use.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public com.ixrilix.declex.event.FailToLoadLiveScores_ event;
		public void onEventFinished(com.ixrilix.declex.event.FailToLoadLiveScores_ event) {
			this.event = event;
			run();
		}
	}

	private FailToLoadLiveScores_ event;

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	void init() {
		event = FailToLoadLiveScores_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	/**
	 * event is only touched once a subscriber is found, so calling execute before init matters
	 * only in that case.
	 */
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(FailToLoadLiveScores_.class)) {
			if (Failed != null) Failed.onFailed(null);
			return;
		}

		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				boolean called = false;
				
				@Override
				public void run() {
					// A one-shot flag: a second run of this listener returns at once, so the
					// finish callback runs at most once.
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
					// Same one-shot rule for the failure callback, kept separately, so finish and
					// failure can each fire once.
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
