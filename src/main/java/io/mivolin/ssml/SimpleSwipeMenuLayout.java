package io.mivolin.ssml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A list row with a menu behind it: the first child is the menu (its last child is the action
 * that a swipe uncovers), the last child is the row's content, which a horizontal swipe slides
 * to the left by the action's width. A released swipe settles open past half that width, and
 * the listener hears each open or close that a swipe makes.
 */
public class SimpleSwipeMenuLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onSwipe(boolean open);
    }

    /**
     * True while any row is being dragged, so that a list can hold its vertical scroll.
     */
    private static boolean swiping;

    private final int touchSlop;
    private OnSwipeListener onSwipeListener;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SimpleSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SimpleSwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static boolean isSwiping() {
        return swiping;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Shows the row open or closed at once, without telling the listener.
     */
    public void apply(boolean open) {
        this.open = open;
        View content = content();
        if (content != null) {
            content.animate().cancel();
            content.setTranslationX(open ? -menuWidth() : 0);
        }
    }

    /**
     * Slides the row closed, without telling the listener.
     */
    public void collapse() {
        open = false;
        View content = content();
        if (content != null) {
            content.animate().translationX(0).start();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The action's width is known only now, so an open row is placed again.
        if (open && !dragging) {
            apply(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = track(ev);
        return super.onTouchEvent(ev) || handled || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /**
     * Returns true while the touch is a horizontal drag of this row.
     */
    private boolean track(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = content.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    cancelLongPress();
                    setPressed(false);
                }
                if (dragging) {
                    float translation = Math.max(-menuWidth(), Math.min(0, startTranslation + dx));
                    content.setTranslationX(translation);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                swiping = false;
                boolean nowOpen = content.getTranslationX() < -menuWidth() / 2f;
                content.animate().translationX(nowOpen ? -menuWidth() : 0).start();
                if (nowOpen != open) {
                    open = nowOpen;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipe(open);
                    }
                }
                return true;
            default:
                return dragging;
        }
    }

    private View content() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        View menu = getChildAt(0);
        if (menu instanceof ViewGroup && ((ViewGroup) menu).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) menu;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return menu == null ? 0 : menu.getWidth();
    }
}
