/*
 * Lets a list scroll smoothly to a position at a chosen speed. setSpeedOfSmooth stores the speed,
 * and each smoothScrollToPosition call builds a LinearSmoothScroller that reads it when it works
 * out its pace.
 */
package io.mivolin.ssml;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls run at a set speed, in milliseconds per inch (the
 * platform default is 25).
 */
public class SmoothLayoutManager extends LinearLayoutManager {

    private float millisecondsPerInch = 25f;

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Returns this so the call can be chained after the constructor. A larger value gives a slower
     * scroll.
     */
    public SmoothLayoutManager setSpeedOfSmooth(int millisecondsPerInch) {
        this.millisecondsPerInch = millisecondsPerInch;
        return this;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Gives milliseconds per pixel. For example, 50 ms per inch on a 400 dpi screen
                // gives 0.125 ms per pixel.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
