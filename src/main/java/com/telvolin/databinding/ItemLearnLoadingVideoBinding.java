/*
 * Binds the shimmer placeholder shown while a learn video loads: a ShimmerFrameLayout root with a
 * RoundedImageView thumbnail and a TextView title. inflate passes the tree to bind, which returns
 * a binding only when both children are found.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLearnLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  private ItemLearnLoadingVideoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RoundedImageView videoThumbnail, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached gives the root layout params that suit it. It is
    // added only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learn_loading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnLoadingVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The thumbnail is looked up first, so if both views are missing the error names
    // video_thumbnail.
    missingId: {
      id = R.id.video_thumbnail;
      // If the view with this id is not a RoundedImageView, the assignment from the generic lookup
      // throws ClassCastException.
      RoundedImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast assumes a ShimmerFrameLayout root; any other root type throws ClassCastException.
      return new ItemLearnLoadingVideoBinding((ShimmerFrameLayout) rootView, videoThumbnail,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
