/*
 * Holds direct references to the leaderboards list and the loading spinner of the
 * fragment_center_leaderboards layout, whose root is a CoordinatorLayout. Both inflate overloads
 * end in bind, which looks each view up under the root in turn. If a view is absent, bind throws
 * with that view's resource name, so a caller gets either a binding with every field set or an
 * exception.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentCenterLeaderboardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView leaderboards;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private, so bind is the only way to build one, and bind runs this only after both lookups have
   * succeeded.
   */
  private FragmentCenterLeaderboardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView leaderboards, @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.leaderboards = leaderboards;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so parent only supplies layout
    // parameters and bind receives the layout's own root rather than parent. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_center_leaderboards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterLeaderboardsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves id naming the view that was not found.
    // For example, a layout without loadingData reports R.id.loadingData.
    missingId: {
      id = R.id.leaderboards;
      RecyclerView leaderboards = ViewBindings.findChildViewById(rootView, id);
      if (leaderboards == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCenterLeaderboardsBinding((CoordinatorLayout) rootView, leaderboards,
          loadingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
