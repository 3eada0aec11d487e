/*
 * Declares the typed view fields and the bindable button state of the used-since bottom sheet,
 * along with static factories for inflating or binding that layout. A subclass constructor fills
 * the final fields once. setState is left to the subclass, while getState reads mState back. Each
 * factory without a component argument forwards DataBindingUtil's default component to a
 * deprecated overload that inflates or binds R.layout.bottom_sheet_used_since.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

/**
 * Holds the views of bottom_sheet_used_since.
 */
public abstract class BottomSheetUsedSinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SectionButtonSavingBinding button;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final LinearLayout errorContainer;

  @Bindable
  protected ButtonState mState;

  protected BottomSheetUsedSinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      SectionButtonSavingBinding button,
      MaterialCalendarView calendarView,
      ImageView closeErrorButton,
      LinearLayout errorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button = button;
    this.calendarView = calendarView;
    this.closeErrorButton = closeErrorButton;
    this.errorContainer = errorContainer;
  }

  public abstract void setState(@Nullable ButtonState state);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static BottomSheetUsedSinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated sheet is added to root or root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUsedSinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUsedSinceBinding>inflateInternal(inflater, R.layout.bottom_sheet_used_since, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUsedSinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUsedSinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<BottomSheetUsedSinceBinding>inflateInternal(inflater, R.layout.bottom_sheet_used_since, null, false, component);
  }

  @NonNull
  public static BottomSheetUsedSinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUsedSinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing root view of this layout and casts it to this
    // type.
    return (BottomSheetUsedSinceBinding)bind(component, view, R.layout.bottom_sheet_used_since);
  }
}
