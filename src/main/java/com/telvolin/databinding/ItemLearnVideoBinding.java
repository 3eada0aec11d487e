/*
 * Gives typed access to the item_learn_video layout: a LinearLayout root with a lock icon, a
 * duration text, a rounded thumbnail from the RoundedImageView library, and a title. Inflation
 * funnels into bind, which looks up the four children in order. bind stops at the first one
 * missing and throws with its resource name, so callers either get every view or an exception.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLearnVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  private ItemLearnVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView lockIcon,
      @NonNull TextView videoDuration, @NonNull RoundedImageView videoThumbnail,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.videoDuration = videoDuration;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is lock_icon, video_duration, video_thumbnail, video_title; with both lock_icon and
    // video_title absent, only lock_icon is reported.
    missingId: {
      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      // The lookup is typed to RoundedImageView, so a plain ImageView under this id fails with
      // ClassCastException rather than being treated as missing.
      RoundedImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // All four children are confirmed non-null here; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemLearnVideoBinding((LinearLayout) rootView, lockIcon, videoDuration,
          videoThumbnail, videoTitle);
    }
    // id holds the last lookup attempted, which is the one that returned null, so getResourceName
    // reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
