/*
 * Declares the data-binding surface of the leaderboard summary row: twelve view fields fixed at
 * construction and three bindable inputs, a LeaderboardPlayerData and two Boolean flags. The input
 * setters are abstract, so a subclass must store each value and schedule the view updates. The
 * getters return whatever the protected fields last received. Static inflate and bind overloads
 * route through ViewDataBinding, using the default DataBindingComponent unless one is passed. The
 * library then picks the concrete subclass that is mapped to item_leaderboard_summary.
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
import com.telvolin.view.matches.summary.viewmodel.LeaderboardPlayerData;
import com.telvolin.widgets.UserAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLeaderboardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPosition;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final TextView cutDiff;

  @NonNull
  public final UserAvatarView imageViewPlayer;

  @NonNull
  public final FrameLayout leaderDataContainer;

  @NonNull
  public final LinearLayout lhcpSection;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textViewCut;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewTotalScore;

  @NonNull
  public final ConstraintLayout totalScoreContainer;

  /**
   * Stays null until a subclass setter writes it; this class only reads it in the getter.
   */
  @Bindable
  protected LeaderboardPlayerData mLeaderboardPlayer;

  /**
   * Boxed Boolean, so an input that was never set reads back as null rather than false.
   */
  @Bindable
  protected Boolean mMatchHasLHCP;

  @Bindable
  protected Boolean mBestAttemptHasHcp;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its table of observed fields. The
   * view arguments arrive already resolved and are stored unchanged.
   */
  protected ItemLeaderboardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPosition, View bottomBackground, RoundedImageView countryFlag,
      TextView cutDiff, UserAvatarView imageViewPlayer, FrameLayout leaderDataContainer,
      LinearLayout lhcpSection, LinearLayout linearLayout6, TextView textViewCut,
      TextView textViewPosition, TextView textViewTotalScore,
      ConstraintLayout totalScoreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPosition = barrierPosition;
    this.bottomBackground = bottomBackground;
    this.countryFlag = countryFlag;
    this.cutDiff = cutDiff;
    this.imageViewPlayer = imageViewPlayer;
    this.leaderDataContainer = leaderDataContainer;
    this.lhcpSection = lhcpSection;
    this.linearLayout6 = linearLayout6;
    this.textViewCut = textViewCut;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
    this.totalScoreContainer = totalScoreContainer;
  }

  /**
   * Implementations must write mLeaderboardPlayer, or getLeaderboardPlayer keeps returning the old
   * value.
   */
  public abstract void setLeaderboardPlayer(@Nullable LeaderboardPlayerData leaderboardPlayer);

  @Nullable
  public LeaderboardPlayerData getLeaderboardPlayer() {
    return mLeaderboardPlayer;
  }

  public abstract void setMatchHasLHCP(@Nullable Boolean matchHasLHCP);

  @Nullable
  public Boolean getMatchHasLHCP() {
    return mMatchHasLHCP;
  }

  public abstract void setBestAttemptHasHcp(@Nullable Boolean bestAttemptHasHcp);

  @Nullable
  public Boolean getBestAttemptHasHcp() {
    return mBestAttemptHasHcp;
  }

  @NonNull
  public static ItemLeaderboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, so
    // custom binding adapters registered there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_leaderboard_summary and binds it. When attachToRoot is true,
    // it adds the root to the given parent.
    return ViewDataBinding.<ItemLeaderboardSummaryBinding>inflateInternal(inflater, R.layout.item_leaderboard_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderboardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ItemLeaderboardSummaryBinding>inflateInternal(inflater, R.layout.item_leaderboard_summary, null, false, component);
  }

  @NonNull
  public static ItemLeaderboardSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass mapped to item_leaderboard_summary for
    // this view.
    return (ItemLeaderboardSummaryBinding)bind(component, view, R.layout.item_leaderboard_summary);
  }
}
