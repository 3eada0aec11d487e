/*
 * A LinearLayout that can keep touches away from its children. onInterceptTouchEvent lets events
 * through only when they land inside the view with id games. Everywhere else it returns the
 * interceptTouchEvent flag, which starts true and is changed through setInterceptTouchEvent.
 */
package com.telvolin.view.playing.challenge.compare;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.telvolin.R;

public class NoTouchLinearLayout extends LinearLayout {

    /**
     * When true, touches outside the games view are taken by this layout and never reach its
     * children; false restores normal dispatch.
     */
    boolean interceptTouchEvent = true;

    public NoTouchLinearLayout(Context context) {
        super(context);
    }

    public NoTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        this.interceptTouchEvent = interceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Rect outRect = new Rect();
        // getHitRect gives bounds in the games view's parent coordinates, while the event
        // coordinates are relative to this layout, so the two match when games is a direct child.
        this.findViewById(R.id.games).getHitRect(outRect);
        if (outRect.contains(Math.round(ev.getX()), Math.round(ev.getY()))) {
            return false;
        }
        return interceptTouchEvent;
    }
}
