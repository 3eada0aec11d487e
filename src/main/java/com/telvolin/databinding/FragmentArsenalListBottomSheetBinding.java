/*
 * Binds the fragment_arsenal_list_bottom_sheet layout. It holds the list RecyclerView, a loading
 * animation, and the bindings of three included layouts for error, search and toolbar. It also
 * holds a bindable UiState, nested in ArsenalBottomSheetViewModel, that drives what the sheet
 * shows. The static inflate and bind overloads all resolve through ViewDataBinding with this
 * layout id, and the non-deprecated ones use DataBindingUtil's default component. The concrete
 * subclass implements setUiState and fills the final fields in the constructor.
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
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel;

public abstract class FragmentArsenalListBottomSheetBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a single view, so its own variables are reached
   * through it.
   */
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
   * Null until setUiState is called; getUiState returns whatever was last stored here.
   */
  @Bindable
  protected ArsenalBottomSheetViewModel.UiState mUiState;

  /**
   * The fields are final and assigned once here, so the views and included bindings stay fixed for
   * the life of the binding.
   */
  protected FragmentArsenalListBottomSheetBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass applies the state; views change on its next binding pass.
   */
  public abstract void setUiState(@Nullable ArsenalBottomSheetViewModel.UiState uiState);

  @Nullable
  public ArsenalBottomSheetViewModel.UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentArsenalListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArsenalListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return ViewDataBinding.<FragmentArsenalListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_arsenal_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArsenalListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArsenalListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentArsenalListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_arsenal_list_bottom_sheet, null, false, component);
  }

  public static FragmentArsenalListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArsenalListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_arsenal_list_bottom_sheet.
    return (FragmentArsenalListBottomSheetBinding)bind(component, view, R.layout.fragment_arsenal_list_bottom_sheet);
  }
}
