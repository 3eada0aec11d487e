/*
 * Static flags and callback holders shared across every instance of this action; both flags start
 * true, and fire is empty.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ImagePickerPrepareLoadGate extends ImagePickerPrepareLoad {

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
