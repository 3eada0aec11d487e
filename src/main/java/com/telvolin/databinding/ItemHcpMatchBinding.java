/*
 * Gives typed access to the views of the item_hcp_match layout: a cover image, a play button, a
 * scrim and several text views inside a LinearLayout root. The inflate overloads build the view
 * tree detached and may add it to a parent, then hand it to bind. bind resolves each required
 * child by id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws with the resource name of the first id that is absent.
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

public final class ItemHcpMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final TextView creator;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout itemChallengeContainer;

  @NonNull
  public final TextView join;

  @NonNull
  public final ChallengePlayButton_ playPrivate;

  @NonNull
  public final UnboundedScrimView scrim;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemHcpMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView challengeCoverImage, @NonNull TextView creator,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout itemChallengeContainer,
      @NonNull TextView join, @NonNull ChallengePlayButton_ playPrivate,
      @NonNull UnboundedScrimView scrim, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.creator = creator;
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
  public static ItemHcpMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHcpMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so parent only supplies layout params, and
    // the view is added explicitly below.
    View root = inflater.inflate(R.layout.item_hcp_match, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is used here, so calling with attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHcpMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on any break id still names the first
    // missing view. For example, if status is absent, id is R.id.status when control reaches the
    // error path after the block.
    missingId: {
      id = R.id.challengeCoverImage;
      RoundedImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout itemChallengeContainer = (LinearLayout) rootView;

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

      return new ItemHcpMatchBinding((LinearLayout) rootView, challengeCoverImage,
          creator, imageContainer, itemChallengeContainer, join, playPrivate, scrim, status, title);
    }
    // getResourceName turns the int id into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
