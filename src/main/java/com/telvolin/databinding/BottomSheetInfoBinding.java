/*
 * Declares the typed view handles for the info bottom sheet layout, plus static factories that
 * inflate or bind that layout to produce them.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout upgradePlanLayout;

  /**
   * Stores the four view references after the superclass sets up binding state; subclasses supply
   * the views they found.
   */
  protected BottomSheetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCloseBottomSheet, TextView textViewDescription, TextView textViewTitle,
      ConstraintLayout upgradePlanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.upgradePlanLayout = upgradePlanLayout;
  }

  /**
   * Inflates under root, attaching only if attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_info, using the default component.
   */
  public static BottomSheetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view is expected to come from bottom_sheet_info.
   */
  @Deprecated
  public static BottomSheetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetInfoBinding)bind(component, view, R.layout.bottom_sheet_info);
  }
}
