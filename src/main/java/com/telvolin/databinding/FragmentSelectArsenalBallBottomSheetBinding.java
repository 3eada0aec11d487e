/*
 * Declares the typed view handles and the nullable uiState variable for the arsenal ball selection
 * bottom sheet layout, along with static inflate and bind factories that all target
 * R.layout.fragment_select_arsenal_ball_bottom_sheet. The protected constructor only stores the
 * views it is handed. setUiState is abstract, so a subclass decides how a new state reaches the
 * views. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it, and both inflate paths end in inflateInternal.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.arsenal.ArsenalBottomSheetViewModel;

@SuppressWarnings("unused")
public abstract class FragmentSelectArsenalBallBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final Button buildArsenal;

  @NonNull
  public final ImageView closeButton;

  /**
   * errorSection and searchView are bindings of included layouts rather than plain views, so
   * callers reach those widgets or their root through the child binding.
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
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Backing field for getUiState, written by the subclass setUiState; it stays null until a state
   * is set.
   */
  @Bindable
  protected ArsenalBottomSheetViewModel.UiState mUiState;

  protected FragmentSelectArsenalBallBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buildArsenal, ImageView closeButton,
      CommonErrorWithRetryBinding errorSection, RecyclerView list, SearchViewBinding searchView,
      LottieAnimationView stockLoading, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildArsenal = buildArsenal;
    this.closeButton = closeButton;
    this.errorSection = errorSection;
    this.list = list;
    this.searchView = searchView;
    this.stockLoading = stockLoading;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The subclass stores the state, raises its dirty bit and schedules a rebind; null is accepted.
   */
  public abstract void setUiState(@Nullable ArsenalBottomSheetViewModel.UiState uiState);

  @Nullable
  public ArsenalBottomSheetViewModel.UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentSelectArsenalBallBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, because the two-argument component overload
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectArsenalBallBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectArsenalBallBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectArsenalBallBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_select_arsenal_ball_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectArsenalBallBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectArsenalBallBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_select_arsenal_ball_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this same layout, since that layout id is what gets passed down
   * with the default component.
   */
  public static FragmentSelectArsenalBallBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectArsenalBallBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectArsenalBallBottomSheetBinding)bind(component, view, R.layout.fragment_select_arsenal_ball_bottom_sheet);
  }
}
