/*
 * Wraps the badged_tab layout, whose LinearLayout root holds an icon image, a badge text and a
 * title text. The binding is created either by inflating the layout or from an existing view. Both
 * paths end in bind, which looks up each child by id in a fixed order and throws with the resource
 * name of the first view it cannot find.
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

public final class BadgedTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewTabIcon;

  @NonNull
  public final TextView textviewTabBadge;

  @NonNull
  public final TextView textviewTabTitle;

  private BadgedTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageviewTabIcon,
      @NonNull TextView textviewTabBadge, @NonNull TextView textviewTabTitle) {
    this.rootView = rootView;
    this.imageviewTabIcon = imageviewTabIcon;
    this.textviewTabBadge = textviewTabBadge;
    this.textviewTabTitle = textviewTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself when asked, so bind receives
    // the layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.badged_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgedTabBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each break jumps past the return to the error path, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.imageview_tab_icon;
      ImageView imageviewTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTabIcon == null) {
        break missingId;
      }

      id = R.id.textview_tab_badge;
      TextView textviewTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabBadge == null) {
        break missingId;
      }

      id = R.id.textview_tab_title;
      TextView textviewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new BadgedTabBinding((LinearLayout) rootView, imageviewTabIcon, textviewTabBadge,
          textviewTabTitle);
    }
    // Example: if only the badge is missing, id is R.id.textview_tab_badge and the message carries
    // its full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
