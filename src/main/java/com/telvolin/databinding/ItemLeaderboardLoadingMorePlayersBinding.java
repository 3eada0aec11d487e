/*
 * Wraps the loading row, a FrameLayout with no bound data, so callers reach its root view through
 * the ViewBinding interface.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvolin.R;

public final class ItemLeaderboardLoadingMorePlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLeaderboardLoadingMorePlayersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardLoadingMorePlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardLoadingMorePlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when attachToParent is true.
    // In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_leaderboard_loading_more_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardLoadingMorePlayersBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView". A root that is
    // not a FrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLeaderboardLoadingMorePlayersBinding((FrameLayout) rootView);
  }
}
