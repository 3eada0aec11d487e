/*
 * Declares the data-binding holder for the frame_score layout, whose single exposed view is the
 * scoreText TextView. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with this layout id. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FrameScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView scoreText;

  /**
   * Called only by subclasses; scoreText is stored as given, and the subclass decides which mapped
   * view it is.
   */
  protected FrameScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
  }

  @NonNull
  public static FrameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FrameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so the library adds the inflated layout to root when it is
    // true.
    return ViewDataBinding.<FrameScoreBinding>inflateInternal(inflater, R.layout.frame_score, root, attachToRoot, component);
  }

  @NonNull
  public static FrameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FrameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the root itself.
    return ViewDataBinding.<FrameScoreBinding>inflateInternal(inflater, R.layout.frame_score, null, false, component);
  }

  public static FrameScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FrameScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frame_score, since the layout id selects the
    // binding the library creates.
    return (FrameScoreBinding)bind(component, view, R.layout.frame_score);
  }
}
