/*
 * Declares the views and the bindable UiState shared by the select-two-balls bottom sheet binding:
 * the included error and search bindings, the list, the loading animation and the toolbar binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_arsenal_list_bottom_sheet_select2_balls layout, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. A concrete subclass implements setUiState and applies
 * the state to the views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.compare.new_.balls.select2_balls_bottom_sheet.UiState;

public abstract class FragmentArsenalListBottomSheetSelect2BallsBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorWithRetryBinding errorSection;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final LottieAnimationView stockLoading;

  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbarSection;

  /**
   * Assigned through the subclass's setUiState, which also requests the rebind that pushes the
   * state to the views.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * passes 2, one for each include.
   */
  protected FragmentArsenalListBottomSheetSelect2BallsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonErrorWithRetryBinding errorSection, RecyclerView list,
      SearchViewBinding searchView, LottieAnimationView stockLoading,
      ToolbarTitleSubtitleBackArrowBinding toolbarSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorSection = errorSection;
    this.list = list;
    this.searchView = searchView;
    this.stockLoading = stockLoading;
    this.toolbarSection = toolbarSection;
  }

  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentArsenalListBottomSheetSelect2BallsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArsenalListBottomSheetSelect2BallsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arsenal_list_bottom_sheet_select2_balls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArsenalListBottomSheetSelect2BallsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArsenalListBottomSheetSelect2BallsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arsenal_list_bottom_sheet_select2_balls, null, false, component);
  }

  public static FragmentArsenalListBottomSheetSelect2BallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArsenalListBottomSheetSelect2BallsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArsenalListBottomSheetSelect2BallsBinding)bind(component, view, R.layout.fragment_arsenal_list_bottom_sheet_select2_balls);
  }
}
