/*
 * View binding for the fragment_share_match layout. inflate builds the view tree, and bind looks
 * up each required child by id in a fixed order and wraps the results in an immutable holder. bind
 * throws a NullPointerException naming the first id in that order that has no view. The
 * constructor is private, so every instance has all eight fields present.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentShareMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView challengeCoverImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView share;

  private FragmentShareMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView challengeCoverImage,
      @NonNull LinearLayout imageContainer, @NonNull RelativeLayout infoContainer,
      @NonNull RelativeLayout loadingContainer, @NonNull ProgressBar loadingData,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.back = back;
    this.buttonsContainer = buttonsContainer;
    this.challengeCoverImage = challengeCoverImage;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.loadingContainer = loadingContainer;
    this.loadingData = loadingData;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand; parent may be null only
    // when attachToParent is false, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_share_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // A view with this id but of another class fails the assignment with a ClassCastException,
      // not with the missing-view error.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.challengeCoverImage;
      ImageView challengeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeCoverImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root that is not a RelativeLayout
      // fails this cast.
      return new FragmentShareMatchBinding((RelativeLayout) rootView, back, buttonsContainer,
          challengeCoverImage, imageContainer, infoContainer, loadingContainer, loadingData, share);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
