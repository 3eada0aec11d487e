/*
 * Drives the stop-and-show-summary event, which carries no payload. init() creates the
 * StopAndShowSummary_ instance, build() stores the finish and failure callbacks, and execute()
 * posts that instance on the default EventBus. init must precede execute, because execute uses
 * event whenever a subscriber exists.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class StopAndShowSummary {

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	private StopAndShowSummary_ event;

	void init() {
		event = StopAndShowSummary_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// When nothing subscribes to StopAndShowSummary_, the failure callback is called with null
		// and no event is posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(StopAndShowSummary_.class)) {
			if(this.Failed != null) {
				this.Failed.onFailed(null);
			}
			return;
		}

		if(this.Finished != null) {
			// Guarded by called so the finish callback fires at most once, even if the listener is
			// run repeatedly.
			event.setNextListener(new Runnable() {
				boolean called = false;
				@Override
				public void run() {
					if(called) return;
					called = true;
					Finished.onEventFinished(event);
				}
			});
		}

		if(this.Failed != null) {
			event.setFailedListener(new OnFailedRunnable() {
				boolean called = false;
				@Override
				public void run() {
					if(called) return;
					called = true;
					Failed.onFailed(e);
				}
			});
		}
		// Posts the instance made in init, not this object.
		event.postEvent();
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public StopAndShowSummary_ event;

		/**
		 * Puts the event in the public field before run(), which reads it from there.
		 */
		public void onEventFinished(StopAndShowSummary_ event) {
			this.event = event;
			run();
		}
	}

}
