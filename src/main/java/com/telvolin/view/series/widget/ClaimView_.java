/*
 * Inflates the section_claim layout into this view once and then binds loadingView and
 * claimUnclaim by id. It does this by registering itself as a listener on its own notifier, which
 * calls onViewChanged when inflation completes. setVisualState is wrapped so callers on any thread
 * get their update applied on the main thread.
 */
package com.telvolin.view.series.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.droidsonroids.gif.GifImageView;

public final class ClaimView_
    extends ClaimView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public ClaimView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate itself because a view built in code would otherwise never inflate its
     * layout or bind its children.
     */
    public static ClaimView build(Context context, AttributeSet attrs) {
        ClaimView_ instance = new ClaimView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second call from inflating the layout into this view again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.section_claim, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registration goes to onViewChangedNotifier_ because it is the current notifier during the
     * swap, so onViewChanged fires on this view's own notification.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * The casts require the layout to hold a GifImageView and a ClaimButton_ at these ids, or a
     * ClassCastException is thrown.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((GifImageView) hasViews.internalFindViewById(R.id.loadingView));
        claimUnclaim = ((ClaimButton_) hasViews.internalFindViewById(R.id.claimUnclaim));
    }

    /**
     * Hands the inherited update to the main thread with zero delay, so view changes never run on
     * a background caller's thread.
     */
    @Override
    public void setVisualState(final ClaimVisualState visualState) {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ClaimView_.super.setVisualState(visualState);
            }

        }, 0L);
    }

}
