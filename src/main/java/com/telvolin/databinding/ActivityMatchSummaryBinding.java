/*
 * Abstract data-binding class for the activity_match_summary layout. It exposes the layout's views
 * as final fields, including two nested bindings for the message bar and the attempt summary
 * details, and declares two bindable variables: the UI state and the action button type. The
 * setters are abstract, so a concrete subclass does dirty tracking and rebinding, while the
 * getters only return the stored fields. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the
 * non-deprecated ones use DataBindingUtil's default component.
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
import com.telvolin.view.matches.summary.MatchSummaryActivity;
import com.telvolin.view.matches.summary.viewmodel.AttemptSummaryUIState;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class ActivityMatchSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorSection;

  @NonNull
  public final ConstraintLayout fragmentPlayOptions;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final MessageContainerBarBinding message;

  @NonNull
  public final SectionAttemptSummaryDetailsBinding summaryContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShadowView tryAgain;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setUIState and may be null; the binding reads it on each rebind to
   * pick which sections show.
   */
  @Bindable
  protected AttemptSummaryUIState mUIState;

  /**
   * Written by the subclass's setActionButtonType and may be null; it is passed on to the nested
   * summary details binding.
   */
  @Bindable
  protected MatchSummaryActivity.ActionButtonType mActionButtonType;

  /**
   * The subclass resolves every view and hands it in already cast; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityMatchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorSection, ConstraintLayout fragmentPlayOptions, FrameLayout frameLayout6,
      ProgressBar loadingData, MessageContainerBarBinding message,
      SectionAttemptSummaryDetailsBinding summaryContainer, Toolbar toolbar, ShadowView tryAgain,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorSection = errorSection;
    this.fragmentPlayOptions = fragmentPlayOptions;
    this.frameLayout6 = frameLayout6;
    this.loadingData = loadingData;
    this.message = message;
    this.summaryContainer = summaryContainer;
    this.toolbar = toolbar;
    this.tryAgain = tryAgain;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setUIState(@Nullable AttemptSummaryUIState UIState);

  @Nullable
  public AttemptSummaryUIState getUIState() {
    return mUIState;
  }

  public abstract void setActionButtonType(
      @Nullable MatchSummaryActivity.ActionButtonType ActionButtonType);

  @Nullable
  public MatchSummaryActivity.ActionButtonType getActionButtonType() {
    return mActionButtonType;
  }

  @NonNull
  public static ActivityMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_match_summary and returns the binding created for
    // it; the type argument assumes that layout maps to this class.
    return ViewDataBinding.<ActivityMatchSummaryBinding>inflateInternal(inflater, R.layout.activity_match_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but always detached, with no parent.
    return ViewDataBinding.<ActivityMatchSummaryBinding>inflateInternal(inflater, R.layout.activity_match_summary, null, false, component);
  }

  public static ActivityMatchSummaryBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_match_summary, the layout id passed to
    // bind.
    return (ActivityMatchSummaryBinding)bind(component, view, R.layout.activity_match_summary);
  }
}
