/*
 * Declares the data-binding holder for the frame_throws layout: a root ConstraintLayout with three
 * TextViews, four plain Views and a Barrier. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * supply DataBindingUtil's default component. The fields are final, and the subclass fills them
 * once through the protected constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FrameThrowsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references; it
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrierPosition;

  /**
   * The layout's root view; FrameThrowsBindingImpl fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstThrow;

  @NonNull
  public final View firstThrowBackgroundWhenActive;

  @NonNull
  public final TextView secondThrow;

  @NonNull
  public final View secondThrowBackgroundWhenActive;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spare;

  @NonNull
  public final View strikeBackgroundWhenActive;

  @NonNull
  public final TextView strikeImage;

  /**
   * The parameters come in alphabetical field order, not layout order, and FrameThrowsBindingImpl
   * maps its bindings array onto these positions.
   */
  protected FrameThrowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPosition, ConstraintLayout container, TextView firstThrow,
      View firstThrowBackgroundWhenActive, TextView secondThrow,
      View secondThrowBackgroundWhenActive, View spare, View strikeBackgroundWhenActive,
      TextView strikeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPosition = barrierPosition;
    this.container = container;
    this.firstThrow = firstThrow;
    this.firstThrowBackgroundWhenActive = firstThrowBackgroundWhenActive;
    this.secondThrow = secondThrow;
    this.secondThrowBackgroundWhenActive = secondThrowBackgroundWhenActive;
    this.spare = spare;
    this.strikeBackgroundWhenActive = strikeBackgroundWhenActive;
    this.strikeImage = strikeImage;
  }

  @NonNull
  public static FrameThrowsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FrameThrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes straight through, so the library attaches the layout to root when it is
    // true.
    return ViewDataBinding.<FrameThrowsBinding>inflateInternal(inflater, R.layout.frame_throws, root, attachToRoot, component);
  }

  @NonNull
  public static FrameThrowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FrameThrowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<FrameThrowsBinding>inflateInternal(inflater, R.layout.frame_throws, null, false, component);
  }

  public static FrameThrowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FrameThrowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frame_throws, since the layout id
    // selects the binding created.
    return (FrameThrowsBinding)bind(component, view, R.layout.frame_throws);
  }
}
