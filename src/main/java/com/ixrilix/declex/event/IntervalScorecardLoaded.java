/*
 * Action that posts an IntervalScorecardLoaded_ carrying a Scorecard_ on the default EventBus and
 * reports through optional callbacks. Callers call init, optionally with the scorecard, then build
 * with Finished and Failed, then execute. Execute reports failure with null when nothing
 * subscribes; otherwise it wraps each callback to fire once and hands the wrappers to the event
 * before posting.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.Scorecard_;

import org.greenrobot.eventbus.EventBus;

public class IntervalScorecardLoaded {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	/**
	 * Assigned by init and used by execute once a subscriber is found, so init has to come first.
	 */
	private IntervalScorecardLoaded_ event;

	void init() {
		event = IntervalScorecardLoaded_.create();
	}
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// Without a subscriber nothing is posted, Failed is called with null, and Finished never
		// runs.
		if (!EventBus.getDefault().hasSubscriberForEvent(IntervalScorecardLoaded_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}

		if (Finished != null) {
			event.setNextListener(new Runnable() {
				boolean called = false;

				@Override
				public void run() {
					// Guards against repeated calls: only the first run forwards the event to
					// Finished.
					if (!called) {
						called = true;
						Finished.onEventFinished(event);
					}
				}
			});
		}

		if (Failed != null) {
			event.setFailedListener(new OnFailedRunnable() {
				boolean called = false;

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

	Scorecard_ scorecard;

	/**
	 * The scorecard is stored on the newly created inner event rather than on this object.
	 */
	void init(Scorecard_ scorecard) {
		init();
		event.setScorecard(scorecard);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public IntervalScorecardLoaded_ event;

		/**
		 * Keeps the event in the public field before calling run, which reads it from there.
		 */
		public void onEventFinished(IntervalScorecardLoaded_ event) {
			this.event = event;
			run();
		}
	}
}
