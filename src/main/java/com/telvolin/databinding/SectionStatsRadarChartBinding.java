/*
 * Exposes the views of the radar-chart stats section: a RadarChart inside its ConstraintLayout,
 * several title and value TextView pairs, three LinearLayout containers, a blurred ImageView and
 * an upgradeButton TextView. The binding declares no variables, so nothing in it fills these
 * views. Other code reaches them through the public final fields after creating the binding. The
 * static inflate and bind methods do that through ViewDataBinding for
 * R.layout.section_stats_radar_chart, either inflating a new tree or attaching to an existing
 * root.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class SectionStatsRadarChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageTitle;

  @NonNull
  public final TextView averageValue;

  @NonNull
  public final ImageView blurredChart;

  @NonNull
  public final TextView carryTitle;

  @NonNull
  public final TextView carryValue;

  @NonNull
  public final LinearLayout cleanContainer;

  @NonNull
  public final TextView cleanTitle;

  @NonNull
  public final TextView cleanValue;

  @NonNull
  public final TextView firstBallAvg;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nineOrBetterTitle;

  @NonNull
  public final LinearLayout pocketHitsContainer;

  @NonNull
  public final TextView pocketHitsTitle;

  @NonNull
  public final TextView pocketHitsValue;

  /**
   * A chart from the MPAndroidChart library; its data is given through the chart's own API, since
   * this binding sets none.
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
  public final LinearLayout sparesContainer;

  @NonNull
  public final TextView strikeTitle;

  @NonNull
  public final TextView strikeValue;

  @NonNull
  public final TextView upgradeButton;

  /**
   * The parameters follow the fields in alphabetical order, and subclasses must pass all
   * twenty-two views in exactly this order, or a view lands in the wrong field.
   */
  protected SectionStatsRadarChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageTitle, TextView averageValue, ImageView blurredChart,
      TextView carryTitle, TextView carryValue, LinearLayout cleanContainer, TextView cleanTitle,
      TextView cleanValue, TextView firstBallAvg, Guideline guideline, TextView nineOrBetterTitle,
      LinearLayout pocketHitsContainer, TextView pocketHitsTitle, TextView pocketHitsValue,
      RadarChart radarChart, ConstraintLayout radarChartLayout, TextView spareConvTitle,
      TextView spareConvValue, LinearLayout sparesContainer, TextView strikeTitle,
      TextView strikeValue, TextView upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageTitle = averageTitle;
    this.averageValue = averageValue;
    this.blurredChart = blurredChart;
    this.carryTitle = carryTitle;
    this.carryValue = carryValue;
    this.cleanContainer = cleanContainer;
    this.cleanTitle = cleanTitle;
    this.cleanValue = cleanValue;
    this.firstBallAvg = firstBallAvg;
    this.guideline = guideline;
    this.nineOrBetterTitle = nineOrBetterTitle;
    this.pocketHitsContainer = pocketHitsContainer;
    this.pocketHitsTitle = pocketHitsTitle;
    this.pocketHitsValue = pocketHitsValue;
    this.radarChart = radarChart;
    this.radarChartLayout = radarChartLayout;
    this.spareConvTitle = spareConvTitle;
    this.spareConvValue = spareConvValue;
    this.sparesContainer = sparesContainer;
    this.strikeTitle = strikeTitle;
    this.strikeValue = strikeValue;
    this.upgradeButton = upgradeButton;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static SectionStatsRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionStatsRadarChartBinding>inflateInternal(inflater, R.layout.section_stats_radar_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static SectionStatsRadarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsRadarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionStatsRadarChartBinding>inflateInternal(inflater, R.layout.section_stats_radar_chart, null, false, component);
  }

  /**
   * The view must be the root of a section_stats_radar_chart layout for the cast in the overload
   * below to succeed.
   */
  @NonNull
  public static SectionStatsRadarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsRadarChartBinding bind(@NonNull View view, Object component) {
    return (SectionStatsRadarChartBinding)bind(component, view, R.layout.section_stats_radar_chart);
  }
}
