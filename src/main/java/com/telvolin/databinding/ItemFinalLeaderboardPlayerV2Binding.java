/*
 * Declares typed handles for the item_final_leaderboard_player_v2 layout and the one bindable
 * Player it shows. Besides the score-row views that the current-user row also has, it exposes a
 * SimpleSwipeMenuLayout swipeContainer along with backgroundContainer and foregroundContainer, and
 * a follow control made of followButton and followAction. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds or maps the hierarchy and returns the
 * concrete subclass. Callers then set a Player through setLeaderboardPlayer, which that subclass
 * implements.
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

import io.mivolin.ssml.SimpleSwipeMenuLayout;

/**
 * Keeps only the field set and the factories; the work of turning a Player into view state is left
 * to the subclass behind setLeaderboardPlayer.
 */
public abstract class ItemFinalLeaderboardPlayerV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundContainer;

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

  /**
   * followAction and followButton have no binding logic in this class, which only exposes them as
   * handles.
   */
  @NonNull
  public final TextView followAction;

  @NonNull
  public final FrameLayout followButton;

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

  /**
   * A plain handle to the swipe layout; this class never calls into it.
   */
  @NonNull
  public final SimpleSwipeMenuLayout swipeContainer;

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
   * Argument order must match what the subclass passes. Same-typed neighbours, such as
   * followAction and followButton's TextView and FrameLayout pairs or the three TextViews near the
   * end, would otherwise be swapped without any error.
   */
  protected ItemFinalLeaderboardPlayerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundContainer, Barrier barrierPosition,
      View bottomBackground, ConstraintLayout cardMainContainer, RoundedImageView countryFlag,
      TextView cutDiff, TextView followAction, FrameLayout followButton,
      LinearLayout foregroundContainer, SubscriptionAwareUserAvatarView imageViewPlayer,
      LinearLayout lhcpSection, LinearLayout linearLayout6, FrameLayout svdContainer,
      SimpleSwipeMenuLayout swipeContainer, TextView textViewPlayerName, TextView textViewPosition,
      TextView textViewTotalScore, ConstraintLayout totalScoreContainer) {
    // Passes the count of observable fields the subclass tracks, which sizes the listener slots in
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.barrierPosition = barrierPosition;
    this.bottomBackground = bottomBackground;
    this.cardMainContainer = cardMainContainer;
    this.countryFlag = countryFlag;
    this.cutDiff = cutDiff;
    this.followAction = followAction;
    this.followButton = followButton;
    this.foregroundContainer = foregroundContainer;
    this.imageViewPlayer = imageViewPlayer;
    this.lhcpSection = lhcpSection;
    this.linearLayout6 = linearLayout6;
    this.svdContainer = svdContainer;
    this.swipeContainer = swipeContainer;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
    this.totalScoreContainer = totalScoreContainer;
  }

  public abstract void setLeaderboardPlayer(@Nullable Player leaderboardPlayer);

  @Nullable
  public Player getLeaderboardPlayer() {
    return mLeaderboardPlayer;
  }

  @NonNull
  public static ItemFinalLeaderboardPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent later.
    return ViewDataBinding.<ItemFinalLeaderboardPlayerV2Binding>inflateInternal(inflater, R.layout.item_final_leaderboard_player_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinalLeaderboardPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to size against, so the root's layout_ attributes are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so LayoutInflater builds the tree without generating
    // LayoutParams for its root.
    return ViewDataBinding.<ItemFinalLeaderboardPlayerV2Binding>inflateInternal(inflater, R.layout.item_final_leaderboard_player_v2, null, false, component);
  }

  public static ItemFinalLeaderboardPlayerV2Binding bind(@NonNull View view) {
    // view must be the root of an already inflated item_final_leaderboard_player_v2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinalLeaderboardPlayerV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by layout id yielding this layout's binding class.
    return (ItemFinalLeaderboardPlayerV2Binding)bind(component, view, R.layout.item_final_leaderboard_player_v2);
  }
}
