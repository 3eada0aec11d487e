/*
 * Holds direct references to the eleven child views of the match inactivity dialog layout, plus
 * its FrameLayout root, so callers can reach them without separate lookups. Both inflate overloads
 * build the view tree from R.layout.match_inactivity_dialog and hand it to bind. bind resolves
 * every child by ID and returns a binding only when all of them are found. The fields are final
 * and set once, so a binding always points at one fixed tree, and inflating again yields a new
 * binding over new views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class MatchInactivityDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView currentGameIndicator;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView positionUserIndicator;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * calling this.
   */
  private MatchInactivityDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull Button continueButton,
      @NonNull TextView currentGameIndicator, @NonNull GifImageView loading, @NonNull TextView place,
      @NonNull TextView points, @NonNull ImageView positionUserIndicator,
      @NonNull Button quitButton, @NonNull RoundedImageView userImage,
      @NonNull MaterialLetterIcon userInitialsAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.continueButton = continueButton;
    this.currentGameIndicator = currentGameIndicator;
    this.loading = loading;
    this.place = place;
    this.points = points;
    this.positionUserIndicator = positionUserIndicator;
    this.quitButton = quitButton;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchInactivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchInactivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when attachToParent is true, so the call
    // returns this layout's own root rather than the parent. Attachment is done separately below
    // with addView.
    View root = inflater.inflate(R.layout.match_inactivity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchInactivityDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so on the first missing view the labeled
    // block is left with id still naming that view. Lookups run in a fixed order and stop at the
    // first miss, so later views are not checked.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.currentGameIndicator;
      TextView currentGameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentGameIndicator == null) {
        break missingId;
      }

      id = R.id.loading;
      GifImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.quitButton;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout's top-level
      // view to be a FrameLayout.
      return new MatchInactivityDialogBinding((FrameLayout) rootView, avatarContainer,
          continueButton, currentGameIndicator, loading, place, points, positionUserIndicator,
          quitButton, userImage, userInitialsAvatar, userName);
    }
    // Example: if continueButton is absent, id still holds R.id.continueButton, and
    // getResourceName gives a name of the form package:id/continueButton, which is appended to the
    // message. bind throws here rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
