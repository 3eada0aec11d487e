/*
 * Inflates or wraps the activity_compare_stats_by_center layout and collects twenty-two of its
 * views into final public fields beside a private root. Of these, only itemAverage is a nested
 * binding; the rest are views. Both inflate overloads end in bind, which looks up the IDs in a
 * fixed order and reaches the private constructor only when none of them is missing, so no field
 * of a built instance is null. Nothing changes after construction, and the object keeps no other
 * state. Callers obtain it only through inflate or bind and use getRoot for the top-level view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * As a ViewBinding, any holder of the interface can retrieve the inflated root through getRoot
 * without knowing this class.
 */
public final class ActivityCompareStatsByCenterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than the View the
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View centerToCompareBkg;

  @NonNull
  public final TextView centerToCompareName;

  /**
   * Uses RoundedImageView from the roundedimageview library, so the view under this ID must be
   * that class or a subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final RoundedImageView centerToCompareTopIconBkg;

  @NonNull
  public final ImageView closeIconImageView;

  @NonNull
  public final ImageView comparingSectionIcon;

  /**
   * Typed as plain View, so bind places no class constraint on the view under currentCenterBkg.
   */
  @NonNull
  public final View currentCenterBkg;

  @NonNull
  public final TextView currentCenterName;

  @NonNull
  public final ImageView currentCenterSectionIcon;

  @NonNull
  public final RoundedImageView currentCenterTopIconBkg;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView firstBallAvgTitle;

  @NonNull
  public final View guideline;

  /**
   * The only nested binding here: bind builds it from the item_average view, so its inner views
   * are checked during this bind.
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
   * Private, so every instance passes through bind's checks first; the body only assigns the
   * twenty-three arguments, root included.
   */
  private ActivityCompareStatsByCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerToCompareBkg, @NonNull TextView centerToCompareName,
      @NonNull RoundedImageView centerToCompareTopIconBkg, @NonNull ImageView closeIconImageView,
      @NonNull ImageView comparingSectionIcon, @NonNull View currentCenterBkg,
      @NonNull TextView currentCenterName, @NonNull ImageView currentCenterSectionIcon,
      @NonNull RoundedImageView currentCenterTopIconBkg, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout errorContainer, @NonNull TextView firstBallAvgTitle,
      @NonNull View guideline, @NonNull ItemAverageStatComparisonBinding itemAverage,
      @NonNull LottieAnimationView loadingData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadarChart radarChart, @NonNull Button retryButton,
      @NonNull FrameLayout statisticsContainer, @NonNull TextView titleTextView,
      @NonNull RecyclerView userStatisticsRecycler, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.centerToCompareBkg = centerToCompareBkg;
    this.centerToCompareName = centerToCompareName;
    this.centerToCompareTopIconBkg = centerToCompareTopIconBkg;
    this.closeIconImageView = closeIconImageView;
    this.comparingSectionIcon = comparingSectionIcon;
    this.currentCenterBkg = currentCenterBkg;
    this.currentCenterName = currentCenterName;
    this.currentCenterSectionIcon = currentCenterSectionIcon;
    this.currentCenterTopIconBkg = currentCenterTopIconBkg;
    this.dataContainer = dataContainer;
    this.errorContainer = errorContainer;
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.guideline = guideline;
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
  public static ActivityCompareStatsByCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareStatsByCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only shapes layout params, and the
    // inflater returns the layout's own top view, which bind must receive instead of the parent.
    View root = inflater.inflate(R.layout.activity_compare_stats_by_center, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareStatsByCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break jumps past this block with id left on the failing lookup, and the return is reached
    // only if all checks pass. Example: if currentCenterName is absent, the six lookups from
    // centerToCompareBkg through currentCenterBkg succeed, id becomes R.id.currentCenterName, the
    // break skips to the throw, and the message reports that name.
    missingId: {
      id = R.id.centerToCompareBkg;
      View centerToCompareBkg = ViewBindings.findChildViewById(rootView, id);
      if (centerToCompareBkg == null) {
        break missingId;
      }

      id = R.id.centerToCompareName;
      TextView centerToCompareName = ViewBindings.findChildViewById(rootView, id);
      if (centerToCompareName == null) {
        break missingId;
      }

      id = R.id.centerToCompareTopIconBkg;
      // The generic lookup casts to RoundedImageView on assignment, so a plain ImageView under
      // this ID fails with ClassCastException rather than null.
      RoundedImageView centerToCompareTopIconBkg = ViewBindings.findChildViewById(rootView, id);
      if (centerToCompareTopIconBkg == null) {
        break missingId;
      }

      id = R.id.closeIconImageView;
      ImageView closeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
        break missingId;
      }

      id = R.id.comparingSectionIcon;
      ImageView comparingSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (comparingSectionIcon == null) {
        break missingId;
      }

      id = R.id.currentCenterBkg;
      View currentCenterBkg = ViewBindings.findChildViewById(rootView, id);
      if (currentCenterBkg == null) {
        break missingId;
      }

      id = R.id.currentCenterName;
      TextView currentCenterName = ViewBindings.findChildViewById(rootView, id);
      if (currentCenterName == null) {
        break missingId;
      }

      id = R.id.currentCenterSectionIcon;
      ImageView currentCenterSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentCenterSectionIcon == null) {
        break missingId;
      }

      id = R.id.currentCenterTopIconBkg;
      RoundedImageView currentCenterTopIconBkg = ViewBindings.findChildViewById(rootView, id);
      if (currentCenterTopIconBkg == null) {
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

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_average;
      View itemAverage = ViewBindings.findChildViewById(rootView, id);
      if (itemAverage == null) {
        break missingId;
      }
      // Runs right after the null check, so anything thrown while binding item_average's subtree
      // comes before loadingData is looked up.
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
      // Last lookup; a Guideline is required here, whereas the guideline field accepts any View.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout at the layout's top; another root class throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityCompareStatsByCenterBinding((ConstraintLayout) rootView,
          centerToCompareBkg, centerToCompareName, centerToCompareTopIconBkg, closeIconImageView,
          comparingSectionIcon, currentCenterBkg, currentCenterName, currentCenterSectionIcon,
          currentCenterTopIconBkg, dataContainer, errorContainer, firstBallAvgTitle, guideline,
          binding_itemAverage, loadingData, nestedScrollView, radarChart, retryButton,
          statisticsContainer, titleTextView, userStatisticsRecycler, verticalGuideline);
    }
    // Reached only through a break; getResourceName converts id into its package:type/entry name
    // so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
