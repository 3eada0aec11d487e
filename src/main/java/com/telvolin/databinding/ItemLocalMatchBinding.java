/*
 * Keeps direct references to the child views of the item_local_match layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate without attaching, add the root to
 * the parent themselves when asked, and then pass the root to bind. bind looks up each required
 * child by id, in a fixed order, and throws at the first one that is missing. The root is cast to
 * LinearLayout and serves as both rootView and itemParentContainer.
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

public final class ItemLocalMatchBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout itemParentContainer;

  @NonNull
  public final TextView join;

  @NonNull
  public final ChallengePlayButton_ playLocal;

  @NonNull
  public final UnboundedScrimView scrim;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemLocalMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView challengeCoverImage, @NonNull TextView creator,
      @NonNull TextView headerTitle, @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout itemChallengeContainer, @NonNull LinearLayout itemParentContainer,
      @NonNull TextView join, @NonNull ChallengePlayButton_ playLocal,
      @NonNull UnboundedScrimView scrim, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.creator = creator;
    this.headerTitle = headerTitle;
    this.imageContainer = imageContainer;
    this.itemChallengeContainer = itemChallengeContainer;
    this.itemParentContainer = itemParentContainer;
    this.join = join;
    this.playLocal = playLocal;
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
  public static ItemLocalMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // while leaving the attach to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_local_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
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

      // No lookup here; a root that is not a LinearLayout fails with ClassCastException rather
      // than the missing-view exception below.
      LinearLayout itemParentContainer = (LinearLayout) rootView;

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.playLocal;
      ChallengePlayButton_ playLocal = ViewBindings.findChildViewById(rootView, id);
      if (playLocal == null) {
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

      // Reached only when all ten id lookups returned a view.
      return new ItemLocalMatchBinding((LinearLayout) rootView, challengeCoverImage, creator,
          headerTitle, imageContainer, itemChallengeContainer, itemParentContainer, join, playLocal,
          scrim, status, title);
    }
    // Runs only after a break, e.g. a layout without a creator view leaves id equal to
    // R.id.creator, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
