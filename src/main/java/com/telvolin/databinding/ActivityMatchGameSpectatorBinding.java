/*
 * Holds typed references to the views of the activity_match_game_spectator layout, whose root is a
 * CoordinatorLayout containing a LinearLayout found by id. Both inflate overloads end in bind,
 * which finds the container child, throws if it is absent, and uses the root view for both getRoot
 * and rootPlayingView.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ActivityMatchGameSpectatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout rootPlayingView;

  private ActivityMatchGameSpectatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull CoordinatorLayout rootPlayingView) {
    this.rootView = rootView;
    this.container = container;
    this.rootPlayingView = rootPlayingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchGameSpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchGameSpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root. When attachToParent
    // is true, parent must be non-null because it is dereferenced directly.
    View root = inflater.inflate(R.layout.activity_match_game_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchGameSpectatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one error path: any required view that is not found breaks out to
    // the code below, which names the missing id.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view itself is cast, so rootPlayingView and rootView refer to the same object and
      // no lookup can fail here.
      CoordinatorLayout rootPlayingView = (CoordinatorLayout) rootView;

      return new ActivityMatchGameSpectatorBinding((CoordinatorLayout) rootView, container,
          rootPlayingView);
    }
    // The id still held in id is the one whose lookup failed, so its resource name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
