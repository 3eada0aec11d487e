/*
 * Binds the views of the fragment_compare_stats_after_claim layout to typed, final fields so
 * callers can reach each view without doing their own id lookups. Instances come only from bind.
 * That is either a direct call on an already inflated view tree, or a call through the inflate
 * overloads, which inflate the layout and then hand its root to bind. bind looks up every required
 * id in a fixed order and builds the object only when all of them are found. The first absent id
 * ends the search and is reported by resource name in a NullPointerException. One included layout
 * is wrapped in its own ItemAverageStatComparisonBinding instead of being kept as a plain view.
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

/** Use the static factory methods to create instances of this class. */
@SuppressWarnings("unused")
public final class FragmentCompareStatsAfterClaimBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same view
   * object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView carryTitle;

  @NonNull
  public final TextView carryValue;

  @NonNull
  public final TextView carryValueNextAvgTier;

  /**
   * Resolved from R.id.chart_container. As with the other snake_case ids here, the field name is
   * the camel-case form of the id, so searching the layout for chartContainer finds nothing.
   */
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final RoundedImageView circularBorder;

  @NonNull
  public final RoundedImageView circularBorderR;

  @NonNull
  public final LinearLayout cleanContainer;

  @NonNull
  public final TextView cleanFrameDivision;

  @NonNull
  public final TextView cleanFrameTitle;

  @NonNull
  public final TextView cleanFrameValue;

  @NonNull
  public final TextView cleanFrameValueNextTier;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Guideline from R.id.guideline. Like verticalGuideline it is only held as a reference, yet bind
   * requires it to exist just as it does every other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Not a view but the binding of the included layout found at R.id.item_average; its inner views
   * are reached through that object's own fields.
   */
  @NonNull
  public final ItemAverageStatComparisonBinding itemAverage;

  @NonNull
  public final LinearLayout leftSectionTitle;

  /**
   * Looked up under R.id.loadingData. The declared type is LottieAnimationView, so the view with
   * that id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nineOrBetterTitle;

  @NonNull
  public final TextView nineOrBetterValue;

  @NonNull
  public final TextView nineOrBetterValueDivision;

  @NonNull
  public final TextView nineOrBetterValueNextTier;

  /**
   * Taken from R.id.number_1, as number2 is from R.id.number_2; the underscore is dropped in the
   * field names.
   */
  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView pocketHitsTitle;

  @NonNull
  public final TextView pocketHitsValue;

  @NonNull
  public final TextView pocketHitsValueNextAvgTier;

  /**
   * Chart view from the charting library. bind only checks that it exists, so any chart setup is
   * left to the holder of the binding.
   */
  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final ConstraintLayout radarChartLayout;

  /**
   * Button resolved from R.id.retryButton. Nothing in this class attaches a listener, so click
   * handling has to be set by whoever holds the binding.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout rightSectionTitle;

  @NonNull
  public final TextView spareConvTitle;

  @NonNull
  public final TextView spareConvValue;

  @NonNull
  public final TextView spareConvValueNextTier;

  @NonNull
  public final LinearLayout sparesContainer;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final LinearLayout strikeContainer;

  @NonNull
  public final TextView strikeNextAvgTier;

  @NonNull
  public final TextView strikeTitle;

  @NonNull
  public final TextView strikeValue;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout upperContainer;

  /**
   * RecyclerView from R.id.userStatisticsRecycler; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView userStatisticsRecycler;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentCompareStatsAfterClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView carryTitle, @NonNull TextView carryValue,
      @NonNull TextView carryValueNextAvgTier, @NonNull FrameLayout chartContainer,
      @NonNull RoundedImageView circularBorder, @NonNull RoundedImageView circularBorderR,
      @NonNull LinearLayout cleanContainer, @NonNull TextView cleanFrameDivision,
      @NonNull TextView cleanFrameTitle, @NonNull TextView cleanFrameValue,
      @NonNull TextView cleanFrameValueNextTier, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout errorContainer, @NonNull Guideline guideline,
      @NonNull ConstraintLayout headerContainer,
      @NonNull ItemAverageStatComparisonBinding itemAverage,
      @NonNull LinearLayout leftSectionTitle, @NonNull LottieAnimationView loadingData,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView nineOrBetterTitle,
      @NonNull TextView nineOrBetterValue, @NonNull TextView nineOrBetterValueDivision,
      @NonNull TextView nineOrBetterValueNextTier, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView pocketHitsTitle,
      @NonNull TextView pocketHitsValue, @NonNull TextView pocketHitsValueNextAvgTier,
      @NonNull RadarChart radarChart, @NonNull ConstraintLayout radarChartLayout,
      @NonNull Button retryButton, @NonNull LinearLayout rightSectionTitle,
      @NonNull TextView spareConvTitle, @NonNull TextView spareConvValue,
      @NonNull TextView spareConvValueNextTier, @NonNull LinearLayout sparesContainer,
      @NonNull FrameLayout statisticsContainer, @NonNull LinearLayout strikeContainer,
      @NonNull TextView strikeNextAvgTier, @NonNull TextView strikeTitle,
      @NonNull TextView strikeValue, @NonNull TextView titleLeft, @NonNull TextView titleRight,
      @NonNull TextView titleTextView, @NonNull FrameLayout upperContainer,
      @NonNull RecyclerView userStatisticsRecycler, @NonNull Guideline verticalGuideline) {
    // One plain assignment per field. Because every field is final, the references stay fixed to
    // the views found at bind time even if the tree is changed afterwards.
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.carryTitle = carryTitle;
    this.carryValue = carryValue;
    this.carryValueNextAvgTier = carryValueNextAvgTier;
    this.chartContainer = chartContainer;
    this.circularBorder = circularBorder;
    this.circularBorderR = circularBorderR;
    this.cleanContainer = cleanContainer;
    this.cleanFrameDivision = cleanFrameDivision;
    this.cleanFrameTitle = cleanFrameTitle;
    this.cleanFrameValue = cleanFrameValue;
    this.cleanFrameValueNextTier = cleanFrameValueNextTier;
    this.dataContainer = dataContainer;
    this.errorContainer = errorContainer;
    this.guideline = guideline;
    this.headerContainer = headerContainer;
    // Stores the nested binding built in bind, not the raw included view.
    this.itemAverage = itemAverage;
    this.leftSectionTitle = leftSectionTitle;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.nineOrBetterTitle = nineOrBetterTitle;
    this.nineOrBetterValue = nineOrBetterValue;
    this.nineOrBetterValueDivision = nineOrBetterValueDivision;
    this.nineOrBetterValueNextTier = nineOrBetterValueNextTier;
    this.number1 = number1;
    this.number2 = number2;
    this.pocketHitsTitle = pocketHitsTitle;
    this.pocketHitsValue = pocketHitsValue;
    this.pocketHitsValueNextAvgTier = pocketHitsValueNextAvgTier;
    this.radarChart = radarChart;
    this.radarChartLayout = radarChartLayout;
    this.retryButton = retryButton;
    this.rightSectionTitle = rightSectionTitle;
    this.spareConvTitle = spareConvTitle;
    this.spareConvValue = spareConvValue;
    this.spareConvValueNextTier = spareConvValueNextTier;
    this.sparesContainer = sparesContainer;
    this.statisticsContainer = statisticsContainer;
    this.strikeContainer = strikeContainer;
    this.strikeNextAvgTier = strikeNextAvgTier;
    this.strikeTitle = strikeTitle;
    this.strikeValue = strikeValue;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleTextView = titleTextView;
    this.upperContainer = upperContainer;
    this.userStatisticsRecycler = userStatisticsRecycler;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored at construction; every call gives that same ConstraintLayout
    // rather than doing a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentCompareStatsAfterClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. With no parent, LayoutInflater builds no
    // LayoutParams for the root from its XML layout attributes, and the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareStatsAfterClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the layout root when asked to attach. Inflating this way keeps root
    // pointing at the layout's own top view, while a non-null parent still supplies LayoutParams
    // for it.
    View root = inflater.inflate(R.layout.fragment_compare_stats_after_claim, parent, false);
    // Attachment is done by hand afterwards. When attachToParent is true, parent must not be null,
    // since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so both inflate overloads fail the
    // same way on a layout that lacks a required id.
    return bind(root);
  }

  @NonNull
  public static FragmentCompareStatsAfterClaimBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup so that, when the block
    // is left early, it still names the view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the error path below, so reaching the
    // return means every view was found.
    missingId: {
      id = R.id.bannerImage;
      // The same pattern repeats for every view below: set id, look the view up under rootView,
      // and break out on null.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.carryTitle;
      TextView carryTitle = ViewBindings.findChildViewById(rootView, id);
      if (carryTitle == null) {
        break missingId;
      }

      // Example trace: if bannerImage and carryTitle exist but carryValue does not, the block is
      // left here with id equal to R.id.carryValue, and the later ids are never looked up.
      id = R.id.carryValue;
      TextView carryValue = ViewBindings.findChildViewById(rootView, id);
      if (carryValue == null) {
        break missingId;
      }

      id = R.id.carryValueNextAvgTier;
      TextView carryValueNextAvgTier = ViewBindings.findChildViewById(rootView, id);
      if (carryValueNextAvgTier == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.circularBorder;
      RoundedImageView circularBorder = ViewBindings.findChildViewById(rootView, id);
      if (circularBorder == null) {
        break missingId;
      }

      id = R.id.circularBorderR;
      RoundedImageView circularBorderR = ViewBindings.findChildViewById(rootView, id);
      if (circularBorderR == null) {
        break missingId;
      }

      id = R.id.cleanContainer;
      LinearLayout cleanContainer = ViewBindings.findChildViewById(rootView, id);
      if (cleanContainer == null) {
        break missingId;
      }

      id = R.id.cleanFrameDivision;
      TextView cleanFrameDivision = ViewBindings.findChildViewById(rootView, id);
      if (cleanFrameDivision == null) {
        break missingId;
      }

      id = R.id.cleanFrameTitle;
      TextView cleanFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cleanFrameTitle == null) {
        break missingId;
      }

      id = R.id.cleanFrameValue;
      TextView cleanFrameValue = ViewBindings.findChildViewById(rootView, id);
      if (cleanFrameValue == null) {
        break missingId;
      }

      id = R.id.cleanFrameValueNextTier;
      TextView cleanFrameValueNextTier = ViewBindings.findChildViewById(rootView, id);
      if (cleanFrameValueNextTier == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.item_average;
      // Fetched as a plain View because the nested binding, not this class, deals with the
      // included layout's own type and children.
      View itemAverage = ViewBindings.findChildViewById(rootView, id);
      if (itemAverage == null) {
        break missingId;
      }
      // Wrapping happens right away so the constructor receives the nested binding. If that bind
      // throws, the exception leaves this method unchanged, ahead of any later lookup.
      ItemAverageStatComparisonBinding binditemAverage = ItemAverageStatComparisonBinding.bind(itemAverage);

      id = R.id.left_section_title;
      LinearLayout leftSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftSectionTitle == null) {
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

      id = R.id.nineOrBetterTitle;
      TextView nineOrBetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (nineOrBetterTitle == null) {
        break missingId;
      }

      id = R.id.nineOrBetterValue;
      TextView nineOrBetterValue = ViewBindings.findChildViewById(rootView, id);
      if (nineOrBetterValue == null) {
        break missingId;
      }

      id = R.id.nineOrBetterValueDivision;
      TextView nineOrBetterValueDivision = ViewBindings.findChildViewById(rootView, id);
      if (nineOrBetterValueDivision == null) {
        break missingId;
      }

      id = R.id.nineOrBetterValueNextTier;
      TextView nineOrBetterValueNextTier = ViewBindings.findChildViewById(rootView, id);
      if (nineOrBetterValueNextTier == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.pocketHitsTitle;
      TextView pocketHitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pocketHitsTitle == null) {
        break missingId;
      }

      id = R.id.pocketHitsValue;
      TextView pocketHitsValue = ViewBindings.findChildViewById(rootView, id);
      if (pocketHitsValue == null) {
        break missingId;
      }

      id = R.id.pocketHitsValueNextAvgTier;
      TextView pocketHitsValueNextAvgTier = ViewBindings.findChildViewById(rootView, id);
      if (pocketHitsValueNextAvgTier == null) {
        break missingId;
      }

      // Lookup order matches the field order, so when several ids are missing, only the first one
      // in this sequence appears in the exception message.
      id = R.id.radarChart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.radar_chart_layout;
      ConstraintLayout radarChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarChartLayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.right_section_title;
      LinearLayout rightSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightSectionTitle == null) {
        break missingId;
      }

      id = R.id.spareConvTitle;
      TextView spareConvTitle = ViewBindings.findChildViewById(rootView, id);
      if (spareConvTitle == null) {
        break missingId;
      }

      id = R.id.spareConvValue;
      TextView spareConvValue = ViewBindings.findChildViewById(rootView, id);
      if (spareConvValue == null) {
        break missingId;
      }

      id = R.id.spareConvValueNextTier;
      TextView spareConvValueNextTier = ViewBindings.findChildViewById(rootView, id);
      if (spareConvValueNextTier == null) {
        break missingId;
      }

      id = R.id.sparesContainer;
      LinearLayout sparesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer == null) {
        break missingId;
      }

      id = R.id.statisticsContainer;
      FrameLayout statisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContainer == null) {
        break missingId;
      }

      id = R.id.strikeContainer;
      LinearLayout strikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer == null) {
        break missingId;
      }

      id = R.id.strikeNextAvgTier;
      TextView strikeNextAvgTier = ViewBindings.findChildViewById(rootView, id);
      if (strikeNextAvgTier == null) {
        break missingId;
      }

      id = R.id.strikeTitle;
      TextView strikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (strikeTitle == null) {
        break missingId;
      }

      id = R.id.strikeValue;
      TextView strikeValue = ViewBindings.findChildViewById(rootView, id);
      if (strikeValue == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.upper_container;
      FrameLayout upperContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperContainer == null) {
        break missingId;
      }

      id = R.id.userStatisticsRecycler;
      RecyclerView userStatisticsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticsRecycler == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every id checked above is present, and the
      // constructor call below can run.
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of any other type throws ClassCastException
      // here even after every child was found.
      return new FragmentCompareStatsAfterClaimBinding((ConstraintLayout) rootView, bannerImage,
          carryTitle, carryValue, carryValueNextAvgTier, chartContainer, circularBorder,
          circularBorderR, cleanContainer, cleanFrameDivision, cleanFrameTitle, cleanFrameValue,
          cleanFrameValueNextTier, dataContainer, errorContainer, guideline, headerContainer,
          binditemAverage, leftSectionTitle, loadingData, nestedScrollView, nineOrBetterTitle,
          nineOrBetterValue, nineOrBetterValueDivision, nineOrBetterValueNextTier, number1, number2,
          pocketHitsTitle, pocketHitsValue, pocketHitsValueNextAvgTier, radarChart,
          radarChartLayout, retryButton, rightSectionTitle, spareConvTitle, spareConvValue,
          spareConvValueNextTier, sparesContainer, statisticsContainer, strikeContainer,
          strikeNextAvgTier, strikeTitle, strikeValue, titleLeft, titleRight, titleTextView,
          upperContainer, userStatisticsRecycler, verticalGuideline);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full resource
    // name so the message identifies the view; in the trace above, the name would end in
    // id/carryValue.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a partially built binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
