/*
 * Declares the binding for the challenge-friends bottom sheet: a back button, a FrameLayout
 * container, and title and subtitle text views. Every static factory resolves against layout
 * bottom_sheet_challenge_friends, and the ones without a component argument supply
 * DataBindingUtil's default.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetChallengeFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Invoked by the concrete subclass with the views it found; the base receives the count of
   * observable fields to track.
   */
  protected BottomSheetChallengeFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout container, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static BottomSheetChallengeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChallengeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_challenge_friends; root, when given, supplies layout params and, with
    // attachToRoot true, receives the new view.
    return ViewDataBinding.<BottomSheetChallengeFriendsBinding>inflateInternal(inflater, R.layout.bottom_sheet_challenge_friends, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChallengeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetChallengeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChallengeFriendsBinding>inflateInternal(inflater, R.layout.bottom_sheet_challenge_friends, null, false, component);
  }

  public static BottomSheetChallengeFriendsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChallengeFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding to this type.
    return (BottomSheetChallengeFriendsBinding)bind(component, view, R.layout.bottom_sheet_challenge_friends);
  }
}
