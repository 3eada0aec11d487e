/*
 * Declares the follow button and loading view fields for a follow section layout, plus static
 * factories that inflate or bind it through the data binding library. Every factory ends in
 * inflateInternal or bind with this layout's id, using the default component unless one is
 * supplied, and casts the result to this type. The class declares no bindable variables, so a
 * subclass only has views to supply.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.widget.new_.FollowButton;

import pl.droidsonroids.gif.GifImageView;

public abstract class SectionFollowNewBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton followUnfollow;

  @NonNull
  public final GifImageView loadingView;

  protected SectionFollowNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton followUnfollow, GifImageView loadingView) {
    // _localFieldCount tells the library how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.followUnfollow = followUnfollow;
    this.loadingView = loadingView;
  }

  @NonNull
  public static SectionFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionFollowNewBinding>inflateInternal(inflater, R.layout.section_follow_new, root, attachToRoot, component);
  }

  @NonNull
  public static SectionFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<SectionFollowNewBinding>inflateInternal(inflater, R.layout.section_follow_new, null, false, component);
  }

  @NonNull
  public static SectionFollowNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionFollowNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionFollowNewBinding)bind(component, view, R.layout.section_follow_new);
  }
}
