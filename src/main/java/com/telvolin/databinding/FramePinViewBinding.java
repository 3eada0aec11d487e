/*
 * Declares the data-binding holder for the frame_pin_view layout, exposing an ImageView and a
 * PinView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, passing either the default DataBindingComponent or one the caller gives. The
 * class is abstract with a protected constructor, so a concrete subclass supplies the views, and
 * instances come from these factories.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.frame.newer.PinView;

public abstract class FramePinViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView manuallyAdjustedImage;

  @NonNull
  public final PinView pinView;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track for
   * change listeners.
   */
  protected FramePinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView manuallyAdjustedImage, PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manuallyAdjustedImage = manuallyAdjustedImage;
    this.pinView = pinView;
  }

  @NonNull
  public static FramePinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FramePinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the library itself attaches the inflated layout
    // to root when asked.
    return ViewDataBinding.<FramePinViewBinding>inflateInternal(inflater, R.layout.frame_pin_view, root, attachToRoot, component);
  }

  @NonNull
  public static FramePinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FramePinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's params are not resolved against a container.
    return ViewDataBinding.<FramePinViewBinding>inflateInternal(inflater, R.layout.frame_pin_view, null, false, component);
  }

  public static FramePinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FramePinViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast relies on
    // that binding belonging to frame_pin_view.
    return (FramePinViewBinding)bind(component, view, R.layout.frame_pin_view);
  }
}
