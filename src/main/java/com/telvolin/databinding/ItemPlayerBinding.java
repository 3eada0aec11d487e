/*
 * Holds the views of the item_player layout: a RelativeLayout root with a playerName text view,
 * using view binding without data expressions. inflate builds the view tree and bind looks the
 * child up by id, throwing if it is missing.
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

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemPlayerContainer;

  @NonNull
  public final TextView playerName;

  private ItemPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemPlayerContainer, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.itemPlayerContainer = itemPlayerContainer;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so the parent still
    // supplies the layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // The root itself is the container, so itemPlayerContainer and getRoot return the same view.
    // The cast throws if the root view is not a RelativeLayout.
    RelativeLayout itemPlayerContainer = (RelativeLayout) rootView;

    TextView playerName = ViewBindings.findChildViewById(rootView, R.id.playerName);
    // A missing child throws an exception that names the id's resource name, instead of leaving
    // the field null.
    if (playerName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.playerName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPlayerBinding((RelativeLayout) rootView, itemPlayerContainer, playerName);
  }
}
