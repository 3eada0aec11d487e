/*
 * Holds direct references to three child views of the item_games_limited_blocks layout, whose root
 * is a ConstraintLayout, with no variables and no rebinding. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks each child up by id and fails at once, naming the
 * first one it cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemGamesLimitedBlocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurViewParent;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView textView19;

  private ItemGamesLimitedBlocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blurViewParent, @NonNull TextView doneButton,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.blurViewParent = blurViewParent;
    this.doneButton = doneButton;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesLimitedBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesLimitedBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the inflated root
    // itself, not the parent, is passed to bind; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_games_limited_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesLimitedBlocksBinding bind(@NonNull View rootView) {
    // id tracks the view looked up last, so the error can name the missing one
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and the block returns
    // only when all three views are found, so reaching the code after it always means a view is
    // missing.
    missingId: {
      id = R.id.blur_view_parent;
      ImageView blurViewParent = ViewBindings.findChildViewById(rootView, id);
      if (blurViewParent == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ItemGamesLimitedBlocksBinding((ConstraintLayout) rootView, blurViewParent,
          doneButton, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
