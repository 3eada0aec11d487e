/*
 * Runs one posting of a game-not-found event that carries no data. init() creates the event,
 * build() stores the callbacks, and execute() posts the event on the default EventBus.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public class CurrentGameNotFound {

	public static abstract class EventFinishedRunnable implements Runnable {

		public CurrentGameNotFound_ event;

		public void onEventFinished(CurrentGameNotFound_ event) {
			this.event = event;
			run();
		}

	}

	private CurrentGameNotFound_ event;

	private EventFinishedRunnable Finished;
	private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;

	void init() {
		event = CurrentGameNotFound_.create();
	}

	void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	/**
	 * Call init() first, because event stays null until then and would fail here once a subscriber
	 * exists.
	 */
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(CurrentGameNotFound_.class)) {
			// With no subscriber registered for the event class, the failure callback gets null
			// and nothing is posted.
			if (Failed != null) Failed.onFailed(null);
			return;
		}

		if (Finished != null) {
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

		// Wrapped in the same way as the finished callback, so it fires at most once.
		if (Failed != null) {
			event.setFailedListener(new com.ixrilix.declex.api.action.runnable.OnFailedRunnable() {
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

}
