/*
 * Holds typed references to the six views of the bottom_sheet_scores layout (a back button, a done
 * button, two HorizontalPicker widgets and two text views) and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Callers get an instance only
 * through inflate or bind, which hand the work to the data binding library. The constructor is
 * protected and just stores the views it is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.custom.HorizontalPicker;

public abstract class BottomSheetScoresBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final HorizontalPicker numberPickerFrom;

  @NonNull
  public final HorizontalPicker numberPickerTo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as final fields;
   * _localFieldCount goes to the base class unchanged.
   */
  protected BottomSheetScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button doneButton, HorizontalPicker numberPickerFrom,
      HorizontalPicker numberPickerTo, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.numberPickerFrom = numberPickerFrom;
    this.numberPickerTo = numberPickerTo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static BottomSheetScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetScoresBinding>inflateInternal(inflater, R.layout.bottom_sheet_scores, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view to a container itself.
   */
  @NonNull
  public static BottomSheetScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetScoresBinding>inflateInternal(inflater, R.layout.bottom_sheet_scores, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_scores; the layout id tells the
   * library which binding to produce, and the cast in the overload below relies on that match.
   */
  public static BottomSheetScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetScoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetScoresBinding)bind(component, view, R.layout.bottom_sheet_scores);
  }
}
