/*
 * Wraps the bottom_layout_follow layout, whose RelativeLayout root holds a FollowView_ and a title
 * text. Inflation always goes through bind, which finds both children by id in order and throws,
 * naming the first missing one, if either is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;

public final class BottomLayoutFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FollowView_ follow;

  @NonNull
  public final TextView title;

  private BottomLayoutFollowBinding(@NonNull RelativeLayout rootView, @NonNull FollowView_ follow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.follow = follow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the inflated root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_layout_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutFollowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break leaves id on the view that was not found and falls through to the exception.
    missingId: {
      id = R.id.follow;
      // The lookup's return type is taken from the variable, so a view with id follow that is not
      // a FollowView_ fails here.
      FollowView_ follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomLayoutFollowBinding((RelativeLayout) rootView, follow, title);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
