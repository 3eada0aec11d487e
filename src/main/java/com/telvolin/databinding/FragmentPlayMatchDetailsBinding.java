/*
 * Declares the binding surface for the fragment_play_match_details layout: final references to its
 * views, two of which are bindings of their own, plus three bindable variables that drive the UI.
 * The setters are abstract, and the concrete subclass implements them by storing the value and
 * scheduling a rebind. The getters here only return what was last stored. The static inflate and
 * bind methods delegate to ViewDataBinding with the default binding component unless a deprecated
 * overload supplies one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsUIState;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentPlayMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout errorSection;

  @NonNull
  public final ConstraintLayout fragmentPlayOptions;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Binding of an included layout rather than a plain view; during binding it receives the UI
   * state's match, the formatter and the play-button flag.
   */
  @NonNull
  public final SectionMatchDetailsBinding matchDetailsContainer;

  /**
   * Also a binding object, but it is built by calling bind on a view found by its ID rather than
   * through an include, and it is given no variables.
   */
  @NonNull
  public final MessageContainerBarBinding message;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShadowView tryAgain;

  @NonNull
  public final View viewLine;

  /**
   * Holds the three layout variables; each stays null until its setter runs. A null UI state
   * renders as not loading, no error and no match.
   */
  @Bindable
  protected MatchDetailsUIState mUIState;

  @Bindable
  protected ChallengesHelper mFormatter;

  @Bindable
  protected Boolean mHidePlayButton;

  /**
   * The local field count tells ViewDataBinding how many observable sources this binding tracks;
   * the subclass passes one, for the included section.
   */
  protected FragmentPlayMatchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LinearLayout errorSection,
      ConstraintLayout fragmentPlayOptions, ProgressBar loadingData,
      SectionMatchDetailsBinding matchDetailsContainer, MessageContainerBarBinding message,
      Toolbar toolbar, ShadowView tryAgain, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorSection = errorSection;
    this.fragmentPlayOptions = fragmentPlayOptions;
    this.loadingData = loadingData;
    this.matchDetailsContainer = matchDetailsContainer;
    this.message = message;
    this.toolbar = toolbar;
    this.tryAgain = tryAgain;
    this.viewLine = viewLine;
  }

  public abstract void setUIState(@Nullable MatchDetailsUIState UIState);

  @Nullable
  public MatchDetailsUIState getUIState() {
    return mUIState;
  }

  public abstract void setFormatter(@Nullable ChallengesHelper Formatter);

  @Nullable
  public ChallengesHelper getFormatter() {
    return mFormatter;
  }

  public abstract void setHidePlayButton(@Nullable Boolean HidePlayButton);

  @Nullable
  public Boolean getHidePlayButton() {
    return mHidePlayButton;
  }

  @NonNull
  public static FragmentPlayMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, builds the matching binding and, when attachToRoot is
    // true, adds the root to the given parent.
    return ViewDataBinding.<FragmentPlayMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_play_match_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_play_match_details, null, false, component);
  }

  public static FragmentPlayMatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayMatchDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here; the view must be the
    // root of this layout.
    return (FragmentPlayMatchDetailsBinding)bind(component, view, R.layout.fragment_play_match_details);
  }
}
