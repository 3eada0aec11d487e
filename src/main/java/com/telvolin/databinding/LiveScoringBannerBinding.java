/*
 * Holds the views of a live-scoring banner: the linear-layout root, also exposed as banner, plus a
 * title, a description and an image. inflate builds the layout and passes its root to bind. bind
 * finds the three children by id in a fixed order and returns the holder only if all are found.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class LiveScoringBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView matchDescription;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final TextView matchTitle;

  private LiveScoringBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull TextView matchDescription, @NonNull ImageView matchImage,
      @NonNull TextView matchTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.matchDescription = matchDescription;
    this.matchImage = matchImage;
    this.matchTitle = matchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScoringBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_scoring_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScoringBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // banner and rootView are the same object, so this view cannot be missing; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout banner = (LinearLayout) rootView;

      // Lookups run description, image, title; if both the image and the title are absent, the
      // message names only match_image.
      id = R.id.match_description;
      TextView matchDescription = ViewBindings.findChildViewById(rootView, id);
      if (matchDescription == null) {
        break missingId;
      }

      id = R.id.match_image;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      return new LiveScoringBannerBinding((LinearLayout) rootView, banner, matchDescription,
          matchImage, matchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
