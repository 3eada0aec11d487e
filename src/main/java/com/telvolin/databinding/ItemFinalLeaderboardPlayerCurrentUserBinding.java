/*
 * Declares typed handles to the views of the item_final_leaderboard_player_current_user layout
 * that the binding reaches, plus one bindable Player that drives them. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which builds or maps the views and
 * returns the concrete subclass. That subclass implements setLeaderboardPlayer and copies the
 * Player's fields onto these views. Callers inflate or bind once, keep the returned object, and
 * set a new Player each time the row shows a different entry.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that the view handles and factories live here, while the subclass behind
 * setLeaderboardPlayer holds the logic that turns a Player into view state.
 */
public abstract class ItemFinalLeaderboardPlayerCurrentUserBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPosition;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ConstraintLayout cardMainContainer;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final TextView cutDiff;

  @NonNull
  public final LinearLayout foregroundContainer;

  @NonNull
  public final SubscriptionAwareUserAvatarView imageViewPlayer;

  @NonNull
  public final LinearLayout lhcpSection;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final FrameLayout svdContainer;

  @NonNull
  public final TextView textViewPlayerName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewTotalScore;

  @NonNull
  public final ConstraintLayout totalScoreContainer;

  /**
   * Holds the last value given to setLeaderboardPlayer and is returned by getLeaderboardPlayer; it
   * stays null until a Player is set.
   */
  @Bindable
  protected Player mLeaderboardPlayer;

  /**
   * Receives views already found in the inflated hierarchy. The argument order must match the
   * order the subclass passes them in, because same-typed neighbours such as the last three
   * TextViews would otherwise be swapped without any error.
   */
  protected ItemFinalLeaderboardPlayerCurrentUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPosition, View bottomBackground,
      ConstraintLayout cardMainContainer, RoundedImageView countryFlag, TextView cutDiff,
      LinearLayout foregroundContainer, SubscriptionAwareUserAvatarView imageViewPlayer,
      LinearLayout lhcpSection, LinearLayout linearLayout6, FrameLayout svdContainer,
      TextView textViewPlayerName, TextView textViewPosition, TextView textViewTotalScore,
      ConstraintLayout totalScoreContainer) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPosition = barrierPosition;
    this.bottomBackground = bottomBackground;
    this.cardMainContainer = cardMainContainer;
    this.countryFlag = countryFlag;
    this.cutDiff = cutDiff;
    this.foregroundContainer = foregroundContainer;
    this.imageViewPlayer = imageViewPlayer;
    this.lhcpSection = lhcpSection;
    this.linearLayout6 = linearLayout6;
    this.svdContainer = svdContainer;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
    this.totalScoreContainer = totalScoreContainer;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind, so views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setLeaderboardPlayer(@Nullable Player leaderboardPlayer);

  @Nullable
  public Player getLeaderboardPlayer() {
    return mLeaderboardPlayer;
  }

  @NonNull
  public static ItemFinalLeaderboardPlayerCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardPlayerCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row's top view, and
    // the caller adds the view to a parent itself.
    return ViewDataBinding.<ItemFinalLeaderboardPlayerCurrentUserBinding>inflateInternal(inflater, R.layout.item_final_leaderboard_player_current_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinalLeaderboardPlayerCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardPlayerCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout_
    // attributes on the root view are not applied.
    return ViewDataBinding.<ItemFinalLeaderboardPlayerCurrentUserBinding>inflateInternal(inflater, R.layout.item_final_leaderboard_player_current_user, null, false, component);
  }

  public static ItemFinalLeaderboardPlayerCurrentUserBinding bind(@NonNull View view) {
    // view must be the root of an already inflated item_final_leaderboard_player_current_user
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinalLeaderboardPlayerCurrentUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFinalLeaderboardPlayerCurrentUserBinding)bind(component, view, R.layout.item_final_leaderboard_player_current_user);
  }
}
