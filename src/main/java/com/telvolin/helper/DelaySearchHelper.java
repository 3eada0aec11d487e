package com.telvolin.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the latest task after a pause on the main thread; a task given before the pause is over
 * replaces the pending one (search-as-you-type).
 */
public class DelaySearchHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void runDelayed(long delayMillis, Runnable task) {
        cancel();
        pending = task;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
