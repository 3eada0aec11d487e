/*
 * Holds typed references to the item_division_name layout: a LinearLayout root and the TextView
 * divisionName. Both inflate overloads end in bind, which looks the TextView up by id among the
 * root's children and throws if it is absent.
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

public final class ItemDivisionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divisionName;

  private ItemDivisionNameBinding(@NonNull LinearLayout rootView, @NonNull TextView divisionName) {
    this.rootView = rootView;
    this.divisionName = divisionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivisionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivisionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params; addView below does the
    // attaching and throws when parent is null but attachToParent is true.
    View root = inflater.inflate(R.layout.item_division_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivisionNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing TextView breaks out of the block, and id, still holding R.id.divisionName, is
      // turned into its resource name for the NullPointerException message.
      id = R.id.divisionName;
      TextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      return new ItemDivisionNameBinding((LinearLayout) rootView, divisionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
