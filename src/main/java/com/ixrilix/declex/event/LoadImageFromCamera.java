/*
 * Posts one LoadImageFromCamera_ event on the default EventBus. init() creates the event object,
 * build() stores the finished and failed callbacks, and execute() wraps those callbacks as
 * listeners on the event and posts it. The calls must come in that order, because execute() uses
 * the event that init() created.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LoadImageFromCamera {

	private LoadImageFromCamera_ event;

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	void init() {
		event = LoadImageFromCamera_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// With no subscriber registered for the event class, the event is never posted and only
		// the failure callback runs.
		if (!EventBus.getDefault().hasSubscriberForEvent(LoadImageFromCamera_.class)) {
			if (Failed != null) Failed.onFailed(null);
			return;
		}
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				boolean called;

				public void run() {
					// The flag keeps the finished callback to a single call, even if the listener
					// is run more than once.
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

	public static abstract class EventFinishedRunnable implements Runnable {
		public LoadImageFromCamera_ event;

		/**
		 * Stores the event before calling run(), so a subclass's run() can read it through the
		 * public field.
		 */
		public void onEventFinished(LoadImageFromCamera_ event) {
			this.event = event;
			run();
		}
	}
}
