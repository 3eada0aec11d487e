/*
 * Holds typed references to the views of the activity_compare_stats_by_tag layout, so callers can
 * reach them without looking each one up by ID. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind finds every required child, wraps
 * the included item_average view in its own binding, and calls the private constructor, so bind is
 * the only way to get an instance. The root must be a ConstraintLayout because bind casts it. All
 * fields are final and set once; the object only keeps references to views that live in the
 * caller's hierarchy.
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

public final class ActivityCompareStatsByTagBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerToCompareBkg;

  @NonNull
  public final TextView centerToCompareName;

  @NonNull
  public final RoundedImageView centerToCompareTopIconBkg;

  @NonNull
  public final ImageView closeIconImageView;

  @NonNull
  public final ImageView comparingSectionIcon;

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
   * A nested binding for the included layout rather than a plain view, so its inner views are
   * reached as itemAverage's own fields.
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
  public final TextView tagCount1;

  @NonNull
  public final TextView tagCount2;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView userStatisticsRecycler;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only stores references; bind has already checked that each lookup returned non-null before
   * calling this.
   */
  private ActivityCompareStatsByTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerToCompareBkg, @NonNull TextView centerToCompareName,
      @NonNull RoundedImageView centerToCompareTopIconBkg, @NonNull ImageView closeIconImageView,
      @NonNull ImageView comparingSectionIcon, @NonNull View currentCenterBkg,
      @NonNull TextView currentCenterName, @NonNull ImageView currentCenterSectionIcon,
      @NonNull RoundedImageView currentCenterTopIconBkg, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout errorContainer, @NonNull TextView firstBallAvgTitle,
      @NonNull View guideline, @NonNull ItemAverageStatComparisonBinding itemAverage,
      @NonNull LottieAnimationView loadingData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadarChart radarChart, @NonNull Button retryButton,
      @NonNull FrameLayout statisticsContainer, @NonNull TextView tagCount1,
      @NonNull TextView tagCount2, @NonNull TextView titleTextView,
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
    this.tagCount1 = tagCount1;
    this.tagCount2 = tagCount2;
    this.titleTextView = titleTextView;
    this.userStatisticsRecycler = userStatisticsRecycler;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the same view that was passed to bind, which is the view a caller would place on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no parent layout params are applied
   * and nothing is attached.
   */
  @NonNull
  public static ActivityCompareStatsByTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareStatsByTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_compare_stats_by_tag, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareStatsByTagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID that failed, and
    // the code after the block turns it into the message; reaching the end of the block returns
    // instead.
    missingId: {
      id = R.id.centerToCompareBkg;
      // findChildViewById searches the children of rootView and returns null when nothing matches.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException rather than breaking out.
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
      // Looked up as a plain View because the included layout is handed to its own binding class
      // next.
      View itemAverage = ViewBindings.findChildViewById(rootView, id);
      if (itemAverage == null) {
        break missingId;
      }
      // Any view missing inside the included layout is handled by
      // ItemAverageStatComparisonBinding.bind, not by this block's id.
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

      id = R.id.tag_count_1;
      TextView tagCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tagCount1 == null) {
        break missingId;
      }

      id = R.id.tag_count_2;
      TextView tagCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tagCount2 == null) {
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

      // Lookups run in a fixed order, and that order only decides which missing ID is reported.
      // For example, if both retryButton and tagCount1 were absent, the message would name
      // retryButton because it is checked first. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCompareStatsByTagBinding((ConstraintLayout) rootView, centerToCompareBkg,
          centerToCompareName, centerToCompareTopIconBkg, closeIconImageView, comparingSectionIcon,
          currentCenterBkg, currentCenterName, currentCenterSectionIcon, currentCenterTopIconBkg,
          dataContainer, errorContainer, firstBallAvgTitle, guideline, binditemAverage,
          loadingData, nestedScrollView, radarChart, retryButton, statisticsContainer, tagCount1,
          tagCount2, titleTextView, userStatisticsRecycler, verticalGuideline);
    }
    // getResourceName turns the int ID into a readable package:type/entry name; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
