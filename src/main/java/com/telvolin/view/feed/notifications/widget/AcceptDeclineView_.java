/*
 * Inflates the accept/decline section layout into this view and fills the inherited loadingView,
 * buttonsSection, accept and decline fields once those children exist. The constructor registers
 * the view as a listener on its own notifier. onFinishInflate then inflates and notifies, which
 * runs onViewChanged to look up the four children by id.
 */
package com.telvolin.view.feed.notifications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AcceptDeclineView_ extends AcceptDeclineView
    implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private boolean alreadyInflated_ = false;

  public AcceptDeclineView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Creating the view in code does not trigger onFinishInflate, so build calls it to inflate and
   * bind the children.
   */
  public static AcceptDeclineView build(Context context, AttributeSet attrs) {
    AcceptDeclineView_ instance = new AcceptDeclineView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    // The guard inflates the layout only once, even if onFinishInflate runs again or the layout is already attached.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      // A view that already holds children is not inflated again; the lookups then run on those
      // existing children.
      if (getChildCount() == 0) {
        inflate(getContext(), R.layout.section_accept_decline, this);
      }
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // registerOnViewChangedListener adds to whichever notifier is current, so this view's notifier
    // is swapped in for the call and the previous one restored.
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
    // findViewById returns null for an id missing from the layout, which leaves that field null.
    loadingView = hasViews.internalFindViewById(R.id.loadingView);
    buttonsSection = hasViews.internalFindViewById(R.id.buttonsSection);
    accept = hasViews.internalFindViewById(R.id.accept);
    decline = hasViews.internalFindViewById(R.id.decline);
  }

}
