/*
 * Drives one posting of a completed-games update. init(games) creates the event and fills it,
 * build() stores the finished and failure callbacks, and execute() attaches them and posts the
 * event on the default EventBus. The list goes onto the event object, not this instance, so this
 * completedGames field stays as it was.
 */
package com.ixrilix.declex.event;

import com.telvolin.model.scorecard.ScorecardResult_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CurrentCompletedGamesUpdated {

	public static abstract class EventFinishedRunnable implements Runnable {

		public CurrentCompletedGamesUpdated_ event;

		public void onEventFinished(CurrentCompletedGamesUpdated_ event) {
			this.event = event;
			run();
		}

	}

	private CurrentCompletedGamesUpdated_ event;

	private EventFinishedRunnable Finished;
	private com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed;

	void init() {
		event = CurrentCompletedGamesUpdated_.create();
	}

	List<ScorecardResult_> completedGames;

	void build(EventFinishedRunnable Finished, com.ixrilix.declex.api.action.runnable.OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	/**
	 * init() must run first, because event is null until then. With no subscriber registered for
	 * the event class, only the failure callback runs, with null, and nothing is posted.
	 */
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(CurrentCompletedGamesUpdated_.class)) {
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

		event.postEvent();
	}

	void init(List<ScorecardResult_> completedGames) {
		init();
		event.setCompletedGames(completedGames);
	}

}
