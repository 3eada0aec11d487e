/*
 * Binds the item_reply_extended layout, a LinearLayout root whose children include text views for
 * the player name, post date and comment, plus two avatar views. inflate builds the view tree and
 * delegates to bind. bind checks the required children one by one and returns a binding only when
 * all of them exist. The root doubles as leaderContainer, so two fields point at the same view.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReplyExtendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout leaderContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  private ItemReplyExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull TextView comment,
      @NonNull LinearLayout leaderContainer, @NonNull TextView playerName,
      @NonNull TextView postDate, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.comment = comment;
    this.leaderContainer = leaderContainer;
    this.playerName = playerName;
    this.postDate = postDate;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false lets the inflater derive layout parameters from parent
    // while still returning the layout's own root. The optional addView then attaches it, and a
    // null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.item_reply_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyExtendedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null. For example, if only postDate is absent,
    // the lookups for avatarContainer, comment and playerName succeed, id becomes R.id.postDate,
    // and the exception names postDate. The later lookups for userImage and userInitialsAvatar
    // never run.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The root is reused as leaderContainer without a search. It must be a LinearLayout, or the
      // cast throws ClassCastException.
      LinearLayout leaderContainer = (LinearLayout) rootView;

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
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

      return new ItemReplyExtendedBinding((LinearLayout) rootView, avatarContainer, comment,
          leaderContainer, playerName, postDate, userImage, userInitialsAvatar);
    }
    // The exception message is built from the resource name of whichever ID was current when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
