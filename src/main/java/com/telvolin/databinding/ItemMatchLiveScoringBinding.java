/*
 * Holds typed references to the views of a live scoring match item whose root is a LinearLayout.
 * It uses plain view binding, with no data variables and no rebind step. Callers either inflate
 * the layout through this class or bind an existing view, and both paths end in bind. bind looks
 * up each of fifteen child views by id and builds the holder only when all of them are found. A
 * missing view stops it with a NullPointerException naming the first absent id, so no field is
 * null once an instance exists.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMatchLiveScoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout expiredContainer;

  @NonNull
  public final TextView expiredOn;

  @NonNull
  public final TextView games;

  @NonNull
  public final LinearLayout gamesContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final RelativeLayout itemChallengeContainer;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView players;

  @NonNull
  public final LinearLayout playersContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeRemaining;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemMatchLiveScoringBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView challengeCoverImage, @NonNull TextView challengeTitle,
      @NonNull LinearLayout detailsContainer, @NonNull LinearLayout expiredContainer,
      @NonNull TextView expiredOn, @NonNull TextView games, @NonNull LinearLayout gamesContainer,
      @NonNull TextView headerTitle, @NonNull LinearLayout imageContainer,
      @NonNull RelativeLayout itemChallengeContainer, @NonNull ImageView liveIcon,
      @NonNull TextView players, @NonNull LinearLayout playersContainer,
      @NonNull LinearLayout timeContainer, @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeTitle = challengeTitle;
    this.detailsContainer = detailsContainer;
    this.expiredContainer = expiredContainer;
    this.expiredOn = expiredOn;
    this.games = games;
    this.gamesContainer = gamesContainer;
    this.headerTitle = headerTitle;
    this.imageContainer = imageContainer;
    this.itemChallengeContainer = itemChallengeContainer;
    this.liveIcon = liveIcon;
    this.players = players;
    this.playersContainer = playersContainer;
    this.timeContainer = timeContainer;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while the parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.item_match_live_scoring, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveScoringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error code after it, so reaching the
    // return means every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss. Only that one id is reported, even
      // when several views are absent.
      id = R.id.challengeCoverImage;
      RoundedImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.expiredContainer;
      LinearLayout expiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiredContainer == null) {
        break missingId;
      }

      id = R.id.expiredOn;
      TextView expiredOn = ViewBindings.findChildViewById(rootView, id);
      if (expiredOn == null) {
        break missingId;
      }

      id = R.id.games;
      TextView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.gamesContainer;
      LinearLayout gamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesContainer == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.itemChallengeContainer;
      // Each lookup is assigned to its declared widget type. A view of another class with the same
      // id therefore fails with ClassCastException rather than with the missing-view error.
      RelativeLayout itemChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChallengeContainer == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.players;
      TextView players = ViewBindings.findChildViewById(rootView, id);
      if (players == null) {
        break missingId;
      }

      id = R.id.playersContainer;
      LinearLayout playersContainer = ViewBindings.findChildViewById(rootView, id);
      if (playersContainer == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeRemaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a view with another root type throws
      // ClassCastException.
      return new ItemMatchLiveScoringBinding((LinearLayout) rootView, challengeCoverImage,
          challengeTitle, detailsContainer, expiredContainer, expiredOn, games, gamesContainer,
          headerTitle, imageContainer, itemChallengeContainer, liveIcon, players, playersContainer,
          timeContainer, timeRemaining);
    }
    // Example: if liveIcon is absent, id holds R.id.liveIcon and the message ends with a name such
    // as com.telvolin:id/liveIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
