/*
 * Abstract data-binding base for the item_bowler_arsenal_ball_expanded layout, exposing its views
 * as public final fields set once by the constructor. commonBallData is not a view but a binding
 * of the included CommonBallIconNameManufacturer layout. The plain inflate and bind methods pass
 * DataBindingUtil's default component to deprecated twins. Those twins give the layout id to
 * ViewDataBinding, which builds the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public abstract class ItemBowlerArsenalBallExpandedBinding extends ViewDataBinding {
  @NonNull
  public final Space BallExtraDataBarrier;

  /**
   * Nested binding for the included layout. The subclass forwards invalidation, pending checks,
   * the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final CommonBallIconNameManufacturerBinding commonBallData;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final View lowerBackgroundHolder;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  /**
   * This and the other Barrier fields are ConstraintLayout helpers that align views from
   * referenced ones; they hold no content.
   */
  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final AdapterFlexboxLayout tagsContent;

  @NonNull
  public final ImageView tagsIcon;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView tagsNotProvided;

  @NonNull
  public final View upperBackgroundHolder;

  @NonNull
  public final Barrier usedSinceBarrier;

  @NonNull
  public final TextView usedSinceNotProvided;

  @NonNull
  public final Barrier weightBarrier;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightNotProvided;

  @NonNull
  public final TextView weightValue;

  /**
   * The subclass passes these arguments by position from its bindings array, so adding or
   * reordering a parameter needs the matching change there. _localFieldCount is the number of
   * observed objects, which the subclass sets to 1 for the nested binding.
   */
  protected ItemBowlerArsenalBallExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space BallExtraDataBarrier,
      CommonBallIconNameManufacturerBinding commonBallData, ImageView dateIcon,
      View lowerBackgroundHolder, TextView startDate, TextView startDateLabel, Barrier tagsBarrier,
      AdapterFlexboxLayout tagsContent, ImageView tagsIcon, TextView tagsLabel,
      TextView tagsNotProvided, View upperBackgroundHolder, Barrier usedSinceBarrier,
      TextView usedSinceNotProvided, Barrier weightBarrier, ImageView weightIcon,
      TextView weightLabel, TextView weightNotProvided, TextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BallExtraDataBarrier = BallExtraDataBarrier;
    this.commonBallData = commonBallData;
    this.dateIcon = dateIcon;
    this.lowerBackgroundHolder = lowerBackgroundHolder;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.tagsBarrier = tagsBarrier;
    this.tagsContent = tagsContent;
    this.tagsIcon = tagsIcon;
    this.tagsLabel = tagsLabel;
    this.tagsNotProvided = tagsNotProvided;
    this.upperBackgroundHolder = upperBackgroundHolder;
    this.usedSinceBarrier = usedSinceBarrier;
    this.usedSinceNotProvided = usedSinceNotProvided;
    this.weightBarrier = weightBarrier;
    this.weightIcon = weightIcon;
    this.weightLabel = weightLabel;
    this.weightNotProvided = weightNotProvided;
    this.weightValue = weightValue;
  }

  @NonNull
  public static ItemBowlerArsenalBallExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBowlerArsenalBallExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with this layout id; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ItemBowlerArsenalBallExpandedBinding>inflateInternal(inflater, R.layout.item_bowler_arsenal_ball_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBowlerArsenalBallExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBowlerArsenalBallExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<ItemBowlerArsenalBallExpandedBinding>inflateInternal(inflater, R.layout.item_bowler_arsenal_ball_expanded, null, false, component);
  }

  @NonNull
  public static ItemBowlerArsenalBallExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBowlerArsenalBallExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this layout, so its binding is of this type.
    return (ItemBowlerArsenalBallExpandedBinding)bind(component, view, R.layout.item_bowler_arsenal_ball_expanded);
  }
}
