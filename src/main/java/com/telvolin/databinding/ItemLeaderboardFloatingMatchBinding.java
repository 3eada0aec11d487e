/*
 * Declares the view references and the five bindable inputs of the floating leaderboard row, and
 * leaves the setters to a subclass that turns input changes into view updates. The static inflate
 * and bind methods tie an instance to R.layout.item_leaderboard_floating_match. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which take a
 * component explicitly. Views are fixed once in the constructor, while the inputs start null and
 * change only through the subclass setters.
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
import com.telvolin.view.playing.match.viewmodel.LeaderboardPlayer;
import com.telvolin.widgets.UserAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLeaderboardFloatingMatchBinding extends ViewDataBinding {
  /**
   * Each public final view reference is passed in by the subclass constructor after the layout's
   * views are mapped, and it stays the same for the life of the binding.
   */
  @NonNull
  public final Barrier barrierPosition;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final TextView cutDiff;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final UserAvatarView imageViewPlayer;

  @NonNull
  public final ImageView imageViewUp;

  @NonNull
  public final FrameLayout leaderDataContainer;

  @NonNull
  public final LinearLayout lhcpSection;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final FrameLayout svdContainer;

  @NonNull
  public final TextView textViewCut;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewTotalScore;

  @NonNull
  public final ConstraintLayout totalScoreContainer;

  /**
   * These bindable inputs stay null until a setter runs. The getters return the last value stored
   * with no default, so callers must allow for null.
   */
  @Bindable
  protected LeaderboardPlayer mLeaderboardPlayer;

  @Bindable
  protected Boolean mShowVerified;

  @Bindable
  protected Boolean mShowDisqualified;

  @Bindable
  protected Boolean mMatchHasLHCP;

  @Bindable
  protected Boolean mMatchHasCutPosition;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields tracked,
   * and the subclass passes 0. The remaining arguments become the public view fields in the order
   * listed.
   */
  protected ItemLeaderboardFloatingMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPosition, View bottomBackground,
      RoundedImageView countryFlag, TextView cutDiff, ImageView imageViewDown,
      UserAvatarView imageViewPlayer, ImageView imageViewUp, FrameLayout leaderDataContainer,
      LinearLayout lhcpSection, LinearLayout linearLayout6, FrameLayout svdContainer,
      TextView textViewCut, TextView textViewPosition, TextView textViewTotalScore,
      ConstraintLayout totalScoreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPosition = barrierPosition;
    this.bottomBackground = bottomBackground;
    this.countryFlag = countryFlag;
    this.cutDiff = cutDiff;
    this.imageViewDown = imageViewDown;
    this.imageViewPlayer = imageViewPlayer;
    this.imageViewUp = imageViewUp;
    this.leaderDataContainer = leaderDataContainer;
    this.lhcpSection = lhcpSection;
    this.linearLayout6 = linearLayout6;
    this.svdContainer = svdContainer;
    this.textViewCut = textViewCut;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
    this.totalScoreContainer = totalScoreContainer;
  }

  /**
   * The subclass setter stores the value, marks it dirty and requests a rebind. Views are not
   * updated inside this call but later in executeBindings.
   */
  public abstract void setLeaderboardPlayer(@Nullable LeaderboardPlayer leaderboardPlayer);

  @Nullable
  public LeaderboardPlayer getLeaderboardPlayer() {
    return mLeaderboardPlayer;
  }

  public abstract void setShowVerified(@Nullable Boolean showVerified);

  @Nullable
  public Boolean getShowVerified() {
    return mShowVerified;
  }

  public abstract void setShowDisqualified(@Nullable Boolean showDisqualified);

  @Nullable
  public Boolean getShowDisqualified() {
    return mShowDisqualified;
  }

  public abstract void setMatchHasLHCP(@Nullable Boolean matchHasLHCP);

  @Nullable
  public Boolean getMatchHasLHCP() {
    return mMatchHasLHCP;
  }

  public abstract void setMatchHasCutPosition(@Nullable Boolean matchHasCutPosition);

  @Nullable
  public Boolean getMatchHasCutPosition() {
    return mMatchHasCutPosition;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static ItemLeaderboardFloatingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardFloatingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardFloatingMatchBinding>inflateInternal(inflater, R.layout.item_leaderboard_floating_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a container.
   */
  @NonNull
  public static ItemLeaderboardFloatingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardFloatingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardFloatingMatchBinding>inflateInternal(inflater, R.layout.item_leaderboard_floating_match, null, false, component);
  }

  /**
   * Binds a view already inflated from item_leaderboard_floating_match, using the default
   * component.
   */
  public static ItemLeaderboardFloatingMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderboardFloatingMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ItemLeaderboardFloatingMatchBinding)bind(component, view, R.layout.item_leaderboard_floating_match);
  }
}
