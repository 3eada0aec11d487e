/*
 * Declares the data-binding class for the multi-center selection bottom sheet layout. It gives
 * typed references to a back button, title, subtitle, center name, a container, and a first
 * selected center row with its close image. Instances come only from the static inflate and bind
 * methods, which pass the layout ID to ViewDataBinding. The object returned is the concrete
 * subclass that the data binding library maps to that layout, typed as this abstract class. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() instead.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class MultiCenterSelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout firstSelectedCenter;

  @NonNull
  public final ImageView firstSelectedCenterCloseButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called by the concrete subclass; the first three arguments go to ViewDataBinding, and the
   * views arrive already resolved.
   */
  protected MultiCenterSelectionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, TextView centerName, FrameLayout container,
      LinearLayout firstSelectedCenter, ImageView firstSelectedCenterCloseButton,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.centerName = centerName;
    this.container = container;
    this.firstSelectedCenter = firstSelectedCenter;
    this.firstSelectedCenterCloseButton = firstSelectedCenterCloseButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static MultiCenterSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiCenterSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here; the two-argument form below is the same call with root
    // fixed to null and attachToRoot to false.
    return ViewDataBinding.<MultiCenterSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.multi_center_selection_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MultiCenterSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiCenterSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiCenterSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.multi_center_selection_bottom_sheet, null, false, component);
  }

  @NonNull
  public static MultiCenterSelectionBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, which is the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiCenterSelectionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from multi_center_selection_bottom_sheet, because that layout
    // ID decides which binding class the library returns for the cast.
    return (MultiCenterSelectionBottomSheetBinding)bind(component, view, R.layout.multi_center_selection_bottom_sheet);
  }
}
