/*
 * Posts a Firebase RemoteMessage to EventBus subscribers and passes their completion or failure
 * back to the caller. Call init(message), then build(), then execute(), because execute() uses the
 * event that init() creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

public class UpdateDependencies {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	private UpdateDependencies_ event;


	/**
	 * onEventFinished stores the event in the public field before calling run(), so run() can read
	 * it.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public UpdateDependencies_ event;

		public void onEventFinished(UpdateDependencies_ event_) {
			event = event_;
			run();
		}
	}

	RemoteMessage remoteMessage;


	void init() {
		event = UpdateDependencies_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If nothing subscribes to UpdateDependencies_, this reports a failure with a null
		// argument and posts nothing.
		if (!EventBus.getDefault().hasSubscriberForEvent(UpdateDependencies_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}

		if (Finished != null) {
			// Each wrapper uses its called flag so that it forwards at most once.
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

		// Posting comes last, because subscribers on the posting thread run inside post() and need
		// the listeners attached.
		event.postEvent();
	}

	/**
	 * Puts the message on the new event, not on this object's own remoteMessage field.
	 */
	void init(RemoteMessage remoteMessage) {
	  	init();
		event.setRemoteMessage(remoteMessage);
		
	}
}
