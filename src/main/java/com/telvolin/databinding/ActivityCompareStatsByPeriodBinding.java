/*
 * Gives typed access to the views of the activity_compare_stats_by_period layout, the period
 * counterpart of the lane comparison screen. Either inflate method builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind searches the root for each required child
 * in a fixed order. It builds the binding only when all of them exist, and otherwise throws with
 * the name of the first id it could not find. The child with id item_average is wrapped by
 * ItemAverageStatComparisonBinding.bind, and callers reach that part of the screen through the
 * nested binding. No field is reassigned after construction.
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
public final class ActivityCompareStatsByPeriodBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is stored as ConstraintLayout because bind casts the supplied
   * root to that type.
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
  public final TextView currentPeriodName;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView firstBallAvgTitle;

  /**
   * Declared as a generic View, so bind accepts any view class under the guideline id.
   * verticalGuideline, by contrast, must be a Guideline.
   */
  @NonNull
  public final View guideline;

  /**
   * A nested binding built from the item_average container. Views inside that container are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemAverageStatComparisonBinding itemAverage;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView periodToCompareName;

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
   * Private, so bind is the only way to obtain an instance, and bind has already rejected every
   * null. The parameter list must stay aligned with the call in bind. In this class
   * periodToCompareName comes after nestedScrollView, unlike the lane version, so copying a call
   * from there would misplace arguments.
   */
  private ActivityCompareStatsByPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerToCompareBkg, @NonNull RoundedImageView centerToCompareTopIconBkg,
      @NonNull ImageView closeIconImageView, @NonNull ImageView comparingSectionIcon,
      @NonNull View currentCenterBkg, @NonNull ImageView currentCenterSectionIcon,
      @NonNull RoundedImageView currentCenterTopIconBkg, @NonNull TextView currentPeriodName,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout errorContainer,
      @NonNull TextView firstBallAvgTitle, @NonNull View guideline,
      @NonNull ItemAverageStatComparisonBinding itemAverage,
      @NonNull LottieAnimationView loadingData, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView periodToCompareName, @NonNull RadarChart radarChart,
      @NonNull Button retryButton, @NonNull FrameLayout statisticsContainer,
      @NonNull TextView titleTextView, @NonNull RecyclerView userStatisticsRecycler,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.centerToCompareBkg = centerToCompareBkg;
    this.centerToCompareTopIconBkg = centerToCompareTopIconBkg;
    this.closeIconImageView = closeIconImageView;
    this.comparingSectionIcon = comparingSectionIcon;
    this.currentCenterBkg = currentCenterBkg;
    this.currentCenterSectionIcon = currentCenterSectionIcon;
    this.currentCenterTopIconBkg = currentCenterTopIconBkg;
    this.currentPeriodName = currentPeriodName;
    this.dataContainer = dataContainer;
    this.errorContainer = errorContainer;
    this.firstBallAvgTitle = firstBallAvgTitle;
    this.guideline = guideline;
    this.itemAverage = itemAverage;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.periodToCompareName = periodToCompareName;
    this.radarChart = radarChart;
    this.retryButton = retryButton;
    this.statisticsContainer = statisticsContainer;
    this.titleTextView = titleTextView;
    this.userStatisticsRecycler = userStatisticsRecycler;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Hands back the root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The returned root is detached and has no layout parameters
   * derived from a container.
   */
  @NonNull
  public static ActivityCompareStatsByPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareStatsByPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which always receives false. A non-null
    // parent only supplies layout parameters at this point. Attaching happens in the branch below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compare_stats_by_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks up children on the inflated root itself, so attaching first changes nothing about
    // the lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityCompareStatsByPeriodBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the child that could not be
    // found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Only a
    // complete set of views reaches the return inside it. The order of checks decides which id is
    // reported. For example, if periodToCompareName and titleTextView are both absent,
    // periodToCompareName is named, because it is checked first.
    missingId: {
      id = R.id.centerToCompareBkg;
      // The generic result is cast to the variable's type. A child with this id but an
      // incompatible view class raises ClassCastException, not the missing-id error.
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

      id = R.id.currentPeriodName;
      TextView currentPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodName == null) {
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
      // Only the container for item_average is found here. Its own children are not inspected by
      // this method.
      View itemAverage = ViewBindings.findChildViewById(rootView, id);
      if (itemAverage == null) {
        break missingId;
      }
      // The nested binding is created before the remaining children are checked, and this binding
      // object, not the container view, is stored.
      ItemAverageStatComparisonBinding binditemAverage = ItemAverageStatComparisonBinding.bind(itemAverage);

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

      id = R.id.periodToCompareName;
      TextView periodToCompareName = ViewBindings.findChildViewById(rootView, id);
      if (periodToCompareName == null) {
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

      // The root is cast to ConstraintLayout only at this point, after all children are confirmed.
      // A root of another class would throw ClassCastException here.
      return new ActivityCompareStatsByPeriodBinding((ConstraintLayout) rootView, centerToCompareBkg,
          centerToCompareTopIconBkg, closeIconImageView, comparingSectionIcon, currentCenterBkg,
          currentCenterSectionIcon, currentCenterTopIconBkg, currentPeriodName, dataContainer,
          errorContainer, firstBallAvgTitle, guideline, binditemAverage, loadingData, nestedScrollView,
          periodToCompareName, radarChart, retryButton, statisticsContainer, titleTextView,
          userStatisticsRecycler, verticalGuideline);
    }
    // Reached only through a break, with id set to the first absent child. getResourceName
    // converts that number into a full name, such as com.telvolin:id/periodToCompareName, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. No partly built binding ever escapes this
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
