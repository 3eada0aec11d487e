/*
 * Binds the users search layout, rooted in a SlidingRelativeLayout, to its selection bar,
 * selected-games text and user list. inflate builds the tree from R.layout.fragment_users_search
 * and hands the root to bind. bind returns the holder only when all three children are found, and
 * otherwise throws an exception naming the first missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.layout.SlidingRelativeLayout;

public final class FragmentUsersSearchBinding implements ViewBinding {
  @NonNull
  private final SlidingRelativeLayout rootView;

  @NonNull
  public final RelativeLayout selectedBar;

  @NonNull
  public final TextView selectedGames;

  @NonNull
  public final ListView users;

  private FragmentUsersSearchBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull RelativeLayout selectedBar, @NonNull TextView selectedGames,
      @NonNull ListView users) {
    this.rootView = rootView;
    this.selectedBar = selectedBar;
    this.selectedGames = selectedGames;
    this.users = users;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; the optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_users_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as selectedBar, selectedGames, users, and the first null leaves the block with
    // id naming that view; a layout missing only users reports users.
    missingId: {
      id = R.id.selectedBar;
      RelativeLayout selectedBar = ViewBindings.findChildViewById(rootView, id);
      if (selectedBar == null) {
        break missingId;
      }

      id = R.id.selectedGames;
      TextView selectedGames = ViewBindings.findChildViewById(rootView, id);
      if (selectedGames == null) {
        break missingId;
      }

      id = R.id.users;
      ListView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      return new FragmentUsersSearchBinding((SlidingRelativeLayout) rootView, selectedBar,
          selectedGames, users);
    }
    // This is reached only through a break, so id always holds the id of a view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
