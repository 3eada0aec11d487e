/*
 * Holds typed references to the views of the bottom_sheet_select_average layout: a back button, a
 * title, a constraint root and a grid. Each of the grid's five entries is a nested
 * AverageIntervalItemsBinding rather than a plain view. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The shorter forms pass DataBindingUtil's default component to the variants that take
 * one explicitly. The constructor only stores the references it receives, so a concrete subclass
 * must locate the views and pass them in.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetSelectAverageBinding extends ViewDataBinding {
  @NonNull
  public final AverageIntervalItemsBinding allAverageButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomSheetCompareLayout;

  @NonNull
  public final AverageIntervalItemsBinding button150;

  @NonNull
  public final AverageIntervalItemsBinding button151180;

  @NonNull
  public final AverageIntervalItemsBinding button181200;

  @NonNull
  public final AverageIntervalItemsBinding button200Plus;

  @NonNull
  public final GridLayout gridLayoutContainer;

  @NonNull
  public final TextView title;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes to the superclass
   * and sets how many observed fields the binding tracks, so it must match the field ids the
   * subclass handles in onFieldChange.
   */
  protected BottomSheetSelectAverageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AverageIntervalItemsBinding allAverageButton, ImageButton backButton,
      ConstraintLayout bottomSheetCompareLayout, AverageIntervalItemsBinding button150,
      AverageIntervalItemsBinding button151180, AverageIntervalItemsBinding button181200,
      AverageIntervalItemsBinding button200Plus, GridLayout gridLayoutContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAverageButton = allAverageButton;
    this.backButton = backButton;
    this.bottomSheetCompareLayout = bottomSheetCompareLayout;
    this.button150 = button150;
    this.button151180 = button151180;
    this.button181200 = button181200;
    this.button200Plus = button200Plus;
    this.gridLayoutContainer = gridLayoutContainer;
    this.title = title;
  }

  /**
   * When attachToParent is true the inflated root is added to parent, so parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static BottomSheetSelectAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectAverageBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_average, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetSelectAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectAverageBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_average, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast in the two-argument form
   * assumes the binding found for that layout id is of this type.
   */
  public static BottomSheetSelectAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectAverageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSelectAverageBinding)bind(component, view, R.layout.bottom_sheet_select_average);
  }
}
