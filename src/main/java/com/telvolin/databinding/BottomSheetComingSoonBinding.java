/*
 * Declares the binding for the coming-soon bottom sheet, holding a close image and two text views.
 * Its static inflate and bind methods all go through ViewDataBinding with layout
 * bottom_sheet_coming_soon, and DataBindingUtil supplies the default component when the caller
 * gives none.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  @NonNull
  public final TextView textViewCompetitions;

  @NonNull
  public final TextView textViewFilterTitle;

  /**
   * The subclass passes the views in the order of this signature; _localFieldCount is forwarded
   * unchanged.
   */
  protected BottomSheetComingSoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewCloseBottomSheet, TextView textViewCompetitions,
      TextView textViewFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.textViewCompetitions = textViewCompetitions;
    this.textViewFilterTitle = textViewFilterTitle;
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout params; attachToRoot true also adds the new view to
    // it.
    return ViewDataBinding.<BottomSheetComingSoonBinding>inflateInternal(inflater, R.layout.bottom_sheet_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent.
    return ViewDataBinding.<BottomSheetComingSoonBinding>inflateInternal(inflater, R.layout.bottom_sheet_coming_soon, null, false, component);
  }

  public static BottomSheetComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetComingSoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere from this layout and narrows the result to this type.
    return (BottomSheetComingSoonBinding)bind(component, view, R.layout.bottom_sheet_coming_soon);
  }
}
