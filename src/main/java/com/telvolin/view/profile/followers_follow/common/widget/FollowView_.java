/*
 * Instantiable subclass of FollowView that inflates the follow section layout into itself and
 * binds its two children. init_ registers this view as a listener on its own notifier during
 * construction. onFinishInflate, called once by the framework or by build, inflates the layout and
 * then notifies, which calls onViewChanged to look up the children by id.
 */
package com.telvolin.view.profile.followers_follow.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.droidsonroids.gif.GifImageView;

public final class FollowView_ extends FollowView
    implements HasViews, OnViewChangedListener {

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public FollowView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static FollowView build(Context context, AttributeSet attrs) {
    FollowView_ instance = new FollowView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      // Runs only once per instance, so a second onFinishInflate does not add a duplicate copy of
      // the layout.
      inflate(getContext(), R.layout.section_follow, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    loadingView = (GifImageView) hasViews.internalFindViewById(R.id.loadingView);
    // The view with this id in the layout must be a FollowButton_, or this cast throws
    // ClassCastException.
    followUnfollow = (FollowButton_) hasViews.internalFindViewById(R.id.followUnfollow);
  }
}
