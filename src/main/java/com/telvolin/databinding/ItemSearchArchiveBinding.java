/*
 * Holds direct references to the four child views of the item_search_archive layout, whose root is
 * a LinearLayout, so callers can reach them without repeated lookups. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on a view that is already inflated. bind
 * finds each child by id and fails fast with the resource name of the first one that is absent.
 * The instance only stores the references and exposes the root through getRoot.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemSearchArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchClearField;

  @NonNull
  public final ImageView searchIconPlayer;

  @NonNull
  public final RelativeLayout searchPlayerContainer;

  @NonNull
  public final EditText searchScores;

  private ItemSearchArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchClearField, @NonNull ImageView searchIconPlayer,
      @NonNull RelativeLayout searchPlayerContainer, @NonNull EditText searchScores) {
    this.rootView = rootView;
    this.searchClearField = searchClearField;
    this.searchIconPlayer = searchIconPlayer;
    this.searchPlayerContainer = searchPlayerContainer;
    this.searchScores = searchScores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the view can be bound before it is
    // attached. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_search_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.searchClearField;
      LinearLayout searchClearField = ViewBindings.findChildViewById(rootView, id);
      if (searchClearField == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchArchiveBinding((LinearLayout) rootView, searchClearField,
          searchIconPlayer, searchPlayerContainer, searchScores);
    }
    // Reached only through a break. The message carries the full resource name of the missing id;
    // for example, if only the last lookup failed, it ends in searchScores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
