/*
 * Instantiable subclass of FollowButton that loads its drawables and colors at construction and
 * sends setVisualState through UiThreadExecutor. It is built either from XML, where the framework
 * calls onFinishInflate, or through a build method, which calls onFinishInflate itself. The
 * alreadyInflated_ flag stops the one-time notification from firing twice when both happen.
 */
package com.telvolin.view.profile.followers_follow.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowButtonVisualState;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FollowButton_ extends FollowButton
    implements HasViews {

  /**
   * Set on the first onFinishInflate, so later calls skip the notification and only reach super.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public FollowButton_(Context context) {
    super(context);
    init_();
  }

  public FollowButton_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public FollowButton_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  /**
   * Calls onFinishInflate by hand because nothing is inflated on this path to trigger it.
   */
  public static FollowButton build(Context context) {
    FollowButton_ instance = new FollowButton_(context);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // The static current notifier is switched to this view's own and restored at the end, so
    // anything that registers during construction attaches to this view rather than to another
    // view being built at the same time.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    inactiveButton = ContextCompat.getDrawable(getContext(), R.drawable.rounder_green_non_border);
    unfollowButton = ContextCompat.getDrawable(getContext(), R.drawable.rounder_red_non_border);
    activeButton = ContextCompat.getDrawable(getContext(), R.drawable.rounder_green_border);
    colorLightest = ContextCompat.getColor(getContext(), R.color.colorMain);
    colorDarkest = ContextCompat.getColor(getContext(), R.color.colorDarkWithGreenTone);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast: a caller that expects the wrong view type gets a ClassCastException at its
    // own assignment, not here.
    return (T) findViewById(id);
  }

  public static FollowButton build(Context context, AttributeSet attrs) {
    FollowButton_ instance = new FollowButton_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static FollowButton build(Context context, AttributeSet attrs, int defStyleAttr) {
    FollowButton_ instance = new FollowButton_(context, attrs, defStyleAttr);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void setVisualState(final FollowButtonVisualState status) {
    // The parent's setVisualState runs as a task queued on the main thread with zero delay, so the
    // new look appears after the caller returns. Any visibility the caller set just before, such
    // as FollowView's GONE, is overridden by the VISIBLE that the task applies.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        FollowButton_.super.setVisualState(status);
      }
    }, 0);
  }
}
