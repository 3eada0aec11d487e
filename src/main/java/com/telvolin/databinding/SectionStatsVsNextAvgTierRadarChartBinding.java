/*
 * Holds typed references to every view in the stats-versus-next-tier radar chart section and
 * offers static factories that build them. The inflate overloads inflate
 * R.layout.section_stats_vs_next_avg_tier_radar_chart through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. Both routes return the concrete
 * subclass that the data-binding mapper picks for that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so those are the ones callers
 * normally use. No binding variables are declared, so after construction the view fields are the
 * whole interface.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.RadarChart;
import com.telvolin.R;

/**
 * Abstract so that construction goes through the static factories; the subclass locates each view
 * and passes it to the protected constructor.
 */
public abstract class SectionStatsVsNextAvgTierRadarChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageTitle;

  @NonNull
  public final TextView averageValue;

  @NonNull
  public final TextView averageValueNextTier;

  @NonNull
  public final ImageView blurredChart;

  @NonNull
  public final TextView carryTitle;

  @NonNull
  public final TextView carryValue;

  @NonNull
  public final TextView carryValueNextAvgTier;

  @NonNull
  public final FrameLayout chartContainer;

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
  public final Guideline guideline;

  @NonNull
  public final TextView nineOrBetterTitle;

  @NonNull
  public final TextView nineOrBetterValue;

  @NonNull
  public final TextView nineOrBetterValueDivision;

  @NonNull
  public final TextView nineOrBetterValueNextTier;

  @NonNull
  public final TextView pocketHitsTitle;

  @NonNull
  public final TextView pocketHitsValue;

  @NonNull
  public final TextView pocketHitsValueNextAvgTier;

  /**
   * Chart view from the MPAndroidChart library; nothing in these bindings sets its data or
   * styling, so the caller must apply both through this reference.
   */
  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final ConstraintLayout radarChartLayout;

  @NonNull
  public final TextView spareConvTitle;

  @NonNull
  public final TextView spareConvValue;

  @NonNull
  public final TextView spareConvValueNextTier;

  @NonNull
  public final LinearLayout sparesContainer;

  @NonNull
  public final LinearLayout strikeContainer;

  @NonNull
  public final TextView strikeNextAvgTier;

  @NonNull
  public final TextView strikeTitle;

  @NonNull
  public final TextView strikeValue;

  @NonNull
  public final TextView upgradeButton;

  /**
   * Receives each view already found in the inflated tree, in a fixed argument order that the
   * subclass must match. _localFieldCount is how many observable fields the subclass tracks; the
   * subclass passes 0 here.
   */
  protected SectionStatsVsNextAvgTierRadarChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageTitle, TextView averageValue,
      TextView averageValueNextTier, ImageView blurredChart, TextView carryTitle,
      TextView carryValue, TextView carryValueNextAvgTier, FrameLayout chartContainer,
      LinearLayout cleanContainer, TextView cleanFrameDivision, TextView cleanFrameTitle,
      TextView cleanFrameValue, TextView cleanFrameValueNextTier, Guideline guideline,
      TextView nineOrBetterTitle, TextView nineOrBetterValue, TextView nineOrBetterValueDivision,
      TextView nineOrBetterValueNextTier, TextView pocketHitsTitle, TextView pocketHitsValue,
      TextView pocketHitsValueNextAvgTier, RadarChart radarChart, ConstraintLayout radarChartLayout,
      TextView spareConvTitle, TextView spareConvValue, TextView spareConvValueNextTier,
      LinearLayout sparesContainer, LinearLayout strikeContainer, TextView strikeNextAvgTier,
      TextView strikeTitle, TextView strikeValue, TextView upgradeButton) {
    // The base class stores the root view and sizes its listener slots from _localFieldCount
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageTitle = averageTitle;
    this.averageValue = averageValue;
    this.averageValueNextTier = averageValueNextTier;
    this.blurredChart = blurredChart;
    this.carryTitle = carryTitle;
    this.carryValue = carryValue;
    this.carryValueNextAvgTier = carryValueNextAvgTier;
    this.chartContainer = chartContainer;
    this.cleanContainer = cleanContainer;
    this.cleanFrameDivision = cleanFrameDivision;
    this.cleanFrameTitle = cleanFrameTitle;
    this.cleanFrameValue = cleanFrameValue;
    this.cleanFrameValueNextTier = cleanFrameValueNextTier;
    this.guideline = guideline;
    this.nineOrBetterTitle = nineOrBetterTitle;
    this.nineOrBetterValue = nineOrBetterValue;
    this.nineOrBetterValueDivision = nineOrBetterValueDivision;
    this.nineOrBetterValueNextTier = nineOrBetterValueNextTier;
    this.pocketHitsTitle = pocketHitsTitle;
    this.pocketHitsValue = pocketHitsValue;
    this.pocketHitsValueNextAvgTier = pocketHitsValueNextAvgTier;
    this.radarChart = radarChart;
    this.radarChartLayout = radarChartLayout;
    this.spareConvTitle = spareConvTitle;
    this.spareConvValue = spareConvValue;
    this.spareConvValueNextTier = spareConvValueNextTier;
    this.sparesContainer = sparesContainer;
    this.strikeContainer = strikeContainer;
    this.strikeNextAvgTier = strikeNextAvgTier;
    this.strikeTitle = strikeTitle;
    this.strikeValue = strikeValue;
    this.upgradeButton = upgradeButton;
  }

  /**
   * Inflates into root; when attachToRoot is false, root is still used to build layout parameters
   * for the section's top view.
   */
  @NonNull
  public static SectionStatsVsNextAvgTierRadarChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsVsNextAvgTierRadarChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding created for it to this type, so
    // the layout id must be the one the mapper associates with the subclass.
    return ViewDataBinding.<SectionStatsVsNextAvgTierRadarChartBinding>inflateInternal(inflater, R.layout.section_stats_vs_next_avg_tier_radar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static SectionStatsVsNextAvgTierRadarChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsVsNextAvgTierRadarChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root gets no layout parameters from a parent,
    // so whoever adds it to a container must supply them.
    return ViewDataBinding.<SectionStatsVsNextAvgTierRadarChartBinding>inflateInternal(inflater, R.layout.section_stats_vs_next_avg_tier_radar_chart, null, false, component);
  }

  /**
   * Wraps a hierarchy that was inflated from this same layout without going through these
   * factories.
   */
  public static SectionStatsVsNextAvgTierRadarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionStatsVsNextAvgTierRadarChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class for the view; the result is then
    // cast to this abstract type.
    return (SectionStatsVsNextAvgTierRadarChartBinding)bind(component, view, R.layout.section_stats_vs_next_avg_tier_radar_chart);
  }
}
