/*
 * Binds the children of the item_game_more_details layout to typed, non-null fields so callers can
 * reach them without looking each one up again. Both inflate overloads create the layout and hand
 * its root to bind. bind looks up ten required children in a fixed order. It either builds the
 * binding or throws for the first child it cannot find. The root must be a LinearLayout, because
 * bind casts it after every lookup succeeds.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGameMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RoundedImageView recentScoreUserImage;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final LinearLayout totalScoreContainer;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private ItemGameMoreDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView avg, @NonNull TextView endDate,
      @NonNull RelativeLayout gameContainer, @NonNull TextView playerName,
      @NonNull RoundedImageView recentScoreUserImage, @NonNull AdapterFlexboxLayout scores,
      @NonNull TextView totalScore, @NonNull LinearLayout totalScoreContainer,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avg = avg;
    this.endDate = endDate;
    this.gameContainer = gameContainer;
    this.playerName = playerName;
    this.recentScoreUserImage = recentScoreUserImage;
    this.scores = scores;
    this.totalScore = totalScore;
    this.totalScoreContainer = totalScoreContainer;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent. Passing parent
    // still lets the inflater build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.item_game_more_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMoreDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every null check below breaks out of this block. That skips the return and lands on the
    // throw, with id still set to the lookup that failed. Because the lookups run in order, only
    // the first absent view is reported. For example, if both avg and scores are missing, only avg
    // is named.
    missingId: {
      id = R.id.avatarContainer;
      // findChildViewById searches only beneath rootView and returns null when rootView is not a
      // ViewGroup. In that case the first lookup already fails.
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avg;
      TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.gameContainer;
      RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.recentScoreUserImage;
      RoundedImageView recentScoreUserImage = ViewBindings.findChildViewById(rootView, id);
      if (recentScoreUserImage == null) {
        break missingId;
      }

      id = R.id.scores;
      AdapterFlexboxLayout scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.totalScoreContainer;
      LinearLayout totalScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreContainer == null) {
        break missingId;
      }

      id = R.id.userInitialsAvatar;
      MaterialLetterIcon userInitialsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsAvatar == null) {
        break missingId;
      }

      // Even with every child found, this cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new ItemGameMoreDetailsBinding((LinearLayout) rootView, avatarContainer, avg, endDate,
          gameContainer, playerName, recentScoreUserImage, scores, totalScore, totalScoreContainer,
          userInitialsAvatar);
    }
    // getResourceName gives the full name, e.g. "com.telvolin:id/avg" when the avg view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never see a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
