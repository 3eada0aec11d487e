/*
 * Exposes the two views of the stats overview section, a RecyclerView for the cards and a title
 * TextView, and declares no bindable variables. The static methods either inflate
 * R.layout.section_stats_overview or wrap an existing root of that layout, returning the concrete
 * binding that ViewDataBinding picks for the layout id. Nothing here fills the views; other code
 * reaches them through the public final fields.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class SectionStatsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView overviewCardsList;

  @NonNull
  public final TextView overviewTextView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two views are
   * stored exactly as given.
   */
  protected SectionStatsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView overviewCardsList, TextView overviewTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overviewCardsList = overviewCardsList;
    this.overviewTextView = overviewTextView;
  }

  @NonNull
  public static SectionStatsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionStatsOverviewBinding>inflateInternal(inflater, R.layout.section_stats_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static SectionStatsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionStatsOverviewBinding>inflateInternal(inflater, R.layout.section_stats_overview, null, false, component);
  }

  /**
   * The view must be the root of a section_stats_overview layout for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static SectionStatsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionStatsOverviewBinding bind(@NonNull View view, Object component) {
    return (SectionStatsOverviewBinding)bind(component, view, R.layout.section_stats_overview);
  }
}
