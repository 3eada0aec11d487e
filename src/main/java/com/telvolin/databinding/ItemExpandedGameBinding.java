/*
 * Binds the expanded-game row layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up the divider and the FramesView_ child by id and wraps them, with the
 * root, in a holder whose fields never change. A missing child makes bind throw instead of
 * returning a partial binding, and a root that is not a LinearLayout fails the cast.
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
import com.telvolin.widgets.frame.old.FramesView_;

public final class ItemExpandedGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FramesView_ gameThrows;

  private ItemExpandedGameBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FramesView_ gameThrows) {
    this.rootView = rootView;
    this.divider = divider;
    this.gameThrows = gameThrows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandedGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach stays false. The addView call
    // below does the attaching, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expanded_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandedGameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block is left at the first lookup that returns null, so id still holds that
    // view's id. For example, if divider is found but gameThrows is not, the error names
    // gameThrows.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameThrows;
      FramesView_ gameThrows = ViewBindings.findChildViewById(rootView, id);
      if (gameThrows == null) {
        break missingId;
      }

      return new ItemExpandedGameBinding((LinearLayout) rootView, divider, gameThrows);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message reads
    // as the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
