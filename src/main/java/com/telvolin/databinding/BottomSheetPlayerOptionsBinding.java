/*
 * Declares the binding type for the player options bottom sheet. It exposes a LinearLayout and
 * three TextViews as public final fields, which a subclass fills through the protected
 * constructor. The static inflate and bind methods produce instances for the
 * bottom_sheet_player_options layout. The non-deprecated overloads use the default binding
 * component, and the deprecated ones accept an explicit component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetPlayerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetCompareLayout;

  @NonNull
  public final TextView compareText;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView unfollowText;

  protected BottomSheetPlayerOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetCompareLayout, TextView compareText,
      TextView statsText, TextView unfollowText) {
    // _localFieldCount is handed to the base class as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCompareLayout = bottomSheetCompareLayout;
    this.compareText = compareText;
    this.statsText = statsText;
    this.unfollowText = unfollowText;
  }

  @NonNull
  public static BottomSheetPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout, attaching it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<BottomSheetPlayerOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_player_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is not attached, and no parent layout params are applied to
    // it.
    return ViewDataBinding.<BottomSheetPlayerOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_player_options, null, false, component);
  }

  public static BottomSheetPlayerOptionsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPlayerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (BottomSheetPlayerOptionsBinding)bind(component, view, R.layout.bottom_sheet_player_options);
  }
}
