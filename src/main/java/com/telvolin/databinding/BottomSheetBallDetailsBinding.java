/*
 * Holds every view of the bottom_sheet_ball_details layout that bindings or callers need: labels,
 * icons and values for weight, start date and tags, plus a remove row, a title and an upgrade
 * panel. It also holds one bindable ButtonState. Static factories inflate the layout or bind an
 * existing view, and each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bottom_sheet_ball_details. The concrete subclass the library returns implements
 * setState, and the views are exposed as final fields so callers can set listeners and texts
 * directly.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.new_design.buttons.ButtonState;

@SuppressWarnings("unchecked")
public abstract class BottomSheetBallDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier only positions the views that refer to it and draws nothing.
   */
  @NonNull
  public final Barrier BallExtraDataBarrier;

  @NonNull
  public final TextView addWeightButton;

  @NonNull
  public final ImageView dateIcon;

  /**
   * Typed as a plain View because nothing beyond the base View API is exposed for it.
   */
  @NonNull
  public final View deleteSeparator;

  @NonNull
  public final TextView editDate;

  @NonNull
  public final TextView editTags;

  @NonNull
  public final TextView editWeight;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView removeLabel;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final AdapterFlexboxLayout tagsContent;

  @NonNull
  public final ImageView tagsIcon;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A ConstraintLayout field, so children inside it can be reached through this view or through
   * their own fields.
   */
  @NonNull
  public final ConstraintLayout upgradePlanLayout;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  /**
   * Backing value for getState; it is updated through setState so the subclass can react to the
   * change.
   */
  @Bindable
  protected ButtonState mState;

  /**
   * The subclass passes the views in this exact parameter order; with many same-typed TextView and
   * ImageView parameters, reordering them would compile but wire the wrong views to the fields.
   */
  protected BottomSheetBallDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier BallExtraDataBarrier, TextView addWeightButton,
      ImageView dateIcon, View deleteSeparator, TextView editDate, TextView editTags,
      TextView editWeight, ImageView removeIcon, TextView removeLabel, TextView startDate,
      TextView startDateLabel, AdapterFlexboxLayout tagsContent, ImageView tagsIcon,
      TextView tagsLabel, TextView textViewTitle, ConstraintLayout upgradePlanLayout,
      ImageView weightIcon, TextView weightLabel, TextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BallExtraDataBarrier = BallExtraDataBarrier;
    this.addWeightButton = addWeightButton;
    this.dateIcon = dateIcon;
    this.deleteSeparator = deleteSeparator;
    this.editDate = editDate;
    this.editTags = editTags;
    this.editWeight = editWeight;
    this.removeIcon = removeIcon;
    this.removeLabel = removeLabel;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.tagsContent = tagsContent;
    this.tagsIcon = tagsIcon;
    this.tagsLabel = tagsLabel;
    this.textViewTitle = textViewTitle;
    this.upgradePlanLayout = upgradePlanLayout;
    this.weightIcon = weightIcon;
    this.weightLabel = weightLabel;
    this.weightValue = weightValue;
  }

  /**
   * Implementations store the state and schedule the rebind that applies it; null is accepted.
   */
  public abstract void setState(@Nullable ButtonState State);

  @Nullable
  public ButtonState getState() {
    return mState;
  }

  @NonNull
  public static BottomSheetBallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout with the given parent and attach choice and returns the
    // concrete binding.
    return ViewDataBinding.<BottomSheetBallDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_ball_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant of the parentless factory.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<BottomSheetBallDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_ball_details, null, false, component);
  }

  @NonNull
  public static BottomSheetBallDetailsBinding bind(@NonNull View view) {
    // Binds a view that already exists using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBallDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_ball_details.
    return (BottomSheetBallDetailsBinding)bind(component, view, R.layout.bottom_sheet_ball_details);
  }
}
