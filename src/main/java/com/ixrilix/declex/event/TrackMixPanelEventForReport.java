/*
 * Posts a payload-free TrackMixPanelEventForReport_ event to EventBus subscribers and passes their
 * outcome back to the caller. Call init(), then build(), then execute(), because execute() works
 * on the event that init() made.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class TrackMixPanelEventForReport {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	private TrackMixPanelEventForReport_ event;


	/**
	 * The event is stored in the public field before run(), so the caller's run() can read it.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public TrackMixPanelEventForReport_ event;

		public void onEventFinished(TrackMixPanelEventForReport_ event_) {
			event = event_;
			run();
		}
	}


	void init() {
		event = TrackMixPanelEventForReport_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If nothing subscribes to this event type, this reports a failure with a null argument
		// and posts nothing.
		if (!EventBus.getDefault().hasSubscriberForEvent(TrackMixPanelEventForReport_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}

		if (Finished != null) {
			// Each wrapper's called flag stops it from forwarding more than once.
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

		// The event is posted after both listeners are attached, because subscribers on the
		// posting thread run inside post().
		event.postEvent();
	}

}
