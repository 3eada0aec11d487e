/*
 * Subclass of the older FollowButton built on the AndroidAnnotations runtime. Each constructor
 * runs init_, which loads the two colors and three backgrounds into the inherited fields while
 * this view's own notifier is swapped in as the current one. The build factories construct an
 * instance and call onFinishInflate by hand, since no layout inflater does it for them.
 * setVisualState sends every state change through UiThreadExecutor before the base switch runs.
 */
package com.telvolin.view.profile.followers_follow.common.widget.old;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowButton_
        extends FollowButton
        implements HasViews
{

    /**
     * Guards onFinishInflate so the view-changed notification fires only once even when the method
     * is called more than once.
     */
    private boolean alreadyInflated_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FollowButton_(Context context)
    {
        super(context);
        init_();
    }

    public FollowButton_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init_();
    }

    public FollowButton_(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static FollowButton build(Context context)
    {
        FollowButton_ instance_ = new FollowButton_(context);
        instance_.onFinishInflate();
        return instance_;
    }

    @Override
    public void onFinishInflate()
    {
        if (!alreadyInflated_)
        {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        // replaceNotifier returns the notifier that was current; it is put back at the end so this
        // swap does not carry over to views created later.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        colorLightest = ContextCompat.getColor(getContext(), R.color.colorMain);
        colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkWithGreenTone);
        inactiveButton = ContextCompat.getDrawable(getContext(), R.drawable.rounder_green_non_border);
        unfollowButton = ContextCompat.getDrawable(getContext(), R.drawable.rounder_red_non_border);
        activeButton = ContextCompat.getDrawable(getContext(), R.drawable.rounder_green_border);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id)
    {
        // Unchecked cast: the caller's expected type decides T, and a mismatch fails with
        // ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    public static FollowButton build(Context context, AttributeSet attrs)
    {
        FollowButton_ instance_ = new FollowButton_(context, attrs);
        instance_.onFinishInflate();
        return instance_;
    }

    public static FollowButton build(Context context, AttributeSet attrs, int defStyleAttr)
    {
        FollowButton_ instance_ = new FollowButton_(context, attrs, defStyleAttr);
        instance_.onFinishInflate();
        return instance_;
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    // Always applies the state on the UI thread
    @Override
    public void setVisualState(final FollowButtonVisualState visualState) {
        // The Runnable calls FollowButton_.super.setVisualState to reach the base switch; calling
        // this.setVisualState there would post again without end.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                FollowButton_.super.setVisualState(visualState);
            }
        }, 0L);
    }
}
