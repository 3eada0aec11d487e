/*
 * Runs one posting of the game-inactive event. init(flags) makes a new event and copies both flags
 * onto it, build() keeps the finished and failure callbacks, and execute() wraps them and posts
 * the event on the default EventBus.
 */
package com.ixrilix.declex.event;

import org.greenrobot.eventbus.EventBus;

public class CurrentGameInactiveFor5Min {

	public static abstract class EventFinishedRunnable implements Runnable {

		public CurrentGameInactiveFor5Min_ event;

		/**
		 * Stores the event before calling run(), so the body of run can read it through the event
		 * field.
		 */
		public void onEventFinished(CurrentGameInactiveFor5Min_ event) {
			this.event = event;
			run();
		}

	}

	private CurrentGameInactiveFor5Min_ event;

	private EventFinishedRunnable Finished;
	private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;

	void init() {
		event = CurrentGameInactiveFor5Min_.create();
	}

	boolean dueToNoLiveScoresFound;

	boolean isTheGameFinished;

	void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(CurrentGameInactiveFor5Min_.class)) {
			if (Failed != null) Failed.onFailed(null);
			return;
		}

		if (Finished != null) {
			event.setNextListener(new Runnable() {
				boolean called;
				@Override
				public void run() {
					// The called flag lets the finished callback fire at most once, even if a
					// subscriber runs the next listener several times.
					if (!called) {
						called = true;
						Finished.onEventFinished(event);
					}
				}
			});
		}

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

	void init(boolean dueToNoLiveScoresFound, boolean isTheGameFinished) {
		init();
		event.setDueToNoLiveScoresFound(dueToNoLiveScoresFound);
		event.setIsTheGameFinished(isTheGameFinished);
	}

}
