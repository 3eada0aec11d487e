/*
 * Exposes the nine required child views of the spectator layout. They include a player
 * RecyclerView, a score search field with its clear and icon views, a segment tab layout and a
 * container for waiting lanes. Both inflate overloads route through bind, which resolves each
 * child by id in declaration order and throws a NullPointerException naming the first id it cannot
 * find. The object stores only final references captured at bind time.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.SegmentTabLayout;

/**
 * A view binding class for the layout: fragment_match_spectator.xml.
 * This is an implementation of the {@link ViewBinding}. In this implementation, the root {@link #getRoot()} method returns {@link #rootView}.
 */
@SuppressWarnings({"ALL", "AndroidJdkLibsChecker"})
public final class FragmentMatchSpectatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Bound to the resource id no_players_info; several ids in this layout use underscores while
  // their fields use camel case.
  @NonNull
  public final TextView noPlayersInfo;

  @NonNull
  public final RecyclerView playerList;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout searchClearField;

  @NonNull
  public final ImageView searchIconPlayer;

  @NonNull
  public final RelativeLayout searchPlayerContainer;

  @NonNull
  public final EditText searchScores;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final FrameLayout waitingLanesContainer;

  // All arguments come from successful lookups in bind, so none is null.
  private FragmentMatchSpectatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noPlayersInfo, @NonNull RecyclerView playerList, @NonNull TextView score,
      @NonNull LinearLayout searchClearField, @NonNull ImageView searchIconPlayer,
      @NonNull RelativeLayout searchPlayerContainer, @NonNull EditText searchScores,
      @NonNull SegmentTabLayout segmentTabLayout, @NonNull FrameLayout waitingLanesContainer) {
    this.rootView = rootView;
    this.noPlayersInfo = noPlayersInfo;
    this.playerList = playerList;
    this.score = score;
    this.searchClearField = searchClearField;
    this.searchIconPlayer = searchIconPlayer;
    this.searchPlayerContainer = searchPlayerContainer;
    this.searchScores = searchScores;
    this.segmentTabLayout = segmentTabLayout;
    this.waitingLanesContainer = waitingLanesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so inflate returns the layout root rather
    // than the parent; attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_match_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSpectatorBinding bind(@NonNull View rootView) {
    // Records the id being searched; on a break it identifies the first missing view in the
    // exception text.
    int id;
    missingId: {
      id = R.id.no_players_info;
      TextView noPlayersInfo = ViewBindings.findChildViewById(rootView, id);
      if (noPlayersInfo == null) {
        break missingId;
      }

      id = R.id.playerList;
      RecyclerView playerList = ViewBindings.findChildViewById(rootView, id);
      if (playerList == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.searchClearField;
      LinearLayout searchClearField = ViewBindings.findChildViewById(rootView, id);
      if (searchClearField == null) {
        break missingId;
      }

      // Another id with underscores, search_icon_player, mapped to the camel case field
      // searchIconPlayer.
      id = R.id.search_icon_player;
      ImageView searchIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (searchIconPlayer == null) {
        break missingId;
      }

      id = R.id.searchPlayerContainer;
      RelativeLayout searchPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayerContainer == null) {
        break missingId;
      }

      id = R.id.searchScores;
      EditText searchScores = ViewBindings.findChildViewById(rootView, id);
      if (searchScores == null) {
        break missingId;
      }

      id = R.id.segmentTabLayout;
      SegmentTabLayout segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.waitingLanesContainer;
      FrameLayout waitingLanesContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingLanesContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException at this
      // point.
      return new FragmentMatchSpectatorBinding((LinearLayout) rootView, noPlayersInfo, playerList,
          score, searchClearField, searchIconPlayer, searchPlayerContainer, searchScores,
          segmentTabLayout, waitingLanesContainer);
    }
    // Example: if playerList is absent, lookup stops there, so the message names playerList and
    // later views such as score are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
