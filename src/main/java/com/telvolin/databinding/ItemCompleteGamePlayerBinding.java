/*
 * Binds the item_complete_game_player layout, finding four child views by id under a LinearLayout
 * root and holding them in final fields. inflate inflates without attaching, adds the view to the
 * parent when asked, and passes the root to bind. bind returns a complete binding or throws naming
 * the first id it could not find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.FramesView_;

public final class ItemCompleteGamePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FramesView_ detailsGameDetails;

  @NonNull
  public final TextView detailsPlayerName;

  @NonNull
  public final TextView detailsPlayerScore;

  @NonNull
  public final FrameLayout group;

  private ItemCompleteGamePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FramesView_ detailsGameDetails, @NonNull TextView detailsPlayerName,
      @NonNull TextView detailsPlayerScore, @NonNull FrameLayout group) {
    this.rootView = rootView;
    this.detailsGameDetails = detailsGameDetails;
    this.detailsPlayerName = detailsPlayerName;
    this.detailsPlayerScore = detailsPlayerScore;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompleteGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_complete_game_player, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompleteGamePlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.detailsGameDetails;
      // Lookups run in this order, so the first absent view is the one reported.
      FramesView_ detailsGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (detailsGameDetails == null) {
        break missingId;
      }

      id = R.id.detailsPlayerName;
      TextView detailsPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (detailsPlayerName == null) {
        break missingId;
      }

      id = R.id.detailsPlayerScore;
      TextView detailsPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (detailsPlayerScore == null) {
        break missingId;
      }

      id = R.id.group;
      FrameLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views are found; any other root type
      // throws ClassCastException.
      return new ItemCompleteGamePlayerBinding((LinearLayout) rootView, detailsGameDetails,
          detailsPlayerName, detailsPlayerScore, group);
    }
    // Only reached through a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
