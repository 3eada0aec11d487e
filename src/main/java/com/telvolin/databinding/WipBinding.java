/*
 * Holds typed references to the views of the wip layout. The inflate overloads build the view tree
 * and hand it to bind. bind looks up a Button, a NestedScrollView and a TextView by id under the
 * given root, and wraps them together with the root ConstraintLayout. It fails fast with a
 * NullPointerException naming the first missing id, and getRoot returns the root that was bound.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class WipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView9;

  private WipBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.button = button;
    this.nestedScrollView = nestedScrollView;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the layout's root layout
    // parameters against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // attaching is done separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new WipBinding((ConstraintLayout) rootView, button, nestedScrollView, textView9);
    }
    // Only the id of the first lookup that failed reaches here, and getResourceName turns it into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
