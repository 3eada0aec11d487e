/*
 * Action that posts an ImagePickerBitmapLoaded_ carrying a Bitmap on the default EventBus and
 * reports back through optional callbacks. Callers run init (optionally with the bitmap), then
 * build, then execute. Execute fails early when nothing subscribes; otherwise it wraps each
 * callback so it fires at most once, attaches the wrappers to the event and posts it.
 */
package com.ixrilix.declex.event;

import android.graphics.Bitmap;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class ImagePickerBitmapLoaded {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	/**
	 * Created by init; execute uses it once a subscriber exists, so init must run before execute.
	 */
	private ImagePickerBitmapLoaded_ event;

	void init() {
		event = ImagePickerBitmapLoaded_.create();
	}
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// With no subscriber the event is never posted: Failed receives null and Finished is never
		// called.
		if (!EventBus.getDefault().hasSubscriberForEvent(ImagePickerBitmapLoaded_.class)) {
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
					// The flag lets only the first run call through, even if several subscribers
					// call the listener.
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

	Bitmap bitmap;

	void init(Bitmap bitmap) {
		init();
		// Sets the bitmap on the inner event, not on this object's own bitmap field.
		event.setBitmap(bitmap);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public ImagePickerBitmapLoaded_ event;

		/**
		 * Stores the event before calling run, so run can read it from the event field.
		 */
		public void onEventFinished(ImagePickerBitmapLoaded_ event) {
			this.event = event;
			run();
		}
	}
}
