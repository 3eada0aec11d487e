/*
 * Drives an image-picker failure event that carries an error Drawable. init creates an
 * ImagePickerBitmapFailed_, build stores the optional finish and failure callbacks, and execute
 * posts the inner event on the default EventBus after attaching listeners. With no subscriber
 * registered for that class, execute calls Failed with null and returns without posting.
 */
package com.ixrilix.declex.event;

import android.graphics.drawable.Drawable;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class ImagePickerBitmapFailed {

	private ImagePickerBitmapFailed_ event;
	
	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	
	
	
	/**
	 * onEventFinished stores the event before calling run, so run can read this.event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		
		public ImagePickerBitmapFailed_ event;
		
		public void onEventFinished(ImagePickerBitmapFailed_ event) {
			this.event = event;
			run();
		}
	}
	
	
	void init() {
		event = ImagePickerBitmapFailed_.create();
	}
	
	/**
	 * Either callback may be null; execute skips attaching a wrapper for a null one.
	 */
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}
	
	void execute() {
		if (!EventBus.getDefault().hasSubscriberForEvent(ImagePickerBitmapFailed_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}
		
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				// Makes the wrapper pass on its first call only, so Finished gets at most one call
				// through it.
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

		// Posts the event created in init, so init must have been called before this point.
		event.postEvent();
	}
	
	Drawable errorImage;

	/**
	 * Calls init() first so the inner event exists before setErrorImage stores the drawable on it.
	 */
	void init(Drawable errorImage) {
		init();
		
		event.setErrorImage(errorImage);
	}

}
