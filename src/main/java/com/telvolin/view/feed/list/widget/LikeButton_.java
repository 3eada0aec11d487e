/*
 * Subclass of LikeButton that plugs it into the AndroidAnnotations view lifecycle. Every
 * constructor runs init_, which swaps in this view's notifier and at once restores the previous
 * one without registering any listener, so notifying it reaches no listener of this class. The
 * build factories construct the view and call onFinishInflate themselves, because a view made in
 * code is not finished by a layout inflater. onFinishInflate sends the view-changed notice only on
 * its first call, guarded by alreadyInflated_, and always calls the parent.
 */
package com.telvolin.view.feed.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LikeButton_ extends LikeButton
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public LikeButton_(Context context) {
        super(context);
        init_();
    }

    public LikeButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public LikeButton_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static LikeButton build(Context context) {
        LikeButton_ instance = new LikeButton_(context);
        // A view created in code gets no onFinishInflate from an inflater, so the factory calls it
        // to complete setup.
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        // Guards against a second notice if both the inflater and a build factory call
        // onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored right away, so the process-wide current notifier is
        // the same after construction as before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static LikeButton build(Context context, AttributeSet attrs) {
        LikeButton_ instance = new LikeButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static LikeButton build(Context context, AttributeSet attrs, int defStyleAttr) {
        LikeButton_ instance = new LikeButton_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

}
