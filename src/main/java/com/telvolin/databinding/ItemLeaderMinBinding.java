/*
 * View binding for the item_leader_min layout: the root RelativeLayout, which is also exposed as
 * leaderContainer, and three text views. inflate builds the tree unattached, adds it to the parent
 * when asked, and calls bind. bind looks up name, playerPosition and score in that order and
 * throws a NullPointerException naming the first one missing.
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

public final class ItemLeaderMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leaderContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView score;

  private ItemLeaderMinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leaderContainer, @NonNull TextView name,
      @NonNull TextView playerPosition, @NonNull TextView score) {
    this.rootView = rootView;
    this.leaderContainer = leaderContainer;
    this.name = name;
    this.playerPosition = playerPosition;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the item itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderMinBinding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that failed.
    int id;
    missingId: {
      // The cast comes before any id is assigned. A wrong root type fails here with
      // ClassCastException, and id is always set before any break.
      RelativeLayout leaderContainer = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playerPosition;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new ItemLeaderMinBinding((RelativeLayout) rootView, leaderContainer, name,
          playerPosition, score);
    }
    // Example: if only score is missing, id is R.id.score and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
