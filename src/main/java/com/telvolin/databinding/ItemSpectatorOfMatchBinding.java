/*
 * View binding for the item_spectator_of_match layout, whose root is a swipe menu layout. bind
 * looks up 25 child views by id in a fixed order and stops at the first one missing. It wraps the
 * included balloon layout in its own BaloonProgressBinding, then passes everything to the private
 * constructor. inflate only inflates the layout and then calls bind. The resulting object just
 * holds references: nothing in it changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.mivolin.ssml.SimpleSwipeMenuLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ItemSpectatorOfMatchBinding implements ViewBinding {
  @NonNull
  private final SimpleSwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final LinearLayout backgroundContainer;

  /**
   * This field is a nested binding, not a View, so the views of the included layout are reached
   * through it.
   */
  @NonNull
  public final BaloonProgressBinding baloonLayout;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RelativeLayout currentUserProgressSection;

  @NonNull
  public final LinearLayout flagContainer;

  @NonNull
  public final TextView followAction;

  @NonNull
  public final FrameLayout followButton;

  @NonNull
  public final LinearLayout foregroundContainer;

  @NonNull
  public final LinearLayout frameViewContainer;

  @NonNull
  public final RecyclerView games;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final GifImageView loadingGames;

  @NonNull
  public final RelativeLayout otherUserProgressSection;

  /**
   * Typed as plain View, so any view class with this id is accepted without a narrower cast.
   */
  @NonNull
  public final View otherUserProgressView;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView positionUserIndicator;

  @NonNull
  public final View progressContainerBackground;

  @NonNull
  public final View progressManualView;

  @NonNull
  public final View shadowForExpandedProgress;

  @NonNull
  public final View shadowForNormalProgress;

  /**
   * swipeContainer and getRoot both refer to the root view itself.
   */
  @NonNull
  public final SimpleSwipeMenuLayout swipeContainer;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every reference is non-null.
   */
  private ItemSpectatorOfMatchBinding(@NonNull SimpleSwipeMenuLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull LinearLayout backgroundContainer,
      @NonNull BaloonProgressBinding baloonLayout, @NonNull ImageView countryFlag,
      @NonNull RelativeLayout currentUserProgressSection, @NonNull LinearLayout flagContainer,
      @NonNull TextView followAction, @NonNull FrameLayout followButton,
      @NonNull LinearLayout foregroundContainer, @NonNull LinearLayout frameViewContainer,
      @NonNull RecyclerView games, @NonNull LinearLayout infoContainer,
      @NonNull GifImageView loadingGames, @NonNull RelativeLayout otherUserProgressSection,
      @NonNull View otherUserProgressView, @NonNull TextView place, @NonNull TextView points,
      @NonNull ImageView positionUserIndicator, @NonNull View progressContainerBackground,
      @NonNull View progressManualView, @NonNull View shadowForExpandedProgress,
      @NonNull View shadowForNormalProgress, @NonNull SimpleSwipeMenuLayout swipeContainer,
      @NonNull RoundedImageView userImage, @NonNull MaterialLetterIcon userInitialsAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.backgroundContainer = backgroundContainer;
    this.baloonLayout = baloonLayout;
    this.countryFlag = countryFlag;
    this.currentUserProgressSection = currentUserProgressSection;
    this.flagContainer = flagContainer;
    this.followAction = followAction;
    this.followButton = followButton;
    this.foregroundContainer = foregroundContainer;
    this.frameViewContainer = frameViewContainer;
    this.games = games;
    this.infoContainer = infoContainer;
    this.loadingGames = loadingGames;
    this.otherUserProgressSection = otherUserProgressSection;
    this.otherUserProgressView = otherUserProgressView;
    this.place = place;
    this.points = points;
    this.positionUserIndicator = positionUserIndicator;
    this.progressContainerBackground = progressContainerBackground;
    this.progressManualView = progressManualView;
    this.shadowForExpandedProgress = shadowForExpandedProgress;
    this.shadowForNormalProgress = shadowForNormalProgress;
    this.swipeContainer = swipeContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SimpleSwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpectatorOfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpectatorOfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent only for layout params and is added by hand; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_spectator_of_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpectatorOfMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id.
    missingId: {
      id = R.id.avatarContainer;
      // findChildViewById searches the descendants of rootView. If it finds a view of a different
      // class, assigning it to the typed local throws ClassCastException.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.backgroundContainer;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.baloonLayout;
      // The root of the included layout is found as a plain View and then passed to
      // BaloonProgressBinding.bind to get its typed binding.
      View baloonLayout = ViewBindings.findChildViewById(rootView, id);
      if (baloonLayout == null) {
        break missingId;
      }
      BaloonProgressBinding binding_baloonLayout = BaloonProgressBinding.bind(baloonLayout);

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.currentUserProgressSection;
      RelativeLayout currentUserProgressSection = ViewBindings.findChildViewById(rootView, id);
      if (currentUserProgressSection == null) {
        break missingId;
      }

      id = R.id.flagContainer;
      LinearLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.followAction;
      TextView followAction = ViewBindings.findChildViewById(rootView, id);
      if (followAction == null) {
        break missingId;
      }

      id = R.id.followButton;
      FrameLayout followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      LinearLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.frameViewContainer;
      LinearLayout frameViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameViewContainer == null) {
        break missingId;
      }

      id = R.id.games;
      RecyclerView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loadingGames;
      GifImageView loadingGames = ViewBindings.findChildViewById(rootView, id);
      if (loadingGames == null) {
        break missingId;
      }

      id = R.id.otherUserProgressSection;
      RelativeLayout otherUserProgressSection = ViewBindings.findChildViewById(rootView, id);
      if (otherUserProgressSection == null) {
        break missingId;
      }

      id = R.id.otherUserProgressView;
      // Only a plain View is needed here, so no type narrower than View is checked.
      View otherUserProgressView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserProgressView == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.positionUserIndicator;
      ImageView positionUserIndicator = ViewBindings.findChildViewById(rootView, id);
      if (positionUserIndicator == null) {
        break missingId;
      }

      id = R.id.progressContainerBackground;
      View progressContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerBackground == null) {
        break missingId;
      }

      id = R.id.progressManualView;
      View progressManualView = ViewBindings.findChildViewById(rootView, id);
      if (progressManualView == null) {
        break missingId;
      }

      id = R.id.shadowForExpandedProgress;
      View shadowForExpandedProgress = ViewBindings.findChildViewById(rootView, id);
      if (shadowForExpandedProgress == null) {
        break missingId;
      }

      id = R.id.shadowForNormalProgress;
      View shadowForNormalProgress = ViewBindings.findChildViewById(rootView, id);
      if (shadowForNormalProgress == null) {
        break missingId;
      }

      // No lookup is needed because the swipe container is the root itself; the cast throws
      // ClassCastException if the root is another type.
      SimpleSwipeMenuLayout swipeContainer = (SimpleSwipeMenuLayout) rootView;

      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInitialsAvatar;
      MaterialLetterIcon userInitialsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The same rootView is cast again for the root field, so swipeContainer and rootView are one
      // object.
      return new ItemSpectatorOfMatchBinding((SimpleSwipeMenuLayout) rootView, avatarContainer,
          backgroundContainer, binding_baloonLayout, countryFlag, currentUserProgressSection,
          flagContainer, followAction, followButton, foregroundContainer, frameViewContainer, games,
          infoContainer, loadingGames, otherUserProgressSection, otherUserProgressView, place,
          points, positionUserIndicator, progressContainerBackground, progressManualView,
          shadowForExpandedProgress, shadowForNormalProgress, swipeContainer, userImage,
          userInitialsAvatar, userName);
    }
    // The lookups stop at the first missing view: if place is absent, the lookups from points
    // onward are skipped and the message names place's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
