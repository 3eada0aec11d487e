/*
 * Posts a total score to EventBus subscribers and passes their outcome back to the caller. Call
 * init, then build, then execute, because execute() works on the event that init() created.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class TotalScoreLoaded {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	private TotalScoreLoaded_ event;


	/**
	 * onEventFinished stores the event before calling run(), so the caller's run() can read it.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public TotalScoreLoaded_ event;

		public void onEventFinished(TotalScoreLoaded_ event_) {
			event = event_;
			run();
		}
	}

	int totalScore;


	void init() {
		event = TotalScoreLoaded_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If nothing subscribes to TotalScoreLoaded_, this reports a failure with a null argument
		// and posts nothing.
		if (!EventBus.getDefault().hasSubscriberForEvent(TotalScoreLoaded_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}

		if (Finished != null) {
			// The called flag lets each wrapper forward only once, even if a subscriber runs it
			// twice.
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
			event.setFailedListener(new OnFailedRunnable() {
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

		// The event is posted last because subscribers on the posting thread run inside post() and
		// need the listeners already attached.
		event.postEvent();
	}

	/**
	 * Puts the score on the newly created event, not on this object's own totalScore field.
	 */
	void init(int totalScore) {
	  	init();
		event.setTotalScore(totalScore);
		
	}
}
