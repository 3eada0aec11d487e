/*
 * Runs one posting of a current-game update that holds a live-scores lane. init(lane) creates the
 * event and sets the lane on it, build() stores the callbacks, and execute() posts the event on
 * the default EventBus.
 */
package com.ixrilix.declex.event;

import com.telvolin.model.games.GameLiveScoresLane_;

import org.greenrobot.eventbus.EventBus;

public class CurrentGameUpdated {

	public static abstract class EventFinishedRunnable implements Runnable {

		public CurrentGameUpdated_ event;

		public void onEventFinished(CurrentGameUpdated_ event) {
			this.event = event;
			run();
		}

	}

	private CurrentGameUpdated_ event;

	private EventFinishedRunnable Finished;
	private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;

	void init() {
		event = CurrentGameUpdated_.create();
	}

	GameLiveScoresLane_ liveScoresLane;

	void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(CurrentGameUpdated_.class)) {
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

		// Posting comes last, so subscribers find both listeners already attached.
		event.postEvent();
	}

	/**
	 * init() runs first, so the lane goes onto a new event. Calling init(lane) again replaces the
	 * event and drops any listeners attached to the old one.
	 */
	void init(GameLiveScoresLane_ liveScoresLane) {
		init();
		event.setLiveScoresLane(liveScoresLane);
	}

}
