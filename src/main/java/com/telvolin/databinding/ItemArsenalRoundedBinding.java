/*
 * Wraps the item_arsenal_rounded layout, a LinearLayout root with one required TextView; inflate
 * builds the layout and bind checks for that view by id, so callers get a holder with both
 * references or an exception.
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

public final class ItemArsenalRoundedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewArsenal;

  private ItemArsenalRoundedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewArsenal) {
    this.rootView = rootView;
    this.textViewArsenal = textViewArsenal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArsenalRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArsenalRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so root is the new item; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_arsenal_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArsenalRoundedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_arsenal;
      TextView textViewArsenal = ViewBindings.findChildViewById(rootView, id);
      // A missing text_view_arsenal leaves the block with id still set, and the code below throws
      // naming it.
      if (textViewArsenal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemArsenalRoundedBinding((LinearLayout) rootView, textViewArsenal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
