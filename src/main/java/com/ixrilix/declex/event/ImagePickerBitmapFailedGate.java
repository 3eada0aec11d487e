/*
 * Static flags and callback holders for the image-picker failure event. The accessors Finished()
 * and Failed() return $Finished and $Failed, which stay null until assigned. Both flags default to
 * true.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

public class ImagePickerBitmapFailedGate extends ImagePickerBitmapFailed {
	
	public static boolean Finished = true;
	public static boolean Failed = true;
	
	protected static EventFinishedRunnable $Finished;
	
	public static EventFinishedRunnable Finished() {
		return $Finished;
	}
	
	
	protected static OnFailedRunnable $Failed;
	
	public static OnFailedRunnable Failed() {
		return $Failed;
	}
	
	
	public void fire() {
		
	}
}
