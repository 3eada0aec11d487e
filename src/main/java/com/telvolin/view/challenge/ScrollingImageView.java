package com.telvolin.view.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image view that rotates through every bitmap passed to setImageBitmap. Each cycle slides the
 * current bitmap out to the left while the next one enters from the right, then rests before the
 * next slide.
 */
public class ScrollingImageView extends RoundedImageView {

    public static final String TAG = "ScrollingImageView";
    final List<Bitmap> bitmapList = new ArrayList<>(5);
    final long animDuration = 4500;
    final long restTimeLapse = 5000;
    final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
    private final Canvas canvas;
    private Runnable action;
    private boolean started;
    private Bitmap frame;
    int index;
    int cleared = 0;

    public ScrollingImageView(Context context) {
        super(context);
        this.canvas = new Canvas();
        initAnimator();
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.canvas = new Canvas();
        initAnimator();
    }

    public ScrollingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.canvas = new Canvas();
        initAnimator();
    }

    public void initAnimator() {

        action = () -> {
            // While the view is detached or hidden, the rest-end runnable does not restart the
            // slide. Reattaching or becoming visible again calls setUpImages, which can start it again.
            if (!isAttachedToWindow() || !isShown()) {
                Log.d(TAG, "skipping restart because of. !isShown:" + !isShown() + " !isAttached:" + !isAttachedToWindow());
                started = false;
                return; //prevent next background restart without animation as there is nothing to change bg.
            }
            if (bitmapList.size() == 0) {
                //view is destroyed. no image to replace. we can stop here.
                started = false;
                return;
            } else if (bitmapList.size() == 1) {
                //no more images - we can stop here.
                started = false;
                drawFrame(0);
                return;
            }
            valueAnimator.start();
            Log.d(TAG, "starting it again");
        };

        valueAnimator.setDuration(animDuration);
        valueAnimator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            drawFrame(value);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once a slide ends, the incoming bitmap becomes current, and the modulo wraps
                // past the last one. With 3 images, index goes 0, 1, 2, 0.
                index = (index + 1) % bitmapList.size();
                // Removing any queued runnable first keeps at most one restart pending.
                removeCallbacks(action);
                postDelayed(action, restTimeLapse + 10);
            }
        });

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        addImage(bm);
    }

    private void addImage(Bitmap bitmap) {
        bitmapList.add(bitmap);
        Log.d(TAG, "bitmapList.size() = " + bitmapList.size());
        setUpImages();
    }

    /**
     * With no bitmaps nothing happens, and with one it is drawn still. With two or more the
     * animator starts once; started stops later additions from restarting it.
     */
    private void setUpImages() {
        if (bitmapList.size() == 0) {
            return;//view is destroyed. no image to replace. we can stop here.
        } else if (bitmapList.size() == 1) {
            drawFrame(0);
            return; //no more images - we can stop here.
        }
        if (!started) {
            valueAnimator.start();
            Log.d(TAG, "starting animation");
            started = true;
        } else {
            Log.d(TAG, "animator is already started");
        }
    }

    private void createFrameAndCanvas() {
        // Before layout the view has no size, so no frame bitmap is created.
        if (getWidth() <= 0 || getHeight() <= 0) return;
        if (this.frame != null) frame.recycle();
        frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(frame);
    }

    private synchronized void drawFrame(float value) {
        createFrameAndCanvas();
        if (bitmapList.size() < 1) return;
        if (canvas == null) return;
        Bitmap bitmap = bitmapList.get(index);
        Bitmap nextBitmap = bitmapList.get((index + 1) % bitmapList.size());
        // The value runs 0 to 1 over the slide. At 0.25 in a 400px-wide view, the right 75% of the
        // current bitmap fills x 0..300 and the left 25% of the next fills x 300..400. Source
        // rects use bitmap sizes, destination rects use view sizes.
        Rect left = new Rect((int) (bitmap.getWidth() * value), 0, bitmap.getWidth(), bitmap.getHeight());//current bitmap to the left so user will see it shift (remove it pixel by pixel from the left).
        Rect right = new Rect(0, 0, (int) (getWidth() - getWidth() * value), getHeight());//target rect when using left rectangle so it can shift to this one (image view location)
        Rect nextBitmapLeft = new Rect(0, 0, (int) (nextBitmap.getWidth() * value), nextBitmap.getHeight());//next one - we want to start from the left and go to the right (this one stuck to the right)
        Rect nextBitmapRight = new Rect((int) (getWidth() - getWidth() * value), 0, getWidth(), getHeight());//target rect when using left rectangle so it can shift to this one (image view location)
        canvas.drawBitmap(bitmap, left, right, null);
        canvas.drawBitmap(nextBitmap, nextBitmapLeft, nextBitmapRight, null);
        super.setImageBitmap(frame);
        invalidate();
    }


    public void clearList() {
        // Cancel runs before clear because cancelling a running animator fires onAnimationEnd.
        // That listener divides by bitmapList.size() and posts the runnable, which removeCallbacks
        // below then drops, and index is reset after the listener advanced it.
        valueAnimator.cancel();
        bitmapList.clear();
        index = 0;
        removeCallbacks(action);
        this.started = false;
        cleared++;
        Log.d(TAG, this + "cleared = " + cleared);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "removing callbacks view is detached now");
        // Dropping the pending restart and clearing started lets onAttachedToWindow start the
        // animator afresh.
        removeCallbacks(action);
        started = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "view is attached now, seting images up...");
        setUpImages();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isAttachedToWindow() && isShown()) {
            setUpImages();
        }
    }
}
