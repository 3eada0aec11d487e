/*
 * Gives typed access to the private-match item layout, whose root is a LinearLayout, by finding
 * ten required child views once and holding them in final fields. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and stops at the first one it cannot find. A
 * missing view raises a NullPointerException naming that id's resource, so a layout edit that
 * drops or renames one of these ids fails when the item is bound, not later when the field is
 * used. The constructor is private, so an instance can only be obtained through bind.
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

import com.telvolin.R;
import com.telvolin.view.challenge.common.widget.ChallengePlayButton_;
import com.telvolin.widgets.UnboundedScrimView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPrivateMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout itemChallengeContainer;

  @NonNull
  public final TextView join;

  /**
   * The view under the playPrivate id must be of this type, or the implicit cast in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ChallengePlayButton_ playPrivate;

  @NonNull
  public final UnboundedScrimView scrim;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemPrivateMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView challengeCoverImage, @NonNull TextView creator,
      @NonNull TextView headerTitle, @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout itemChallengeContainer, @NonNull TextView join,
      @NonNull ChallengePlayButton_ playPrivate, @NonNull UnboundedScrimView scrim,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.creator = creator;
    this.headerTitle = headerTitle;
    this.imageContainer = imageContainer;
    this.itemChallengeContainer = itemChallengeContainer;
    this.join = join;
    this.playPrivate = playPrivate;
    this.scrim = scrim;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_private_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateMatchBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw; passing every
    // check returns the binding.
    missingId: {
      id = R.id.challengeCoverImage;
      // findChildViewById searches the children of rootView, not rootView itself.
      RoundedImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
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
      LinearLayout itemChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChallengeContainer == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.playPrivate;
      ChallengePlayButton_ playPrivate = ViewBindings.findChildViewById(rootView, id);
      if (playPrivate == null) {
        break missingId;
      }

      id = R.id.scrim;
      UnboundedScrimView scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ItemPrivateMatchBinding((LinearLayout) rootView, challengeCoverImage, creator,
          headerTitle, imageContainer, itemChallengeContainer, join, playPrivate, scrim, status,
          title);
    }
    // Example: if the layout lacks status but has every id checked before it, id equals
    // R.id.status and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
