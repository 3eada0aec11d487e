/*
 * Abstract base binding for the fragment_play_options layout. It holds typed, non-null references
 * to the layout's views, the nested binding of the highlighted-match section, and two bindable
 * view model fields. Subclasses supply the setters that store those view models and schedule
 * rebinds. The static inflate and bind factories create or attach an instance through
 * ViewDataBinding and DataBindingUtil, keyed by R.layout.fragment_play_options, and the data
 * binding library picks the concrete class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.play.options.HighlightedMatchViewModel;
import com.telvolin.view.play.options.SelectOptionsViewModel;
import com.telvolin.widgets.StickyScrollView;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentPlayOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowLocation;

  @NonNull
  public final RecyclerView challenges;

  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView difference;

  @NonNull
  public final LinearLayout fragmentPlayOptions;

  /**
   * This is the binding of an included section, not a plain view, and the constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final SectionMatchHighlightedBinding highlightedMatchArea;

  @NonNull
  public final LinearLayout listsContainer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RecyclerView localMatches;

  @NonNull
  public final LinearLayout locationManagerContainer;

  @NonNull
  public final LinearLayout matchesContainer;

  @NonNull
  public final TextView nearbyCentersSubtitle;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecyclerView privatesMatches;

  @NonNull
  public final ShadowView reloadNotifications;

  @NonNull
  public final StickyScrollView scrollableContainer;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView training;

  /**
   * Both bindable fields are written by the subclass setters, and the getters below return null
   * until the matching setter has run.
   */
  @Bindable
  protected SelectOptionsViewModel mViewModel;

  @Bindable
  protected HighlightedMatchViewModel mSectionViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments
   * arrive in the order in which the subclass casts them from its mapped array.
   */
  protected FragmentPlayOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowLocation, RecyclerView challenges, TextView competition, TextView difference,
      LinearLayout fragmentPlayOptions, SectionMatchHighlightedBinding highlightedMatchArea,
      LinearLayout listsContainer, ProgressBar loadingData, RecyclerView localMatches,
      LinearLayout locationManagerContainer, LinearLayout matchesContainer,
      TextView nearbyCentersSubtitle, TextView nearbyCentersTitle, LinearLayout optionsContainer,
      RecyclerView privatesMatches, ShadowView reloadNotifications,
      StickyScrollView scrollableContainer, TextView titleHeader, TextView training) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowLocation = allowLocation;
    this.challenges = challenges;
    this.competition = competition;
    this.difference = difference;
    this.fragmentPlayOptions = fragmentPlayOptions;
    this.highlightedMatchArea = highlightedMatchArea;
    // Makes the included binding part of this one, so its rebinds are driven from this binding
    // rather than scheduled on their own.
    setContainedBinding(this.highlightedMatchArea);
    this.listsContainer = listsContainer;
    this.loadingData = loadingData;
    this.localMatches = localMatches;
    this.locationManagerContainer = locationManagerContainer;
    this.matchesContainer = matchesContainer;
    this.nearbyCentersSubtitle = nearbyCentersSubtitle;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.optionsContainer = optionsContainer;
    this.privatesMatches = privatesMatches;
    this.reloadNotifications = reloadNotifications;
    this.scrollableContainer = scrollableContainer;
    this.titleHeader = titleHeader;
    this.training = training;
  }

  /**
   * Abstract because the subclass also has to mark its dirty state and request a rebind when the
   * view model changes.
   */
  public abstract void setViewModel(@Nullable SelectOptionsViewModel viewModel);

  @Nullable
  public SelectOptionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSectionViewModel(@Nullable HighlightedMatchViewModel sectionViewModel);

  @Nullable
  public HighlightedMatchViewModel getSectionViewModel() {
    return mSectionViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPlayOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayOptionsBinding>inflateInternal(inflater, R.layout.fragment_play_options, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form, but with no parent view and no attachment.
   */
  @NonNull
  public static FragmentPlayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayOptionsBinding>inflateInternal(inflater, R.layout.fragment_play_options, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component, and casts
   * the result to this type.
   */
  public static FragmentPlayOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayOptionsBinding)bind(component, view, R.layout.fragment_play_options);
  }
}
