/*
 * Wraps the item_week layout: it takes or inflates a root LinearLayout, looks up its two TextViews
 * by ID once, and keeps them in final fields so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which either returns a fully populated instance or throws.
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

public final class ItemWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekDetails;

  @NonNull
  public final TextView weekNumber;

  private ItemWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView weekDetails,
      @NonNull TextView weekNumber) {
    this.rootView = rootView;
    this.weekDetails = weekDetails;
    this.weekNumber = weekNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found, so the message below names the exact view.
    missingId: {
      id = R.id.week_details;
      TextView weekDetails = ViewBindings.findChildViewById(rootView, id);
      if (weekDetails == null) {
        break missingId;
      }

      id = R.id.week_number;
      TextView weekNumber = ViewBindings.findChildViewById(rootView, id);
      if (weekNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWeekBinding((LinearLayout) rootView, weekDetails, weekNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
