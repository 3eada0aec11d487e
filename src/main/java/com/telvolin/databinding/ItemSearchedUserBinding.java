/*
 * Holds the views of the item_searched_user row. Its ConstraintLayout root contains two Barrier
 * helpers, text views for the name and city, rounded images for the user picture and the country
 * flag, a MaterialLetterIcon and a LinearLayout. Callers get an instance from inflate, which
 * forwards the new root to bind, or by calling bind on an existing view. bind resolves the
 * children one by one by id and stops at the first absent one, turning its id into the resource
 * name shown in the thrown exception. Both rootView and cardMainContainer refer to the root.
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

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are layout helpers inside the ConstraintLayout. They are looked up like any other
   * child, and if one is absent the bind fails.
   */
  @NonNull
  public final Barrier barrierAvatar;

  @NonNull
  public final Barrier barrierAvatarTop;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout cardMainContainer;

  @NonNull
  public final TextView city;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * A MaterialLetterIcon that is required alongside userImage; bind fails if either one is absent.
   */
  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private ItemSearchedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAvatar, @NonNull Barrier barrierAvatarTop,
      @NonNull ConstraintLayout cardMainContainer, @NonNull TextView city,
      @NonNull RoundedImageView countryFlag, @NonNull LinearLayout linearLayout6,
      @NonNull TextView name, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.barrierAvatar = barrierAvatar;
    this.barrierAvatarTop = barrierAvatarTop;
    this.cardMainContainer = cardMainContainer;
    this.city = city;
    this.countryFlag = countryFlag;
    this.linearLayout6 = linearLayout6;
    this.name = name;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached first. A non-null parent is required when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_searched_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.barrierAvatar;
      Barrier barrierAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatar == null) {
        break missingId;
      }

      id = R.id.barrierAvatarTop;
      Barrier barrierAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatarTop == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as the container. The cast throws
      // ClassCastException for any other root type, even though the id checks so far have passed.
      ConstraintLayout cardMainContainer = (ConstraintLayout) rootView;

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      RoundedImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      return new ItemSearchedUserBinding((ConstraintLayout) rootView, barrierAvatar,
          barrierAvatarTop, cardMainContainer, city, countryFlag, linearLayout6, name, userImage,
          userInitialsAvatar);
    }
    // Example: if only userInitialsAvatar is absent, the seven lookups before it succeed and the
    // exception names the userInitialsAvatar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
