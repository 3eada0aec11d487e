/*
 * Drives the scorecard-loaded event. init() or init(scorecard) creates the ScorecardsLoaded_
 * instance to be posted, build() stores the finish and failure callbacks, and execute() posts that
 * instance on the default EventBus. init must run before execute: once a subscriber exists,
 * execute dereferences event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.Scorecard_;

import org.greenrobot.eventbus.EventBus;

public class ScorecardsLoaded {

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	Scorecard_ scorecard;

	private ScorecardsLoaded_ event;

	void init() {
		event = ScorecardsLoaded_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// With no subscriber registered for ScorecardsLoaded_, nothing is posted and the failure
		// callback gets null.
		if(!EventBus.getDefault().hasSubscriberForEvent(ScorecardsLoaded_.class)) {
			if(this.Failed != null) {
				this.Failed.onFailed(null);
			}
			return;
		}

		if(this.Finished != null) {
			// Wraps the finish callback so it fires at most once, however often the event's next
			// listener is run. It hands over the posted instance, not this object.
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
		// The posted object is the separate instance made in init, so any scorecard must already
		// have been set on it there.
		event.postEvent();
	}

	/**
	 * init() must come first so the new event exists before the scorecard is stored on it.
	 */
	void init(Scorecard_ scorecard) {
		init();
		event.setScorecard(scorecard);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public ScorecardsLoaded_ event;

		/**
		 * Stores the event in the public field before run(), so a subclass's run() reads it from
		 * there.
		 */
		public void onEventFinished(ScorecardsLoaded_ event) {
			this.event = event;
			run();
		}
	}

}
