/*
 * Declares the fields, view-model holders and factory methods for the live scoring scores layout,
 * leaving setter behavior to a subclass. The constructor stores each view and registers the two
 * included section bindings as children of this one. Every inflate and bind method resolves to
 * R.layout.fragment_live_scoring_scores, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.scoring.details.scores.RecentGamesViewModel;
import com.telvolin.view.scoring.details.scores.TopTenScoreViewModel;
import com.telvolin.widgets.StickyScrollView;

/**
 * Subclasses must implement both view-model setters. The getters only return the last stored
 * value.
 */
public abstract class FragmentLiveScoringScoresBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  /**
   * This is the binding of an included section, not a plain view. Once the constructor registers
   * it, this parent drives its bindings.
   */
  @NonNull
  public final SectionRecentGamesScoresBinding recentGamesArea;

  @NonNull
  public final StickyScrollView scrollableContainer;

  @NonNull
  public final LinearLayout searchClearField;

  @NonNull
  public final ImageView searchIconPlayer;

  @NonNull
  public final RelativeLayout searchPlayerContainer;

  @NonNull
  public final EditText searchScores;

  /**
   * The second included section binding, registered as a child in the same way.
   */
  @NonNull
  public final SectionTop10ScoresBinding topTenArea;

  /**
   * Read by getSectionTopTenViewModel. Only subclass setters assign it, so it stays null until one
   * of them is called.
   */
  @Bindable
  protected TopTenScoreViewModel mSectionTopTenViewModel;

  @Bindable
  protected RecentGamesViewModel mSectionRecentGamesViewModel;

  protected FragmentLiveScoringScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, SectionRecentGamesScoresBinding recentGamesArea,
      StickyScrollView scrollableContainer, LinearLayout searchClearField, ImageView searchIconPlayer,
      RelativeLayout searchPlayerContainer, EditText searchScores,
      SectionTop10ScoresBinding topTenArea) {
    // The local field count tells the base class how many observable slots the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.recentGamesArea = recentGamesArea;
    // Registers the include as a contained binding, tying it to this binding instead of leaving it
    // standalone. The same is done for topTenArea once that field is set.
    setContainedBinding(this.recentGamesArea);
    this.scrollableContainer = scrollableContainer;
    this.searchClearField = searchClearField;
    this.searchIconPlayer = searchIconPlayer;
    this.searchPlayerContainer = searchPlayerContainer;
    this.searchScores = searchScores;
    this.topTenArea = topTenArea;
    setContainedBinding(this.topTenArea);
  }

  public abstract void setSectionTopTenViewModel(@Nullable TopTenScoreViewModel sectionTopTenViewModel);

  @Nullable
  public TopTenScoreViewModel getSectionTopTenViewModel() {
    return mSectionTopTenViewModel;
  }

  public abstract void setSectionRecentGamesViewModel(
      @Nullable RecentGamesViewModel sectionRecentGamesViewModel);

  @Nullable
  public RecentGamesViewModel getSectionRecentGamesViewModel() {
    return mSectionRecentGamesViewModel;
  }

  @NonNull
  public static FragmentLiveScoringScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot keeps LayoutInflater's meaning: when
    // true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveScoringScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveScoringScoresBinding>inflateInternal(inflater, R.layout.fragment_live_scoring_scores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveScoringScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveScoringScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentLiveScoringScoresBinding>inflateInternal(inflater, R.layout.fragment_live_scoring_scores, null, false, component);
  }

  public static FragmentLiveScoringScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveScoringScoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout id.
    return (FragmentLiveScoringScoresBinding)bind(component, view, R.layout.fragment_live_scoring_scores);
  }
}
