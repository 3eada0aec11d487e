/*
 * Abstract data-binding class for the highlighted-match section layout: it holds final references
 * to fourteen views and a bindable HighlightedMatchViewModel. It offers static inflate and bind
 * factories that go through ViewDataBinding, so the instance they return is whatever binding the
 * library creates for section_match_highlighted. Subclasses supply setSectionViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.options.HighlightedMatchViewModel;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SectionMatchHighlightedBinding extends ViewDataBinding {
  @NonNull
  public final TextView activePeriod;

  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView centerInfo;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RoundedImageView highLightedCoverImage;

  @NonNull
  public final LinearLayout highLightedImageContainer;

  @NonNull
  public final LinearLayout highlightedMatchAreaContainer;

  @NonNull
  public final LinearLayout itemChallengeContainer;

  @NonNull
  public final TextView join;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView statusHighlighted;

  @NonNull
  public final TextView title;

  @Bindable
  protected HighlightedMatchViewModel mSectionViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its table of observed fields; each
   * view argument is stored exactly as given.
   */
  protected SectionMatchHighlightedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activePeriod, RelativeLayout bottomArea, TextView center, TextView centerInfo,
      TextView description, TextView eventTitle, RoundedImageView highLightedCoverImage,
      LinearLayout highLightedImageContainer, LinearLayout highlightedMatchAreaContainer,
      LinearLayout itemChallengeContainer, TextView join, ShadowView shadowView,
      TextView statusHighlighted, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePeriod = activePeriod;
    this.bottomArea = bottomArea;
    this.center = center;
    this.centerInfo = centerInfo;
    this.description = description;
    this.eventTitle = eventTitle;
    this.highLightedCoverImage = highLightedCoverImage;
    this.highLightedImageContainer = highLightedImageContainer;
    this.highlightedMatchAreaContainer = highlightedMatchAreaContainer;
    this.itemChallengeContainer = itemChallengeContainer;
    this.join = join;
    this.shadowView = shadowView;
    this.statusHighlighted = statusHighlighted;
    this.title = title;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setSectionViewModel(@Nullable HighlightedMatchViewModel sectionViewModel);

  @Nullable
  public HighlightedMatchViewModel getSectionViewModel() {
    return mSectionViewModel;
  }

  @NonNull
  public static SectionMatchHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionMatchHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout parameters from a parent are not applied to the
    // root.
    return ViewDataBinding.<SectionMatchHighlightedBinding>inflateInternal(inflater,
        R.layout.section_match_highlighted, null, false, component);
  }

  @NonNull
  public static SectionMatchHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionMatchHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionMatchHighlightedBinding>inflateInternal(inflater,
        R.layout.section_match_highlighted, root, attachToRoot, component);
  }

  public static SectionMatchHighlightedBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, the same as the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionMatchHighlightedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from section_match_highlighted.
    return (SectionMatchHighlightedBinding) bind(component, view, R.layout.section_match_highlighted);
  }
}
