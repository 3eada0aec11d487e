/*
 * Action that posts an IsFollowingUser_ event carrying an isFollowing flag on the default EventBus
 * and reports back through optional callbacks. Callers use init, optionally with the flag, then
 * build, then execute. Execute calls Failed with null when no subscriber exists; otherwise it
 * wraps each callback to fire once, attaches them to the event and posts it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class IsFollowingUser {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	/**
	 * Created in init and used by execute after the subscriber check, so init must be called
	 * first.
	 */
	private IsFollowingUser_ event;

	void init() {
		event = IsFollowingUser_.create();
	}
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// Without a subscriber the event is not posted; Failed gets null and Finished is never
		// run.
		if (!EventBus.getDefault().hasSubscriberForEvent(IsFollowingUser_.class)) {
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
					// Only the first run call forwards the event; repeated calls are ignored.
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

	boolean isFollowing;

	/**
	 * The flag is placed on the newly created inner event, not on this object's own isFollowing
	 * field.
	 */
	void init(boolean isFollowing) {
		init();
		event.setIsFollowing(isFollowing);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public IsFollowingUser_ event;

		/**
		 * Stores the event before running, so run can read it from the field.
		 */
		public void onEventFinished(IsFollowingUser_ event) {
			this.event = event;
			run();
		}
	}
}
