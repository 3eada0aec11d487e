/*
 * Declares the typed view handles and the view-model slot for the fragment_match_compare layout,
 * together with static factories that inflate that layout or wrap an existing view of it. Every
 * factory passes through ViewDataBinding with this layout's id and returns the result as this
 * type. A subclass resolves the views and hands each one to the protected constructor. Callers
 * read views through the public final fields and attach a CompareMatchViewModel with setViewModel,
 * which is left to subclasses; getViewModel returns whatever is held in mViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.view.playing.challenge.compare.CompareMatchViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because setViewModel has no body here. This class only holds references and factory
 * entry points.
 */
public abstract class FragmentMatchCompareBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final ImageView bottomCenterCountryFlag;

  @NonNull
  public final LinearLayout bottomCenterCountryFlagContainer;

  @NonNull
  public final ImageView bottomCountryFlag;

  @NonNull
  public final LinearLayout bottomFlagContainer;

  @NonNull
  public final LinearLayout bottomSectionOfBottomUserContainer;

  @NonNull
  public final LinearLayout bottomSectionOfUpperUserContainer;

  @NonNull
  public final TextView centerCountryAndCityInBottomItem;

  @NonNull
  public final TextView centerCountryAndCityInUpperItem;

  @NonNull
  public final TextView centerNameInBottomItem;

  @NonNull
  public final TextView centerNameInUpperItem;

  @NonNull
  public final TextView currentUserScore;

  /**
   * Nothing in this class sets an adapter or layout manager on this list. Whatever fills it does
   * so through this reference.
   */
  @NonNull
  public final RecyclerView games;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LinearLayout myPlayerInfo;

  @NonNull
  public final ImageView myPositionUserIndicatorDown;

  @NonNull
  public final ImageView myPositionUserIndicatorUp;

  @NonNull
  public final FrameLayout myUserAvatarContainer;

  @NonNull
  public final RoundedImageView myUserImage;

  @NonNull
  public final LinearLayout myUserInfoContainer;

  @NonNull
  public final MaterialLetterIcon myUserInitialsAvatar;

  @NonNull
  public final TextView myUserName;

  @NonNull
  public final TextView myUserPlace;

  @NonNull
  public final TextView myUserPoints;

  @NonNull
  public final RoundedImageView otherUserImage;

  @NonNull
  public final MaterialLetterIcon otherUserInitialsAvatar;

  @NonNull
  public final TextView otherUserName;

  @NonNull
  public final TextView otherUserScore;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View panelLeft;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout playerInfo;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsDifference;

  @NonNull
  public final ImageView positionUserIndicatorDown;

  @NonNull
  public final ImageView positionUserIndicatorUp;

  @NonNull
  public final RelativeLayout rootPlayingView;

  @NonNull
  public final LinearLayout scoreDiffContainer;

  @NonNull
  public final ImageView topArrow;

  @NonNull
  public final ImageView topCenterCountryFlag;

  @NonNull
  public final LinearLayout upCenterCountryFlagContainer;

  @NonNull
  public final ImageView upperCountryFlag;

  @NonNull
  public final LinearLayout upperFlagContainer;

  @Bindable
  protected CompareMatchViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size the slots for observed fields. The view
   * arguments follow the alphabetical order of the field names. A caller must pass them in exactly
   * this order, because swapping two views of the same type still compiles and only puts the wrong
   * view in a field.
   */
  protected FragmentMatchCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarContainer, ImageView bottomArrow, ImageView bottomCenterCountryFlag,
      LinearLayout bottomCenterCountryFlagContainer, ImageView bottomCountryFlag,
      LinearLayout bottomFlagContainer, LinearLayout bottomSectionOfBottomUserContainer,
      LinearLayout bottomSectionOfUpperUserContainer, TextView centerCountryAndCityInBottomItem,
      TextView centerCountryAndCityInUpperItem, TextView centerNameInBottomItem,
      TextView centerNameInUpperItem, TextView currentUserScore, RecyclerView games,
      LinearLayout infoContainer, FrameLayout loadingContainer, LinearLayout myPlayerInfo,
      ImageView myPositionUserIndicatorDown, ImageView myPositionUserIndicatorUp,
      FrameLayout myUserAvatarContainer, RoundedImageView myUserImage,
      LinearLayout myUserInfoContainer, MaterialLetterIcon myUserInitialsAvatar, TextView myUserName,
      TextView myUserPlace, TextView myUserPoints, RoundedImageView otherUserImage,
      MaterialLetterIcon otherUserInitialsAvatar, TextView otherUserName, TextView otherUserScore,
      View panelLeft, TextView place, LinearLayout playerInfo, TextView points,
      TextView pointsDifference, ImageView positionUserIndicatorDown,
      ImageView positionUserIndicatorUp, RelativeLayout rootPlayingView,
      LinearLayout scoreDiffContainer, ImageView topArrow, ImageView topCenterCountryFlag,
      LinearLayout upCenterCountryFlagContainer, ImageView upperCountryFlag,
      LinearLayout upperFlagContainer) {
    // Sets up the base binding with the root view before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.bottomArrow = bottomArrow;
    this.bottomCenterCountryFlag = bottomCenterCountryFlag;
    this.bottomCenterCountryFlagContainer = bottomCenterCountryFlagContainer;
    this.bottomCountryFlag = bottomCountryFlag;
    this.bottomFlagContainer = bottomFlagContainer;
    this.bottomSectionOfBottomUserContainer = bottomSectionOfBottomUserContainer;
    this.bottomSectionOfUpperUserContainer = bottomSectionOfUpperUserContainer;
    this.centerCountryAndCityInBottomItem = centerCountryAndCityInBottomItem;
    this.centerCountryAndCityInUpperItem = centerCountryAndCityInUpperItem;
    this.centerNameInBottomItem = centerNameInBottomItem;
    this.centerNameInUpperItem = centerNameInUpperItem;
    this.currentUserScore = currentUserScore;
    this.games = games;
    this.infoContainer = infoContainer;
    this.loadingContainer = loadingContainer;
    this.myPlayerInfo = myPlayerInfo;
    this.myPositionUserIndicatorDown = myPositionUserIndicatorDown;
    this.myPositionUserIndicatorUp = myPositionUserIndicatorUp;
    this.myUserAvatarContainer = myUserAvatarContainer;
    this.myUserImage = myUserImage;
    this.myUserInfoContainer = myUserInfoContainer;
    this.myUserInitialsAvatar = myUserInitialsAvatar;
    this.myUserName = myUserName;
    this.myUserPlace = myUserPlace;
    this.myUserPoints = myUserPoints;
    this.otherUserImage = otherUserImage;
    this.otherUserInitialsAvatar = otherUserInitialsAvatar;
    this.otherUserName = otherUserName;
    this.otherUserScore = otherUserScore;
    this.panelLeft = panelLeft;
    this.place = place;
    this.playerInfo = playerInfo;
    this.points = points;
    this.pointsDifference = pointsDifference;
    this.positionUserIndicatorDown = positionUserIndicatorDown;
    this.positionUserIndicatorUp = positionUserIndicatorUp;
    this.rootPlayingView = rootPlayingView;
    this.scoreDiffContainer = scoreDiffContainer;
    this.topArrow = topArrow;
    this.topCenterCountryFlag = topCenterCountryFlag;
    this.upCenterCountryFlagContainer = upCenterCountryFlagContainer;
    this.upperCountryFlag = upperCountryFlag;
    this.upperFlagContainer = upperFlagContainer;
  }

  /**
   * Has no body here, so each subclass decides how the model is stored and rebound. The annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable CompareMatchViewModel viewModel);

  @Nullable
  public CompareMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. For example, inflate(inflater, parent, false)
    // returns a binding whose root is not yet added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated root to root. When it is false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentMatchCompareBinding>inflateInternal(inflater, R.layout.fragment_match_compare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, LayoutInflater creates no layout params for the layout's root
    // view. The caller must supply them when adding the view.
    return ViewDataBinding.<FragmentMatchCompareBinding>inflateInternal(inflater, R.layout.fragment_match_compare, null, false, component);
  }

  public static FragmentMatchCompareBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is resolved for fragment_match_compare, then casts
    // the result to this type.
    return (FragmentMatchCompareBinding)bind(component, view, R.layout.fragment_match_compare);
  }
}
