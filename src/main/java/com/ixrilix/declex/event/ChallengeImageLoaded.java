/*
 * Posts a fresh ChallengeImageLoaded_ event on the default EventBus and reports the outcome
 * through optional finished and failed callbacks. The calls go init, then build, then execute:
 * execute fails at once when the event class has no subscriber, and otherwise attaches once-only
 * callback wrappers to the event before posting it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

@EBean
@UseEvents
@ActionFor("ChallengeImageLoaded")
public class ChallengeImageLoaded {

	private OnFailedRunnable Failed;
	private EventFinishedRunnable Finished;

	private ChallengeImageLoaded_ event;

	void init() {
		event = ChallengeImageLoaded_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// With no subscriber registered, the failed callback receives null and nothing is posted.
		if (!EventBus.getDefault().hasSubscriberForEvent(ChallengeImageLoaded_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				// Limits Finished to one call, even if a subscriber runs the next listener several
				// times.
				boolean called = false;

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

	public static abstract class EventFinishedRunnable implements Runnable {

		public ChallengeImageLoaded_ event;

		/**
		 * Stores the event before calling run, so a subclass's run body can read it from the
		 * field.
		 */
		public void onEventFinished(ChallengeImageLoaded_ event) {
			this.event = event;
			run();
		}
	}
}
