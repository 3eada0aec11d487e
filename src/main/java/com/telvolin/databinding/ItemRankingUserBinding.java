/*
 * Wraps the inflated item_ranking_user layout so that callers reach its child views through typed
 * final fields instead of repeated lookups. A caller either uses an inflate overload, which
 * inflates the layout and hands the root to bind, or calls bind directly on a view that is already
 * inflated. bind resolves each required child by ID in a fixed order and constructs the binding
 * only after every lookup succeeds. Otherwise it throws, naming the first absent ID. Instances
 * hold nothing beyond these view references.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRankingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPosition;

  @NonNull
  public final ConstraintLayout cardMainContainer;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final SubscriptionAwareUserAvatarView imageViewPlayer;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textViewPlayerName;

  @NonNull
  public final TextView textViewPosition;

  @NonNull
  public final TextView textViewTotalScore;

  private ItemRankingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPosition, @NonNull ConstraintLayout cardMainContainer,
      @NonNull RoundedImageView countryFlag, @NonNull TextView countryName,
      @NonNull SubscriptionAwareUserAvatarView imageViewPlayer, @NonNull LinearLayout linearLayout6,
      @NonNull TextView textViewPlayerName, @NonNull TextView textViewPosition,
      @NonNull TextView textViewTotalScore) {
    this.rootView = rootView;
    this.barrierPosition = barrierPosition;
    this.cardMainContainer = cardMainContainer;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.imageViewPlayer = imageViewPlayer;
    this.linearLayout6 = linearLayout6;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPosition = textViewPosition;
    this.textViewTotalScore = textViewTotalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout parameters
    // suited to that parent without being added to it. Adding happens on the next line, and only
    // when asked. If attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first view that was not found. Checks run in this order, so when both
    // countryFlag and countryName are absent, the error reports countryFlag.
    missingId: {
      id = R.id.barrierPosition;
      Barrier barrierPosition = ViewBindings.findChildViewById(rootView, id);
      if (barrierPosition == null) {
        break missingId;
      }

      // The root itself serves as cardMainContainer, so it needs no lookup or null check. The cast
      // requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      ConstraintLayout cardMainContainer = (ConstraintLayout) rootView;

      id = R.id.countryFlag;
      RoundedImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.imageViewPlayer;
      SubscriptionAwareUserAvatarView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textViewPlayerName;
      TextView textViewPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerName == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      TextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      id = R.id.textViewTotalScore;
      TextView textViewTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalScore == null) {
        break missingId;
      }

      return new ItemRankingUserBinding((ConstraintLayout) rootView, barrierPosition,
          cardMainContainer, countryFlag, countryName, imageViewPlayer, linearLayout6,
          textViewPlayerName, textViewPosition, textViewTotalScore);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
