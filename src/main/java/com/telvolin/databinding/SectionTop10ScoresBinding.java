/*
 * Declares the typed view binding for the top-ten scores section layout: it holds the four views
 * other code touches and the view model that drives them. The static inflate and bind methods all
 * lead to the base ViewDataBinding helpers with the same layout resource, and they return the
 * implementing subclass the library registers for that layout. Callers inflate or bind first, then
 * hand over a TopTenScoreViewModel through the setter; from then on visibility updates reach the
 * views without further calls.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.scoring.details.scores.TopTenScoreViewModel;
import com.telvolin.widgets.ExpandedListView;

/**
 * Views are final and assigned once in the constructor, so they stay tied to the layout instance
 * this binding was created from.
 */
public abstract class SectionTop10ScoresBinding extends ViewDataBinding {
  @NonNull
  public final ExpandedListView leaderboards;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final LinearLayout noLeaderboardsIndicator;

  @Bindable
  protected TopTenScoreViewModel mSectionTopTenViewModel;

  /**
   * The local field count is the number of observable slots the subclass may register, one per
   * LiveData it watches.
   */
  protected SectionTop10ScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandedListView leaderboards, ProgressBar loadingData, TextView nearbyCentersTitle,
      LinearLayout noLeaderboardsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboards = leaderboards;
    this.loadingData = loadingData;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.noLeaderboardsIndicator = noLeaderboardsIndicator;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
   * passing null is allowed and leaves the bound views with default values.
   */
  public abstract void setSectionTopTenViewModel(@Nullable TopTenScoreViewModel sectionTopTenViewModel);

  @Nullable
  public TopTenScoreViewModel getSectionTopTenViewModel() {
    return mSectionTopTenViewModel;
  }

  @NonNull
  public static SectionTop10ScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so it behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionTop10ScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SectionTop10ScoresBinding>inflateInternal(inflater, R.layout.section_top_10_scores, root, attachToRoot, component);
  }

  @NonNull
  public static SectionTop10ScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionTop10ScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<SectionTop10ScoresBinding>inflateInternal(inflater, R.layout.section_top_10_scores, null, false, component);
  }

  public static SectionTop10ScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionTop10ScoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a section_top_10_scores layout, otherwise the base bind cannot
    // produce this binding type.
    return (SectionTop10ScoresBinding)bind(component, view, R.layout.section_top_10_scores);
  }
}
