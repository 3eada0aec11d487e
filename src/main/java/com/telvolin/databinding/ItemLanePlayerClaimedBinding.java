/*
 * Abstract data binding for the item_lane_player_claimed layout. It holds final references to four
 * views of that layout and one bindable variable, a ClaimedGameItem. Its static factories either
 * inflate the layout or attach to a view that already exists. The overloads that take no component
 * pass DataBindingUtil's default component into the deprecated overloads, and those hand the
 * layout id to ViewDataBinding. Subclasses implement setGameClaimed and copy the stored item into
 * the views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.model.ClaimedGameItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLanePlayerClaimedBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView textViewPlayerAtLane;

  @NonNull
  public final TextView textViewPlayerName;

  /**
   * Holds the last item given to setGameClaimed, or null if none has been set. getGameClaimed
   * returns it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected ClaimedGameItem mGameClaimed;

  /**
   * Only subclasses call this, after they have mapped the inflated layout. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemLanePlayerClaimedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline13, RoundedImageView roundedImageView,
      TextView textViewPlayerAtLane, TextView textViewPlayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline13 = guideline13;
    this.roundedImageView = roundedImageView;
    this.textViewPlayerAtLane = textViewPlayerAtLane;
    this.textViewPlayerName = textViewPlayerName;
  }

  /**
   * Accepts null. Implementations keep the item in mGameClaimed, mark it dirty and request a
   * rebind.
   */
  public abstract void setGameClaimed(@Nullable ClaimedGameItem gameClaimed);

  @Nullable
  public ClaimedGameItem getGameClaimed() {
    return mGameClaimed;
  }

  @NonNull
  public static ItemLanePlayerClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent. With attachToRoot true, the inflated view is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanePlayerClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanePlayerClaimedBinding>inflateInternal(inflater, R.layout.item_lane_player_claimed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanePlayerClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanePlayerClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemLanePlayerClaimedBinding>inflateInternal(inflater, R.layout.item_lane_player_claimed, null, false, component);
  }

  @NonNull
  public static ItemLanePlayerClaimedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanePlayerClaimedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the item_lane_player_claimed layout id and casts the
    // result to this type.
    return (ItemLanePlayerClaimedBinding)bind(component, view, R.layout.item_lane_player_claimed);
  }
}
