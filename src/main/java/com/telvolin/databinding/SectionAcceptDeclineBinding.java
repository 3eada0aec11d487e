/*
 * Abstract data-binding holder for an accept/decline section: two text buttons inside a buttons
 * section, a GIF loading view, and a bindable visual state. Subclasses implement setVisualState
 * and read mVisualState when they rebind. getVisualState returns whatever was last stored there,
 * which is null until set. The static inflate and bind overloads resolve layout
 * section_accept_decline through ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.notifications.NotificationsMatchStatusVisualState;

import pl.droidsonroids.gif.GifImageView;

public abstract class SectionAcceptDeclineBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final LinearLayout buttonsSection;

  @NonNull
  public final TextView decline;

  @NonNull
  public final GifImageView loadingView;

  @Bindable
  protected NotificationsMatchStatusVisualState mVisualState;

  protected SectionAcceptDeclineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accept, LinearLayout buttonsSection, TextView decline, GifImageView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.buttonsSection = buttonsSection;
    this.decline = decline;
    this.loadingView = loadingView;
  }

  /**
   * The implementation stores the state and schedules a rebind that updates the section's view
   * visibility.
   */
  public abstract void setVisualState(@Nullable NotificationsMatchStatusVisualState visualState);

  @Nullable
  public NotificationsMatchStatusVisualState getVisualState() {
    return mVisualState;
  }

  @NonNull
  public static SectionAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<SectionAcceptDeclineBinding>inflateInternal(inflater, R.layout.section_accept_decline, root, attachToRoot, component);
  }

  @NonNull
  public static SectionAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<SectionAcceptDeclineBinding>inflateInternal(inflater, R.layout.section_accept_decline, null, false, component);
  }

  public static SectionAcceptDeclineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionAcceptDeclineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to already contain the section_accept_decline layout, and casts the result to
    // this type.
    return (SectionAcceptDeclineBinding)bind(component, view, R.layout.section_accept_decline);
  }
}
