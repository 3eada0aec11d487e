/*
 * A FrameLayout that keeps child views attached to the hierarchy but draws nothing itself, because
 * dispatchDraw and onDraw are empty and drawChild skips drawing. FloatingView adds its header here
 * so the view can be measured, laid out and drawn directly onto the RecyclerView's canvas.
 */
package com.telvolin.view.playing.challenge.standings;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class InvisibleViewGroup extends FrameLayout {
    public InvisibleViewGroup(@NonNull Context context) {
        super(context);
    }

    public InvisibleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InvisibleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InvisibleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The child is not drawn, and true is returned without calling the superclass.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

    }

    @Override
    protected void onDraw(Canvas canvas) {

    }
}
