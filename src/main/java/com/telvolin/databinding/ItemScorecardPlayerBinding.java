/*
 * Declares the view references and the bindable ScorecardPlayer for the item_scorecard_player
 * layout, together with the static ways to get a binding. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated.
 * Each public field is assigned once in the constructor from views that a subclass locates.
 * setPlayer is abstract, so the subclass decides how a new player reaches the views, and getPlayer
 * only returns whatever was last stored in mPlayer.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.ScorecardPlayer;
import com.telvolin.widgets.UserAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemScorecardPlayerBinding extends ViewDataBinding {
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
  public final ImageView imageViewDown;

  @NonNull
  public final UserAvatarView imageViewPlayer;

  @NonNull
  public final ImageView imageViewUp;

  @NonNull
  public final LinearLayout lhcpSection;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout mainContainer;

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
  protected ScorecardPlayer mPlayer;

  /**
   * Subclasses pass the views in this fixed order, and _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected ItemScorecardPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPosition, View bottomBackground, ConstraintLayout cardMainContainer,
      RoundedImageView countryFlag, TextView cutDiff, LinearLayout foregroundContainer,
      ImageView imageViewDown, UserAvatarView imageViewPlayer, ImageView imageViewUp,
      LinearLayout lhcpSection, LinearLayout linearLayout6, LinearLayout mainContainer,
      FrameLayout svdContainer, TextView textViewPlayerName, TextView textViewPosition,
      TextView textViewTotalScore, ConstraintLayout totalScoreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPosition = barrierPosition;
    this.bottomBackground = bottomBackground;
    this.cardMainContainer = cardMainContainer;
    this.countryFlag = countryFlag;
    this.cutDiff = cutDiff;
    this.foregroundContainer = foregroundContainer;
    this.imageViewDown = imageViewDown;
    this.imageViewPlayer = imageViewPlayer;
    this.imageViewUp = imageViewUp;
    this.lhcpSection = lhcpSection;
    this.linearLayout6 = linearLayout6;
    this.mainContainer = mainContainer;
    this.svdContainer = svdContainer;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
    this.totalScoreContainer = totalScoreContainer;
  }

  /**
   * The implementation stores the value in mPlayer, which is how getPlayer returns it, and
   * schedules the views to be rebound.
   */
  public abstract void setPlayer(@Nullable ScorecardPlayer player);

  @Nullable
  public ScorecardPlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ItemScorecardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScorecardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_scorecard_player and returns the binding built for that
    // layout.
    return ViewDataBinding.<ItemScorecardPlayerBinding>inflateInternal(inflater, R.layout.item_scorecard_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScorecardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the parent's layout params are not applied to the inflated
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScorecardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScorecardPlayerBinding>inflateInternal(inflater, R.layout.item_scorecard_player, null, false, component);
  }

  public static ItemScorecardPlayerBinding bind(@NonNull View view) {
    // For a view already inflated from item_scorecard_player, this returns the binding built for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScorecardPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (ItemScorecardPlayerBinding)bind(component, view, R.layout.item_scorecard_player);
  }
}
