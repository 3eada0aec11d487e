/*
 * Drives the scorecards-updated event, which carries the search block result to show in series.
 * init() or init(block) creates the ScorecardsUpdated_ instance to be posted, and build() stores
 * the callbacks. execute() then posts that instance on the default EventBus. Call init before
 * execute: when a subscriber exists, execute uses event and would throw a NullPointerException if
 * it were still null.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;

import org.greenrobot.eventbus.EventBus;

public class ScorecardsUpdated {

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	ScorecardSearchBlockResult_ blockResultToShowInSeries;

	private ScorecardsUpdated_ event;

	void init() {
		event = ScorecardsUpdated_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If nothing subscribes to ScorecardsUpdated_, the failure callback is called with null
		// and no event is posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(ScorecardsUpdated_.class)) {
			if(this.Failed != null) {
				this.Failed.onFailed(null);
			}
			return;
		}

		if(this.Finished != null) {
			// The called flag lets onEventFinished run at most once for this listener. Finished is
			// read from the field when run() executes, so a later build call changes which
			// callback fires.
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
		// Posts the separate event instance, not this object.
		event.postEvent();
	}

	/**
	 * Creates the event first, then copies the block result onto it. A null value is stored as is.
	 */
	void init(ScorecardSearchBlockResult_ blockResultToShowInSeries) {
		init();
		event.setBlockResultToShowInSeries(blockResultToShowInSeries);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public ScorecardsUpdated_ event;

		/**
		 * Sets the public field before calling run(), so the run() implementation finds the event
		 * there.
		 */
		public void onEventFinished(ScorecardsUpdated_ event) {
			this.event = event;
			run();
		}
	}

}
