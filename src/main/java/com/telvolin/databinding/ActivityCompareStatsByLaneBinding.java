/*
 * Gives typed access to the views of the activity_compare_stats_by_lane layout, so callers never
 * search for ids themselves. Either inflate variant builds the view tree and then hands its root
 * to bind. bind finds each required child by id, in a fixed order. If every child is found, it
 * passes them all to the private constructor. If any is absent, it stops at the first gap and
 * throws an exception that names that id. The nested item_average view is wrapped in its own
 * ItemAverageStatComparisonBinding rather than kept as a raw view. Every field is final and
 * assigned once, so a binding never changes after it is created.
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

@SuppressWarnings("unused")
public final class ActivityCompareStatsByLaneBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its type is ConstraintLayout because bind casts the
   * root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerToCompareBkg;

  @NonNull
  public final RoundedImageView centerToCompareTopIconBkg;

  @NonNull
  public final ImageView closeIconImageView;

  @NonNull
  public final ImageView comparingSectionIcon;

  @NonNull
  public final View currentCenterBkg;

  @NonNull
  public final ImageView currentCenterSectionIcon;

  @NonNull
  public final RoundedImageView currentCenterTopIconBkg;

  @NonNull
  public final TextView currentLaneName;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView firstBallAvgTitle;

  /**
   * Typed as plain View, unlike verticalGuideline. Any view class carrying the guideline id
   * therefore satisfies the lookup in bind.
   */
  @NonNull
  public final View guideline;

  /**
   * Holds a nested binding, not a view. The item_average child was already wrapped by
   * ItemAverageStatComparisonBinding.bind before being stored here.
   */
  @NonNull
  public final ItemAverageStatComparisonBinding itemAverage;

  @NonNull
  public final TextView laneToCompareName;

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

  private ActivityCompareStatsByLaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerToCompareBkg, @NonNull RoundedImageView centerToCompareTopIconBkg,
      @NonNull ImageView closeIconImageView, @NonNull ImageView comparingSectionIcon,
      @NonNull View currentCenterBkg, @NonNull ImageView currentCenterSectionIcon,
      @NonNull RoundedImageView currentCenterTopIconBkg, @NonNull TextView currentLaneName,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout errorContainer,
      @NonNull TextView firstBallAvgTitle, @NonNull View guideline,
      @NonNull ItemAverageStatComparisonBinding itemAverage, @NonNull TextView laneToCompareName,
      @NonNull LottieAnimationView loadingData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadarChart radarChart, @NonNull Button retryButton,
      @NonNull FrameLayout statisticsContainer, @NonNull TextView titleTextView,
      @NonNull RecyclerView userStatisticsRecycler, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.centerToCompareBkg = centerToCompareBkg;
    this.centerToCompareTopIconBkg = centerToCompareTopIconBkg;
    this.closeIconImageView = closeIconImageView;
    this.comparingSectionIcon = comparingSectionIcon;
    this.currentCenterBkg = currentCenterBkg;
    this.currentCenterSectionIcon = currentCenterSectionIcon;
    this.currentCenterTopIconBkg = currentCenterTopIconBkg;
    this.currentLaneName = currentLaneName;
    this.dataContainer = dataContainer;
    this.errorContainer = errorContainer;
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.guideline = guideline;
    this.itemAverage = itemAverage;
    this.laneToCompareName = laneToCompareName;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.radarChart = radarChart;
    this.retryButton = retryButton;
    this.statisticsContainer = statisticsContainer;
    this.titleTextView = titleTextView;
    this.userStatisticsRecycler = userStatisticsRecycler;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The inflater has no parent to build the root's
   * layout parameters from, so the caller must set them or attach the root later.
   */
  @NonNull
  public static ActivityCompareStatsByLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareStatsByLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, because the third argument is always false.
    // Passing parent still lets it build layout parameters suited to that parent. Attaching is
    // done by hand just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_compare_stats_by_lane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the lookups work the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCompareStatsByLaneBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. After a break it still names the child that was not
    // found, and the error message is built from it.
    int id;
    // Each lookup leaves this labelled block as soon as one comes back null. The return statement
    // inside the block is reached only when every lookup succeeds. Because the checks run in this
    // order, the first absent id is the one reported. For example, if both closeIconImageView and
    // retryButton are missing, the message names closeIconImageView.
    missingId: {
      id = R.id.centerToCompareBkg;
      // findChildViewById is generic, so its result is cast to the variable's declared type. A
      // view that has the right id but an incompatible class would fail with a ClassCastException
      // rather than the missing-id error.
      View centerToCompareBkg = ViewBindings.findChildViewById(rootView, id);
      if (centerToCompareBkg == null) {
        break missingId;
      }

      id = R.id.centerToCompareTopIconBkg;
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

      id = R.id.currentLaneName;
      TextView currentLaneName = ViewBindings.findChildViewById(rootView, id);
      if (currentLaneName == null) {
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
      // Only the container view with id item_average is found here. Its inner views are not looked
      // up by this method.
      View itemAverage = ViewBindings.findChildViewById(rootView, id);
      if (itemAverage == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run. The constructor receives
      // this binding object, not the raw container view.
      ItemAverageStatComparisonBinding binditemAverage = ItemAverageStatComparisonBinding.bind(itemAverage);

      id = R.id.laneToCompareName;
      TextView laneToCompareName = ViewBindings.findChildViewById(rootView, id);
      if (laneToCompareName == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after every child has been found. A layout whose
      // root has a different class would throw ClassCastException here.
      return new ActivityCompareStatsByLaneBinding((ConstraintLayout) rootView, centerToCompareBkg,
          centerToCompareTopIconBkg, closeIconImageView, comparingSectionIcon, currentCenterBkg,
          currentCenterSectionIcon, currentCenterTopIconBkg, currentLaneName, dataContainer,
          errorContainer, firstBallAvgTitle, guideline, binditemAverage, laneToCompareName,
          loadingData, nestedScrollView, radarChart, retryButton, statisticsContainer, titleTextView,
          userStatisticsRecycler, verticalGuideline);
    }
    // Reached only by a break, so id holds the first missing child. getResourceName turns that
    // number into its full resource name, such as com.telvolin:id/retryButton, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception instead of returning null. Callers of bind or inflate
    // therefore never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
