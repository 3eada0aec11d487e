/*
 * Declares the binding for layout_follow_unfollow_button, holding its Button and a GifImageView
 * with no bindable variables, so it offers only typed view references and the inflate and bind
 * entry points. Overloads without a component use DataBindingUtil's default; the deprecated ones
 * take it explicitly and call ViewDataBinding with this layout's ID.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutFollowUnfollowButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button followButton;

  @NonNull
  public final GifImageView loadingView;

  /**
   * Both views arrive already located by the caller; this class only stores them in final fields.
   */
  protected LayoutFollowUnfollowButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button followButton, GifImageView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutFollowUnfollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFollowUnfollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFollowUnfollowButtonBinding>inflateInternal(inflater, R.layout.layout_follow_unfollow_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFollowUnfollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFollowUnfollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<LayoutFollowUnfollowButtonBinding>inflateInternal(inflater, R.layout.layout_follow_unfollow_button, null, false, component);
  }

  public static LayoutFollowUnfollowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFollowUnfollowButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for view; the cast only
    // narrows the general result to this type.
    return (LayoutFollowUnfollowButtonBinding)bind(component, view, R.layout.layout_follow_unfollow_button);
  }
}
