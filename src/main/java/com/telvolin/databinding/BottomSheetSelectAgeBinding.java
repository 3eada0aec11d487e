/*
 * Exposes the views of the bottom_sheet_select_age layout: a back button, a title, a root
 * ConstraintLayout, a GridLayout, and four nested AgeIntervalItemsBinding instances named
 * allAgeButton, juniorButton, adultButton and seniorButton. The four nested entries are bindings
 * rather than views, so each keeps its own binding logic while this class holds it as a field.
 * Static inflate and bind factories delegate to the data binding library, which supplies the
 * concrete subclass for this layout.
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

public abstract class BottomSheetSelectAgeBinding extends ViewDataBinding {
  /**
   * This is a child binding for an included layout, not a plain view; its root view sits inside
   * gridLayoutContainer, as do the roots of the other three child bindings.
   */
  @NonNull
  public final AgeIntervalItemsBinding adultButton;

  @NonNull
  public final AgeIntervalItemsBinding allAgeButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomSheetCompareLayout;

  @NonNull
  public final GridLayout gridLayoutContainer;

  @NonNull
  public final AgeIntervalItemsBinding juniorButton;

  @NonNull
  public final AgeIntervalItemsBinding seniorButton;

  @NonNull
  public final TextView title;

  /**
   * Child bindings arrive already created. The subclass registers them with setContainedBinding
   * after this constructor returns, which lets their changes reach the parent.
   */
  protected BottomSheetSelectAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgeIntervalItemsBinding adultButton, AgeIntervalItemsBinding allAgeButton,
      ImageButton backButton, ConstraintLayout bottomSheetCompareLayout,
      GridLayout gridLayoutContainer, AgeIntervalItemsBinding juniorButton,
      AgeIntervalItemsBinding seniorButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultButton = adultButton;
    this.allAgeButton = allAgeButton;
    this.backButton = backButton;
    this.bottomSheetCompareLayout = bottomSheetCompareLayout;
    this.gridLayoutContainer = gridLayoutContainer;
    this.juniorButton = juniorButton;
    this.seniorButton = seniorButton;
    this.title = title;
  }

  @NonNull
  public static BottomSheetSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectAgeBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_age, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectAgeBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_age, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_select_age; the cast in the overload below
   * relies on the view having come from that layout.
   */
  public static BottomSheetSelectAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectAgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectAgeBinding)bind(component, view, R.layout.bottom_sheet_select_age);
  }
}
