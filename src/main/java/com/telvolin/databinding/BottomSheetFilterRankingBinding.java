/*
 * Declares the typed view holder for the ranking filter bottom sheet layout. It keeps final
 * references to the sheet's views and to two included element-selected bindings, plus five
 * bindable fields: a has-filter flag, the selected average and age texts, and two per-filter
 * active flags. Setters are abstract, so a subclass decides how a change marks state dirty and
 * updates views, while the getters here return the last stored value. Every static inflate and
 * bind factory resolves to the bottom_sheet_filter_ranking layout and falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;

public abstract class BottomSheetFilterRankingBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a plain view, so values such as the selected text
   * are set through that binding rather than on a view.
   */
  @NonNull
  public final FragmentElementSelectedBinding ageFrame;

  @NonNull
  public final TextView ageHeader;

  @NonNull
  public final Button ageResetButton;

  @NonNull
  public final Button applyFiltersButton;

  @NonNull
  public final FragmentElementSelectedBinding averageFrame;

  @NonNull
  public final TextView averageHeader;

  @NonNull
  public final Button averageResetButton;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final SwitchMaterial switchFriends;

  @NonNull
  public final FrameLayout topBarContainer;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * These are boxed Booleans, so null is allowed; the concrete binding treats null like false when
   * it decides whether a reset button is enabled.
   */
  @Bindable
  protected Boolean mHasFilter;

  /**
   * Holds the text shown in the included average frame; it stays null until setSelectedAverage is
   * called.
   */
  @Bindable
  protected String mSelectedAverage;

  @Bindable
  protected String mSelectedAge;

  @Bindable
  protected Boolean mAverageFilterActive;

  @Bindable
  protected Boolean mAgeFilterActive;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 2, one for each included frame binding.
   */
  protected BottomSheetFilterRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentElementSelectedBinding ageFrame, TextView ageHeader, Button ageResetButton,
      Button applyFiltersButton, FragmentElementSelectedBinding averageFrame,
      TextView averageHeader, Button averageResetButton, TextView filtersTitle,
      ImageView imageViewCloseBottomSheet,
      Button resetButton, SwitchMaterial switchFriends, FrameLayout topBarContainer, View view10,
      View view11, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFrame = ageFrame;
    this.ageHeader = ageHeader;
    this.ageResetButton = ageResetButton;
    this.applyFiltersButton = applyFiltersButton;
    this.averageFrame = averageFrame;
    this.averageHeader = averageHeader;
    this.averageResetButton = averageResetButton;
    this.filtersTitle = filtersTitle;
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.resetButton = resetButton;
    this.switchFriends = switchFriends;
    this.topBarContainer = topBarContainer;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
  }

  /**
   * The getter below returns the field directly, so a value is visible there only after the
   * subclass setter has stored it.
   */
  public abstract void setHasFilter(@Nullable Boolean hasFilter);

  @Nullable
  public Boolean getHasFilter() {
    return mHasFilter;
  }

  public abstract void setSelectedAverage(@Nullable String selectedAverage);

  @Nullable
  public String getSelectedAverage() {
    return mSelectedAverage;
  }

  public abstract void setSelectedAge(@Nullable String selectedAge);

  @Nullable
  public String getSelectedAge() {
    return mSelectedAge;
  }

  public abstract void setAverageFilterActive(@Nullable Boolean averageFilterActive);

  @Nullable
  public Boolean getAverageFilterActive() {
    return mAverageFilterActive;
  }

  public abstract void setAgeFilterActive(@Nullable Boolean ageFilterActive);

  @Nullable
  public Boolean getAgeFilterActive() {
    return mAgeFilterActive;
  }

  /**
   * Inflates with no parent and without attaching, because it delegates to the component overload,
   * which passes null and false.
   */
  @NonNull
  public static BottomSheetFilterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated views are added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static BottomSheetFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the supplied component for binding adapters instead of the default one.
    return ViewDataBinding.<BottomSheetFilterRankingBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetFilterRankingBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_ranking, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated bottom_sheet_filter_ranking layout.
   */
  @NonNull
  public static BottomSheetFilterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterRankingBinding bind(@NonNull View view, Object component) {
    // The base bind returns a general binding for the layout id, so the result is cast to this
    // type.
    return (BottomSheetFilterRankingBinding)bind(component, view, R.layout.bottom_sheet_filter_ranking);
  }
}
