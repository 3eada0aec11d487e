/*
 * Declares the typed view holder for the section_attempt_summary_details layout. It exposes each
 * identified view as a final field and holds two bindable inputs, a Summary and an action button
 * type, whose setters are abstract for a concrete subclass to implement. The static inflate and
 * bind methods all pass this layout's resource id to ViewDataBinding, either inflating the layout
 * fresh or attaching to a root view that was already inflated. Callers inflate or bind first and
 * then set the two inputs; the getters only return the last values set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.matches.summary.MatchSummaryActivity;
import com.telvolin.view.matches.summary.viewmodel.Summary;

/**
 * Abstract so that view lookup and rebinding logic live in an implementing class; each view field
 * is final and is assigned once, in the constructor.
 */
public abstract class SectionAttemptSummaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAttemptsTitle;

  @NonNull
  public final TextView announcing;

  @NonNull
  public final ConstraintLayout announcingContainer;

  @NonNull
  public final TextView attemptDescription;

  @NonNull
  public final LinearLayout attemptStatistics;

  @NonNull
  public final ListView attemptsDescription;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bestAttemptSubtitle;

  @NonNull
  public final TextView bestAttemptTitle;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView buttonText2;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout frameBlurContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView leaderboardsButton;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout playButton;

  /**
   * A nested binding for the included leaderboard item layout rather than a plain View, so its own
   * variables are set through this object.
   */
  @NonNull
  public final ItemLeaderboardSummaryBinding playerDataContainer;

  @NonNull
  public final TextView title;

  /**
   * Holds the last Summary passed to setSummaryData. It is protected so the implementing subclass
   * can store it and read it back when binding, and it stays null until a value is set.
   */
  @Bindable
  protected Summary mSummaryData;

  /**
   * Holds the last value passed to setActionButtonType; null until set, and a null type matches
   * none of the enum constants.
   */
  @Bindable
  protected MatchSummaryActivity.ActionButtonType mActionButtonType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The subclass casts the view arguments, and they are stored in the same order
   * they arrive.
   */
  protected SectionAttemptSummaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allAttemptsTitle, TextView announcing,
      ConstraintLayout announcingContainer, TextView attemptDescription,
      LinearLayout attemptStatistics, ListView attemptsDescription, Barrier barrier,
      TextView bestAttemptSubtitle, TextView bestAttemptTitle, TextView button, TextView buttonText,
      TextView buttonText2, TextView endTime, FrameLayout frameBlurContainer, ImageView image,
      CardView leaderboardsButton, FrameLayout mainContainer, LinearLayout playButton,
      ItemLeaderboardSummaryBinding playerDataContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAttemptsTitle = allAttemptsTitle;
    this.announcing = announcing;
    this.announcingContainer = announcingContainer;
    this.attemptDescription = attemptDescription;
    this.attemptStatistics = attemptStatistics;
    this.attemptsDescription = attemptsDescription;
    this.barrier = barrier;
    this.bestAttemptSubtitle = bestAttemptSubtitle;
    this.bestAttemptTitle = bestAttemptTitle;
    this.button = button;
    this.buttonText = buttonText;
    this.buttonText2 = buttonText2;
    this.endTime = endTime;
    this.frameBlurContainer = frameBlurContainer;
    this.image = image;
    this.leaderboardsButton = leaderboardsButton;
    this.mainContainer = mainContainer;
    this.playButton = playButton;
    this.playerDataContainer = playerDataContainer;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change only when the
   * pending bindings execute.
   */
  public abstract void setSummaryData(@Nullable Summary summaryData);

  @Nullable
  public Summary getSummaryData() {
    return mSummaryData;
  }

  public abstract void setActionButtonType(
      @Nullable MatchSummaryActivity.ActionButtonType actionButtonType);

  @Nullable
  public MatchSummaryActivity.ActionButtonType getActionButtonType() {
    return mActionButtonType;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static SectionAttemptSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static SectionAttemptSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the layout resource id so ViewDataBinding can
    // create the matching binding and cast it.
    return ViewDataBinding.<SectionAttemptSummaryDetailsBinding>inflateInternal(inflater, R.layout.section_attempt_summary_details, root, attachToRoot, component);
  }

  @NonNull
  public static SectionAttemptSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static SectionAttemptSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionAttemptSummaryDetailsBinding>inflateInternal(inflater, R.layout.section_attempt_summary_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from section_attempt_summary_details instead of
   * inflating a new one.
   */
  public static SectionAttemptSummaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SectionAttemptSummaryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the lookup for this layout id produces this binding type.
    return (SectionAttemptSummaryDetailsBinding)bind(component, view, R.layout.section_attempt_summary_details);
  }
}
