/*
 * View binding for item_progressive_hcp, whose root is a LinearLayout holding four text views and
 * a cover image. Both inflate overloads end in bind, which looks up each child by id in
 * declaration order. bind builds the binding only when all five are found, and otherwise throws a
 * NullPointerException naming the first absent id. Callers then read the views through the public
 * final fields and getRoot.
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

public final class ItemProgressiveHcpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSmallText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemProgressiveHcpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSmallText, @NonNull TextView bottomText,
      @NonNull ImageView coverImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSmallText = bottomSmallText;
    this.bottomText = bottomText;
    this.coverImage = coverImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressiveHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressiveHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the addView below does the attaching, so the parent still
    // supplies layout params either way. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.item_progressive_hcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressiveHcpBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bottomSmallText;
      TextView bottomSmallText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSmallText == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProgressiveHcpBinding((LinearLayout) rootView, bottomSmallText, bottomText,
          coverImage, subtitle, title);
    }
    // Turns the id recorded at the failing step into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
