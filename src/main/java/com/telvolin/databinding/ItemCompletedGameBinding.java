/*
 * Binds the item_completed_game layout, finding two child views by id and exposing the
 * LinearLayout root under a second name, frameContainer. inflate inflates without attaching, adds
 * the view to the parent when asked, and passes the root to bind. bind returns a full binding or
 * throws with the resource name of the missing id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.FramesView_;

public final class ItemCompletedGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final FramesView_ gameDetails;

  @NonNull
  public final TextView gameNumber;

  private ItemCompletedGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameContainer, @NonNull FramesView_ gameDetails,
      @NonNull TextView gameNumber) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.gameDetails = gameDetails;
    this.gameNumber = gameNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_completed_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup and before id is assigned. A root of the wrong type
      // therefore fails with ClassCastException, never with the missing-view error.
      LinearLayout frameContainer = (LinearLayout) rootView;

      // Setting id before each lookup is what lets the error below report the right view.
      id = R.id.gameDetails;
      FramesView_ gameDetails = ViewBindings.findChildViewById(rootView, id);
      if (gameDetails == null) {
        break missingId;
      }

      id = R.id.gameNumber;
      TextView gameNumber = ViewBindings.findChildViewById(rootView, id);
      if (gameNumber == null) {
        break missingId;
      }

      // Reached only when both gameDetails and gameNumber were found.
      return new ItemCompletedGameBinding((LinearLayout) rootView, frameContainer, gameDetails,
          gameNumber);
    }
    // Reached only through a break, which always follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
