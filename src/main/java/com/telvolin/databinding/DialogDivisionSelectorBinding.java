/*
 * Gives typed access to the views of the dialog_division_selector layout: a list, a title and the
 * LinearLayout root. Callers either inflate the layout, which passes the new root on to bind, or
 * call bind on a root they already hold. bind looks up each required child by ID and throws if any
 * is absent, so a returned instance never has a null field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class DialogDivisionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView divisions;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView title;

  private DialogDivisionSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ListView divisions, @NonNull LinearLayout mainContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divisions = divisions;
    this.mainContainer = mainContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDivisionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDivisionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only lends layout params. Attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_division_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDivisionSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divisions;
      ListView divisions = ViewBindings.findChildViewById(rootView, id);
      if (divisions == null) {
        break missingId;
      }

      // The container is the root itself, cast instead of looked up, so getRoot and mainContainer
      // return the same LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDivisionSelectorBinding((LinearLayout) rootView, divisions, mainContainer,
          title);
    }
    // Reached only by a break, so id still holds the ID that the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
