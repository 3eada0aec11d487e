/*
 * Holds typed references to the five placeholder views of a leaderboard-row loading layout whose
 * root is a ShimmerFrameLayout. Both inflate overloads end in bind, which looks up each child by
 * id and either returns a complete binding or throws. A binding therefore never exists with one of
 * its views missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvolin.R;

public final class ItemLeaderboardLoadingV2Binding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final View playerCountry;

  @NonNull
  public final View playerName;

  @NonNull
  public final View playerScore;

  @NonNull
  public final View position;

  private ItemLeaderboardLoadingV2Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View avatar, @NonNull View playerCountry, @NonNull View playerName,
      @NonNull View playerScore, @NonNull View position) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.playerCountry = playerCountry;
    this.playerName = playerName;
    this.playerScore = playerScore;
    this.position = position;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardLoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent shape the root's layout params
    // without adding it. The root is added afterwards only when asked, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_leaderboard_loading_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardLoadingV2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest one,
    // for example avatar before position.
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.player_country;
      View playerCountry = ViewBindings.findChildViewById(rootView, id);
      if (playerCountry == null) {
        break missingId;
      }

      id = R.id.player_name;
      View playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_score;
      View playerScore = ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = R.id.position;
      View position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShimmerFrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemLeaderboardLoadingV2Binding((ShimmerFrameLayout) rootView, avatar,
          playerCountry, playerName, playerScore, position);
    }
    // id still holds the id that failed, and getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
