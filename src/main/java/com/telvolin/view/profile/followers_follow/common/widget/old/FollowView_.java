/*
 * Subclass of the older FollowView that builds its children on the AndroidAnnotations runtime. The
 * constructor runs init_, which registers this view as the change listener of its own notifier.
 * onFinishInflate then inflates R.layout.section_follow into this view once and notifies, which
 * calls onViewChanged to look up the GIF and the button and store them in the inherited fields.
 */
package com.telvolin.view.profile.followers_follow.common.widget.old;

import android.content.Context;
import android.util.AttributeSet;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowView_ extends FollowView implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FollowView_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init_();
    }

    /**
     * For creating the view in code: calls onFinishInflate itself so the layout and child fields
     * exist before the instance is returned.
     */
    public static FollowView build(Context context, AttributeSet attrs)
    {
        FollowView_ instance_ = new FollowView_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate()
    {
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.section_follow, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id)
    {
        return (T) findViewById(id);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        loadingView = hasViews.internalFindViewById(R.id.loadingView);
        // The cast requires the followUnfollow view in section_follow to be a FollowButton_; any
        // other type throws ClassCastException here.
        followUnfollow = (com.telvolin.view.profile.followers_follow.common.widget.old.FollowButton_) hasViews.internalFindViewById(R.id.followUnfollow);
    }
}
