/*
 * Keeps references to the four child views of the item_search_view layout, whose root is a
 * ConstraintLayout. Inflating builds the view tree detached, optionally adds it to the given
 * parent and passes the root to bind. bind looks up each child by id in a fixed order and throws
 * with the resource name of the first one it cannot find.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bkgHolder;

  @NonNull
  public final ImageView searchClearField;

  @NonNull
  public final ImageView searchIconPlayer;

  @NonNull
  public final EditText searchScores;

  private ItemSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bkgHolder,
      @NonNull ImageView searchClearField, @NonNull ImageView searchIconPlayer,
      @NonNull EditText searchScores) {
    this.rootView = rootView;
    this.bkgHolder = bkgHolder;
    this.searchClearField = searchClearField;
    this.searchIconPlayer = searchIconPlayer;
    this.searchScores = searchScores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. addView then attaches
    // the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it still holds the id of the child
    // whose lookup returned null.
    missingId: {
      id = R.id.bkg_holder;
      View bkgHolder = ViewBindings.findChildViewById(rootView, id);
      if (bkgHolder == null) {
        break missingId;
      }

      id = R.id.searchClearField;
      ImageView searchClearField = ViewBindings.findChildViewById(rootView, id);
      if (searchClearField == null) {
        break missingId;
      }

      id = R.id.search_icon_player;
      ImageView searchIconPlayer = ViewBindings.findChildViewById(rootView, id);
      if (searchIconPlayer == null) {
        break missingId;
      }

      id = R.id.searchScores;
      EditText searchScores = ViewBindings.findChildViewById(rootView, id);
      if (searchScores == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchViewBinding((ConstraintLayout) rootView, bkgHolder, searchClearField,
          searchIconPlayer, searchScores);
    }
    // Reached only when a child is missing. For example, if no descendant has the bkg_holder id,
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
