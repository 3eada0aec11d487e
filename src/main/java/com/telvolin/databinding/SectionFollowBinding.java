/*
 * Finds the follow button and loading view in a section layout and holds them together with the
 * root. inflate adds the layout's views directly into parent and then binds parent itself, so the
 * root is the parent view; bind searches the root's children by id and fails on the first one
 * missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowButton_;

import pl.droidsonroids.gif.GifImageView;

public final class SectionFollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FollowButton_ followUnfollow;

  @NonNull
  public final GifImageView loadingView;

  private SectionFollowBinding(@NonNull View rootView, @NonNull FollowButton_ followUnfollow,
      @NonNull GifImageView loadingView) {
    this.rootView = rootView;
    this.followUnfollow = followUnfollow;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.section_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view that was missing.
      id = R.id.followUnfollow;
      FollowButton_ followUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (followUnfollow == null) {
        break missingId;
      }

      id = R.id.loadingView;
      GifImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new SectionFollowBinding(rootView, followUnfollow, loadingView);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
