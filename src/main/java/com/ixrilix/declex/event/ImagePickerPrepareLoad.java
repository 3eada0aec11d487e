/*
 * Action that posts an ImagePickerPrepareLoad_ carrying a placeholder Drawable on the default
 * EventBus and reports back through optional callbacks. The order is init (with or without the
 * placeholder), then build with the callbacks, then execute. When nothing is subscribed, only
 * Failed is told, with null. Otherwise each callback is wrapped to fire once, attached to the
 * event, and the event is posted.
 */
package com.ixrilix.declex.event;

import android.graphics.drawable.Drawable;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class ImagePickerPrepareLoad {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	/**
	 * Made by init; execute reaches it whenever a subscriber exists, so it must be set first.
	 */
	private ImagePickerPrepareLoad_ event;

	void init() {
		event = ImagePickerPrepareLoad_.create();
	}
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// Early exit: with no subscriber registered for the event class, nothing is posted and
		// Finished is never invoked.
		if (!EventBus.getDefault().hasSubscriberForEvent(ImagePickerPrepareLoad_.class)) {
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
					// A second call from a subscriber is ignored, so Finished is reported once.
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

	Drawable placeHolder;

	/**
	 * Creates a new inner event on every call, so a placeholder set before is dropped; the value
	 * goes on that event, not on this object's field.
	 */
	void init(Drawable placeHolder) {
		init();
		event.setPlaceHolder(placeHolder);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public ImagePickerPrepareLoad_ event;

		/**
		 * The event is stored first so that run can read it from the field.
		 */
		public void onEventFinished(ImagePickerPrepareLoad_ event) {
			this.event = event;
			run();
		}
	}
}
