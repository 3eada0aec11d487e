/*
 * Holds direct references to the views of an ongoing match row: a rounded cover image, an image
 * container, remaining-days and title text, and the root LinearLayout. bind looks up four views by
 * id in a fixed order and throws NullPointerException naming the first one absent. inflate builds
 * item_ongoing_match and hands its root to bind. challengeNearbyContainer is the root view itself,
 * so that field and getRoot() return the same object.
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

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOngoingMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final LinearLayout challengeNearbyContainer;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView title;

  /**
   * When called from bind, receives the root twice, once as rootView and once as
   * challengeNearbyContainer.
   */
  private ItemOngoingMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView challengeCoverImage,
      @NonNull LinearLayout challengeNearbyContainer, @NonNull RelativeLayout imageContainer,
      @NonNull TextView remainingDays, @NonNull TextView title) {
    this.rootView = rootView;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeNearbyContainer = challengeNearbyContainer;
    this.imageContainer = imageContainer;
    this.remainingDays = remainingDays;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOngoingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so a null parent with attachToParent true fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.item_ongoing_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingMatchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's id, which the code after
    // the block reports.
    missingId: {
      id = R.id.challengeCoverImage;
      RoundedImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      // No lookup happens here, since the container is the root itself and cannot be missing. A
      // root of another type throws ClassCastException at this cast, before the remaining lookups
      // run.
      LinearLayout challengeNearbyContainer = (LinearLayout) rootView;

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.remainingDays;
      TextView remainingDays = ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOngoingMatchBinding((LinearLayout) rootView, challengeCoverImage,
          challengeNearbyContainer, imageContainer, remainingDays, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
