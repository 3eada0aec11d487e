/*
 * Posts one LoadLeaderboard_ event on the default EventBus, optionally marked with an isLoadNeeded
 * flag. init() or init(boolean) creates the event, build() stores the callbacks, and execute()
 * wraps the callbacks as listeners and posts the event. Call init() before execute(); otherwise
 * the event is null.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class LoadLeaderboard {

	private LoadLeaderboard_ event;

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	boolean isLoadNeeded;

	void init() {
		event = LoadLeaderboard_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If the event class has no subscriber, nothing is posted and the failure callback alone
		// is invoked.
		if (!EventBus.getDefault().hasSubscriberForEvent(LoadLeaderboard_.class)) {
			if (Failed != null) Failed.onFailed(null);
			return;
		}
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				boolean called;

				public void run() {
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

	/**
	 * init() must run first because the flag is written onto the event it creates, not onto this
	 * object.
	 */
	void init(boolean isLoadNeeded) {
		init();
		event.setIsLoadNeeded(isLoadNeeded);
	}

	public static abstract class EventFinishedRunnable implements Runnable{
		public LoadLeaderboard_ event;
		/**
		 * The event is stored before run() so the subclass body can use it.
		 */
		public void onEventFinished(LoadLeaderboard_ event) {
			this.event = event;
			run();
		}
	}

}
