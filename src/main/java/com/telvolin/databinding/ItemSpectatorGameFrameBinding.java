/*
 * View binding for the item_spectator_game_frame layout, whose root is a LinearLayout holding one
 * playerScoreView. inflate builds the layout and calls bind; bind looks up the child by id and
 * throws NullPointerException naming the id when it is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.ThrowsFramesView_;

public final class ItemSpectatorGameFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThrowsFramesView_ playerScoreView;

  private ItemSpectatorGameFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ThrowsFramesView_ playerScoreView) {
    this.rootView = rootView;
    this.playerScoreView = playerScoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpectatorGameFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpectatorGameFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the view is attached by hand; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_spectator_game_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpectatorGameFrameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still holding that view's id, so the
    // exception below names the exact view.
    missingId: {
      id = R.id.playerScoreView;
      ThrowsFramesView_ playerScoreView = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new ItemSpectatorGameFrameBinding((LinearLayout) rootView, playerScoreView);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // one specific id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
