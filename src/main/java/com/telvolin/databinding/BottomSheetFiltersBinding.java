/*
 * Declares the typed view holder for the filters bottom sheet layout. It holds final references to
 * the sheet's views, among them a date picker, a view pager with a segment tab layout, an
 * animation view, and three included bindings: two editable horizontal list sections and one
 * element-selected frame. Three bindable fields hold a FilterBottomSheetUiState, a
 * FiltersViewState and a calendar title string. Their setters are abstract, so a subclass marks
 * changes and applies them, and the getters return the last stored value. The static inflate and
 * bind methods resolve to the bottom_sheet_filters layout and use DataBindingUtil's default
 * component when none is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.date_picker.DatePickerView;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FilterBottomSheetUiState;
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.ui_state.FiltersViewState;
import com.telvolin.widgets.SegmentTabLayout;

public abstract class BottomSheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RoundedShadowButton applyFiltersButton;

  /**
   * Holds the binding of an included layout, not a view; the frame that contains it is held
   * separately in arsenalFilterSectionContainer.
   */
  @NonNull
  public final SectionEditableHorizontalListBinding arsenalFilterSection;

  @NonNull
  public final FrameLayout arsenalFilterSectionContainer;

  @NonNull
  public final TextView bcSubtitle;

  /**
   * Uses the same included binding type as the ranking sheet's age and average frames, so its
   * selected text is set through that binding.
   */
  @NonNull
  public final FragmentElementSelectedBinding bowlingCenterFrame;

  @NonNull
  public final Button bowlingCenterResetButton;

  @NonNull
  public final TextView bowlingCenterSelectButton;

  /**
   * The date picker view is only referenced here; this class sets nothing on it.
   */
  @NonNull
  public final DatePickerView calendar;

  @NonNull
  public final TextView filterBowlingCenter;

  @NonNull
  public final ImageView imageViewBackBottomSheet;

  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ShapeableImageView noSubscriptionActiveLayout;

  /**
   * The pager and segmentTabLayout are held as separate references, and nothing here links the tab
   * layout to the pager.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final ConstraintLayout standardBottomSheet;

  @NonNull
  public final View tagsArsenalSeparator;

  /**
   * A second inclusion of the same section layout as arsenalFilterSection, so each one has its own
   * binding instance and its own state.
   */
  @NonNull
  public final SectionEditableHorizontalListBinding tagsFilterSection;

  @NonNull
  public final FrameLayout tagsFilterSectionContainer;

  @NonNull
  public final TextView textViewFilterTitle;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final View view10;

  @NonNull
  public final LinearLayout view11;

  /**
   * Nullable until setUiState is called; the subclass setter has to store it and mark it dirty
   * before the layout sees the change.
   */
  @Bindable
  protected FilterBottomSheetUiState mUiState;

  /**
   * Holds navigation state separately from mUiState, so either one can change without resetting
   * the other.
   */
  @Bindable
  protected FiltersViewState mNavigationState;

  /**
   * Plain String, so it is replaced wholesale on each set, and the layout sees only the latest
   * value.
   */
  @Bindable
  protected String mTitleFilterCalendarShow;

  /**
   * Views arrive in the same order as the fields, so a subclass passes its mapped views by
   * position; _localFieldCount tells the base class how many observable slots to track.
   */
  protected BottomSheetFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedShadowButton applyFiltersButton,
      SectionEditableHorizontalListBinding arsenalFilterSection,
      FrameLayout arsenalFilterSectionContainer, TextView bcSubtitle,
      FragmentElementSelectedBinding bowlingCenterFrame, Button bowlingCenterResetButton,
      TextView bowlingCenterSelectButton, DatePickerView calendar, TextView filterBowlingCenter,
      ImageView imageViewBackBottomSheet, ImageView imageViewCloseBottomSheet,
      LottieAnimationView lottieAnimationView, ShapeableImageView noSubscriptionActiveLayout,
      ViewPager2 pager, SegmentTabLayout segmentTabLayout, ConstraintLayout standardBottomSheet,
      View tagsArsenalSeparator, SectionEditableHorizontalListBinding tagsFilterSection,
      FrameLayout tagsFilterSectionContainer, TextView textViewFilterTitle,
      LinearLayout topBarContainer, View view10, LinearLayout view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFiltersButton = applyFiltersButton;
    this.arsenalFilterSection = arsenalFilterSection;
    this.arsenalFilterSectionContainer = arsenalFilterSectionContainer;
    this.bcSubtitle = bcSubtitle;
    this.bowlingCenterFrame = bowlingCenterFrame;
    this.bowlingCenterResetButton = bowlingCenterResetButton;
    this.bowlingCenterSelectButton = bowlingCenterSelectButton;
    this.calendar = calendar;
    this.filterBowlingCenter = filterBowlingCenter;
    this.imageViewBackBottomSheet = imageViewBackBottomSheet;
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.lottieAnimationView = lottieAnimationView;
    this.noSubscriptionActiveLayout = noSubscriptionActiveLayout;
    this.pager = pager;
    this.segmentTabLayout = segmentTabLayout;
    this.standardBottomSheet = standardBottomSheet;
    this.tagsArsenalSeparator = tagsArsenalSeparator;
    this.tagsFilterSection = tagsFilterSection;
    this.tagsFilterSectionContainer = tagsFilterSectionContainer;
    this.textViewFilterTitle = textViewFilterTitle;
    this.topBarContainer = topBarContainer;
    this.view10 = view10;
    this.view11 = view11;
  }

  /**
   * The getter below returns the stored field, so it reflects only what the subclass setter has
   * saved.
   */
  public abstract void setUiState(@Nullable FilterBottomSheetUiState uiState);

  @Nullable
  public FilterBottomSheetUiState getUiState() {
    return mUiState;
  }

  public abstract void setNavigationState(@Nullable FiltersViewState navigationState);

  @Nullable
  public FiltersViewState getNavigationState() {
    return mNavigationState;
  }

  public abstract void setTitleFilterCalendarShow(@Nullable String titleFilterCalendarShow);

  @Nullable
  public String getTitleFilterCalendarShow() {
    return mTitleFilterCalendarShow;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload that passes null
   * and false.
   */
  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the views are added to root; a null root is valid only when
   * attachToRoot is false.
   */
  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the supplied component for binding adapters instead of the default one.
    return ViewDataBinding.<BottomSheetFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_filters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_filters, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated bottom_sheet_filters layout.
   */
  @NonNull
  public static BottomSheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFiltersBinding bind(@NonNull View view, Object component) {
    // The base bind returns a general binding for the layout id, so the result is cast to this
    // type.
    return (BottomSheetFiltersBinding)bind(component, view, R.layout.bottom_sheet_filters);
  }
}
