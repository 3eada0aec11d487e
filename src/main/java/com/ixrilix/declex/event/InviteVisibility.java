/*
 * Action that posts an InviteVisibility_ event carrying a visible flag on the default EventBus and
 * reports through optional callbacks. Call init, optionally with the flag, then build, then
 * execute. Execute calls Failed with null when nothing subscribes; otherwise it attaches once-only
 * wrappers of the callbacks to the event and posts it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class InviteVisibility {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	/**
	 * Set by init; execute needs it when a subscriber exists, so init must run first.
	 */
	private InviteVisibility_ event;

	void init() {
		event = InviteVisibility_.create();
	}
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// No subscriber means no post: only Failed is told, and Finished is skipped.
		if (!EventBus.getDefault().hasSubscriberForEvent(InviteVisibility_.class)) {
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
					// Only the first run call reaches Finished; later calls do nothing.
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

	boolean visible;

	/**
	 * The flag is set on the new inner event; this object's own visible field stays unchanged.
	 */
	void init(boolean visible) {
		init();
		event.setVisible(visible);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public InviteVisibility_ event;

		/**
		 * Saves the event into the field before calling run so that run can read it.
		 */
		public void onEventFinished(InviteVisibility_ event) {
			this.event = event;
			run();
		}
	}
}
