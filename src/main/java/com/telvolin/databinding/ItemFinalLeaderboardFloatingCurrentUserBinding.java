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
 * Binding for the floating current-user row of the final leaderboard. It exposes every view that
 * has an id as a final field and holds the Player shown in the row.
 */
public abstract class ItemFinalLeaderboardFloatingCurrentUserBinding extends ViewDataBinding {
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

  @Bindable
  protected Player mLeaderboardPlayer;

  /**
   * The subclass resolves the views from the inflated layout and passes them in. This constructor
   * only stores them, so argument order must match the field list.
   */
  protected ItemFinalLeaderboardFloatingCurrentUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPosition, View bottomBackground,
      ConstraintLayout cardMainContainer, RoundedImageView countryFlag, TextView cutDiff,
      LinearLayout foregroundContainer, SubscriptionAwareUserAvatarView imageViewPlayer,
      LinearLayout lhcpSection, LinearLayout linearLayout6, FrameLayout svdContainer,
      TextView textViewPlayerName, TextView textViewPosition, TextView textViewTotalScore,
      ConstraintLayout totalScoreContainer) {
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
   * The subclass stores the player, marks it dirty and schedules a rebind. Passing null is allowed
   * and resets every bound view to its empty or default state.
   */
  public abstract void setLeaderboardPlayer(@Nullable Player leaderboardPlayer);

  /**
   * Returns the last value given to the setter, even if the rebind it scheduled has not run yet.
   */
  @Nullable
  public Player getLeaderboardPlayer() {
    return mLeaderboardPlayer;
  }

  /**
   * Uses the default binding component. The parent supplies layout params, and the view is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemFinalLeaderboardFloatingCurrentUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component. Every other overload funnels into this one or its
   * parentless twin.
   */
  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardFloatingCurrentUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinalLeaderboardFloatingCurrentUserBinding>inflateInternal(inflater, R.layout.item_final_leaderboard_floating_current_user, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container, so the caller must
   * supply them when adding it.
   */
  @NonNull
  public static ItemFinalLeaderboardFloatingCurrentUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardFloatingCurrentUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFinalLeaderboardFloatingCurrentUserBinding>inflateInternal(inflater, R.layout.item_final_leaderboard_floating_current_user, null, false, component);
  }

  /**
   * The view must be the root of item_final_leaderboard_floating_current_user, since the binding
   * is looked up by that layout id.
   */
  public static ItemFinalLeaderboardFloatingCurrentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinalLeaderboardFloatingCurrentUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFinalLeaderboardFloatingCurrentUserBinding)bind(component, view, R.layout.item_final_leaderboard_floating_current_user);
  }
}
