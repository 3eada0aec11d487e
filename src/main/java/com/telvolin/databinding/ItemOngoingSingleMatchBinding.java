/*
 * Holds typed references to the views of the item_ongoing_single_match layout: a LinearLayout root
 * and four required children. inflate creates the layout and hands its root to bind, which looks
 * up each child by id and throws if any is absent. The root itself is also exposed as
 * challengeNearbyContainer.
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

public final class ItemOngoingSingleMatchBinding implements ViewBinding {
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

  private ItemOngoingSingleMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView challengeCoverImage, @NonNull LinearLayout challengeNearbyContainer,
      @NonNull RelativeLayout imageContainer, @NonNull TextView remainingDays,
      @NonNull TextView title) {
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
  public static ItemOngoingSingleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOngoingSingleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_ongoing_single_match, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOngoingSingleMatchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a failed lookup, the error can name exactly that
    // view.
    int id;
    missingId: {
      id = R.id.challengeCoverImage;
      RoundedImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        // Jumps past the return to the code that throws for this id.
        break missingId;
      }

      // The root view doubles as challengeNearbyContainer, so rootView must be a LinearLayout or
      // this cast throws ClassCastException.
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

      return new ItemOngoingSingleMatchBinding((LinearLayout) rootView, challengeCoverImage,
          challengeNearbyContainer, imageContainer, remainingDays, title);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
