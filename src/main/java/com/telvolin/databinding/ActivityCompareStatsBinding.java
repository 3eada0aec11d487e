/*
 * Inflates or wraps the activity_compare_stats layout and collects nineteen of its views into
 * final public fields beside a private root. Three of those fields are nested bindings rather than
 * views. Both inflate overloads end in bind, which looks up every view by ID in a fixed order and
 * calls the private constructor only after all of them are found, so a finished instance never
 * holds a null field. The object keeps no other state and does not change after construction.
 * Callers get it only through inflate or bind, and reach the top-level layout through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.telvolin.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still ask this object for its
 * root view through getRoot.
 */
public final class ActivityCompareStatsBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose ConstraintLayout return type narrows the View
   * declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View: bind builds it from the view found under
   * applied_filters_1, so that box's own views are resolved as part of this bind.
   */
  @NonNull
  public final ViewCompareStatsAppliedFilterBoxBinding appliedFilters1;

  /**
   * Built from the same binding class as appliedFilters1, but from the separate applied_filters_2
   * view, so the two boxes are independent objects.
   */
  @NonNull
  public final ViewCompareStatsAppliedFilterBoxBinding appliedFilters2;

  @NonNull
  public final ImageView closeIconImageView;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView firstBallAvgTitle;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final Space gridSpace;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, unlike verticalGuideline,
   * which must be a Guideline.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Another nested binding, built by bind from the view under item_average.
   */
  @NonNull
  public final ItemAverageStatComparisonBinding itemAverage;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView userStatisticsRecycler;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private so that instances come only from bind, which passes each argument only after its null
   * check; the constructor itself just stores them.
   */
  private ActivityCompareStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCompareStatsAppliedFilterBoxBinding appliedFilters1,
      @NonNull ViewCompareStatsAppliedFilterBoxBinding appliedFilters2,
      @NonNull ImageView closeIconImageView, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout errorContainer, @NonNull TextView firstBallAvgTitle,
      @NonNull RecyclerView grid, @NonNull Space gridSpace, @NonNull View guideline,
      @NonNull ConstraintLayout headerContainer, @NonNull ItemAverageStatComparisonBinding itemAverage,
      @NonNull LottieAnimationView loadingData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadarChart radarChart, @NonNull Button retryButton,
      @NonNull FrameLayout statisticsContainer, @NonNull TextView titleTextView,
      @NonNull RecyclerView userStatisticsRecycler, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appliedFilters1 = appliedFilters1;
    this.appliedFilters2 = appliedFilters2;
    this.closeIconImageView = closeIconImageView;
    this.dataContainer = dataContainer;
    this.errorContainer = errorContainer;
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.grid = grid;
    this.gridSpace = gridSpace;
    this.guideline = guideline;
    this.headerContainer = headerContainer;
    this.itemAverage = itemAverage;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.radarChart = radarChart;
    this.retryButton = retryButton;
    this.statisticsContainer = statisticsContainer;
    this.titleTextView = titleTextView;
    this.userStatisticsRecycler = userStatisticsRecycler;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompareStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent then only supplies layout params,
    // and the inflater returns the layout's own top view rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_compare_stats, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareStatsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this labeled block with id still set to the lookup that failed; the return
    // inside is reached only when every lookup succeeds. Example: if R.id.grid is absent, the six
    // lookups before it pass, id becomes R.id.grid, the break skips to the exception, and the
    // message names grid's resource.
    missingId: {
      id = R.id.applied_filters_1;
      View appliedFilters1 = ViewBindings.findChildViewById(rootView, id);
      if (appliedFilters1 == null) {
        break missingId;
      }
      // This nested bind runs before applied_filters_2 is looked up, so anything it throws
      // surfaces ahead of later lookups.
      ViewCompareStatsAppliedFilterBoxBinding binding_appliedFilters1 = ViewCompareStatsAppliedFilterBoxBinding.bind(appliedFilters1);

      id = R.id.applied_filters_2;
      View appliedFilters2 = ViewBindings.findChildViewById(rootView, id);
      if (appliedFilters2 == null) {
        break missingId;
      }
      ViewCompareStatsAppliedFilterBoxBinding binding_appliedFilters2 = ViewCompareStatsAppliedFilterBoxBinding.bind(appliedFilters2);

      id = R.id.closeIconImageView;
      // findChildViewById is generic and casts to the variable's type, so a view with this ID but
      // of an incompatible class fails with ClassCastException rather than returning null.
      ImageView closeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.firstBallAvgTitle;
      TextView firstBallAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstBallAvgTitle == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_space;
      Space gridSpace = ViewBindings.findChildViewById(rootView, id);
      if (gridSpace == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.item_average;
      View itemAverage = ViewBindings.findChildViewById(rootView, id);
      if (itemAverage == null) {
        break missingId;
      }
      // Binds the item_average subtree at this point in the order, between the headerContainer and
      // loadingData lookups.
      ItemAverageStatComparisonBinding binding_itemAverage = ItemAverageStatComparisonBinding.bind(itemAverage);

      id = R.id.loadingData;
      LottieAnimationView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.statisticsContainer;
      FrameLayout statisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userStatisticsRecycler;
      RecyclerView userStatisticsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticsRecycler == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new ActivityCompareStatsBinding((ConstraintLayout) rootView, binding_appliedFilters1,
          binding_appliedFilters2, closeIconImageView, dataContainer, errorContainer,
          firstBallAvgTitle, grid, gridSpace, guideline, headerContainer, binding_itemAverage,
          loadingData, nestedScrollView, radarChart, retryButton, statisticsContainer, titleTextView,
          userStatisticsRecycler, verticalGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
