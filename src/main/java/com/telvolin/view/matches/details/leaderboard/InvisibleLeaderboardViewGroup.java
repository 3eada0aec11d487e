/*
 * Lays out its children like a LinearLayout but draws nothing. onDraw and dispatchDraw are empty,
 * and drawChild returns without drawing.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class InvisibleLeaderboardViewGroup extends LinearLayout {
    public InvisibleLeaderboardViewGroup(Context context) {
        super(context);
    }

    public InvisibleLeaderboardViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvisibleLeaderboardViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InvisibleLeaderboardViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) { /* intentionally empty */ }

    /**
     * With dispatchDraw empty no child is ever drawn, so the group still takes its measured space
     * while that area shows what lies behind it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) { /* intentionally empty */ }
}
