/*
 * Declares the binding for the connect-your-center bottom sheet, whose only referenced view is a
 * close image. All inflate and bind overloads resolve to layout bottom_sheet_connect_your_center,
 * and DataBindingUtil's default component fills in when none is passed.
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

public abstract class BottomSheetConnectYourCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  /**
   * Takes the close image found by the subclass and hands the root and field count to the base.
   */
  protected BottomSheetConnectYourCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewCloseBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
  }

  @NonNull
  public static BottomSheetConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_connect_your_center; with attachToRoot true the new view is also added
    // to root.
    return ViewDataBinding.<BottomSheetConnectYourCenterBinding>inflateInternal(inflater, R.layout.bottom_sheet_connect_your_center, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConnectYourCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unparented and unattached, so the caller places the root view.
    return ViewDataBinding.<BottomSheetConnectYourCenterBinding>inflateInternal(inflater, R.layout.bottom_sheet_connect_your_center, null, false, component);
  }

  public static BottomSheetConnectYourCenterBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConnectYourCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type.
    return (BottomSheetConnectYourCenterBinding)bind(component, view, R.layout.bottom_sheet_connect_your_center);
  }
}
