/*
 * Static switches and callback holders for this action, shared across all instances; both flags
 * start true and fire does nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ImagePickerBitmapLoadedGate extends ImagePickerBitmapLoaded {

	public static OnFailedRunnable Failed() {
		return $Failed;
	}

	public static boolean Failed = true;

	protected static OnFailedRunnable $Failed;
	public static EventFinishedRunnable Finished() {
		return $Finished;
	}

	public static boolean Finished = true;

	protected static EventFinishedRunnable $Finished;

	public void fire() {
	}
}
