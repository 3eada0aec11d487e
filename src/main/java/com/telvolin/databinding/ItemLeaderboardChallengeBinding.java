/*
 * Abstract data binding for the item_leaderboard_challenge layout. It keeps final references to
 * twenty views and five bindable variables: a LeaderboardPlayer and four nullable Boolean flags.
 * Each variable has a getter here that returns the stored field, and an abstract setter that a
 * subclass implements to store the value and refresh the views. The static factories either
 * inflate the layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component into the deprecated ones, which pass the layout id to
 * ViewDataBinding.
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

import io.mivolin.ssml.SimpleSwipeMenuLayout;

public abstract class ItemLeaderboardChallengeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundContainer;

  /**
   * A constraint Barrier. It positions other views and shows no content.
   */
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
  public final TextView followAction;

  @NonNull
  public final FrameLayout followButton;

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
  public final FrameLayout svdContainer;

  /**
   * Typed as SimpleSwipeMenuLayout from the io.mivolin.ssml package; other code can reach its own
   * methods through this field.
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
   * Null until setLeaderboardPlayer is called.
   */
  @Bindable
  protected LeaderboardPlayer mLeaderboardPlayer;

  /**
   * A boxed Boolean, so null (never set) is a distinct state from false. Code reading the getter
   * must check for null before unboxing.
   */
  @Bindable
  protected Boolean mShowVerified;

  /**
   * Same null rules as mShowVerified: null means not set.
   */
  @Bindable
  protected Boolean mShowDisqualified;

  /**
   * Same null rules as mShowVerified.
   */
  @Bindable
  protected Boolean mMatchHasLHCP;

  /**
   * Same null rules as mShowVerified.
   */
  @Bindable
  protected Boolean mMatchHasCutPosition;

  /**
   * Only subclasses call this, passing the views they mapped from the inflated layout. The order
   * of the view arguments must match the field assignments below.
   */
  protected ItemLeaderboardChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundContainer, Barrier barrierPosition,
      View bottomBackground, ConstraintLayout cardMainContainer, RoundedImageView countryFlag,
      TextView cutDiff, TextView followAction, FrameLayout followButton,
      LinearLayout foregroundContainer, ImageView imageViewDown, UserAvatarView imageViewPlayer,
      ImageView imageViewUp, LinearLayout lhcpSection, LinearLayout linearLayout6,
      FrameLayout svdContainer, SimpleSwipeMenuLayout swipeContainer, TextView textViewPlayerName,
      TextView textViewPosition, TextView textViewTotalScore,
      ConstraintLayout totalScoreContainer) {
    // _localFieldCount goes unchanged to ViewDataBinding.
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
    this.imageViewDown = imageViewDown;
    this.imageViewPlayer = imageViewPlayer;
    this.imageViewUp = imageViewUp;
    this.lhcpSection = lhcpSection;
    this.linearLayout6 = linearLayout6;
    this.svdContainer = svdContainer;
    this.swipeContainer = swipeContainer;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
    this.totalScoreContainer = totalScoreContainer;
  }

  /**
   * Accepts null, so a row can be bound with no player.
   */
  public abstract void setLeaderboardPlayer(@Nullable LeaderboardPlayer leaderboardPlayer);

  @Nullable
  public LeaderboardPlayer getLeaderboardPlayer() {
    // Returns the stored reference, or null before any set.
    return mLeaderboardPlayer;
  }

  /**
   * Accepts null. Subclasses decide how null is shown.
   */
  public abstract void setShowVerified(@Nullable Boolean showVerified);

  @Nullable
  public Boolean getShowVerified() {
    // May return null, so check before unboxing.
    return mShowVerified;
  }

  public abstract void setShowDisqualified(@Nullable Boolean showDisqualified);

  @Nullable
  public Boolean getShowDisqualified() {
    // May return null, so check before unboxing.
    return mShowDisqualified;
  }

  public abstract void setMatchHasLHCP(@Nullable Boolean matchHasLHCP);

  @Nullable
  public Boolean getMatchHasLHCP() {
    // May return null, so check before unboxing.
    return mMatchHasLHCP;
  }

  public abstract void setMatchHasCutPosition(@Nullable Boolean matchHasCutPosition);

  @Nullable
  public Boolean getMatchHasCutPosition() {
    // May return null, so check before unboxing.
    return mMatchHasCutPosition;
  }

  @NonNull
  public static ItemLeaderboardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderboardChallengeBinding>inflateInternal(inflater, R.layout.item_leaderboard_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderboardChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller adds getRoot() to a container.
    return ViewDataBinding.<ItemLeaderboardChallengeBinding>inflateInternal(inflater, R.layout.item_leaderboard_challenge, null, false, component);
  }

  @NonNull
  public static ItemLeaderboardChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderboardChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against the item_leaderboard_challenge layout id and casts it
    // to this type.
    return (ItemLeaderboardChallengeBinding)bind(component, view, R.layout.item_leaderboard_challenge);
  }
}
