/*
 * Wraps a layout whose single view is a ShapeableImageView, exposing it both as the root and as
 * banner. inflate inflates the layout and hands the root to bind, which needs no lookup because
 * the root itself is the banner.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;

public final class RoundedCornersBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView banner;

  private RoundedCornersBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedCornersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedCornersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_corners_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedCornersBannerBinding bind(@NonNull View rootView) {
    // No child lookup is done, so the only check is for a null root, reported as a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // banner and rootView end up as the same object. The cast throws if the root is not a
    // ShapeableImageView.
    ShapeableImageView banner = (ShapeableImageView) rootView;

    return new RoundedCornersBannerBinding((ShapeableImageView) rootView, banner);
  }
}
